package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0322 (Análise dos Apontamentos) opened from the menu: the time entries of the sub-document's activities in the period are listed. */
public class SPP0322Test extends ComDadosSpp {

	private SPP0322 tela;

	@Before
	public void prepara() throws Exception {
		sppCriaApontamentos();
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0322");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaApontamentos();
	}

	@Test
	public void listaOsApontamentos() throws Exception {
		faixa(tela, "controleBa11numInicial", "controleBa11numFinal", 52001L);
		faixa(tela, "controleBa111Ini", "controleBa111Fin", 52001L);
		faixa(tela, "controleAb77Ini", "controleAb77Fin", 66001L);
		periodo(tela, "txtdataIni", "txtdataFim", "2098-03-01", "2098-03-31");
		String texto = visualiza(tela);
		contemTodos(texto, "|ZZA|", "|ZZC|", "|52001|");
	}

	/** The batch 52001 picked in the list of batches (not typed as a range): its activity's time entry is listed. */
	@Test
	public void listaOBatchEscolhidoNaLista() throws Exception {
		escolheNaListaDaFaixa(tela, "btlBa11", 52001L);
		periodo(tela, "txtdataIni", "txtdataFim", "2098-03-01", "2098-03-31");
		String texto = visualiza(tela);
		contemTodos(texto, "|ZZA|", "|ZZC|", "|52001|");
	}

	@Test
	public void recusaSemDataInicial() throws Exception {
		preencheCampos(tela, "txtdataIni", null);
		aciona(tela, "visualizarAction");
		assertEquals("Necessário mencionar a data inicial.", respondeMensagem(0));
	}
}
