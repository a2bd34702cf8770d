package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8206 (Itens Vendidos/Projetados por Mês) opened from the menu: the item's quantity sold month by month, its total and monthly average. */
public class SRF8206Test {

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
	public void somaOItemPorMes() throws Exception {
		SRF8206 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8206");
		try {
			String texto = projetaSrf(tela, "btlAb50", "ZZI01", "btlAb80", "ZZ01");
			// 100 + 250 in March, nothing in April: 350 in all, 175 a month (no totals in value field 3)
			assertTrue(texto, texto.contains("|ZZI01|ZZ ITEM DE TESTE|350,00|0,00|0,00|0,00|350,00|0,00|175,00|0,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
