package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** SGC1005 opened from the menu: the income statement of the period shows the result accounts (codes from 3) with their balances. */
public class SGC1005Test extends ComContabilidadeSgc {

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZ1005')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZ1005'",
				"DELETE FROM Eb04 WHERE eb04ctadeb IN (54060, 54061, 54062) OR eb04ctacred IN (54060, 54061, 54062)", "DELETE FROM Eb02 WHERE ab21 IN (54060, 54061, 54062)",
				"DELETE FROM Ab21 WHERE ab21id IN (54060, 54061, 54062)");
		sam.cliente.ParametrosGerais.restaura("SGC", "CTAARE", "", "CTADEFINITIVA", "", "DATAPROXEXENC", "31/12/2001");
	}

	@Test
	public void visualiza() throws Exception {
		SGC1005 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1005");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtData1", data("01/05/2098"), "txtData2", data("31/05/2098"));
			marca(tela, true, "rdoDRE");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "|DEMONSTRATIVO DO RESULTADO DO EXERCÍCIO|", "9954031|ZZ RECEITA SGC|0,00|0,00|300,00|-300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The DRE of March-April (revenue 450,00, expense 300,00) ends with the result under the positive name; "DRE Mensal" gives each month with its own result. */
	@Test
	public void resultadoDoExercicio() throws Exception {
		receitaEDespesa();
		contemTodos(dre("rdoDRE", "rdoAcumulados"), "9954031|ZZ RECEITA SGC|0,00|0,00|450,00|-450,00|", "9954060|ZZ DESPESA SGC|0,00|300,00|0,00|300,00|", "|LUCRO LÍQUIDO||||150,00|");
		contemTodos(dre("rdoDREMensal", "rdoAcumulados"), "03/2098|9954031|ZZ RECEITA SGC|0,00|0,00|450,00|-450,00|", "03/2098||LUCRO LÍQUIDO||||450,00|",
				"04/2098|9954060|ZZ DESPESA SGC|0,00|300,00|0,00|300,00|", "04/2098||PREJUÍZO||||300,00|");
	}

	/** After SGC1102's closing of April (its lot released), "antes do encerramento" leaves the closing entries out: revenue 450,00, expense 300,00. */
	@Test
	public void antesDoEncerramento() throws Exception {
		receitaEDespesa();
		sam.cliente.ParametrosGerais.altera("SGC", "CTAARE", "2954061", "CTADEFINITIVA", "2954062", "DATAPROXEXENC", "30/04/2098");
		sgcEncerraELiberaLote("ZZ1005");
		contemTodos(dre("rdoDRE", "rdoAcumulAntesEncer"), "9954031|ZZ RECEITA SGC|0,00|0,00|450,00|-450,00|", "9954060|ZZ DESPESA SGC|0,00|300,00|0,00|300,00|",
				"|LUCRO LÍQUIDO||||150,00|");
	}

	/** With the expense 300,00 in March and 100,00 in April, "DRE Mensal" gives April's movement in its rows: revenue 0,00, expense 100,00. */
	@Test
	public void dreMensalComOMovimentoDoMes() throws Exception {
		receitaEDespesa();
		executaSql("UPDATE Eb04 SET eb04valor = 100 WHERE eb04id = 54061", "UPDATE Eb02 SET eb02vlrdeb = 100 WHERE eb02id = 54062", "UPDATE Eb02 SET eb02vlrcred = 100 WHERE eb02id = 54063",
				"INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lctenc)"
						+ " VALUES (54062, 1, 954062, '2098-03-20', 54060, 54031, 0, 300, 'ZZ DESPESA 1005', 0, 0, 0, 0)",
				"UPDATE Eb02 SET eb02vlrcred = 300 WHERE eb02id = 54060", "INSERT INTO Eb02 (eb02id, aa65, ab21, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred) VALUES (54064, 1, 54060, 2098, 3, 300, 0)");
		contemTodos(dre("rdoDREMensal", "rdoAcumulados"), "04/2098|9954031|ZZ RECEITA SGC|-450,00|0,00|0,00|0,00|", "04/2098|9954060|ZZ DESPESA SGC|300,00|100,00|0,00|100,00|",
				"04/2098||PREJUÍZO||||100,00|");
	}

	/** Revenue of 450,00 on 10/03/2098 and expense of 300,00 on 10/04/2098 against the cash account, moved out of the result group; ARE and transfer accounts (ids 54060-54062). */
	private static void receitaEDespesa() throws Exception {
		executaSql("UPDATE Ab21 SET ab21codigo = '1954030' WHERE ab21id = 54031",
				"INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54060, 1, '9954060', 'ZZ DESPESA SGC', 54060, 0, 0, 0, 0, 0),"
						+ " (54061, 1, '2954061', 'ZZ APURACAO 1005', 54061, 0, 0, 0, 0, 0), (54062, 1, '2954062', 'ZZ LUCROS 1005', 54062, 0, 0, 0, 0, 0)",
				"INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lctenc)"
						+ " VALUES (54060, 1, 954060, '2098-03-10', 54031, 54032, 0, 450, 'ZZ VENDA 1005', 0, 0, 0, 0), (54061, 1, 954061, '2098-04-10', 54060, 54031, 0, 300, 'ZZ DESPESA 1005', 0, 0, 0, 0)",
				"INSERT INTO Eb02 (eb02id, aa65, ab21, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred) VALUES (54060, 1, 54031, 2098, 3, 450, 0), (54061, 1, 54032, 2098, 3, 0, 450),"
						+ " (54062, 1, 54060, 2098, 4, 300, 0), (54063, 1, 54031, 2098, 4, 0, 300)");
	}

	/** The report (emitir) of March-April 2098 from the origin given (origem), as the preview shows it. */
	private static String dre(String emitir, String origem) throws Exception {
		SGC1005 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1005");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtData1", data("01/03/2098"), "txtData2", data("30/04/2098"));
			marca(tela, true, emitir, origem);
			return sam.cliente.Sessao.visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
