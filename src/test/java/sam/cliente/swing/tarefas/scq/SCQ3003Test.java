/*
 * prepara builds item 9913, the ab54 row ZZS913, the ab19 row ZZL913, and two fiches 99131 and
 * 99132 with approval and closing dates set. Each fiche gets one bb102 row, on lot ZLOTEA or
 * ZLOTEB respectively. limpa removes these rows child tables first, and it also runs at the start
 * of prepara to clear leftovers. The test filters both fiches but narrows the lots to ZLOTEA
 * alone. The report must therefore carry only 99131's direction with its codes and justification,
 * and nothing of 99132.
 */
package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;

/** SCQ3003 (Análise do Direcionamento) opened from the menu: the report holds the directions of the fiches and lot range, not the others. */
public class SCQ3003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (9913, 'TESTE ITEM ANALISE')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9913, 1, 'ZZQ913', 9913, 0)",
				"INSERT INTO ab54 (ab54id, aa65, ab54codigo) VALUES (9913, 1, 'ZZS913')",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (9913, 1, 'ZZL913', 'TESTE LOCAL', 10)");
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status, bb10dtaprovdata, bb10dtenc) VALUES "
				+ "(99131, 1, 99131, current_date, 9913, 10, 1, current_date, current_date), (99132, 1, 99132, current_date, 9913, 20, 1, current_date, current_date)");
		// bb102stat and bb102local both point at 9913, the ab54 and ab19 rows above, which is how
		// ZZS913 and ZZL913 reach the report.
		executaSql("INSERT INTO bb102 (bb102id, bb102, bb102stat, bb102local, bb102lote, bb102serie, bb102qt, bb102just) VALUES "
				+ "(99131, 99131, 9913, 9913, 'ZLOTEA', 'S1', 10, 'JUSTA'), (99132, 99132, 9913, 9913, 'ZLOTEB', 'S2', 20, 'JUSTB')");
	}

	@After
	public void limpa() throws Exception {
		// The bb102 rows are found through their fiche's item and deleted before the bb10 rows
		// they refer to.
		executaSql("DELETE FROM bb102 WHERE bb102 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9913)",
				"DELETE FROM bb10 WHERE bb10item = 9913",
				"DELETE FROM ab19 WHERE ab19id = 9913",
				"DELETE FROM ab54 WHERE ab54id = 9913",
				"DELETE FROM ab50 WHERE ab50id = 9913",
				"DELETE FROM aa50 WHERE aa50id = 9913");
	}

	@Test
	public void relatorioTemOsDirecionamentosDoFiltro() throws Exception {
		SCQ3003 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ3003");
		try {
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			// the screen has opened: its windowLoad ticks both boxes
			espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
			TextFieldString loteIni = campo(tela, "txtLoteInicial");
			TextFieldString loteFim = campo(tela, "txtLoteFinal");
			// The fiche range covers both 99131 and 99132, so only the lot bounds exclude 99132.
			scqFiltraFichas(tela, 99131, 99132);
			// Using the same start and end lot selects ZLOTEA alone.
			digitaESai(loteIni, "ZLOTEA");
			digitaESai(loteFim, "ZLOTEA");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99131"));
			assertTrue(texto, texto.contains("ZZS913"));
			assertTrue(texto, texto.contains("ZZL913"));
			assertTrue(texto, texto.contains("JUSTA"));
			assertFalse(texto, texto.contains("99132"));
			// Lot ZLOTEB belongs to fiche 99132, which the lot filter drops.
			assertFalse(texto, texto.contains("ZLOTEB"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
