/*
 * Rescinds a contract through the screen and reads the rescission date and reason back from Da30.
 * The second test presses save on an empty screen and expects the refusal text and a rescission
 * date still NULL for da30id 31801.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF5012 (Rescisão de Contrato) opened from the menu: the contract chosen gets the rescission date and reason; without a contract nothing is rescinded. */
public class SCF5012Test extends ComDadosScf {

	@Test
	public void rescindeContrato() throws Exception {
		SCF5012 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF5012");
		try {
			escolheId(tela, "controleDa30contrato", 31801L);
			digitaData(tela, "txtDa30dtRes", data("20/05/2098"));
			digitaESai(campo(tela, "txtDa30motRes"), "ZZ MOTIVO");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma rescisão do contrato?", respondeMensagem(0));
			assertEquals("Rescisão do contrato realizada com sucesso.", respondeMensagem(0));
			// CAST to date drops any time part, so the value compares with the 20/05/2098 typed
			// above.
			assertEquals("2098-05-20", valorSql("SELECT CAST(da30dtres AS date) FROM Da30 WHERE da30id = 31801"));
			assertEquals("ZZ MOTIVO", valorSql("SELECT da30motres FROM Da30 WHERE da30id = 31801"));
		} finally {
			// Disposing in finally closes the screen even when an assertion fails.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semContratoNadaMuda() throws Exception {
		assertEquals("Nenhum contrato foi informado.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF5012", "btnGravar"));
		assertEquals(null, valorSql("SELECT da30dtres FROM Da30 WHERE da30id = 31801"));
	}
}
