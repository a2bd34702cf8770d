package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8301 (Projeção por Itens) opened from the menu: the item's quantity sold month by month, its total and monthly average. */
public class SRF8301Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void projetaOItem() throws Exception {
		SRF8301 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8301");
		try {
			String texto = projetaSrf(tela, "btlAb50", "ZZI01");
			// 100 + 250 in March, nothing in April: 350 in all, 175 a month (no totals in value field 3)
			assertTrue(texto, texto.contains("|ZZI01|ZZ ITEM DE TESTE|350,00|0,00|0,00|0,00|350,00|0,00|175,00|0,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
