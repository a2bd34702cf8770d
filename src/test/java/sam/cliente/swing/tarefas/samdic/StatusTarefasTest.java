/*
 * Starts StatusTarefas through its main and sets status 3, a developer and the note ZZ TESTE on
 * the CAS0402 row, then confirms. It checks the stored StatusTarefa row over a direct JDBC
 * connection to samdic, then filters by status 3 and expects only that task. The samdic URL is
 * built from the server of the session's selected connection. The finally block clears the server
 * property, deletes the rows carrying the test note and reconnects the session to the connection
 * saved at the start.
 */
package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.kernel.ProcessoMultitec;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;

/**
 * StatusTarefas, started by its main on the database samdic: the status set on a task's row is stored on
 * "Confirmar Alterações", and the filter by that status lists the task.
 */
public class StatusTarefasTest {

	@Test
	public void gravaOStatusDaTarefaEFiltraPorEle() throws Exception {
		entra();
		ConnectionBroken atual = VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		// Points the launched program at the same server as the logged-in session. The property is
		// cleared in finally.
		System.setProperty("sam.servidor", atual.getServidor());
		String url = "jdbc:postgresql://" + atual.getServidor() + "/samdic";
		try {
			// main is queued on the event thread, and janela then obtains the window of that
			// class.
			javax.swing.SwingUtilities.invokeLater(() -> StatusTarefas.main(new String[0]));
			StatusTarefas tela = janela(StatusTarefas.class);
			Spread spr = campo(tela, "sprStatus");
			espera(() -> spr.getRowCount() > 0);
			// Finds the CAS0402 row by its Tarefa column. The three cells below are typed into
			// that row.
			int linha = emEdt(() -> linhaCom(spr, "Tarefa", "CAS0402"));
			digitaNaCelula(spr, linha, "Status", 3);
			digitaNaCelula(spr, linha, "Desenvolvedor", "Ana");
			digitaNaCelula(spr, linha, "Observação", "ZZ TESTE");
			clicaEm(tela, "btnConfimar");
			// Reads the stored row through a separate connection to samdic as postgres, without
			// going through the screen. The note ZZ TESTE singles out the test's row.
			try (Connection c = DriverManager.getConnection(url, "postgres", null)) {
				ResultSet rs = c.createStatement().executeQuery("SELECT status, desenv FROM StatusTarefa INNER JOIN Aa25 ON aa25id = StatusTarefa.aa25 WHERE aa25na = 'CAS0402' AND obs = 'ZZ TESTE'");
				rs.next();
				assertEquals(3, rs.getInt(1));
				assertEquals("Ana", rs.getString(2));
			}
			// The filter option 3-Desenvolvido corresponds to the status 3 typed above.
			escolheNoCombo(tela, "cmbFiltrar", "3-Desenvolvido");
			clicaEm(tela, "btnFiltrar");
			// Exactly one row remains after filtering, and it is CAS0402.
			assertEquals(1, (int) emEdt(spr::getRowCount));
			assertEquals("CAS0402", emEdt(() -> spr.getValorString(0, "Tarefa")));
			emEdt(tela::dispose);
		} finally {
			System.clearProperty("sam.servidor");
			try (Connection c = DriverManager.getConnection(url, "postgres", null)) {
				c.createStatement().executeUpdate("DELETE FROM StatusTarefa WHERE obs = 'ZZ TESTE'");
			}
			// Reconnects the session to the connection saved at the start, whatever the program
			// left selected.
			ProcessoMultitec.factory.getInicializaBancoDadosBO().conectaBDSAM(atual);
		}
	}
}
