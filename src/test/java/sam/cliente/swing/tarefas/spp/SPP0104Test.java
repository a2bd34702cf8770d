/*
 * Tests SPP0104 through its screen. Each test opens it before and disposes it on the event thread
 * after, selects rows in the plan grid, presses OK, answers the dialogs in order, and reads plan
 * 52002's status straight from Ba01. The confirmation always comes first, before the screen
 * reports the result.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0104 (Concluir Planos com Saldo a Destinar) opened from the menu: the open plan whose line still has quantity to destine is concluded. */
public class SPP0104Test extends ComDadosSpp {

	private SPP0104 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0104");
	}

	@After
	public void limpa() throws Exception {
		// The null check covers a failed open in prepara, so cleanup does not throw over the real
		// error.
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void concluiOPlanoComSaldo() throws Exception {
		// -1 means no row has 52001 under "Número", so plan 52001 must not be listed at all.
		assertEquals(-1, selecionaLinhaSpp(tela.getSprPlanos(), "Número", 52001));
		// A non-negative index means 52002 is listed and now selected for the OK below.
		assertTrue(selecionaLinhaSpp(tela.getSprPlanos(), "Número", 52002) >= 0);
		clica(tela.getBtnOk());
		// Option 0 answers each dialog; its text is returned and checked.
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
		// Concluding moves the plan's status from 1 to 2.
		assertEquals("2", valorSql("SELECT ba01stat FROM Ba01 WHERE ba01id = 52002"));
	}

	@Test
	public void recusaSemPlanoSelecionado() throws Exception {
		// With nothing selected, the confirmation is still asked, and the refusal only follows it.
		tiraSelecao(tela.getSprPlanos());
		clica(tela.getBtnOk());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Nenhum plano de produção foi selecionado para ser encerrado.", respondeMensagem(0));
		// The status stays 1, so a refused run writes nothing.
		assertEquals("1", valorSql("SELECT ba01stat FROM Ba01 WHERE ba01id = 52002"));
	}
}
