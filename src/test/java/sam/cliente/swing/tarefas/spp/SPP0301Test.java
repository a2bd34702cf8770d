package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0301 (Criar Sub-Documentos) opened from the menu: the planned document chosen gets a new batch with one sub-document of its process line. */
public class SPP0301Test extends ComDadosSpp {

	private static final String NOVOS = "SELECT ba111id FROM Ba111 WHERE ba111batch IN (SELECT ba11id FROM Ba11 WHERE ba11ident = 'ZZ LOTE NOVO')";

	private SPP0301 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ba10 SET ba10stat = 0 WHERE ba10id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0301");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("UPDATE Ba101 SET ba111 = NULL WHERE ba101id = 52001", "DELETE FROM Ba1111 WHERE ba1111 IN (" + NOVOS + ")", "DELETE FROM Ba111 WHERE ba111id IN (" + NOVOS + ")",
				"DELETE FROM Ba11 WHERE ba11ident = 'ZZ LOTE NOVO'");
	}

	@Test
	public void criaOBatch() throws Exception {
		emEdt(() -> tela.getTxtBatch().setValor("ZZ LOTE NOVO"));
		assertEquals(true, selecionaLinhaSpp(tela.getSprBa10s(), "Número", 52001) >= 0);
		clica(tela.getBtnCriar());
		assertEquals("Deseja criar sub-documentos selecionados?", respondeMensagem(0));
		assertEquals("Sub-documentos criados com sucesso.", respondeMensagem(0));
		assertEquals("52001|5.00|1", valorSql("SELECT ba111item || '|' || round(ba111qtproc, 2) || '|' || (SELECT ba10stat FROM Ba10 WHERE ba10id = 52001) FROM Ba111 WHERE ba111id IN (" + NOVOS + ")"));
	}

	@Test
	public void recusaSemDocumentoSelecionado() throws Exception {
		emEdt(() -> tela.getSprBa10s().clearSelection());
		clica(tela.getBtnCriar());
		assertEquals("Nenhum documento selecionado.", respondeMensagem(0));
	}
}
