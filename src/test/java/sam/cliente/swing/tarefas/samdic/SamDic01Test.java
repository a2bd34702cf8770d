/*
 * Tests the business-area screen. Two tests open it in insert mode on the dictionary database: one
 * saves area Z, walks to the first and last records and deletes Z, and the other tries to save
 * without a description. The third opens it already loaded and finds New and Delete disabled. Each
 * test disposes its screen in a finally block. The After method restores the connection and
 * deletes any leftover Z row, so a failed test leaves nothing behind.
 */
package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.cas.Aa10;

/** SamDic01 (Áreas de Negócio) opened from the menu: edited only on the dictionary database ("samdic"), read-only elsewhere; an area without its required description is refused. */
public class SamDic01Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic01";
	/**
	 * This is the prefix of a lookup query. Callers append the quoted area name, as in DESCRICAO +
	 * "'Z'".
	 */
	private static final String DESCRICAO = "SELECT aa10descr FROM aa10 WHERE aa10nome = ";

	@After
	public void limpa() throws Exception {
		// This runs before the DELETE, and it runs even after a failed test, since @After methods
		// always run.
		samdicRestauraConexao();
		executaSql("DELETE FROM aa10 WHERE aa10nome = 'Z'");
	}

	@Test
	public void salvaNavegaEExcluiNoDicionario() throws Exception {
		SamDic01 tela = samdicAbreIncluindo(CLASSE);
		try {
			TextFieldString descr = campo(tela, "txtAa10descr");
			preencheCampos(tela, "txtAa10nome", "Z", "txtAa10descr", "TESTE AREA Z");
			aciona(tela, "salvarAction");
			// The save raises a dialog. respondeMensagem(0) answers it with the first option and
			// returns its text.
			assertTrue(respondeMensagem(0).contains("SistemasSAM"));
			// espera retries until the description read from the database matches.
			espera(() -> "TESTE AREA Z".equals(samdicValor(DESCRICAO + "'Z'")));

			aciona(tela, "cancelarAction");
			// Navigation is tried only after Cancel has brought the screen back to CONSULTANDO.
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "primeiroAction");
			// The seeded area A comes first and Z comes last, so the two waits show that
			// navigation reaches both ends.
			espera(() -> "A".equals(nomeAtual(tela)));
			aciona(tela, "ultimoAction");
			espera(() -> "Z".equals(nomeAtual(tela)));
			assertEquals("TESTE AREA Z", emEdt(() -> descr.getValorString()));

			aciona(tela, "excluirAction");
			espera(() -> samdicValor(DESCRICAO + "'Z'") == null);
			// Deleting Z must leave the seeded area A and its description untouched.
			assertEquals("Administração", samdicValor(DESCRICAO + "'A'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaAreaSemDescricao() throws Exception {
		SamDic01 tela = samdicAbreIncluindo(CLASSE);
		try {
			preencheCampos(tela, "txtAa10nome", "Z");
			aciona(tela, "salvarAction");
			assertTrue(respondeMensagem(0).contains("SistemasSAM"));
			contemTodos(respondeMensagem(0), "Descrição", "inválido");
			// count(*) comes back as text, so it is compared with "0".
			assertEquals("0", samdicValor("SELECT count(*) FROM aa10 WHERE aa10nome = 'Z'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void foraDoDicionarioSoConsulta() throws Exception {
		SamDic01 tela = abreCarregada(CLASSE);
		try {
			aciona(tela, "primeiroAction");
			espera(() -> "A".equals(nomeAtual(tela)));
			// Without the samdic connection, the screen still navigates but offers neither New nor
			// Delete.
			assertFalse(emEdt(() -> tela.getMenu().isMenuNovoEnabled()));
			assertFalse(emEdt(() -> tela.getMenu().isMenuExcluirEnabled()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String nomeAtual(SamDic01 tela) {
		// Returns null while no record is loaded, so the wait lambdas can call it before
		// navigation finishes.
		return tela.getRegistro() == null ? null : ((Aa10) tela.getRegistro()).getAa10nome();
	}
}
