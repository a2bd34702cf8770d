package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8302 (Projeção por Entidades) opened from the menu: month by month, the entity and item's projection (SRF0102's Ea20) beside the quantity and total sold, and their totals. */
public class SRF8302Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea20 WHERE ea20item BETWEEN 69001 AND 69009");
		srfApagaPedidoFaturado();
		apagaDocumentosSrf();
	}

	@Test
	public void projetaPorEntidade() throws Exception {
		SRF8302 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8302");
		try {
			String texto = projetaSrf(tela, "btlAb50", "ZZI01", "btlAb80", "ZZ01");
			// no projection; 100 + 250 sold in March, nothing in April (no totals in value field 3)
			assertTrue(texto, texto.contains("|ZZ01|ZZ ENTIDADE|ZZI01|ZZ ITEM DE TESTE|0,00|0,00|350,00|0,00|0,00|0,00|0,00|0,00|0,00|0,00|350,00|0,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mostraAProjecaoDigitadaEAVenda() throws Exception {
		srfFaturaPedidoDigitado();
		srfDigitaProjecao("ZZ69", "ZZI69", "12", "60,00");
		SRF8302 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8302");
		try {
			LocalDate hoje = LocalDate.now();
			String texto = projetaSrfNoPeriodo(tela, hoje.withDayOfMonth(1).toString(), hoje.withDayOfMonth(hoje.lengthOfMonth()).toString(), "btlAb50", "ZZI69", "btlAb80", "ZZ69");
			// projected 12 / 60,00 in SRF0102; invoiced 2 x 10,00 by SRF2001
			assertTrue(texto, texto.contains("|ZZ69|ZZ CLIENTE SCV|ZZI69|ZZ PRODUTO SCV|12,00|60,00|2,00|20,00|12,00|60,00|2,00|20,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
