/*
 * Drives the SGC0402 screen through the session helpers. Each test opens it from the menu, shows
 * the seeded worksheet through mostraPlanilha, works on its grids and buttons, answers every
 * dialog with respondeMensagem and then checks the database with SQL. The @Before rows form one
 * standard entry pointing at debit 54031 and credit 54032, one worksheet and one line of value 0
 * linked to both. Every test disposes the screen on the event thread in finally, so a failed
 * assertion does not leave a window behind for the next test.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGC0402 opened from the menu: the values typed into the worksheet's lines are posted as a lot of entries of their standard entries' accounts; with no lot name it is refused. */
public class SGC0402Test extends ComContabilidadeSgc {

	@Before
	public void cria() throws Exception {
		// The worksheet and the line refer to the ids 54040 inserted by the statements before
		// them, so the three inserts must run in this order; accounts 54031 and 54032 must already
		// exist.
		executaSql("INSERT INTO Ab24 (ab24id, aa65, ab24codigo, ab24descr, ab24ctadeb, ab24ctacred, ab24hist) VALUES (54040, 1, 'ZZ54', 'ZZ VENDA A VISTA', 54031, 54032, 'ZZ HIST PLANILHA')",
				"INSERT INTO Eb05 (eb05id, aa65, eb05nome) VALUES (54040, 1, 'ZZ PLANILHA SGC')",
				"INSERT INTO Eb051 (eb051id, eb051, ab24, eb051descricao, eb051ordem, eb051valor) VALUES (54040, 54040, 54040, 'ZZ LINHA', 1, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Children go before the rows they point to: lot items before lots, splits before lines,
		// lines before the worksheet, and the account's ab21rateiocc is cleared before its
		// Ab221/Ab22 split is deleted. Ids 54041 and 54042 cover rows that only some tests add;
		// when such a row is absent, the delete simply removes nothing.
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZ0402')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZ0402'",
				"DELETE FROM Eb0511 WHERE eb051 = 54040", "DELETE FROM Eb051 WHERE eb051id IN (54040, 54041)", "DELETE FROM Eb05 WHERE eb05id = 54040",
				"DELETE FROM Ab24 WHERE ab24id = 54040", "UPDATE Ab21 SET ab21rateiocc = NULL WHERE ab21id = 54031", "DELETE FROM Ab221 WHERE ab221id IN (54040, 54041, 54042)",
				"DELETE FROM Ab22 WHERE ab22id = 54040", "DELETE FROM Ab20 WHERE ab20id IN (54041, 54042)");
	}

	@Test
	public void contabilizaAPlanilha() throws Exception {
		SGC0402 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0402");
		try {
			sgcMostraPlanilha(tela);
			escreve(tela, "txtNomeLote", "ZZ0402");
			preencheCampos(tela, "txtDtLote", data("20/05/2098"), "txtDtLcto", data("20/05/2098"));
			clica(campo(tela, "btnContabilizar"));
			// Both dialogs are answered with the first option, the confirmation first and then the
			// success notice, in the order the screen raises them.
			assertEquals("Confirma a contabilização da planilha?", respondeMensagem(0));
			assertEquals("Contabilização da planilha efetuada com sucesso.", respondeMensagem(0));
			// The lot's value is the 150 that sgcMostraPlanilha typed into the single line.
			assertEquals(150, sqlNumero("SELECT eb07valor FROM Eb07 WHERE eb07lote = 'ZZ0402' AND eb07cons = 1"));
			// The item carries the standard entry's debit, credit and history, so the posting
			// takes the line's accounts from that standard entry.
			assertEquals("54031|54032|ZZ HIST PLANILHA", valorSql("SELECT eb071ctadeb || '|' || eb071ctacred || '|' || eb071historico FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZ0402' AND eb071valor = 150"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void reutilizaOLoteSomandoOValor() throws Exception {
		// The same lot name is posted twice, and the second pass finds the lot already present.
		for (int vez = 0; vez < 2; vez++) {
			SGC0402 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0402");
			try {
				sgcMostraPlanilha(tela);
				escreve(tela, "txtNomeLote", "ZZ0402");
				preencheCampos(tela, "txtDtLote", data("20/05/2098"), "txtDtLcto", data("20/05/2098"));
				clica(campo(tela, "btnContabilizar"));
				// Only on the second pass does the reuse question come before the confirmation.
				if (vez == 1) assertEquals("Lote já existe. Deseja reutilizá-lo?", respondeMensagem(0));
				assertEquals("Confirma a contabilização da planilha?", respondeMensagem(0));
				assertEquals("Contabilização da planilha efetuada com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(tela::dispose);
			}
		}
		// Two postings of 150 into the reused lot give 150 + 150 = 300, so the value is summed
		// rather than replaced.
		assertEquals(300, sqlNumero("SELECT eb07valor FROM Eb07 WHERE eb07lote = 'ZZ0402' AND eb07cons = 1"));
	}

	@Test
	public void semNomeDoLoteRecusa() throws Exception {
		SGC0402 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0402");
		try {
			sgcMostraPlanilha(tela);
			// No lot name has been typed, so the first dialog is the refusal and not the
			// confirmation.
			clica(campo(tela, "btnContabilizar"));
			assertEquals("É necessario informar o nome do lote.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A second line with the same order as the first: both lines show. */
	@Test
	public void mostraAsLinhasDeMesmaOrdem() throws Exception {
		// This line has the same eb051ordem as the seeded line, 1.
		executaSql("INSERT INTO Eb051 (eb051id, eb051, ab24, eb051descricao, eb051ordem, eb051valor) VALUES (54041, 54040, 54040, 'ZZ LINHA DOIS', 1, 0)");
		SGC0402 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0402");
		try {
			Spread linhas = mostraPlanilha(tela);
			espera(() -> linhas.getRowCount() > 0);
			// Two rows means the equal order did not make one line hide the other.
			assertEquals(2, (int) emEdt(linhas::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The line's split 60,00 to ZZCC54 and 40,00 to ZZCC55: Fixar with ZZCC54 typed on the second row is refused and the split stays as it was. */
	@Test
	public void centroRepetidoMantemORateio() throws Exception {
		// The seeded line gets the value 100, split 60 to centre 54030 and 40 to the new centre
		// 54041.
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (54041, 1, 'ZZCC55', 'ZZ CENTRO DOIS SGC')", "UPDATE Eb051 SET eb051valor = 100 WHERE eb051id = 54040",
				"INSERT INTO Eb0511 (eb0511id, eb051, ab20, eb0511valor) VALUES (54040, 54040, 54030, 60), (54041, 54040, 54041, 40)");
		SGC0402 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0402");
		try {
			Spread linhas = mostraPlanilha(tela);
			espera(() -> linhas.getRowCount() == 1);
			Spread centros = campo(tela, "sprEb0511s");
			exibeRateio(linhas);
			espera(() -> centros.getRowCount() == 2);
			// Typing 54030 into the second row makes both rows the same centre.
			escolheNaCelula(centros, 1, "C. Custo", 54030L);
			clica(campo(tela, "btnFixarEb0511s"));
			assertEquals("Existem centros de custos repetidos na planilha.", respondeMensagem(0));
			exibeRateio(linhas);
			// Sorting through the TreeSet makes the check independent of row order.
			assertEquals("ZZCC54|ZZCC55", emEdt(() -> String.join("|", new java.util.TreeSet<>(java.util.Arrays.asList(centros.getValorString(0, "C. Custo"), centros.getValorString(1, "C. Custo"))))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The debit account's split 33,33 / 33,33 / 33,34 %: Exibir Rateio for a line of 10,00 gives 3,33, 3,33 and 3,34, which Fixar accepts (three shares of 3,33 it refused). */
	@Test
	public void rateioGeradoSomaOValorDaLinha() throws Exception {
		// The Ab221 column that points to its Ab22 is looked up through ConsultaSQL.colunaDono
		// rather than written into the insert.
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab22.class, sam.vo.cgs.Ab221.class);
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (54041, 1, 'ZZCC55', 'ZZ CENTRO DOIS SGC'), (54042, 1, 'ZZCC56', 'ZZ CENTRO TRES SGC')",
				"INSERT INTO Ab22 (ab22id, aa65, ab22codigo, ab22descr) VALUES (54040, 1, 'ZZ54', 'ZZ RATEIO SGC')",
				"INSERT INTO Ab221 (ab221id, " + dono + ", ab20, ab221txrateio) VALUES (54040, 54040, 54030, 33.33), (54041, 54040, 54041, 33.33), (54042, 54040, 54042, 33.34)",
				"UPDATE Ab21 SET ab21rateiocc = 54040 WHERE ab21id = 54031");
		SGC0402 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0402");
		try {
			Spread linhas = mostraPlanilha(tela);
			espera(() -> linhas.getRowCount() == 1);
			digitaNaCelula(linhas, 0, "Valor", new sam.types.Decimal(10));
			Spread centros = campo(tela, "sprEb0511s");
			// 10,00 × 33,33 % gives 3,333; rounding each share alone would give 3,33 three times,
			// which totals 9,99, while the expected 3,33 + 3,33 + 3,34 totals 10,00.
			exibeRateio(linhas);
			espera(() -> centros.getRowCount() == 3);
			clica(campo(tela, "btnFixarEb0511s"));
			// The success message shows that the generated shares match the line's value exactly.
			assertEquals("Centros de custo fixados com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Clicks the Exibir Rateio button of the worksheet's first line. */
	private static void exibeRateio(Spread linhas) throws Exception {
		// Typing "true" into the line's Opções cell is how the Exibir Rateio button in that cell
		// is pressed.
		digitaNaCelula(linhas, 0, "Opções", "true");
	}

	/** Shows spreadsheet ZZ PLANILHA SGC in SGC0402; returns its lines' grid. */
	private static Spread mostraPlanilha(Object tela) throws Exception {
		// The empty task run through emEdt lets events already queued on the screen be handled
		// before the worksheet is chosen.
		emEdt(() -> {
		});
		escolhe(tela, "nvgPlanilha", "ZZ PLANILHA SGC");
		clica(campo(tela, "btnMostrar"));
		return campo(tela, "sprEb051");
	}

	/** sgc: in SGC0402 shows spreadsheet ZZ PLANILHA SGC, waits for its one line and types 150 as its value. */
	private static void sgcMostraPlanilha(Object tela) throws Exception {
		Spread linhas = mostraPlanilha(tela);
		// The wait is for exactly one row, since typing before the grid is filled would find no
		// row 0.
		espera(() -> linhas.getRowCount() == 1);
		digitaNaCelula(linhas, 0, "Valor", new sam.types.Decimal(150));
	}
}
