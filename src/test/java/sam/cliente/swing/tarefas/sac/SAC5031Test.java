/*
 * Narrows the Estatística de Respostas report to one range of control numbers, renders it as text
 * and checks the per-answer counts in its pipe-separated rows. The rule supplies the SAC follow-up
 * rows that these counts come from.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;

/** SAC5031 (Estatística de Respostas) opened from the menu: the report counts the contacts of the period per answer. */
public class SAC5031Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5031";

	/**
	 * dadosDeTeste takes the insert helper and the delete helper for the SAC follow-up rows that
	 * the expected counts rely on.
	 */
	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::insereAcompanhamentosSac, Sessao::apagaAcompanhamentosSac);

	@Test
	public void relatorioContaOsContatosPorResposta() throws Exception {
		SAC5031 tela = sacAbreAcompanhamentos("sam.cliente.swing.tarefas.sac.SAC5031");
		try {
			// Limits the report to control numbers 6900 to 6901, so the counts below hold only for
			// the rows in that range.
			faixa(tela, "controleCa51Ini", "controleCa51Fin", 6900L, 6901L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|Z7001|TESTE RESPOSTA UM|2|"));
			assertTrue(texto, texto.contains("|Z7002|TESTE RESPOSTA DOIS|1|"));
			// Checks that the second answer is counted once, not twice.
			assertFalse(texto, texto.contains("|Z7002|TESTE RESPOSTA DOIS|2|"));
		} finally {
			// Disposes the screen on the event thread even when an assertion above fails.
			emEdt(tela::dispose);
		}
	}
}
