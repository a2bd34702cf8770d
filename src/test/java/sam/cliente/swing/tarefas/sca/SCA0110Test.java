/*
 * Exercises the SCA0110 occurrence screen against worker 18490, which prepara inserts after limpa
 * has removed any occurrences and worker left behind. preenche chooses the worker by id, waits for
 * it to load, and types the period and description. The tests then either save the occurrence,
 * find it again and delete it, or expect the save to be refused.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.vo.sca.Fc01;

/** SCA0110 (Ocorrências) opened from the menu: an occurrence of a worker is saved and deleted; a period ending before it starts is refused. */
public class SCA0110Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA0110";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83emporigem, ab83codigo, ab83nome, ab83tipo, ab83sca, ab83aplichor, ab83dvt, ab83saltipo) VALUES (18490, 1, 1, 'ZZ490', 'TESTE TRABALHADOR OCORRENCIA', 0, 1, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Occurrences go before the worker they refer to.
		executaSql("DELETE FROM fc01 WHERE fc01trab = 18490",
				"DELETE FROM ab83 WHERE ab83id = 18490");
	}

	@Test
	public void salvaEExcluiOcorrencia() throws Exception {
		SCA0110 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, data("01/03/2099"), data("05/03/2099"), "OCORRENCIA TESTE");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fc01 WHERE fc01trab = 18490") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM fc01 WHERE fc01trab = 18490 AND fc01descr = 'OCORRENCIA TESTE' AND fc01dti = '2099-03-01' AND fc01dtf = '2099-03-05' AND aa65 = 1"));

			// Cancelling leaves inclusion so the last record can be browsed; the wait on its
			// worker makes sure the delete below hits this test's occurrence.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && ((Fc01) tela.getRegistro()).getAb83() != null
					&& Long.valueOf(18490).equals(((Fc01) tela.getRegistro()).getAb83().getAb83id()));
			aciona(tela, "excluirAction");
			// The delete confirmation is answered with its first option before the row is awaited
			// gone.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fc01 WHERE fc01trab = 18490") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoInvertidoERecusado() throws Exception {
		// The end date 01/03 falls before the start 05/03, so the save must fail with the period
		// message and store nothing.
		String msg = mensagemAoSalvar(CLASSE, (SCA0110 tela) -> preenche(tela, data("05/03/2099"), data("01/03/2099"), "OCORRENCIA TESTE"));
		assertTrue(msg, msg.contains("data final não pode ser menor"));
		assertEquals(0, contaSql("SELECT count(*) FROM fc01 WHERE fc01trab = 18490"));
	}

	private static void preenche(SCA0110 tela, Date inicio, Date fim, String descr) throws Exception {
		ControleDeNavegacao trab = campo(tela, "controleAb83trab");
		escolheId(tela, "controleAb83trab", 18490L);
		espera(() -> trab.getObjeto() != null);
		digitaData(tela, "txtFc01DtOcoInicial", inicio);
		digitaData(tela, "txtFc01DtOcoFinal", fim);
		digitaESai(campo(tela, "txtFc01DescrOco"), descr);
	}
}
