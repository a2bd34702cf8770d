/*
 * Prints the advances report over 2098 through imprimeNoPeriodo, each test setting radio buttons
 * and boxes in a callback before printing and then searching the text with contemTodos and
 * contemNenhum. Tests that insert rows delete them in finally.
 */
package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF6011 (Demonstrativo de Adiantamentos) opened from the menu: the report prints ZZA1, 300,00, 100,00, 200,00 of the records of Sessao.scfCriaDados; the inactive advance ZZA7 only with Considerar inativos ticked. */
public class SCF6011Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6011", "01/01/2098", "31/12/2098", tela -> {
			clicaEm(tela, "rdoReceber");
			marca(tela, false, "chkSoComSaldos");
		});
		// 200,00 is the balance 300,00 − 100,00.
		contemTodos(texto, "ZZA1", "300,00", "100,00", "200,00");
	}

	@Test
	public void inativosSoQuandoPedidos() throws Exception {
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo, da40di) VALUES (72201, 1, 'ZZA7', 31801, 0, '2098-01-01')",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da40) VALUES (72201, 1, 31801, '2098-06-10', 0, 50, 'ZZ HIST INATIVO', 72201)");
		try {
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6011", "01/01/2098", "31/12/2098", tela -> {
				clicaEm(tela, "rdoReceber");
				// The inserted ZZA7 has da40di set, so it must be missing with this box unticked
				// and present with it ticked.
				marca(tela, false, "chkConsInativos");
			});
			contemTodos(texto, "ZZA1");
			contemNenhum(texto, "ZZA7");
			texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6011", "01/01/2098", "31/12/2098", tela -> {
				clicaEm(tela, "rdoReceber");
				marca(tela, true, "chkConsInativos");
			});
			contemTodos(texto, "ZZA1", "ZZA7");
		} finally {
			// The entry refers to the advance through da40, so it is deleted before the advance.
			executaSql("DELETE FROM Da11 WHERE da11id = 72201", "DELETE FROM Da40 WHERE da40id = 72201");
		}
	}

	/** An invoice of ZZA1's advance (72231, exit, 70,00 in the value field 28 of CAMPOAMORTADIANT) amortizes it too: 300,00 advanced, 170,00 amortized, 130,00 balance. */
	@Test
	public void documentoDoAdiantamentoAmortiza() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr28, ea01alc, da40) VALUES "
				+ "(72231, 1, 1, 0, 31801, 72231, '1', 31801, '2098-06-20', '2098-06-20', 70, 0, 31801)");
		try {
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6011", "01/01/2098", "31/12/2098", tela -> {
				clicaEm(tela, "rdoReceber");
				marca(tela, false, "chkSoComSaldos");
			});
			// With the invoice's 70,00, the amortized total is 100,00 + 70,00 = 170,00 and the
			// balance is 300,00 − 170,00 = 130,00. These fields must appear in one row joined by
			// |.
			contemTodos(texto, "ZZA1|ZZE1|ZZ ENT UM|300,00|170,00|130,00|");
		} finally {
			executaSql("DELETE FROM Ea01 WHERE ea01id = 72231");
		}
	}
}
