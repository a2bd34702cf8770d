/*
 * Drives the occurrence screen through its fields, then checks Da302 by SQL. One test saves a
 * filled screen, answering the confirmation and then the success message; the other presses save
 * with nothing chosen and expects the refusal.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF5010 (Ocorrências) opened from the menu: a new occurrence is recorded on the contract chosen; without a contract nothing is recorded. */
public class SCF5010Test extends ComDadosScf {

	@Test
	public void gravaOcorrencia() throws Exception {
		SCF5010 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF5010");
		try {
			escolheId(tela, "controleDa30contrato", 31802L);
			escolheId(tela, "controleDa302ocor", 31805L);
			digitaData(tela, "txtDa302data", data("03/07/2098"));
			digitaESai(campo(tela, "txtDa302historico"), "ZZ NOVA OCORRENCIA");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação da ocorrência?", respondeMensagem(0));
			assertEquals("Gravação da ocorrência realizada com sucesso.", respondeMensagem(0));
			// The row must match both ids chosen above and the typed history, so losing either
			// choice fails the count.
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da302 WHERE da302 = 31802 AND da302historico = 'ZZ NOVA OCORRENCIA' AND ab19 = 31805"));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da302 WHERE da302 = 31801"));
		} finally {
			// Disposing in finally closes the screen even when an assertion fails.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semContratoNadaGrava() throws Exception {
		assertEquals("Nenhum contrato foi informado.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF5010", "btnGravar"));
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da302 WHERE da302 = 31802"));
	}
}
