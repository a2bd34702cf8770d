/*
 * Exercises the country screen, opened as a modal: two countries with codes ZZ401 and ZZ402 are
 * saved one after the other, navigation and the lookup list are checked against them, and deleting
 * the last one must leave the first intact. A save without a code must show a message and write
 * nothing.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.vo.cas.Aa66;

/** CAS0402 (Países) opened from the menu: save two countries, find them by navigation and F8, delete one. */
public class CAS0402Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0402";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa66 WHERE aa66codigo IN ('ZZ401', 'ZZ402')");
	}

	@Test
	public void salvaNavegaListaEExclui() throws Exception {
		CAS0402 tela = abreModal(CLASSE);
		try {
			// Waits for the New menu item to be enabled, which is used here as the sign that the
			// screen has finished opening.
			espera(() -> tela.getMenu().isMenuNovoEnabled());
			inclui(tela, "ZZ401", "TESTE PAIS UM");
			inclui(tela, "ZZ402", "TESTE PAIS DOIS");
			assertEquals(2, contaSql("SELECT count(*) FROM aa66 WHERE aa66codigo IN ('ZZ401', 'ZZ402')"));
			voltaAoUltimo(tela);
			espera(() -> "ZZ402".equals(codigoAtual(tela)));
			aciona(tela, "anteriorAction");
			espera(() -> "ZZ401".equals(codigoAtual(tela)));

			// Picks an entry from the lookup list; after that, the last-record action must still
			// land on ZZ402, the second country saved.
			escolheNaLista(tela, 3);
			aciona(tela, "ultimoAction");
			espera(() -> "ZZ402".equals(codigoAtual(tela)));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM aa66 WHERE aa66codigo IN ('ZZ401', 'ZZ402')") == 1);
			assertEquals("TESTE PAIS UM", valorSql("SELECT aa66nome FROM aa66 WHERE aa66codigo = 'ZZ401'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvarSemCodigoERecusado() throws Exception {
		assertEquals("Necessário informar o código.", mensagemAoSalvar(CLASSE, "txtAa66nome", "TESTE SEM CODIGO"));
		assertEquals(0, contaSql("SELECT count(*) FROM aa66 WHERE aa66nome = 'TESTE SEM CODIGO'"));
	}

	private void inclui(TelaCadastro tela, String codigo, String nome) throws Exception {
		incluindo(tela);
		digitaESai(campo(tela, "txtAa66codigo"), codigo);
		preencheCampos(tela, "txtAa66nome", nome);
		aciona(tela, "salvarAction");
		// Waits on the database rather than the screen: the save counts as done once the name is
		// found under that code, which also confirms the code typed in the field was kept.
		espera(() -> nome.equals(valorSql("SELECT aa66nome FROM aa66 WHERE aa66codigo = ?", codigo)));
	}

	private static String codigoAtual(TelaCadastro tela) {
		// Returns null while no record is loaded, so the waits above retry instead of failing on
		// the cast.
		return tela.getRegistro() == null ? null : ((Aa66) tela.getRegistro()).getAa66codigo();
	}
}
