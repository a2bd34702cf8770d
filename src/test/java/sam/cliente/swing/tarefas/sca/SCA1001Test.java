/*
 * Checks the SCA1001 payroll report for one worker in August. prepara clears and recreates a cost
 * centre, a schedule, a worker, an event and three points. preenche sets the period and the worker
 * range, and each test then either reads the report text or fires the preview action and answers
 * its warning. limpa deletes the same fixed ids, the punch first and the master rows last.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SCA1001 (Pontos para a Folha de Pagamento) opened from the menu: the hours of the period are summed per worker and event; a point with an unmatched mark stops the report. */
public class SCA1001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA1001";

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing before inserting lets a run start cleanly after one that died before its
		// cleanup, as the ids are fixed.
		limpa();
		// The points of 1 and 2 August carry 75 and 50 minutes of the event, and the point of 1
		// September carries 600, which lies outside the period.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (18496, 1, 'ZZ49601', 'TESTE CC FOLHA')",
				"INSERT INTO ab89 (ab89id, ab89codigo, ab89nome) VALUES (18496, 'ZZ496', 'TESTE HORARIO FOLHA')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83emporigem, ab83codigo, ab83nome, ab83tipo, ab83sca, ab83aplichor, ab83dvt, ab83saltipo) VALUES (18496, 1, 1, 'ZZ496', 'TESTE TRABALHADOR FOLHA', 0, 1, 0, 0, 0)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (18496, 1, 'ZZ496', 'TESTE EVENTO EXTRA', 0, 0)",
				"INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10cc, fc10ch, fc10data, fc10sit, fc10eve00, fc10folha00) VALUES "
					+ "(18494, 1, 18496, 18496, 18496, '2099-08-01', 0, 18496, 75), (18495, 1, 18496, 18496, 18496, '2099-08-02', 0, 18496, 50), "
					+ "(18496, 1, 18496, 18496, 18496, '2099-09-01', 0, 18496, 600)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc101 WHERE fc101id = 18496",
				"DELETE FROM fc10 WHERE fc10trab = 18496",
				"DELETE FROM ab93 WHERE ab93id = 18496",
				"DELETE FROM ab83 WHERE ab83id = 18496",
				"DELETE FROM ab89 WHERE ab89id = 18496",
				"DELETE FROM ab20 WHERE ab20id = 18496");
	}

	@Test
	public void relatorioSomaAsHorasDoPeriodo() throws Exception {
		SCA1001 tela = abreTarefa(CLASSE);
		try {
			preenche(tela);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("TESTE TRABALHADOR FOLHA"));
			assertTrue(texto, texto.contains("TESTE EVENTO EXTRA"));
			// 75 + 50 = 125 minutes print as 02:05; September's 600 minutes would print as 10:00,
			// so that text must be absent.
			assertTrue(texto, texto.contains("02:05"));
			assertFalse(texto, texto.contains("10:00"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void pontoInconsistenteImpedeORelatorio() throws Exception {
		// A single clock punch with no pair on the 1 August point makes that point inconsistent.
		executaSql("INSERT INTO fc101 (fc101id, fc10, fc101rep) VALUES (18496, 18494, '08:00:00')");
		SCA1001 tela = abreTarefa(CLASSE);
		try {
			preenche(tela);
			// The action is fired directly, not through visualiza, because here the report must
			// not open and the warning has to be answered.
			aciona(tela, "visualizarAction");
			assertEquals("Existem pontos inconsistentes para o filtro informado.", respondeMensagem(0));
			// the action has ended (its cursor restored) or has shown the report
			espera(() -> tela.getCursor().getType() == java.awt.Cursor.DEFAULT_CURSOR
					|| java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.ReportView));
			// No report window may be showing after the warning.
			for (java.awt.Window w : java.awt.Window.getWindows()) assertFalse(w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.ReportView);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCA1001 tela) throws Exception {
		periodo(tela, "txtDataIni", "txtDataFin", "2099-08-01", "2099-08-31");
		ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
		ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 18496L);
		// Waits until both range controls have loaded worker 18496, so the filter is complete
		// before the report runs.
		espera(() -> trabIni.getObjeto() != null && trabFim.getObjeto() != null);
	}
}
