/*
 * The print test points document type 52001 at layout SPP0320R1 before opening the screen, prints
 * batch 52001 and reads the report text. The refusal test opens the screen without that update,
 * confirms and expects the missing-path message. The window is opened inside each test, so limpa
 * only disposes it when it exists.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** SPP0320 (Impressão de Sub-Documento de Produção - IDM) opened from the menu: the sub-documents of the batch are printed with the layout of the sub-documents' type. */
public class SPP0320Test extends ComDadosSpp {

	private SPP0320 tela;

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void imprimeOsSubDocumentos() throws Exception {
		// This must run before abreTarefa. Id 52001 is the type of the sub-documents being
		// printed.
		executaSql("UPDATE Ab15 SET ab15faturaidm = 'SPP0320R1' WHERE ab15id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0320");
		// A range from 52001 to 52001 limits the print to that single batch.
		faixa(tela, "controleBa11numInicial", "controleBa11numFinal", 52001L);
		clica(tela.getBtnImprimir());
		assertEquals("Confirma a Impressão dos Sub-Documentos de Produção informados?", respondeMensagem(0));
		String texto = sppRelatorioExibido();
		contemTodos(texto, "|LOTE-SPP|", "|52001|", "|ZZP|", "|ZZSPP01|");
	}

	@Test
	public void recusaSemLayout() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0320");
		clica(tela.getBtnImprimir());
		assertEquals("Confirma a Impressão dos Sub-Documentos de Produção informados?", respondeMensagem(0));
		assertEquals("Não foi encontrado caminho do relatório no tipo de documento e nem escolhido em tela.", respondeMensagem(0));
	}
}
