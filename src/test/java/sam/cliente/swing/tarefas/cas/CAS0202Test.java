/*
 * Gives test user ZZCFG (1986) two screen settings, one for CAS0201 and one for CAS0402, then
 * opens CAS0202 and waits until both rows appear in its grid. Deleting the selected CAS0402 row
 * removes it from the grid and from Aa36, leaving only CAS0201. With no row selected, the delete
 * is refused and both rows stay. linha finds a row by both user and task, so other users' settings
 * in the grid don't interfere.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CAS0202 (Gerenciador de Configuração de Tela) opened from the menu: lists the users' screen settings (F11) and deletes the chosen one. */
public class CAS0202Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0202";
	/**
	 * Ordered by class so that linhasSql returns a comma-joined list in a fixed order, as the
	 * refusal test asserts.
	 */
	private static final String CLASSES = "SELECT aa36classe FROM Aa36 WHERE aa30 = 1986 ORDER BY aa36classe";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		insereUsuario(1986, "ZZCFG", "TESTE CONFIGURACAO");
		executaSql("INSERT INTO Aa36 (aa36id, aa30, aa36classe, aa36nome) VALUES (1986, 1986, 'sam.cliente.swing.tarefas.cas.CAS0201', 'PADRAO')",
				"INSERT INTO Aa36 (aa36id, aa30, aa36classe, aa36nome) VALUES (1987, 1986, 'sam.cliente.swing.tarefas.cas.CAS0402', 'PADRAO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa36 WHERE aa30 = 1986", "DELETE FROM Aa30 WHERE aa30id = 1986");
	}

	@Test
	public void excluiConfiguracaoEscolhida() throws Exception {
		CAS0202 tela = abre();
		try {
			Spread spr = tela.getSprAa36();
			// The row index is computed on the EDT because it reads the grid model.
			clicaLinha(spr, emEdt(() -> linha(spr, "sam.cliente.swing.tarefas.cas.CAS0402")));
			clica(tela.getBtnExcluir());
			assertEquals("Registros excluídos com sucesso", respondeMensagem(0));
			// The grid is polled until the deleted row is gone instead of being checked once.
			espera(() -> linha(spr, "sam.cliente.swing.tarefas.cas.CAS0402") < 0);
			assertEquals("sam.cliente.swing.tarefas.cas.CAS0201", linhasSql(CLASSES));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluirSemEscolherERecusado() throws Exception {
		CAS0202 tela = abre();
		try {
			// Clears any selection the grid may have after loading, so the delete has no row to
			// act on.
			tiraSelecao(tela.getSprAa36());
			clica(tela.getBtnExcluir());
			assertEquals("Selecione uma linha para continuar", respondeMensagem(0));
			assertEquals("sam.cliente.swing.tarefas.cas.CAS0201,sam.cliente.swing.tarefas.cas.CAS0402", linhasSql(CLASSES));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static CAS0202 abre() throws Exception {
		CAS0202 tela = abreTarefa(CLASSE);
		espera(() -> linha(tela.getSprAa36(), "sam.cliente.swing.tarefas.cas.CAS0201") >= 0 && linha(tela.getSprAa36(), "sam.cliente.swing.tarefas.cas.CAS0402") >= 0);
		return tela;
	}

	private static int linha(Spread s, String tarefa) {
		for (int i = 0; i < s.getRowCount(); i++) {
			// Both columns must match; -1 when none do, which the waits read as "not shown yet" or
			// "gone".
			if ("ZZCFG".equals(s.getValueAt(i, "Usuário")) && tarefa.equals(s.getValueAt(i, "Tarefa"))) {
				return i;
			}
		}
		return -1;
	}
}
