/*
 * Exercises the commission-entry screen: each test opens it loaded, creates entries through
 * inclui, and polls dc03 for what was saved. Representative 13904, linked to entity 13906, is the
 * one the entries use.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SCC0301 (Lançamentos): a representative's commission entries get the next number of the day; saved, shown and deleted; the representative is required. */
public class SCC0301Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0301";

	@Before
	public void prepara() throws Exception {
		sccCriaDocumentoComissao();
		// The entity 13906 is inserted first because representative 13904 refers to it through
		// ab80ent.
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (13906, 'Z9 REPRESENTANTE', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (13904, 1, 'Z9T01', 13906, 1)");
	}

	@After
	public void limpa() throws Exception {
		// Entries are deleted before the representative they name, and the representative before
		// its entity: the reverse of the order prepara creates them in.
		executaSql("DELETE FROM dc03 WHERE dc03rep = 13904",
				"DELETE FROM ab80 WHERE ab80id = 13904",
				"DELETE FROM aa80 WHERE aa80id = 13906");
		sccApagaDocumentoComissao();
	}

	@Test
	public void numeraSalvaEExcluiLancamentos() throws Exception {
		SCC0301 tela = abreCarregada(CLASSE);
		try {
			inclui(tela, "Z9 PREMIO", 120);
			// The value field Quantidade is stored as dc03campo 0, the radio rdoDc03sdi1 as
			// dc03sdi 1, and a typed entry as dc03origem 0. As the first entry of 10/05/2026 it
			// gets number 1.
			espera(() -> contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13904 AND dc03lct = 1 AND dc03hist = 'Z9 PREMIO' AND dc03valor = 120 AND dc03sdi = 1 AND dc03campo = 0 AND dc03origem = 0") == 1);
			inclui(tela, "Z9 ESTORNO", 30);
			// It has the same date, so the second entry is numbered 2.
			espera(() -> contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13904 AND dc03lct = 2 AND dc03hist = 'Z9 ESTORNO'") == 1);

			// Cancelling leaves insert mode, so navigation and deletion act on saved records.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> "Z9 ESTORNO".equals(tela.getTxtDc03hist().getText()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			// Only the first entry remains after the deletion is confirmed.
			espera(() -> contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13904") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semRepresentanteERecusado() throws Exception {
		SCC0301 tela = abreCarregada(CLASSE);
		try {
			novo(tela);
			// A value field is chosen but no representative, so the save must stop on the
			// representative.
			escolheNoCombo(tela, "cmbDc03campo", "Quantidade");
			aciona(tela, "salvarAction");
			assertEquals("É necessário informar o representante.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Fills every field of one entry for representative 13904 dated 10/05/2026, then saves. The
	 * date is fixed, so successive calls share a day and their numbers follow each other.
	 */
	private static void inclui(SCC0301 tela, String hist, int valor) throws Exception {
		novo(tela);
		escolheId(tela, "controleDc03rep", 13904L);
		digitaESai(tela.getTxtDc03data(), "10/05/2026");
		digitaESai(tela.getTxtDc03hist(), hist);
		digitaESai(tela.getTxtDc03valor(), String.valueOf(valor));
		marca(tela, true, "rdoDc03sdi1");
		escolheNoCombo(tela, "cmbDc03campo", "Quantidade");
		aciona(tela, "salvarAction");
	}

	private static void novo(SCC0301 tela) throws Exception {
		incluindo(tela);
	}
}
