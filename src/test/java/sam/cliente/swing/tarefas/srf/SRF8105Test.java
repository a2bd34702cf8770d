package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8105 (Documentos por Transportadoras) opened from the menu: the exit documents of the entity and period, in number order. */
public class SRF8105Test {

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
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8105", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}
	/** With Redespacho chosen and the carrier range on ZZT4, the documents are grouped by their redispatch carrier ZZT4 (32901 only), not by the dispatch one ZZT3. */
	@Test
	public void porRedespachoNaFaixaDaTransportadora() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32944, 'ZZ TRANSP 3', 'ZZ TRANSP 3', '00000000000'), (32945, 'ZZ TRANSP 4', 'ZZ TRANSP 4', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80trans) VALUES (32944, 1, 'ZZT3', 32944, 1), (32945, 1, 'ZZT4', 32945, 1)",
				"INSERT INTO Ea012 (ea012id, ea012doc, ea012despacho, ea012redespacho) VALUES (32913, 32901, 32944, 32945), (32914, 32902, 32944, 32944)");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8105", "ZZ01", "01/03/2098", "02/03/2098", tela -> {
			clicaEm(tela, "rdoRedespacho");
			faixa(tela, "btlAb80Trans", "ZZT4");
		});
		assertTrue(texto, texto.contains("|ZZT4|") && texto.contains("|32901|") && !texto.contains("|32902|") && !texto.contains("ZZT3"));
	}
}
