/*
 * Drives the analytic document report over the commission data that sccCriaComissoes(true)
 * creates. It adds its own calculated Dc04 row and, in one test, a second representative. filtra
 * sets the shared filter: representative Z9R01, only documents without calculation, three
 * consideration boxes cleared and a document number range. Each test then previews the report, or
 * fires the action directly when no report is expected.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * SCC5002 (Documentos): the analytic report lists the representative's commission document not yet calculated with its base, rate
 * and commission; a calculated one is left out when only those without calculation are asked; a number range holding none of its
 * documents gives the screen's notice that there is nothing to show.
 */
public class SCC5002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC5002";

	@Before
	public void prepara() throws Exception {
		entra();
		sccCriaComissoes(true);
		// This row has a calculation date. With only uncalculated documents asked, its base 777
		// must not reach the report.
		executaSql("INSERT INTO Dc04 (dc04id, aa65, dc04rep, dc04doc, dc04seq, dc04bccomis, dc04txcomis, dc04vlrcomis, dc04dtcredito, dc04dtcalc) "
				+ "VALUES (67002, 1, 67001, 67001, '2', 777, 3, 23.31, '2096-04-10', '2096-05-01')");
	}

	@After
	public void limpa() throws Exception {
		sccApagaComissoes();
	}

	@Test
	public void listaODocumentoSemCalculo() throws Exception {
		SCC5002 tela = abreTarefa(CLASSE);
		try {
			filtra(tela, 0, 999999999);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Z9R01 Z9 REP CALC"));
			assertTrue(texto, texto.contains("Z9D 67001/1"));
			assertTrue(texto, texto.contains("50"));
			assertFalse(texto, texto.contains("777"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With 'Saltar página entre representantes' each representative's documents start a page of their own (a second representative, ids 67050). */
	@Test
	public void saltaPaginaEntreRepresentantes() throws Exception {
		// Adds a second representative Z9R02 with its own document and commission row, all under
		// id 67050. limpa does not delete these ids, so the test's finally block does.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (67050, 'Z9 REP DOIS', 'Z9 REPRESENTANTE DOIS', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep, ab80cli, ab80rscclcto, ab80rsccscf, ab80rsccsgc, ab80rsccpv) VALUES (67050, 1, 'Z9R02', 67050, 1, 0, 1, 1, 1, 0)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02quita, da02num, da02parcela, da02tipo, da02ent, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, "
						+ "da02valor, da02rep0, da02txcomis0) VALUES (67050, 1, 0, 0, 0, 67050, '1', 67001, 67002, '2096-03-10', '2096-03-10', '2096-04-10', '2096-04-10', 400, 67050, 5)",
				"INSERT INTO Dc04 (dc04id, aa65, dc04rep, dc04doc, dc04seq, dc04bccomis, dc04txcomis, dc04vlrcomis, dc04dtcredito, dc04vlr0) VALUES (67050, 1, 67050, 67050, '1', 400, 5, 20, '2096-04-10', 400)");
		SCC5002 tela = abreTarefa(CLASSE);
		try {
			filtra(tela, 0, 999999999);
			Object faixa = campo(tela, "btlAb80Rep");
			sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao fin = campo(faixa, "controleDeNavegacaoFinal");
			// Moves the range's upper end to Z9R02 so both representatives fall inside it.
			navega(emEdt(fin::getCompNavegInicialFinal), "Z9R02");
			marca(tela, true, "chkSaltarPagina");
			String texto = visualiza(tela);
			// Z9R01 must appear, and Z9R02 must come after it.
			assertTrue(texto, texto.indexOf("Z9R01 Z9 REP CALC") >= 0 && texto.indexOf("Z9R02 Z9 REP DOIS") > texto.indexOf("Z9R01 Z9 REP CALC"));
			// Split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
			// number of "Emissão: " occurrences: "a Emissão: b Emissão: c" gives 3 pieces and 2
			// occurrences, one per representative's page.
			assertEquals(texto, 2, texto.split("Emissão: ", -1).length - 1);
		} finally {
			emEdt(tela::dispose);
			// Cleanup runs after dispose, with Dc04 before Da02 and Ab80 before Aa80, each row
			// before the one it points to.
			executaSql("DELETE FROM Dc04 WHERE dc04id = 67050", "DELETE FROM Da02 WHERE da02id = 67050", "DELETE FROM Ab80 WHERE ab80id = 67050", "DELETE FROM Aa80 WHERE aa80id = 67050");
		}
	}

	@Test
	public void faixaSemDocumentosNaoExibeRelatorio() throws Exception {
		SCC5002 tela = abreTarefa(CLASSE);
		try {
			// Numbers 1 to 2 hold none of the documents in the data (67001, 67050).
			filtra(tela, 1, 2);
			// The action is fired directly rather than through visualiza, since the outcome is a
			// notice, not preview text.
			aciona(tela, "visualizarAction");
			assertEquals("Não foram encontrados registros para exibição.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void filtra(SCC5002 tela, int numIni, int numFin) throws Exception {
		// abreFaixas runs before any range field is set.
		abreFaixas(tela);
		faixa(tela, "btlAb80Rep", "Z9R01");
		marca(tela, true, "rdoSemCalculo");
		marca(tela, false, "chkConsPgto", "chkConsBaixa", "chkConsCredito");
		digitaESai(campo(tela, "txtNumDocIni"), String.valueOf(numIni));
		digitaESai(campo(tela, "txtNumDocFin"), String.valueOf(numFin));
	}
}
