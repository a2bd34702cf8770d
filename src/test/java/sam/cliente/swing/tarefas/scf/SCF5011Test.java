/*
 * Fills the renewal screen through preenche, with or without an occurrence, presses save and reads
 * Da30 and Da302 back by SQL. With the occurrence, the confirmation and success messages are
 * answered; without it, the first message is the refusal and the end date keeps its old value.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF5011 (Renovação de Contrato) opened from the menu: the contract gets its new validity and an occurrence of the renewal; without the occurrence nothing changes. */
public class SCF5011Test extends ComDadosScf {

	@Test
	public void renovaContrato() throws Exception {
		SCF5011 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF5011");
		try {
			preenche(tela, true);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma renovação do contrato?", respondeMensagem(0));
			assertEquals("Renovação do contrato realizada com sucesso.", respondeMensagem(0));
			// CAST to date drops any time part, so the value compares with the 30/06/2099 typed in
			// preenche.
			assertEquals("2099-06-30", valorSql("SELECT CAST(da30dtf AS date) FROM Da30 WHERE da30id = 31801"));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da302 WHERE da302 = 31801 AND da302historico = 'ZZ RENOVADO'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semOcorrenciaNadaMuda() throws Exception {
		SCF5011 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF5011");
		try {
			preenche(tela, false);
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar uma ocorrência referente a renovação de contrato.", respondeMensagem(0));
			// The end date still holds 2098-06-30, not the 2099-06-30 typed.
			assertEquals("2098-06-30", valorSql("SELECT CAST(da30dtf AS date) FROM Da30 WHERE da30id = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCF5011 tela, boolean comOcorrencia) throws Exception {
		escolheId(tela, "controleDa30contrato", 31801L);
		// Skipping this choice is the only difference between the two tests.
		if (comOcorrencia) escolheId(tela, "controleDa302ocor", 31805L);
		digitaData(tela, "txtDa30dtiNova", data("01/07/2098"));
		digitaData(tela, "txtDa30dtfNova", data("30/06/2099"));
		digitaESai(campo(tela, "txtDa302historico"), "ZZ RENOVADO");
	}
}
