package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;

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

	private void marca(String... caixas) throws Exception {
		for (String c : caixas) {
			CheckBox chk = campo(tela, c);
			emEdt(() -> chk.setSelected(true));
		}
	}

	@Test
	public void listaOsPlanos() throws Exception {
		marca("chkConcluido");
		String texto = visualiza(tela);
		assertTrue(texto, texto.contains("|ZZSPP01|") && texto.contains("52001"));
	}

	@Test
	public void recusaSemStatus() throws Exception {
		for (String c : new String[] {"chkPlanejado", "chkEmProcesso", "chkConcluido"}) {
			CheckBox chk = campo(tela, c);
			emEdt(() -> chk.setSelected(false));
		}
		aciona(tela, "visualizarAction");
		assertEquals("Necessário informar Status.", respondeMensagem(0));
	}
}
