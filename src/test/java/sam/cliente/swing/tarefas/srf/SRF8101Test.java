package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8101 (Documentos) opened from the menu: the exit documents of the entity and period, in number order. */
public class SRF8101Test {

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
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8101", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}
	/** Subtotalled by type and day, each document comes under its type and issue day. */
	@Test
	public void subtotalPorTipoEDia() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8101", "ZZ01", "01/03/2098", "02/03/2098", tela -> clicaEm(tela, "rdoSubTotalizarTipoDia"));
		assertTrue(texto, texto.contains("|ZZ1 2098-03-01|") && texto.contains("|ZZ1 2098-03-02|"));
	}

	/** With only 'Autorizada' chosen among the NF-e states, the authorised invoice 32901 is listed, the rejected 32902 not. */
	@Test
	public void somenteAsNfeDosEstadosEscolhidos() throws Exception {
		executaSql("UPDATE Ab15 SET ab15modelo = '55' WHERE ab15id = 32901", "UPDATE Ea01 SET ea01validnfe = 3 WHERE ea01id = 32901", "UPDATE Ea01 SET ea01validnfe = 4 WHERE ea01id = 32902");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8101", "ZZ01", "01/03/2098", "02/03/2098", tela -> {
			javax.swing.JList<?> estados = campo(tela, "lstValidacaoNfe");
			clicaItemDaLista(estados, 2, false);
		});
		assertTrue(texto, texto.contains("|32901|") && !texto.contains("|32902|"));
	}
}
