package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0203 (Impressão de Documento de Produção - IDM) opened from the menu: the documents of the type are printed with the layout the type names. */
public class SPP0203Test extends ComDadosSpp {

	private SPP0203 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab15 SET ab15faturaidm = 'SPP0203R1' WHERE ab15id = 52002");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0203");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void imprimeOsDocumentos() throws Exception {
		navegaESai(tela.getNvgBa10tipo(), "ZZDP", tela.getBtnImprimir());
		clica(tela.getBtnImprimir());
		assertEquals("Confirma a Impressão dos Documentos de Produção informados?", respondeMensagem(0));
		String texto = sppRelatorioExibido();
		contemTodos(texto, "|ZZDP|", "|52001|", "|ZZSPP01|", "|ZZP|");
	}

	@Test
	public void recusaSemTipo() throws Exception {
		clica(tela.getBtnImprimir());
		assertEquals("Necessário informar o tipo do documento", respondeMensagem(0));
	}
}
