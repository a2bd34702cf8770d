/*
 * Checks the SPP0503 query of capacity positions. prepara builds the positions with
 * sppCriaCapacidade and opens the screen; limpa disposes the screen and calls sppApagaCapacidade.
 * The tests fill the resource range and the period, press Consultar, wait for the grid to reach
 * the expected row count and read its cells by column name. The last test checks that a period
 * ending before it starts is refused.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0503 (Consultar Cálculo das Capacidades) opened from the menu: the hours the capacity calculation gave the resource in the period are shown. */
public class SPP0503Test extends ComDadosSpp {

	private SPP0503 tela;

	@Before
	public void prepara() throws Exception {
		sppCriaCapacidade();
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0503");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaCapacidade();
	}

	@Test
	public void consultaOCalculo() throws Exception {
		// The range holds resource 66001 alone, so one row is expected for March 2098.
		faixa(tela, "controleAb72Ini", "controleAb72Fin", 66001L);
		periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
		clica(tela.getBtnConsultar());
		// The grid fills after the click, so the test waits for the row instead of reading the
		// grid at once.
		espera(() -> tela.getSprBa15s().getRowCount() == 1);
		assertEquals("ZZR|52001|ZZP|52001", emEdt(() -> tela.getSprBa15s().getValueAt(0, "Recurso") + "|" + tela.getSprBa15s().getValueAt(0, "Sub-Doc") + "|"
				+ tela.getSprBa15s().getValueAt(0, "Processo") + "|" + tela.getSprBa15s().getValueAt(0, "Batch")));
	}

	/** Ordered by "Data", resource ZZS (starting at 3h) comes before ZZR (at 8h), though ZZR's code comes first. */
	@Test
	public void ordemPelaData() throws Exception {
		// Adds a second resource ZZS with its own step on sub-document 52001 and one position, all
		// under id 66002, so the finally block can find and delete them.
		executaSql("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (66002, 1, 'ZZS', 'ZZ RECURSO SPP S')", "INSERT INTO Ab72 (ab72id, aa65, ab72bem) VALUES (66002, 1, 66002)",
				"INSERT INTO Ba1114 (ba1114id, ba111, ab72, ba1114seq) VALUES (66002, 52001, 66002, 2)",
				"INSERT INTO Ba15 (ba15id, ba1114, ab72, ba15inicio, ba15tempo) VALUES (66002, 66002, 66002, 860715, 860717)");
		// The finally block removes the extra rows even when an assertion fails, in reference
		// order: the position, the step, then Ab72 and Ab25.
		try {
			// The range 66001 to 66002 takes in both resources.
			faixa(tela, "controleAb72Ini", "controleAb72Fin", 66001L, 66002L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			clicaEm(tela, "rdoData");
			clica(tela.getBtnConsultar());
			espera(() -> tela.getSprBa15s().getRowCount() == 2);
			assertEquals("ZZS|ZZR", emEdt(() -> tela.getSprBa15s().getValueAt(0, "Recurso") + "|" + tela.getSprBa15s().getValueAt(1, "Recurso")));
		} finally {
			executaSql("DELETE FROM Ba15 WHERE ba15id = 66002", "DELETE FROM Ba1114 WHERE ba1114id = 66002", "DELETE FROM Ab72 WHERE ab72id = 66002", "DELETE FROM Ab25 WHERE ab25id = 66002");
		}
	}

	@Test
	public void recusaPeriodoInvertido() throws Exception {
		// The start, 31/03, and the end, 01/03, are swapped on purpose.
		periodo(tela, "txtDataIni", "txtDataFin", "2098-03-31", "2098-03-01");
		clica(tela.getBtnConsultar());
		assertEquals("A data final não pode ser menor que a data inicial.", respondeMensagem(0));
	}
}
