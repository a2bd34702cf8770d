package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SPP0321 (Ficha de Apontamentos) opened from the menu: the batch's sub-document ticked is printed with its activities and resources and their time entries, or
 * with the blank lines asked.
 */
public class SPP0321Test extends ComDadosSpp {

	private SPP0321 tela;

	@Before
	public void prepara() throws Exception {
		sppCriaApontamentos();
		sppCriaCapacidade();
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0321");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaApontamentos();
		sppApagaCapacidade();
	}

	@Test
	public void imprimeOSubDocumento() throws Exception {
		navegaESai(tela.getNvgBa11num(), "52001", tela.getBtnMostrar());
		clica(tela.getBtnMostrar());
		espera(() -> tela.getSprSubDoc().getRowCount() == 1);
		digitaNaCelula(tela.getSprSubDoc(), 0, "Listar", true);
		String texto = visualiza(tela);
		contemTodos(texto, "|52001|", "|ZZA|", "|ZZ ATIVIDADE SPP|", "|ZZR|", "|ZZ RECURSO SPP|");
		// without the entries, 3 blank lines for each resource and 1 for each activity
		clicaEm(tela, "rdoSemApontamentos", "rdoLinhasApontamentosInformada");
		preencheCampos(tela, "txtLinhasApontamentosAtividades", 1, "txtLinhasApontamentosRecursos", 3);
		texto = visualiza(tela);
		assertEquals(1, texto.split("\\|ZZA\\|", -1).length - 1);
		assertEquals(3, texto.split("\\|ZZR\\|", -1).length - 1);
	}

	@Test
	public void recusaSemSubDocumentoMarcado() throws Exception {
		navegaESai(tela.getNvgBa11num(), "52001", tela.getBtnMostrar());
		clica(tela.getBtnMostrar());
		espera(() -> tela.getSprSubDoc().getRowCount() == 1);
		digitaNaCelula(tela.getSprSubDoc(), 0, "Listar", false);
		aciona(tela, "visualizarAction");
		assertEquals("Nenhum item selecionado, a listagem não será exibida.", respondeMensagem(0));
	}
}
