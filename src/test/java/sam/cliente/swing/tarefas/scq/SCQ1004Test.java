/*
 * Closes an approved fiche in SCQ1004 and checks the stock movements it writes. prepara seeds item
 * 42010, a local and a status for quality control, an entry of 10 units there with its bc03
 * balance of 10, and fiche 42010 approved and linked to that entry through bb10scq. limpa removes
 * these rows and whatever closing adds. mostra lists that one fiche; the first test clicks it and
 * saves, and the second saves without clicking.
 */
package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/**
 * SCQ1004 (Encerramento) opened from the menu: an approved fiche is closed and its quantity leaves the quality control's stock
 * (local, status, lot and serial where it entered) and enters the stock of the seeded parameters (LOCALENT, STATUSENT).
 */
public class SCQ1004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleanup runs first, so leftovers with these constant ids do not block the inserts.
		limpa();
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (42010, 'ZZ ITEM ENCERRAMENTO')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu) VALUES (42010, 1, 'ZZQ4201', 42010, 0, 'UN')",
				"INSERT INTO ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (42010, 1, 10, 'ZZSCQ', 'ZZ EM INSPECAO')",
				"INSERT INTO ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (42010, 1, 'ZZINSP', 0)",
				// the entry that put 10 units into the quality control, and its balance
				"INSERT INTO bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02lote, bc02serie, bc02qt, bc02mov, bc02data) VALUES (42010, 1, 42010, 42010, 42010, 'ZL1', 'ZS1', 10, 0, current_date)",
				"INSERT INTO bc03 (bc03id, aa65, ab50, ab19, ab54, bc03lote, bc03serie, bc03qtdant, bc03qtdatu) VALUES (42010, 1, 42010, 42010, 42010, 'ZL1', 'ZS1', 0, 10)",
				"INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status, bb10dtaprovdata, bb10scq) VALUES (42010, 1, 42010, current_date, 42010, 10, 1, now(), 42010)");
	}

	@After
	public void limpa() throws Exception {
		// bb102 goes before bb10, and bc03 and bc02 go before the local, status and item they
		// refer to. bc02 is deleted by item, so the movements made by closing go too.
		executaSql("DELETE FROM bb102 WHERE bb102 = 42010", "DELETE FROM bb10 WHERE bb10id = 42010", "DELETE FROM bc03 WHERE ab50 = 42010",
				"DELETE FROM bc02 WHERE bc02item = 42010", "DELETE FROM ab54 WHERE ab54id = 42010", "DELETE FROM ab19 WHERE ab19id = 42010",
				"DELETE FROM ab50 WHERE ab50id = 42010", "DELETE FROM aa50 WHERE aa50id = 42010");
	}

	@Test
	public void encerraFichaMovendoEstoque() throws Exception {
		SCQ1004 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1004");
		try {
			Spread fichas = mostra(tela);
			clicaLinha(fichas, 0);
			Spread estoque = campo(tela, "sprEstoque");
			espera(() -> estoque.getRowCount() == 1);
			// The selected fiche's stock row shows the exit code SCQSAI and the entry code SCQENT.
			assertEquals("SCQSAI", emEdt(() -> estoque.getValorString(0, "Mov Sai")));
			assertEquals("SCQENT", emEdt(() -> estoque.getValorString(0, "Mov Ent")));

			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma execução deste processo?", respondeMensagem(0));
			assertEquals("Processo executado com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 42010 AND bb10dtenc IS NOT NULL"));
			// out of the quality control under the exit code, into the parameters' local and status under the entry code
			assertEquals(1, contaSql("SELECT count(*) FROM bc02 WHERE bc02item = 42010 AND bc02codmov = 42001 AND bc02mov = 1 AND bc02qt = 10 AND bc02local = 42010 AND bc02stat = 42010 AND bc02lote = 'ZL1'"));
			// Both movements carry the full 10 of the fiche, and lot ZL1 and serial ZS1 follow the
			// seeded entry.
			assertEquals(1, contaSql("SELECT count(*) FROM bc02 WHERE bc02item = 42010 AND bc02codmov = 42003 AND bc02mov = 0 AND bc02qt = 10 AND bc02local = 42001 AND bc02stat = 42001 AND bc02serie = 'ZS1'"));
			// 10 − 10 = 0 remains in the quality-control balance, while the destination balance at
			// local 42001 and status 42001 holds the 10.
			assertEquals(0, sqlNumero("SELECT CAST(bc03qtdatu AS integer) FROM bc03 WHERE ab50 = 42010 AND ab19 = 42010"));
			assertEquals(10, sqlNumero("SELECT CAST(bc03qtdatu AS integer) FROM bc03 WHERE ab50 = 42010 AND ab19 = 42001 AND ab54 = 42001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semFichaSelecionadaAvisa() throws Exception {
		SCQ1004 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1004");
		try {
			mostra(tela);
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Não há ficha de inspeção selecionada.", respondeMensagem(0));
			// Only the seeded entry 42010 may exist, so no movement was written while no fiche was
			// selected.
			assertEquals(0, contaSql("SELECT count(*) FROM bc02 WHERE bc02item = 42010 AND bc02id <> 42010"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Lists the test fiche (number 42010) with material and product ticked, as windowLoad leaves them. */
	private static Spread mostra(SCQ1004 tela) throws Exception {
		PanelCheckMPS mps = campo(tela, "pnlChkMps");
		// Waiting for both boxes to be ticked confirms windowLoad has run before the range is
		// typed.
		espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
		TextFieldInteger ini = campo(tela, "txtBb10numInicial");
		TextFieldInteger fim = campo(tela, "txtBb10numFinal");
		digitaESai(ini, "42010");
		digitaESai(fim, "42010");
		Spread fichas = campo(tela, "sprFichas");
		clica((Button) campo(tela, "btnMostrar"));
		// Returns the grid once it holds the single fiche, so callers can click row 0.
		espera(() -> fichas.getRowCount() == 1);
		return fichas;
	}
}
