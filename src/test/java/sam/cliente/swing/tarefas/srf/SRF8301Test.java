package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SRF8301 (Projeção por Itens) opened from the menu: month by month, the item's projection (SRF0102's Ea20) beside the quantity sold, and
 * their totals; with SRF0102's fixed item (PROJITEMFIXO) the invoices of every item counted under it.
 */
public class SRF8301Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// the item's projections of March (5 / 50,00) and April (3 / 30,00)
		executaSql("INSERT INTO Ea20 (ea20id, aa65, ea20ano, ea20mes, ea20ent, ea20item, ea20qtde, ea20valor) VALUES (32901, 1, 2098, 3, 32901, 32901, 5, 50), "
				+ "(32902, 1, 2098, 4, 32901, 32901, 3, 30)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id IN (76901, 76902)", "DELETE FROM Ea20 WHERE ea20item BETWEEN 69001 AND 69009");
		srfApagaPedidoFaturado();
		apagaDocumentosSrf();
	}

	@Test
	public void projetaOItem() throws Exception {
		SRF8301 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8301");
		try {
			String texto = projetaSrf(tela, "btlAb50", "ZZI01");
			// March: projected 5 / 50,00, sold 100 + 250; April: projected 3 / 30,00, nothing sold; no totals in value field 3
			assertTrue(texto, texto.contains("|ZZI01|ZZ ITEM DE TESTE|5,00|50,00|350,00|0,00|3,00|30,00|0,00|0,00|8,00|80,00|350,00|0,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void comOItemFixoSomaAsVendasDosItens() throws Exception {
		// the fixed item ZZI69F (a product, as PROJMPSITEM 1 says), which no invoice carries
		srfFaturaPedidoDigitado("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (69003, 'ZZ PROJECAO', 'ZZ PROJECAO SCV')",
				"INSERT INTO Ab50 SELECT (jsonb_populate_record(NULL::Ab50, to_jsonb(a) || '{\"ab50id\": 69003, \"ab50codigo\": \"ZZI69F\", \"ab50item\": 69003}')).* FROM Ab50 a WHERE ab50id = 69001");
		srfParametro(76901, "PROJITEMFIXO", "ZZI69F");
		srfParametro(76902, "PROJMPSITEM", "1");
		srfDigitaProjecao("ZZ69", "ZZI69F", "12", "60,00");
		SRF8301 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8301");
		try {
			LocalDate hoje = LocalDate.now();
			String texto = projetaSrfNoPeriodo(tela, hoje.withDayOfMonth(1).toString(), hoje.withDayOfMonth(hoje.lengthOfMonth()).toString());
			// projected 12 / 60,00 for the fixed item; invoiced ZZI69 2 / 20,00 and ZZI69B 1 / 12,50
			assertTrue(texto, texto.contains("|ZZI69F|ZZ PROJECAO SCV|12,00|60,00|3,00|32,50|12,00|60,00|3,00|32,50|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
