/*
 * Checks the screen that deletes a month's provision. The helper fills the month, clicks Excluir,
 * answers the one dialog and stores its text in a field. Each test then asserts on that text and
 * on the provision rows.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP4511 (Excluir Provisões) opened from the menu: the month's provision and its lines are deleted; a month without provision is refused. */
public class SFP4511Test extends ComFolhaSFP {

	private void exclui(String mesAno) throws Exception {
		SFP4511 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4511");
		try {
			// Only the month and year matter, so any day of the month selects it.
			preencheCampos(tela, "txtFb31MesAno", data(mesAno));
			clica(campo(tela, "btnExcluir"));
		} finally {
			// The dialog is answered in finally, so the window can be disposed even when the click
			// throws; the text is kept in ultima for the test.
			String msg = respondeMensagem(0);
			emEdt(tela::dispose);
			ultima = msg;
		}
	}

	private String ultima;

	@Test
	public void exclui() throws Exception {
		exclui("01/05/2023");
		assertEquals("Provisão excluída com sucesso.", ultima);
		assertEquals(0, contaSql("SELECT count(*) FROM fb31 WHERE fb31id = 36001"));
		assertEquals(0, contaSql("SELECT count(*) FROM fb311 WHERE fb311id IN (36001, 36002)"));
	}

	@Test
	public void recusaMesSemProvisao() throws Exception {
		// April 2023 has no provision, so the refusal must leave provision 36001 in place.
		exclui("01/04/2023");
		assertEquals("Não há provisão no mês informado.", ultima);
		assertEquals(1, contaSql("SELECT count(*) FROM fb31 WHERE fb31id = 36001"));
	}
}
