package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;


/** SCQ3002 (Inspeções) opened from the menu: the report holds the fiches of the number range and statuses ticked, not the others. */
public class SCQ3002Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		scqCriaItem(9912, "TESTE ITEM RELATORIO", 1);
		scqCriaFichas(9912);
	}, () -> scqApagaItem(9912));

	@Test
	public void relatorioTemAsFichasDoFiltro() throws Exception {
		SCQ3002 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ3002");
		try {
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			// the screen has opened: its windowLoad ticks both boxes
			espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
			scqFiltraFichas(tela, 99121, 99123);
			marca(tela, false, "chkRejeitada");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99121"));
			assertTrue(texto, texto.contains("99123"));
			assertTrue(texto, texto.contains("ZZQ912"));
			assertFalse(texto, texto.contains("99122"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
