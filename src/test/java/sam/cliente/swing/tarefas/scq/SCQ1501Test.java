/*
 * Tests drive the SCQ1501 screen through the static helpers of Sessao. A JUnit rule creates item
 * 9911 and its fiches before each test and deletes the item afterwards. Each test opens the task,
 * sets the filter with filtra and clicks btnMostrar, then checks either the grid rows or the
 * message shown. Both tests dispose the screen on the event thread inside finally, so a failed
 * assertion still closes the window.
 */
package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCQ1501 (Consulta) opened from the menu: lists the fiches of the filters in the grid; refuses without material or product. */
public class SCQ1501Test {

	/**
	 * The rule pairs a setup action with a teardown action, and scqApagaItem(9911) is the cleanup
	 * for what scqCriaItem and scqCriaFichas made.
	 */
	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		scqCriaItem(9911, "TESTE ITEM CONSULTA", 0);
		scqCriaFichas(9911);
	}, () -> scqApagaItem(9911));

	@Test
	public void mostraAsFichasDoFiltro() throws Exception {
		SCQ1501 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1501");
		try {
			// The range 99111 to 99112 is set with both boxes ticked, and exactly those two fiches
			// are expected, in number order.
			filtra(tela, 99111, 99112, true);
			clica((Button) campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprFichas");
			// Waits for the grid to fill, because the rows arrive after the click returns.
			espera(() -> spr.getRowCount() == 2);
			assertEquals(99111, ((Number) spr.getValueAt(0, "Número")).intValue());
			assertEquals(99112, ((Number) spr.getValueAt(1, "Número")).intValue());
			// The code ZZQ911 and MP "M" in the first row come from the fiches made for item 9911
			// by the rule.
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
			// With itens false both boxes are unticked, which is the refused case, so no row may
			// appear even though the range runs up to 99113.
			filtra(tela, 99111, 99113, false);
			clica((Button) campo(tela, "btnMostrar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("material e/ou produto"));
			// The refusal leaves the grid empty.
			assertEquals(0, ((Spread) campo(tela, "sprFichas")).getRowCount());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Waits for the screen's own defaults before setting the boxes, because marking them earlier
	 * could be undone when windowLoad ticks them.
	 */
	private static void filtra(SCQ1501 tela, int ini, int fim, boolean itens) throws Exception {
		TextFieldInteger txtIni = campo(tela, "txtBb10numInicial");
		TextFieldInteger txtFim = campo(tela, "txtBb10numFinal");
		PanelCheckMPS mps = campo(tela, "pnlChkMps");
		// the screen has opened: its windowLoad ticks both boxes
		espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
		marca(mps, itens, "chkMaterial", "chkProduto");
		// digitaESai types and then leaves the field, so each bound is committed before the next
		// step.
		digitaESai(txtIni, String.valueOf(ini));
		digitaESai(txtFim, String.valueOf(fim));
	}
}
