/*
 * Undoes approvals in SCQ1005. Around each test, the dadosDeTeste rule creates item 9901 with
 * fiches 99011 (created with true) and 99012 (created with false), and removes the item
 * afterwards. The tests filter the range 99011 to 99012, check which single fiche is offered, and
 * check what Desaprovar clears.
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

/** SCQ1005 (Desaprovação) opened from the menu: lists the approved fiches of the filters and undoes their approval. */
public class SCQ1005Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scq.SCQ1005";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		scqCriaItem(9901, "TESTE ITEM QUALIDADE", 0);
		scqCriaFicha(99011, 99011, true);
		scqCriaFicha(99012, 99012, false);
	}, () -> scqApagaItem(9901));

	@Test
	public void desaprovaFichasAprovadas() throws Exception {
		SCQ1005 tela = abreTarefa(CLASSE);
		try {
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			// the screen has opened: its windowLoad ticks both boxes
			espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
			scqFiltraFichas(tela, 99011, 99012);
			Spread spr = campo(tela, "sprFichas");
			clica((Button) campo(tela, "btnMostrar"));
			// Only one of the two fiches in range is expected, since 99012 was created with false.
			espera(() -> spr.getRowCount() == 1);
			assertEquals(Long.valueOf(99011), emEdt(() -> spr.getValorLong(0, "bb10id")));

			String msg = clicaERespondeMensagens(tela, "btnDesaprovar", 2)[1];
			assertTrue(msg, msg.contains("sucesso"));
			// Both the fiche's approval date and the approver's date are expected to be cleared.
			assertEquals(0, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99011 AND bb10dtaprovdata IS NOT NULL"));
			assertEquals(0, contaSql("SELECT count(*) FROM bb103 WHERE bb103 = 99011 AND bb103data IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fichaEncerradaNaoEDesaprovada() throws Exception {
		// 99011 is closed and 99012 given an approval date, so the listing is expected to switch
		// to 99012 alone.
		executaSql("UPDATE bb10 SET bb10dtenc = now() WHERE bb10id = 99011",
				"UPDATE bb10 SET bb10dtaprovdata = now() WHERE bb10id = 99012");
		SCQ1005 tela = abreTarefa(CLASSE);
		try {
			PanelCheckMPS marcados = campo(tela, "pnlChkMps");
			espera(() -> marcados.getChkMaterial().isSelected() && marcados.getChkProduto().isSelected()); // windowLoad ticks both
			scqFiltraFichas(tela, 99011, 99012);
			Spread spr = campo(tela, "sprFichas");
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> spr.getRowCount() == 1);
			assertEquals(Long.valueOf(99012), emEdt(() -> spr.getValorLong(0, "bb10id")));

			String msg = clicaERespondeMensagens(tela, "btnDesaprovar", 2)[1];
			assertTrue(msg, msg.contains("sucesso"));
			assertEquals(0, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99012 AND bb10dtaprovdata IS NOT NULL"));
			// The closed fiche keeps its approval date because it was never listed.
			assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99011 AND bb10dtaprovdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	// Test data: one item (Aa50/Ab50 9901) and fiches numbered 99001 onwards.
}
