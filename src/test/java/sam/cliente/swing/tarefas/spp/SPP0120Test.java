package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0120 (Planos de Produção) opened from the menu: the lines of the plans in the statuses ticked are listed. */
public class SPP0120Test {

	private SPP0120 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		criaDadosSpp();

		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0120");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		apagaDadosSpp();
	}

	@Test
	public void listaOsPlanos() throws Exception {
		marca(tela, true, "chkConcluido");
		String texto = visualiza(tela);
		contemTodos(texto, "|ZZSPP01|", "52001");
	}

	@Test
	public void recusaSemStatus() throws Exception {
		marca(tela, false, "chkPlanejado", "chkEmProcesso", "chkConcluido");
		aciona(tela, "visualizarAction");
		assertEquals("Necessário informar Status.", respondeMensagem(0));
	}
}
