package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8208 (Itens por Estado) opened from the menu: the exit documents of the entity and period, in number order. */
public class SRF8208Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		srfEnderecaDocumentos();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8208", "ZZ01", "01/03/2098", "02/03/2098", tela -> marca(campo(tela, "pnlChkMps"), true, "chkProduto"));
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}
}
