/*
 * Tests deletion of FCI calculations by date. Setup adds sheet 32901 for the item with
 * calculations dated 2098-04-01 and 2098-05-01. The test limits the items to ZZI01 and enters
 * 01/04/2098, then answers confirmation and success. Only the May calculation may remain.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SRF0403 (Exclusão de Cálculos) opened from the menu: the FCI calculations of the date are deleted, those of other dates stay. */
public class SRF0403Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ea60 (ea60id, aa65, ea60item) VALUES (32901, 1, 32901)",
				"INSERT INTO Ea601 (ea601id, ea601fci, ea601data, ea601ci) VALUES (32901, 32901, '2098-04-01', 10), (32902, 32901, '2098-05-01', 20)");
	}

	@After
	public void limpa() throws Exception {
		// Calculations are deleted before their sheet, in case the test left any.
		executaSql("DELETE FROM Ea601 WHERE ea601fci = 32901",
				"DELETE FROM Ea60 WHERE ea60id = 32901");
		apagaDocumentosSrf();
	}

	@Test
	public void excluiOsCalculosDaData() throws Exception {
		SRF0403 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0403");
		try {
			TextFieldData data = campo(tela, "txtData");
			faixa(tela, "btlAb50", "ZZI01");
			digitaESai(data, "01/04/2098");
			String[] respostas = clicaERespondeMensagens(tela, "btnOk", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("2098-05-01", calculos());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String calculos() throws Exception {
		// Remaining dates in order; the two from setup must shrink to the one not chosen.
		return valorSql("SELECT string_agg(CAST(CAST(ea601data AS date) AS varchar), ',' ORDER BY ea601data) FROM Ea601 WHERE ea601fci = 32901");
	}
}
