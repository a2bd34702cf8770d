package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8109 (Análise de Documentos) opened from the menu: the exit documents of the entity and period, in number order. */
public class SRF8109Test {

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
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8109", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	@Test
	public void listaOsNaoAtualizados() throws Exception {
		// 32902's financial integration is still to update at SRF2502 (ea01scf 2), 32901 has none to update
		executaSql("UPDATE Ea01 SET ea01scf = 2 WHERE ea01id = 32902");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8109", "ZZ01", "01/03/2098", "02/03/2098", tela -> clica(campo(tela, "rdoNaoAtualizados")));
		assertTrue(texto, texto.contains("|32902|") && !texto.contains("|32901|"));
	}

	/**
	 * The invoice SRF2001 makes from an order typed in SCV3001 (srfFaturaPedidoDigitado) with Quantidade and Total chosen: the document's columns and
	 * the item columns each under its own name, the document's 3 / 32,50 on its first item line, each item's own values under the item columns, and
	 * the total of each.
	 */
	@Test
	public void colunasDoDocumentoEDoItem() throws Exception {
		try {
			srfFaturaPedidoDigitado();
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8109", "ZZ69", null, null, tela -> {
				escolheNoCombo(campo(tela, "panelColunaCalculada1"), "cmbCampos", new sam.vo.ListItem<String>("#vlr0"));
				escolheNoCombo(campo(tela, "panelColunaCalculada2"), "cmbCampos", new sam.vo.ListItem<String>("#vlr3"));
			});
			assertTrue(texto, texto.contains("|QUANTIDADE|TOTAL|QUANTIDADE (item)|TOTAL (item)|") && !texto.contains("valor_"));
			assertTrue(texto, texto.contains("|ZZ PRODUTO SCV|3,00|32,50|2,00|20,00|") && texto.contains("|ZZ PRODUTO SCV|||1,00|12,50|"));
			assertTrue(texto, texto.contains("|Total|") && texto.contains("|3,00|32,50|3,00|32,50|"));
		} finally {
			srfApagaPedidoFaturado();
		}
	}
}
