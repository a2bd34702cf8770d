package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0301 (Criar Sub-Documentos) opened from the menu: the planned document chosen gets a new batch with one sub-document of each process line, a sub-product's only for what its stock does not hold when asked. */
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
				"DELETE FROM Ba11 WHERE ba11ident = 'ZZ LOTE NOVO'", "DELETE FROM Ba101 WHERE ba101id = 66021", "DELETE FROM Bc03 WHERE bc03id = 66021", "DELETE FROM Ab50 WHERE ab50id = 66021",
				"DELETE FROM Aa50 WHERE aa50id = 66021");
	}

	@Test
	public void criaOBatch() throws Exception {
		// the document also makes 5 of the sub-product ZZSPP21, of which 3 are in stock
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (66021, 'ZZ SEMI SPP', 'ZZ SEMI SPP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (66021, 1, 2, 'ZZSPP21', 66021, 'UN', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (66021, 1, 66021, 3)", "INSERT INTO Ba101 (ba101id, ba10, ab73, ab50) VALUES (66021, 52001, 52001, 66021)");
		digitaESai(tela.getTxtBatch(), "ZZ LOTE NOVO");
		marca(tela, true, "chkEstoqueDisponivel");
		assertEquals(true, selecionaLinhaSpp(tela.getSprBa10s(), "Número", 52001) >= 0);
		clica(tela.getBtnCriar());
		assertEquals("Deseja criar sub-documentos selecionados?", respondeMensagem(0));
		assertEquals("Sub-documentos criados com sucesso.", respondeMensagem(0));
		// the sub-product's sub-document makes only the 2 the stock does not hold
		assertEquals("52001|5.00|1,66021|2.00|1", linhasSql("SELECT ba111item || '|' || round(ba111qtproc, 2) || '|' || (SELECT ba10stat FROM Ba10 WHERE ba10id = 52001) FROM Ba111 WHERE ba111id IN ("
				+ NOVOS + ") ORDER BY ba111item"));
	}

	@Test
	public void recusaSemDocumentoSelecionado() throws Exception {
		tiraSelecao(tela.getSprBa10s());
		clica(tela.getBtnCriar());
		assertEquals("Nenhum documento selecionado.", respondeMensagem(0));
	}
}
