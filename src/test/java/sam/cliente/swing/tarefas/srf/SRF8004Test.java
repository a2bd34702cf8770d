package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8004 (Resumo por Entidades) opened from the menu: the exit documents of the entity and period, in number order, grouped pela entidade. */
public class SRF8004Test {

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
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8004", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
		assertTrue(texto, texto.contains("ZZ01|"));
	}
	/** The invoice SRF2001 makes from an order typed in SCV3001 (srfFaturaPedidoDigitado), its items at a local, is listed with the ranges proposed (Ramo de Atividade empty). */
	@Test
	public void listaANotaFaturadaComAsFaixasPropostas() throws Exception {
		try {
			srfFaturaPedidoDigitado();
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8004", "ZZ69", null, null);
			assertTrue(texto, texto.contains("|ZZ69|ZZ69P|"));
		} finally {
			srfApagaPedidoFaturado();
		}
	}

	/** The birth-date period leaves out the entity born outside it (1980, the period the nineties) with its documents. */
	@Test
	public void filtraPeloNascimento() throws Exception {
		executaSql("UPDATE Aa80 SET aa80nasc = '1980-05-10' WHERE aa80id = 32901");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8004", "ZZ01", "01/03/2098", "02/03/2098",
				tela -> preencheCampos(tela, "txtDtNascInicial", "01/01/1990", "txtDtNascFinal", "31/12/1999"));
		assertTrue(texto, !texto.contains("|32901|") && !texto.contains("|32902|"));
	}
}
