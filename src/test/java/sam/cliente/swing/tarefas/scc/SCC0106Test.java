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
		limpaDocumento();
	}

	@Test
	public void salvaLancamentoPadraoEExclui() throws Exception {
		preparaDocumento();
		SCC0106 tela = abreCarregada(CLASSE);
		try {
			espera(() -> tela.getCmbDc09campo().getItemCount() == 2);
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				aciona(tela, "incluirAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			}
			emEdt(() -> {
				tela.getTxtDc09codigo().setValor("Z9T");
				tela.getTxtDc09descr().setValor("TESTE LANCAMENTO PADRAO");
				tela.getTxtDc09hist().setText("HISTORICO TESTE");
				tela.getRdoDc09sdi1().setSelected(true);
				tela.getCmbDc09campo().setSelectedItem("Z9 VALOR DOIS");
			});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc09 WHERE dc09codigo = 'Z9T' AND dc09sdi = 1 AND dc09campo = 1 AND dc09historico = 'HISTORICO TESTE'") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> "Z9T".equals(tela.getTxtDc09codigo().getValorString()));
			assertEquals("Z9 VALOR DOIS", emEdt(() -> tela.getCmbDc09campo().getSelectedItem()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM dc09 WHERE dc09codigo = 'Z9T'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTipoDeDocumentoFecha() throws Exception {
		MenuPrincipal menu = entra();
		SCC0106 tela = emEdt(() -> (SCC0106) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			assertTrue(respondeMensagem(0).startsWith("O tipo de documento para identificação dos valores gerados no cálculo das comissões não foi encontrado"));
			espera(() -> !tela.isDisplayable());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The commission document type named by the DOCCALCCOMIS parameter (COM), using value fields 0 and 1, and names for those fields. */
	static void preparaDocumento() throws Exception {
		entra();
		limpaDocumento();
		StringBuilder cols = new StringBuilder(), vals = new StringBuilder();
		for (int i = 0; i < 130; i++) {
			cols.append(", ab15vlr").append(i);
			vals.append(i < 2 ? ", 1" : ", 0");
		}
		executaSql("INSERT INTO ab15 (ab15id, aa65, ab15codigo, ab15nome" + cols + ") VALUES (13900, 1, 'COM', 'COMISSOES'" + vals + ")",
				"INSERT INTO ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (13901, 'AB50', 'AB50VLR00', 'Z9 VALOR UM')",
				"INSERT INTO ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (13902, 'AB50', 'AB50VLR01', 'Z9 VALOR DOIS')");
	}

	static void limpaDocumento() throws Exception {
		executaSql("DELETE FROM ab15 WHERE ab15id = 13900",
				"DELETE FROM ab01 WHERE ab01id IN (13901, 13902)");
	}
}
