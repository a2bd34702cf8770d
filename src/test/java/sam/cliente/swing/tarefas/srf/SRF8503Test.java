package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SRF8503 (Clientes a Prospectar) opened from the menu: the customer whose last sale falls in the period, with its date and value. */
public class SRF8503Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("UPDATE Ab80 SET ab80cdtvda = '2098-03-01' WHERE ab80id = 32901");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaAUltimaVenda() throws Exception {
		SRF8503 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8503");
		try {
			marca(tela, true, "chkConsiderarEntidadesSemRepresentante");
			faixa(tela, "btlAb80", "ZZ01");
			periodo(tela, "txtDtUVdaInicial", "txtDtUVdaFinal", "2098-03-01", "2098-03-31");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|ZZ01|ZZ ENTIDADE|ZZ ENTIDADE DE TESTE|02/03/2098|250,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
