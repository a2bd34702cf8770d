/*
 * Tests the point-deletion task, opened from the menu, against one cost center, role and worker
 * (all id 18491) with three points: two in April 2099 and one in May. Only the first and third
 * points have a punch. Each test fills the April period and the worker range through preenche,
 * presses the delete button and answers the dialogs in the order they appear. Results are checked
 * by counting rows in SQL. limpa runs before and after every test and puts DATABLOQUEIO back to
 * 31/12/2000.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SCA0121 (Exclusão de Pontos) opened from the menu: the points of the period and worker are deleted with their marks, the others kept; a blocked period is refused. */
public class SCA0121Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA0121";

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first removes rows with these fixed ids that a failed earlier run may have
		// left, so the inserts below start from none.
		limpa();
		// The worker points to cost center and role 18491, so those rows are inserted first.
		// Points 18491 and 18492 fall inside April and 18493 falls in May.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (18491, 1, 'ZZ49101', 'TESTE CC PONTO')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (18491, 1, 'ZZ491', 'TESTE CARGO PONTO')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83emporigem, ab83codigo, ab83nome, ab83tipo, ab83sca, ab83cc, ab83cargo, ab83aplichor, ab83dvt, ab83saltipo) "
					+ "VALUES (18491, 1, 1, 'ZZ491', 'TESTE TRABALHADOR PONTO', 0, 1, 18491, 18491, 0, 0, 0)",
				"INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10cc, fc10data, fc10sit) VALUES "
					+ "(18491, 1, 18491, 18491, '2099-04-01', 0), (18492, 1, 18491, 18491, '2099-04-02', 0), (18493, 1, 18491, 18491, '2099-05-01', 0)",
				"INSERT INTO fc101 (fc101id, fc10, fc101rep) VALUES (18491, 18491, '08:00:00'), (18493, 18493, '08:00:00')");
	}

	@After
	public void limpa() throws Exception {
		// Rows are deleted in reverse order of the inserts, so punches go before their points and
		// the worker goes before its cost center and role.
		executaSql("DELETE FROM fc101 WHERE fc101id IN (18491, 18493)",
				"DELETE FROM fc10 WHERE fc10trab = 18491",
				"DELETE FROM ab83 WHERE ab83id = 18491",
				"DELETE FROM ab98 WHERE ab98id = 18491",
				"DELETE FROM ab20 WHERE ab20id = 18491");
		// The block-date test moves DATABLOQUEIO to 15/04/2099, so it is reset here for the next
		// test.
		sam.cliente.ParametrosGerais.restaura("SCA", "DATABLOQUEIO", "31/12/2000");
	}

	@Test
	public void excluiOsPontosDoPeriodo() throws Exception {
		SCA0121 tela = abreTarefa(CLASSE);
		try {
			preenche(tela);
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão de pontos?", respondeMensagem(0));
			assertEquals("Exclusão realizada com sucesso.", respondeMensagem(0));
			// Of the three points only one is left, and the next line proves it is the May point
			// 18493.
			assertEquals(1, contaSql("SELECT count(*) FROM fc10 WHERE fc10trab = 18491"));
			assertEquals(1, contaSql("SELECT count(*) FROM fc10 WHERE fc10id = 18493"));
			// The April punch is gone together with its point, while the May punch outside the
			// period stays.
			assertEquals(0, contaSql("SELECT count(*) FROM fc101 WHERE fc101id = 18491"));
			assertEquals(1, contaSql("SELECT count(*) FROM fc101 WHERE fc101id = 18493"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoBloqueadoNaoExclui() throws Exception {
		// 15/04/2099 falls inside the 01/04 to 30/04 period, so the deletion is refused after the
		// confirmation.
		sam.cliente.ParametrosGerais.altera("SCA", "DATABLOQUEIO", "15/04/2099");
		SCA0121 tela = abreTarefa(CLASSE);
		try {
			preenche(tela);
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão de pontos?", respondeMensagem(0));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("bloqueados"));
			// All three points survive the refusal.
			assertEquals(3, contaSql("SELECT count(*) FROM fc10 WHERE fc10trab = 18491"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCA0121 tela) throws Exception {
		periodo(tela, "txtDataIni", "txtDataFin", "2099-04-01", "2099-04-30");
		ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
		ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 18491L);
		// Both range ends are set to worker 18491, and espera polls until each control holds its
		// object, so the button is not pressed before the range is loaded.
		espera(() -> trabIni.getObjeto() != null && trabFim.getObjeto() != null);
	}
}
