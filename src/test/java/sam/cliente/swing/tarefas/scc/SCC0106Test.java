/*
 * Tests SCC0106's standard entries (Dc09 rows) and how they depend on the document type named by
 * the SCC parameter DOCCALCCOMIS. The first test creates the commission document, so the field
 * combo offers two value fields. The second test skips that step and saves an entry without a
 * field. The third points the parameter at an unregistered type and restores it afterwards. limpa
 * deletes the entries coded Z9T and the document.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SCC0106 (Lançamentos Padrão): save a standard entry on a value field of the commission document type, delete it; without that document type the screen closes. */
public class SCC0106Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0106";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc09 WHERE dc09codigo = 'Z9T'");
		sccApagaDocumentoComissao();
	}

	@Test
	public void salvaLancamentoPadraoEExclui() throws Exception {
		sccCriaDocumentoComissao();
		SCC0106 tela = abreCarregada(CLASSE);
		try {
			// The combo is filled from the document's value fields, which number two once the
			// document is created.
			espera(() -> tela.getCmbDc09campo().getItemCount() == 2);
			incluindo(tela);
			digitaESai(tela.getTxtDc09codigo(), "Z9T");
			digitaESai(tela.getTxtDc09descr(), "TESTE LANCAMENTO PADRAO");
			digitaESai(tela.getTxtDc09hist(), "HISTORICO TESTE");
			// Marking rdoDc09sdi1 is what stores dc09sdi as 1; Peso Bruto is stored as dc09campo
			// 1.
			marca(tela, true, "rdoDc09sdi1");
			escolheNoCombo(tela, "cmbDc09campo", "Peso Bruto");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc09 WHERE dc09codigo = 'Z9T' AND dc09sdi = 1 AND dc09campo = 1 AND dc09historico = 'HISTORICO TESTE'") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> "Z9T".equals(tela.getTxtDc09codigo().getValorString()));
			assertEquals("Peso Bruto", emEdt(() -> tela.getCmbDc09campo().getSelectedItem()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM dc09 WHERE dc09codigo = 'Z9T'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvaSemCampoQuandoODocumentoNaoOfereceValores() throws Exception {
		// the commission document as seeded enables no value, so the field combo stays empty
		entra();
		SCC0106 tela = abreCarregada(CLASSE);
		try {
			// An empty combo still lets the entry be saved, with dc09campo left null.
			assertEquals(0, emEdt(() -> tela.getCmbDc09campo().getItemCount()).intValue());
			incluindo(tela);
			digitaESai(tela.getTxtDc09codigo(), "Z9T");
			digitaESai(tela.getTxtDc09descr(), "TESTE SEM CAMPO");
			digitaESai(tela.getTxtDc09hist(), "HISTORICO TESTE");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc09 WHERE dc09codigo = 'Z9T' AND dc09campo IS NULL") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTipoDeDocumentoFecha() throws Exception {
		MenuPrincipal menu = entra();
		// the parameter names a type that is not registered
		String antes = sam.cliente.ParametrosGerais.altera("SCC", "DOCCALCCOMIS", "ZZX");
		try {
			SCC0106 tela = abreTarefa(CLASSE);
			try {
				assertTrue(respondeMensagem(0).startsWith("O tipo de documento para identificação dos valores gerados no cálculo das comissões não foi encontrado"));
				// Once the message is answered, the screen is expected to close rather than stay
				// open.
				espera(() -> !tela.isDisplayable());
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// Puts back the value that altera returned, even when an assertion above fails, so
			// later tests see the original parameter.
			sam.cliente.ParametrosGerais.restaura("SCC", "DOCCALCCOMIS", antes);
		}
	}
}
