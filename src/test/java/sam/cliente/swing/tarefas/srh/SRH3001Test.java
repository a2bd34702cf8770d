/*
 * Tests the SRH3001 curriculum screen, which appears only after a modal options dialog is
 * confirmed. A prior curriculum numbered 99300 is inserted, and the test waits for the new form to
 * offer 99301. A save with a cost centre but no position must be refused. The test then adds the
 * position, saves, reloads the last record and deletes it. opcoes polls the open windows for the
 * dialog by its title.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.srh.Fa30;

/** SRH3001 (Currículos) opened from the menu (situation "Disponível"): refuse without a position, save a curriculum with the next number, delete it. */
public class SRH3001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The seeded curriculum with number 99300 sits just below the 99301 the form must offer,
		// and its name matches limpa's LIKE.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99301, 1, '9930101', 'TESTE CC CURRICULO')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (99301, 1, '99301', 'TESTE CARGO CURRICULO')",
				"INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur) VALUES (99300, 1, 99300, 'TESTE CURRICULO ANTERIOR', '1990-01-01', 0, 3)");
	}

	@After
	public void limpa() throws Exception {
		// The LIKE pattern removes both the seeded curriculum and the one the screen saves, whose
		// id is not known beforehand.
		executaSql("DELETE FROM fa30 WHERE fa30nome LIKE 'TESTE CURRICULO%'",
				"DELETE FROM ab20 WHERE ab20id = 99301",
				"DELETE FROM ab98 WHERE ab98id = 99301");
	}

	@Test
	public void salvaComProximoNumeroEExclui() throws Exception {
		// The screen asks which situation to browse in a modal window before it shows.
		abrePeloMenu("sam.cliente.swing.tarefas.srh.SRH3001");
		// Accepting the dialog's default choice is what lets janela find the screen; the saved
		// record is later expected with fa30sitcur = 0.
		pressiona(opcoes(), "btnOk");
		SRH3001 tela = janela(SRH3001.class);
		try {
			esperaCarregar(tela);
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldInteger numero = campo(tela, "txtFa30numCurriculo");
			TextFieldString nome = campo(tela, "txtFa30nome");
			// The number is filled in after the screen loads, so the test polls for 99301.
			espera(() -> Integer.valueOf(99301).equals(numero.getValorInteger()));
			Date d = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("15/05/1995");
			digitaESai(nome, "TESTE CURRICULO NOVO");
			digitaData(tela, "txtFa30dataNasc", d);
			// The cost centre is picked by its code 9930101 while the position stays empty, which
			// triggers the refusal.
			escolhe(tela, "nvgAb20cc1", "9930101");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("cargo para pretensão"));
			// The refused save wrote nothing.
			assertEquals(0, contaSql("SELECT count(*) FROM fa30 WHERE fa30nome = 'TESTE CURRICULO NOVO'"));

			escolhe(tela, "nvgAb98cargo1", "99301");
			aciona(tela, "salvarAction");
			// fa30cc1 = 99301 is the id of cost centre code 9930101, and fa30cargo1 is position
			// 99301 picked just before.
			espera(() -> contaSql("SELECT count(*) FROM fa30 WHERE fa30num = 99301 AND fa30nome = 'TESTE CURRICULO NOVO' AND fa30cargo1 = 99301 AND fa30cc1 = 99301 AND fa30sitcur = 0 AND aa65 = 1") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && Integer.valueOf(99301).equals(((Fa30) tela.getRegistro()).getFa30num()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa30 WHERE fa30num = 99301") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Polls through espera until a showing JDialog with the options title exists, then runs the
	 * same lookup on the event thread and returns that dialog.
	 */
	private static javax.swing.JDialog opcoes() throws Exception {
		java.util.concurrent.Callable<javax.swing.JDialog> exibida = () -> {
			for (Window w : Window.getWindows()) {
				// Only a dialog that is showing qualifies, so a hidden window with the same title
				// is skipped.
				if (w.isShowing() && w instanceof javax.swing.JDialog && "Opções de Visualização".equals(((javax.swing.JDialog) w).getTitle())) {
					return (javax.swing.JDialog) w;
				}
			}
			// Null means not found yet, and espera keeps polling.
			return null;
		};
		espera(() -> exibida.call() != null);
		return emEdt(exibida);
	}
}
