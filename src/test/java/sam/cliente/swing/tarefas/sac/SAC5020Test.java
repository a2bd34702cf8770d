/*
 * Checks the follow-up query screen against the shared follow-up fixture, which the rule inserts
 * and removes around each test. sacAbreAcompanhamentos opens the screen. filtra narrows the user
 * range to id 1 and picks the situation button. The grid is then read by column title on the event
 * thread.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SAC5020 (Consulta) opened from the menu: shows the contacts of the follow-ups that the filters select. */
public class SAC5020Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::insereAcompanhamentosSac, Sessao::apagaAcompanhamentosSac);

	@Test
	public void mostraOsContatosDoPeriodo() throws Exception {
		SAC5020 tela = sacAbreAcompanhamentos("sam.cliente.swing.tarefas.sac.SAC5020");
		try {
			filtra(tela, "rdoAmbos");
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprAcompanhamentos");
			// All three contacts of the fixture are expected when both situations are selected.
			espera(() -> spr.getRowCount() == 3);
			// The cells are read on the event thread inside one call, so the grid cannot change
			// between assertions.
			emEdt(() -> {
				assertEquals("ZZ690-TESTE CLIENTE SAC", spr.getValorString(0, "Entidade"));
				assertEquals("Z7001-TESTE ASSUNTO", spr.getValorString(0, "Assunto Principal"));
				assertEquals("FULANO UM", spr.getValorString(0, "Contato"));
				assertEquals("FULANO DOIS", spr.getValorString(1, "Contato"));
				assertEquals("FULANO TRES", spr.getValorString(2, "Contato"));
				assertEquals("MASTER", spr.getValorString(2, "Usuário"));
			});
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void encerradosNaoTemOsAcompanhamentosEmAberto() throws Exception {
		SAC5020 tela = sacAbreAcompanhamentos("sam.cliente.swing.tarefas.sac.SAC5020");
		try {
			filtra(tela, "rdoEncerrados");
			clica(campo(tela, "btnMostrar"));
			// With only closed ones selected, nothing matches, and the screen must say so rather
			// than show an empty grid silently.
			assertEquals("Nenhum acompanhamento foi encontrado com os dados informados.", respondeMensagem(0));
			Spread spr = campo(tela, "sprAcompanhamentos");
			assertEquals(0, (int) emEdt(spr::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void filtra(SAC5020 tela, String situacao) throws Exception {
		// Both ends of the user range are id 1, so only that user's contacts are selected.
		faixa(tela, "controleAa30UsuarioIni", "controleAa30UsuarioFin", 1L);
		marca(tela, true, situacao);
	}
}
