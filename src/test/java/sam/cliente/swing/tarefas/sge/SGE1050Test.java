/*
 * Checks the travel-order report filter with its own data instead of the shared SGE seed. prepara
 * inserts one grouping, one vehicle and three loads, and limpa deletes them before and after each
 * test. Only load 98001 is both inside 98000–98010 and approved. 98002 is in range but has no
 * approval, and 98050 is approved but out of range. So the report must show the first driver and
 * the plate, and neither of the other drivers.
 */
package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGE1050 (Ordem de Viagem) opened from the menu: the report holds the loads of the grouping within the number range and approval chosen. */
public class SGE1050Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Calling limpa first clears rows left by a run that stopped before @After, so the fixed
		// ids can be inserted again.
		limpa();
		// aa901 ties grouping 991202 to company 1, and all three ga10 rows use that grouping and
		// vehicle; the NULL ga10dtaprovout is what leaves 98002 unapproved.
		executaSql("INSERT INTO aa90 (aa90id, aa90codigo, aa90nome, aa90sistema) VALUES (991202, 'ZG', 'TESTE AGRUP SGE', 'GA')",
				"INSERT INTO aa901 (aa901id, aa901, aa65) VALUES (991202, 991202, 1)",
				"INSERT INTO aa85 (aa85id, aa85codigo, aa85nome, aa85placa) VALUES (991202, 'ZV02', 'TESTE VEICULO SGE', 'ZZZ9999')",
				"INSERT INTO ga10 (ga10id, ga10agrup, ga10veiculo, ga10num, ga10datacria, ga10motorista, ga10dtaprovout) VALUES (991201, 991202, 991202, 98001, now(), 'MOTORISTA UM ZZ', now()), "
						+ "(991202, 991202, 991202, 98002, now(), 'MOTORISTA DOIS ZZ', NULL), (991203, 991202, 991202, 98050, now(), 'MOTORISTA TRES ZZ', now())");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ga10 WHERE ga10id BETWEEN 991201 AND 991203",
				"DELETE FROM aa901 WHERE aa901id = 991202",
				"DELETE FROM aa90 WHERE aa90id = 991202",
				"DELETE FROM aa85 WHERE aa85id = 991202");
	}

	@Test
	public void relatorioTemAsCargasDoFiltro() throws Exception {
		SGE1050 tela = abreTarefa("sam.cliente.swing.tarefas.sge.SGE1050");
		try {
			// The filters are typed only after the title shows the seeded grouping.
			espera(() -> tela.getTitle().contains("ZG - TESTE AGRUP SGE"));
			digitaESai(campo(tela, "txtNumIni"), "98000");
			digitaESai(campo(tela, "txtNumFin"), "98010");
			escolheNoCombo(tela, "cmbAprovacao", "1-Sim");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("MOTORISTA UM ZZ"));
			assertTrue(texto, texto.contains("ZZZ9999"));
			assertFalse(texto, texto.contains("MOTORISTA DOIS ZZ"));
			assertFalse(texto, texto.contains("MOTORISTA TRES ZZ"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
