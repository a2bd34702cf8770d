package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0205 (Ajuste das Quantidades Fixas no Documento de Produção) opened from the menu: the fixed-quantity component of the planned document goes back to the composition's quantity; a document of no plan is listed. */
public class SPP0205Test extends ComDadosSpp {

	private SPP0205 tela;

	@Before
	public void prepara() throws Exception {
		// the composition's process ZZP uses 2 of ZZSPP01, a fixed quantity; the planned document holds 10 of it
		executaSql("UPDATE Ba10 SET ba10stat = 0 WHERE ba10id = 52001",
				"INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq, ab761seqant, ab761ultproc, ab761adiantamento, ab761incremento, ab761multiplicador) VALUES (66001, 52001, 52001, 1, 0, 1, 0, 0, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611qt, ab7611qtfixa, ab7611seq) VALUES (66001, 66001, 52001, 2, 1, 1)",
				"INSERT INTO Ba1011 (ba1011id, ba1011, ab50, ba1011seq, ba1011qtp, ba1011qtr, ba1011qtfixa, ba1011unit, ba1011real) VALUES (66001, 52001, 52001, 1, 10, 0, 1, 0, 0)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0205");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		String novo = "SELECT ba101id FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 WHERE ba10tipo = 52002 AND ba10num = 52002)";
		executaSql("DELETE FROM Ba1011 WHERE ba1011id = 66001 OR ba1011 IN (" + novo + ")", "DELETE FROM Ba101 WHERE ba101id IN (" + novo + ")",
				"DELETE FROM Ab7611 WHERE ab7611id = 66001", "DELETE FROM Ab761 WHERE ab761id = 66001");
	}

	@Test
	public void listaODocumentoSemPlano() throws Exception {
		// a document made in SPP0201, of no production plan
		naInclusao("sam.cliente.swing.tarefas.spp.SPP0201", (SPP0201 t) -> {
			marca(t.getPnlMps(), true, "rdoProduto");
			escolheId(t, "controleBa10tipo", 52002L);
			escolheId(t, "controleBa10comp", 52001L);
			digitaESai(t.getTxtBa10qta(), "3");
			aciona(t, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ba10 WHERE ba10tipo = 52002 AND ba10num = 52002") == 1);
			return null;
		});
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0205");
		navegaESai(tela.getNvgAb15codigoDocProd(), "ZZDP", tela.getBtnMostrar());
		clica(tela.getBtnMostrar());
		espera(() -> tela.getSprDocs().getRowCount() == 2);
		assertEquals(1, selecionaLinhaSpp(tela.getSprDocs(), "Doc. Prod.", 52002));
	}

	@Test
	public void ajustaAQuantidadeFixa() throws Exception {
		navegaESai(tela.getNvgAb15codigoDocProd(), "ZZDP", tela.getBtnMostrar());
		clica(tela.getBtnMostrar());
		espera(() -> tela.getSprDocs().getRowCount() == 1);
		assertEquals(0, selecionaLinhaSpp(tela.getSprDocs(), "Doc. Prod.", 52001));
		clica(tela.getBtnAjustar());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
		assertEquals("2.00|1", valorSql("SELECT round(ba1011qtp, 2) || '|' || (SELECT ba10ajusteqtfixa FROM Ba10 WHERE ba10id = 52001) FROM Ba1011 WHERE ba1011id = 66001"));
	}
}
