/*
 * Posts inspection results in SCQ1002 and checks the saved rows. prepara seeds item 9919 with one
 * field that has no aa29, and one pending fiche 99191 (10 units, sample 10, tolerance 0) holding a
 * single bb101 row; the second test adds fiche 99192 in the same shape. Both tests filter by fiche
 * number and click a fiche to get its typing panel. They then fill the field through PanelAa29 and
 * the non-conforming quantity, save, and read bb101 and bb10 back. preencheEGrava holds the click,
 * type and optional save sequence.
 */
package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.PanelAa29;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCQ1002 (Lançamento) opened from the menu: the results typed for a fiche's specification are saved and the fiche becomes validated. */
public class SCQ1002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleanup runs first, so constant ids left by an interrupted run do not block the inserts.
		limpa();
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (9919, 'TESTE ITEM LANCAMENTO')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9919, 1, 'ZZQ919', 9919, 0)",
				"INSERT INTO aa291 (aa291id, aa291nome, aa291label, aa291ordem, aa291tipo, aa291tamanho, aa291requerido, aa291tipomsg) VALUES (9919, 'zzespec19', 'ESPEC TESTE LANCAMENTO', 1, '$', 20, 0, 0)");
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10qtamostra, bb10qttolera, bb10status, bb10loteserie) "
				+ "VALUES (99191, 1, 99191, current_date, 9919, 10, 10, 0, 0, 1)");
		executaSql("INSERT INTO bb101 (bb101id, bb101, bb101campo, bb101status, bb101qtamostra, bb101qttolera) VALUES (99191, 99191, 9919, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM bb101 WHERE bb101 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9919)",
				"DELETE FROM bb10 WHERE bb10item = 9919",
				"DELETE FROM aa291 WHERE aa291id = 9919",
				"DELETE FROM ab50 WHERE ab50id = 9919",
				"DELETE FROM aa50 WHERE aa50id = 9919");
	}

	@Test
	public void gravaOResultadoDaEspecificacao() throws Exception {
		SCQ1002 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1002");
		try {
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			// the screen has opened: its windowLoad ticks both boxes
			espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
			TextFieldInteger ini = campo(tela, "txtBb10numInicial");
			TextFieldInteger fim = campo(tela, "txtBb10numFinal");
			marca(mps, true, "chkMaterial", "chkProduto");
			// The same number at both ends limits the list to fiche 99191.
			digitaESai(ini, "99191");
			digitaESai(fim, "99191");
			clica((Button) campo(tela, "btnMostrar"));
			Spread fichas = campo(tela, "sprFichas");
			espera(() -> fichas.getRowCount() == 1);
			// a click on the fiche opens its specifications for typing
			clicaLinha(fichas, 0);
			Panel componentes = campo(tela, "pnlComponentes");
			espera(() -> componentes.getComponentCount() == 1);
			Object painel = componentes.getComponent(0);
			// The panel's getters are reached by reflection, so only their method names are relied
			// on here.
			PanelAa29 valores = (PanelAa29) painel.getClass().getMethod("getPnlAa29").invoke(painel);
			TextFieldDecimal naoConforme = (TextFieldDecimal) painel.getClass().getMethod("getTxtQtdeNConf").invoke(painel);
			// the one specification zzespec19 of the fiche's item
			digitaESai(emEdt(() -> componenteDe(valores, javax.swing.text.JTextComponent.class)), "ZVALOR19");
			// Zero non-conforming out of a sample of 10 is why bb101qtconf is expected to be 10.
			digitaESai(naoConforme, "0");
			clica((Button) campo(tela, "btnGravar"));
			espera(() -> contaSql("SELECT count(*) FROM bb101 WHERE bb101id = 99191 AND bb101vlrserie = 'ZVALOR19'") == 1);
			// Both the specification row and the fiche move from status 0 to 1 on this one save.
			assertEquals(1, contaSql("SELECT count(*) FROM bb101 WHERE bb101id = 99191 AND bb101status = 1 AND bb101qtconf = 10"));
			assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99191 AND bb10status = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void gravaSoAFichaClicadaDepoisDeMoverASelecaoPeloTeclado() throws Exception {
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10qtamostra, bb10qttolera, bb10status, bb10loteserie) "
				+ "VALUES (99192, 1, 99192, current_date, 9919, 10, 10, 0, 0, 1)",
				"INSERT INTO bb101 (bb101id, bb101, bb101campo, bb101status, bb101qtamostra, bb101qttolera) VALUES (99192, 99192, 9919, 0, 0, 0)");
		SCQ1002 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1002");
		try {
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
			marca(mps, true, "chkMaterial", "chkProduto");
			digitaESai((TextFieldInteger) campo(tela, "txtBb10numInicial"), "99191");
			digitaESai((TextFieldInteger) campo(tela, "txtBb10numFinal"), "99192");
			clica((Button) campo(tela, "btnMostrar"));
			Spread fichas = campo(tela, "sprFichas");
			espera(() -> fichas.getRowCount() == 2);
			// The grid's row order is not assumed: primeira is whichever row holds fiche 99191.
			int primeira = emEdt(() -> fichas.getValorLong(0, "bb10id") == 99191L ? 0 : 1);
			Panel componentes = campo(tela, "pnlComponentes");
			// the specifications of one fiche are typed, then the arrow key moves the selection to the other fiche
			preencheEGrava(tela, fichas, componentes, primeira, "ZVALOR19", false);
			// VK_DOWN or VK_UP moves from primeira to the other row, whichever way that row lies.
			tecla(fichas, primeira == 0 ? java.awt.event.KeyEvent.VK_DOWN : java.awt.event.KeyEvent.VK_UP);
			espera(() -> fichas.getSelectedRow() == 1 - primeira);
			// This save comes after only a keyboard move. The assertions below expect it to leave
			// the value typed for 99191 unsaved.
			clica((Button) campo(tela, "btnGravar"));
			// the other fiche is then clicked, typed and saved
			preencheEGrava(tela, fichas, componentes, 1 - primeira, "ZVALOR29", true);
			espera(() -> contaSql("SELECT count(*) FROM bb101 WHERE bb101id = 99192 AND bb101vlrserie = 'ZVALOR29'") == 1);
			// Fiche 99191 must keep an empty value and status 0, showing that what was typed
			// before the arrow key was not saved for it.
			assertEquals(1, contaSql("SELECT count(*) FROM bb101 WHERE bb101id = 99191 AND bb101vlrserie IS NULL AND bb101 = 99191"));
			assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99191 AND bb10status = 0"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Clicks the row, waits for its single panel, then types valor into the specification and 0 as
	 * non-conforming. With grava false, saving is left to the caller, so the first fiche can be
	 * typed without being saved.
	 */
	private static void preencheEGrava(SCQ1002 tela, Spread fichas, Panel componentes, int linha, String valor, boolean grava) throws Exception {
		clicaLinha(fichas, linha);
		espera(() -> componentes.getComponentCount() == 1);
		Object painel = componentes.getComponent(0);
		PanelAa29 valores = (PanelAa29) painel.getClass().getMethod("getPnlAa29").invoke(painel);
		digitaESai(emEdt(() -> componenteDe(valores, javax.swing.text.JTextComponent.class)), valor);
		digitaESai((TextFieldDecimal) painel.getClass().getMethod("getTxtQtdeNConf").invoke(painel), "0");
		if (grava) clica((Button) campo(tela, "btnGravar"));
	}
}
