package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SPP0220 (Listar Documentos de Produção) opened from the menu: the documents of the type in the statuses ticked are listed. */
public class SPP0220Test extends ComDadosSpp {

	private SPP0220 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0220");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		navegaESai(tela.getNvgBa10tipo(), "ZZDP", tela.getChkConcluido());
		marca(tela, true, "chkSubDoc");
		String texto = visualiza(tela);
		contemTodos(texto, "|ZZSPP01|", "52001");
	}

	@Test
	public void recusaSemStatus() throws Exception {
		marca(tela, false, "chkPlanejado", "chkSubDoc", "chkEmProducao", "chkConcluido");
		aciona(tela, "visualizarAction");
		assertEquals("Necessário informar Status.", respondeMensagem(0));
	}
}
