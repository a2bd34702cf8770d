package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8303 (Projeção por Representantes) opened from the menu: the representative and item's quantity sold month by month, its total and monthly average. */
public class SRF8303Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// ZZ01 is also a representative (ab80rep 1), as the representative range's lookups offer only those
		executaSql("UPDATE Ab80 SET ab80rep = 1 WHERE ab80id = 32901", "UPDATE Ea01 SET ea01rep0 = 32901 WHERE ea01id IN (32901, 32902)");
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
			// 100 + 250 in March, nothing in April: 350 in all, 175 a month (no totals in value field 3)
			assertTrue(texto, texto.contains("|ZZ01|ZZ ENTIDADE|ZZI01|ZZ ITEM DE TESTE|350,00|0,00|0,00|0,00|350,00|0,00|175,00|0,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
