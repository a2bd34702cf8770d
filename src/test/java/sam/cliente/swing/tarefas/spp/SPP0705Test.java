package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0705 (Cancelar Início da Produção) opened from the menu: the started sub-document chosen goes back to not started. */
public class SPP0705Test extends ComDadosSpp {

	private SPP0705 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ba111 SET ba111producao = 1, ba111realdti = CURRENT_DATE WHERE ba111id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0705");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void cancelaOInicio() throws Exception {
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		clica(tela.getBtnCancelarProducao());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("0", valorSql("SELECT count(*) FROM Ba111 WHERE ba111id = 52001 AND (ba111producao = 1 OR ba111realdti IS NOT NULL)"));
	}

	@Test
	public void recusaSemSubDocumentoSelecionado() throws Exception {
		clica(tela.getBtnMostrar());
		emEdt(() -> tela.getSprSubDocs().clearSelection());
		clica(tela.getBtnCancelarProducao());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Necessário selecionar pelo menos um sub-documento.", respondeMensagem(0));
	}
}
