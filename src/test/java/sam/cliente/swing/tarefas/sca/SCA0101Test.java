/*
 * Drives the SCA0101 worker screen from the menu. Each test first confirms the view options
 * dialog, then either fills and saves a new worker or opens workers inserted by SQL. prepara
 * inserts a cost centre, job and union under id 18495 that a saved worker points to. limpa removes
 * them and any worker coded ZZ49501, and it runs before each test as well as after. preenche sets
 * the fields and then waits until the navigation controls have loaded their records.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SCA0101 (Trabalhadores) opened from the menu after its view options: a worker of the time clock is saved, and the worker register (CGS4001) opens on him; one without a job is refused. */
public class SCA0101Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (18495, 1, 'ZZ49501', 'TESTE CC TRAB')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (18495, 1, 'ZZ495', 'TESTE CARGO TRAB')",
				"INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (18495, 1, 'Z95', 'TESTE SINDICATO TRAB')");
	}

	@After
	public void limpa() throws Exception {
		// The worker goes first because it refers to the union, job and cost centre deleted after
		// it; it is matched by code since its id is only given on save.
		executaSql("DELETE FROM ab83 WHERE ab83codigo = 'ZZ49501'",
				"DELETE FROM ab96 WHERE ab96id = 18495",
				"DELETE FROM ab98 WHERE ab98id = 18495",
				"DELETE FROM ab20 WHERE ab20id = 18495");
	}

	@Test
	public void salvaTrabalhador() throws Exception {
		SCA0101 tela = abre();
		try {
			incluindo(tela);
			preenche(tela, true);
			aciona(tela, "salvarAction");
			// The save is awaited until the row exists; only then are its stored fields checked,
			// the 44 weekly hours and the three inserted ids among them.
			espera(() -> contaSql("SELECT count(*) FROM ab83 WHERE ab83codigo = 'ZZ49501'") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM ab83 WHERE ab83codigo = 'ZZ49501' AND ab83nome = 'TESTE TRABALHADOR CADASTRO' AND ab83sca = 1 "
					+ "AND ab83tipo = 0 AND ab83hs = 44 AND ab83cc = 18495 AND ab83cargo = 18495 AND ab83sindsindical = 18495"));
		} finally {
			emEdt(tela::dispose);
		}
		// the worker register (CGS4001) shows him with the codes SCA0101 gave him, each in its list
		mostraNasListas("sam.cliente.swing.tarefas.cgs.CGS4001", sqlNumero("SELECT ab83id FROM ab83 WHERE ab83codigo = 'ZZ49501'"), "cmbAb83ClasEstrang", "01-Visto permanente", "cmbAb83TpPrev", "1-Regime Geral de Previdência Social (RGPS)");
	}

	@Test
	public void semCargoERecusado() throws Exception {
		SCA0101 tela = abre();
		try {
			incluindo(tela);
			preenche(tela, false);
			aciona(tela, "salvarAction");
			// Without a job the save stops at a message, which is answered and its text checked,
			// and no row may be stored.
			assertEquals("Necessário informar o cargo.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM ab83 WHERE ab83codigo = 'ZZ49501'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A worker with the same contractual schedule on two days shows both rows. */
	@Test
	public void mostraOMesmoHorarioEmDoisDias() throws Exception {
		// One schedule, one worker, and two schedule rows for days 2 and 3 that both name schedule
		// 18495.
		executaSql("INSERT INTO ab87 (ab87id, aa65, ab87codigo, ab87nome, ab87horae, ab87horas, ab87interv1e, ab87interv1s) VALUES (18495, 1, 'ZZ5', 'ZZ COMERCIAL', '08:00', '17:00', '12:00', '13:00')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83sca, ab83hs, ab83cc, ab83cargo, ab83sindsindical, ab83aplichor, ab83dvt, ab83saltipo) "
						+ "VALUES (18495, 1, 'ZZ49501', 'TESTE TRABALHADOR CADASTRO', 0, 1, 44, 18495, 18495, 18495, 0, 0, 1)",
				"INSERT INTO ab833 (ab833id, ab833, ab833dia, ab87) VALUES (18495, 18495, 2, 18495), (18496, 18495, 3, 18495)");
		try {
			SCA0101 tela = abre();
			try {
				vaiParaRegistro(tela, 18495L);
				sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(tela, "sprAb833s");
				espera(() -> spr.getRowCount() == 2);
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// limpa removes only the worker, so the schedule rows and the schedule are deleted
			// here, child rows first.
			executaSql("DELETE FROM ab833 WHERE ab833 = 18495", "DELETE FROM ab83 WHERE ab83id = 18495", "DELETE FROM ab87 WHERE ab87id = 18495");
		}
	}

	/** F3 with only the name typed (the code left empty) finds the worker of that name. */
	@Test
	public void buscaPeloNomeSemCodigo() throws Exception {
		// A second worker with a similar name makes sure the search picks by the typed name rather
		// than returning any worker.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83sca, ab83hs, ab83cc, ab83cargo, ab83sindsindical, ab83aplichor, ab83dvt, ab83saltipo) "
				+ "VALUES (18495, 1, 'ZZ49501', 'TESTE TRABALHADOR CADASTRO', 0, 1, 44, 18495, 18495, 18495, 0, 0, 1), "
				+ "(18496, 1, 'ZZ49502', 'TESTE TRABALHADOR BUSCA', 0, 1, 44, 18495, 18495, 18495, 0, 0, 1)");
		try {
			SCA0101 tela = abre();
			try {
				aciona(tela, "buscarAction");
				// The first buscarAction puts the screen in state 4, where the name can be typed;
				// the second runs the search and leaves that state.
				espera(() -> tela.getEstado() == 4);
				escreve(tela, "txtAb83nome", "TESTE TRABALHADOR CADASTRO");
				aciona(tela, "buscarAction");
				espera(() -> tela.getEstado() != 4);
				// The code field is read on the event thread; ZZ49501 shows the first worker was
				// found, not ZZ49502.
				assertEquals("ZZ49501", emEdt(() -> ((TextFieldString) campo(tela, "txtAb83codigo")).getText()));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM ab83 WHERE ab83id IN (18495, 18496)");
		}
	}

	/** Opens the task from the menu; the view options dialog shown first is confirmed with its defaults (active workers of type Trabalhador). */
	private static SCA0101 abre() throws Exception {
		abrePeloMenu("sam.cliente.swing.tarefas.sca.SCA0101");
		AtomicReference<JDialog> opcoes = new AtomicReference<>();
		// The options dialog is found among the showing windows by its class name and kept for the
		// OK press below.
		espera(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && w.getClass().getName().contains("InnerClassOpcaoVisualizacao")) {
					opcoes.set((JDialog) w);
					return true;
				}
			}
			return false;
		});
		pressiona(opcoes.get(), "btnOk");
		SCA0101 tela = janela(SCA0101.class);
		// The screen counts as ready once a new record can be started or it has already opened in
		// inclusion.
		espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		return tela;
	}

	private static void preenche(SCA0101 tela, boolean comCargo) throws Exception {
		TextFieldString codigo = campo(tela, "txtAb83codigo");
		TextFieldString nome = campo(tela, "txtAb83nome");
		ControleDeNavegacao cargo = campo(tela, "controleAb83cargo");
		ControleDeNavegacao cc = campo(tela, "controleAb83cc");
		ControleDeNavegacao sind = campo(tela, "controleAb83sindsindical");
		escolhe(tela, "nvgAb83cc", "ZZ49501");
		escolhe(tela, "nvgAb83sindsindical", "Z95");
		digitaESai(codigo, "ZZ49501");
		digitaESai(nome, "TESTE TRABALHADOR CADASTRO");
		digitaESai(campo(tela, "txtAb83nasc"), "10/05/1990");
		digitaESai(campo(tela, "txtAb83hs"), "44");
		if (comCargo) escolhe(tela, "nvgAb83cargo", "ZZ495");
		// The cost centre and union are always awaited, the job only when chosen, so a save
		// without a job still goes ahead.
		espera(() -> cc.getObjeto() != null && sind.getObjeto() != null && (!comCargo || cargo.getObjeto() != null));
	}
}
