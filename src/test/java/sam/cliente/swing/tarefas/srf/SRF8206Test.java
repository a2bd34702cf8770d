package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8206 (Itens Vendidos/Projetados por Mês) opened from the menu: month by month, the item's projection (SRF0102's Ea20) beside the quantity sold, and their totals. */
public class SRF8206Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ea20 (ea20id, aa65, ea20ano, ea20mes, ea20ent, ea20item, ea20qtde, ea20valor) VALUES (32901, 1, 2098, 3, 32901, 32901, 5, 50)");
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
			// March: projected 5 / 50,00, sold 100 + 250; nothing in April (no totals in value field 3)
			assertTrue(texto, texto.contains("|ZZI01|ZZ ITEM DE TESTE|5,00|50,00|350,00|0,00|0,00|0,00|0,00|0,00|5,00|50,00|350,00|0,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
