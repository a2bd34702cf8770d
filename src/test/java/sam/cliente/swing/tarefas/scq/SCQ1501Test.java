package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCQ1501 (Consulta) opened from the menu: lists the fiches of the filters in the grid; refuses without material or product. */
public class SCQ1501Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (9911, 'TESTE ITEM CONSULTA')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9911, 1, 'ZZQ911', 9911, 0)");
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status) VALUES (99111, 1, 99111, current_date, 9911, 10, 1), "
				+ "(99112, 1, 99112, current_date, 9911, 20, 2), (99113, 1, 99113, current_date, 9911, 30, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM bb10 WHERE bb10item = 9911",
				"DELETE FROM ab50 WHERE ab50id = 9911",
				"DELETE FROM aa50 WHERE aa50id = 9911");
	}

	@Test
	public void mostraAsFichasDoFiltro() throws Exception {
		SCQ1501 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1501");
		try {
			filtra(tela, 99111, 99112, true);
			clica((Button) campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprFichas");
			espera(() -> spr.getRowCount() == 2);
			assertEquals(99111, ((Number) spr.getValueAt(0, "Número")).intValue());
			assertEquals(99112, ((Number) spr.getValueAt(1, "Número")).intValue());
			assertEquals("ZZQ911", spr.getValueAt(0, "Código"));
			assertEquals("M", spr.getValueAt(0, "MP"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semMaterialNemProdutoERecusado() throws Exception {
		SCQ1501 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1501");
		try {
			filtra(tela, 99111, 99113, false);
			clica((Button) campo(tela, "btnMostrar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("material e/ou produto"));
			assertEquals(0, ((Spread) campo(tela, "sprFichas")).getRowCount());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void filtra(SCQ1501 tela, int ini, int fim, boolean itens) throws Exception {
		TextFieldInteger txtIni = campo(tela, "txtBb10numInicial");
		TextFieldInteger txtFim = campo(tela, "txtBb10numFinal");
		espera(() -> tela.isShowing());
		Thread.sleep(500);
		emEdt(() -> { });
		PanelCheckMPS mps = campo(tela, "pnlChkMps");
		emEdt(() -> {
			mps.getChkMaterial().setSelected(itens);
			mps.getChkProduto().setSelected(itens);
			txtIni.setValor(ini);
			txtFim.setValor(fim);
		});
	}
}
