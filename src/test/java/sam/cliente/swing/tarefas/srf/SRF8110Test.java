package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8110 (Documentos por BC Crédito de Pis/Cofins) opened from the menu: the exit documents of the entity and period, in number order; an invoice's items by their credit base. */
public class SRF8110Test {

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
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8110", null, "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	/**
	 * The invoice SRF2001 makes from an order typed in SCV3001, whose items have the PCD's local (srfFaturaPedidoDigitado), its items on the credit
	 * bases 01 (20,00) and 02 (12,50): the range 01 to 02 lists each item under its credit base, with the totals; the range 02 only the item of 02.
	 */
	@Test
	public void listaOsItensPelaBaseDeCredito() throws Exception {
		try {
			srfFaturaPedidoDigitado();
			srfBasesDeCreditoDosItens();
			String texto = srfImprimePorBaseDeCredito("sam.cliente.swing.tarefas.srf.SRF8110", null, "01", "02");
			assertTrue(texto, texto.contains("|01|ZZ69P|") && texto.contains("|ZZI69|ZZ PRODUTO SCV|20,00|01|Total|||||||||20,00|")
					&& texto.contains("|ZZI69B|ZZ PRODUTO SCV|12,50|02|Total|||||||||12,50||Total|||||||||32,50|"));
			texto = srfImprimePorBaseDeCredito("sam.cliente.swing.tarefas.srf.SRF8110", null, "02", "02");
			assertTrue(texto, !texto.contains("|ZZI69|") && texto.contains("|ZZI69B|ZZ PRODUTO SCV|12,50|02|Total|||||||||12,50||Total|||||||||12,50|"));
		} finally {
			srfApagaBasesDeCredito();
			srfApagaPedidoFaturado();
		}
	}
}
