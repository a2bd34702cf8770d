package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;

/** SCQ2001 (Eliminação) opened from the menu: deletes the fiches of the filters not yet approved, with their items; refuses when none is left. */
public class SCQ2001Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		scqCriaItem(9901, "TESTE ITEM QUALIDADE", 0);
		scqCriaFicha(99001, 99001, false);
		scqCriaFicha(99002, 99002, true);
	}, () -> scqApagaItem(9901));

	@Test
	public void eliminaFichasNaoAprovadas() throws Exception {
		SCQ2001 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ2001");
		try {
			filtra(tela, 99001, 99002);
			String msg = clicaERespondeMensagens(tela, "btnEliminar", 2)[1];
			assertTrue(msg, msg.contains("sucesso"));
			assertEquals(0, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99001"));
			assertEquals(0, contaSql("SELECT count(*) FROM bb101 WHERE bb101 = 99001"));
			assertEquals(0, contaSql("SELECT count(*) FROM bb103 WHERE bb103 = 99001"));
			assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semFichasNaoAprovadasERecusado() throws Exception {
		SCQ2001 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ2001");
		try {
			filtra(tela, 99002, 99002);
			String msg = clicaERespondeMensagens(tela, "btnEliminar", 2)[1];
			assertTrue(msg, msg.contains("Não foram encontradas"));
			assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void filtra(SCQ2001 tela, int ini, int fim) throws Exception {
		PanelCheckMPS mps = campo(tela, "pnlChkMps");
		// the screen has opened: its windowLoad ticks both boxes
		espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
		scqFiltraFichas(tela, ini, fim);
	}

	// Test data: one item (Aa50/Ab50 9901) and fiches numbered 99001 onwards.
}
