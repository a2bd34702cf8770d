package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SRF8003 (Resumo por Itens) opened from the menu: the invoice SRF2001 makes from an order typed in SCV3001 (srfFaturaPedidoDigitado), in the state of the
 * municipality typed on the order (the UF range proposed), is listed under its items.
 */
public class SRF8003Test {

	@Before
	public void cria() throws Exception {
		entra();
		srfFaturaPedidoDigitado();
	}

	@After
	public void limpa() throws Exception {
		srfApagaPedidoFaturado();
	}

	@Test
	public void listaANotaFaturadaNoEstadoDoPedido() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8003", "ZZ69", null, null, tela -> marca(campo(tela, "pnlChkMps"), true, "chkProduto"));
		assertTrue(texto, texto.contains("|ZZI69|ZZ69P|") && texto.contains("|ZZI69B|ZZ69P|"));
	}
}
