package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8102 (Documentos por Itens) opened from the menu: the exit documents of the entity and period, in number order, grouped pelo item. */
public class SRF8102Test {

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
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8102", "ZZ01", "01/03/2098", "02/03/2098", tela -> marca(campo(tela, "pnlChkMps"), true, "chkProduto"));
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
		assertTrue(texto, texto.contains("ZZI01|"));
	}

	/** Only the items of the kinds ticked: with Serviço alone the product ZZI01 is not listed, with Produto too it is. */
	@Test
	public void listaSoOsTiposMarcados() throws Exception {
		for (boolean produto : new boolean[] { false, true }) {
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8102", "ZZ01", "01/03/2098", "02/03/2098", tela -> {
				marca(campo(tela, "pnlChkMps"), true, "chkServico");
				marca(campo(tela, "pnlChkMps"), produto, "chkProduto");
			});
			assertTrue(texto, texto.contains("ZZI01|") == produto);
		}
	}
}
