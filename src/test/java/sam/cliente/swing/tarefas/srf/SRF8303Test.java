package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8303 (Projeção por Representantes) opened from the menu: month by month, the representative and item's projection (SRF0102's Ea20) beside the quantity sold, and their totals. */
public class SRF8303Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// ZZ01 is also a representative (ab80rep 1), as the representative range's lookups offer only those
		executaSql("UPDATE Ab80 SET ab80rep = 1 WHERE ab80id = 32901", "UPDATE Ea01 SET ea01rep0 = 32901 WHERE ea01id IN (32901, 32902)",
				"INSERT INTO Ea20 (ea20id, aa65, ea20ano, ea20mes, ea20rep, ea20ent, ea20item, ea20qtde, ea20valor) VALUES (32901, 1, 2098, 3, 32901, 32901, 32901, 5, 50)");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void projetaPorRepresentante() throws Exception {
		SRF8303 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8303");
		try {
			String texto = projetaSrf(tela, "btlAb50", "ZZI01", "btlAb80Rep", "ZZ01");
			// March: projected 5 / 50,00 for the representative, sold 100 + 250; nothing in April (no totals in value field 3)
			assertTrue(texto, texto.contains("|ZZ01|ZZ ENTIDADE|ZZI01|ZZ ITEM DE TESTE|5,00|50,00|350,00|0,00|0,00|0,00|0,00|0,00|5,00|50,00|350,00|0,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
