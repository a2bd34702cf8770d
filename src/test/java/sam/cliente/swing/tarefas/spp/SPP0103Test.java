package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0103 (Processar Produção a Partir do Plano) opened from the menu: the open plan's line becomes a production document whose sub-document starts;
 * a semi-finished component with a formula is exploded from its own composition one level down; a component without stock is swapped for
 * its alternative when asked; reserving only, the planned quantity of the process's material is reserved and the sub-document gets the process's
 * activity and resource; the order keeps the planned costs SPP0201 shows. */
public class SPP0103Test extends ComDadosSpp {

	private SPP0103 tela;

	private static final String SUBDOCS = "SELECT ba111 FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 WHERE ba10itemplano = 52002)";

	@Before
	public void prepara() throws Exception {
		// the product's composition has one process; the finished product may enter in status Z9 (FIMPRODSTAT); plan 52002 is still open (0), as the
		// screen processes only open plans
		executaSql("UPDATE Ba01 SET ba01stat = 0 WHERE ba01id = 52002",
				"INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq, ab761seqant, ab761ultproc) VALUES (80001, 52001, 52001, 1, 0, 1)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (80002, 1, 'Z9', 1)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (80003, 'SPP', 'FIMPRODSTAT', 'Z9')");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0103");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaProducao();
		executaSql("DELETE FROM Ba1111 WHERE ba1111 IN (" + SUBDOCS + ")", "DELETE FROM Ba1112 WHERE ba1112 IN (" + SUBDOCS + ")",
				"DELETE FROM Ba1113 WHERE ba1113 IN (" + SUBDOCS + ")", "DELETE FROM Ba1114 WHERE ba111 IN (" + SUBDOCS + ")",
				"DELETE FROM Ba11 WHERE ba11id IN (SELECT ba111batch FROM Ba111 WHERE ba111id IN (" + SUBDOCS + "))", "DELETE FROM Ba111 WHERE ba111id IN (" + SUBDOCS + ")",
				"DELETE FROM Ba1011 WHERE ba1011 IN (SELECT ba101id FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 WHERE ba10itemplano = 52002))",
				"DELETE FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 WHERE ba10itemplano = 52002)", "DELETE FROM Ba10 WHERE ba10itemplano = 52002",
				"DELETE FROM Ab01 WHERE ab01id = 80003", "DELETE FROM Ab54 WHERE ab54id = 80002", "DELETE FROM Ab761 WHERE ab761id IN (80001, 80002)",
				"DELETE FROM Ab7611 WHERE ab7611id IN (80001, 80002)", "DELETE FROM Ab76111 WHERE ab76111id = 80001", "DELETE FROM Bc02 WHERE bc02item IN (52004, 52005)",
				"DELETE FROM Bc03 WHERE ab50 IN (52004, 52005)");
	}

	@Test
	public void processaOPlano() throws Exception {
		processaPlano();
		assertEquals("8|2", valorSql("SELECT trim_scale(ba10qta) || '|' || ba10stat FROM Ba10 WHERE ba10itemplano = 52002"));
		assertEquals("1|8", valorSql("SELECT ba111producao || '|' || trim_scale(ba111qtproc) FROM Ba111 WHERE ba111id IN (" + SUBDOCS + ")"));
		assertEquals("8|1", valorSql("SELECT trim_scale(ba011destprod) || '|' || ba01dp FROM Ba011 INNER JOIN Ba01 ON ba011plano = ba01id WHERE ba011id = 52002"));
	}

	@Test
	public void explodeASubComposicao() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (52003, 'ZZ SEMI SPP', 'ZZ SEMI SPP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (52003, 1, 2, 'ZZSPP03', 52003, 'UN', 0)",
				"INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (52003, 1, 52003, 1)",
				"INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq, ab761seqant, ab761ultproc) VALUES (80002, 52003, 52001, 1, 0, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt, ab7611formula) VALUES (80001, 80001, 52003, 1, 2, 1)");
		processaPlano();
		assertEquals("1,1.1", linhasSql("SELECT ba101nivel FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 WHERE ba10itemplano = 52002) ORDER BY ba101nivel"));
	}

	@Test
	public void trocaOComponenteSemEstoquePeloAlternativo() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (52004, 'ZZ MATERIAL SPP', 'ZZ MATERIAL SPP'), (52005, 'ZZ ALTERNATIVO SPP', 'ZZ ALTERNATIVO SPP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50movest) VALUES (52004, 1, 0, 'ZZSPP04', 52004, 'UN', 0, 0), (52005, 1, 0, 'ZZSPP05', 52005, 'UN', 0, 0)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt) VALUES (80002, 80001, 52004, 1, 1)",
				"INSERT INTO Ab76111 (ab76111id, ab76111, ab50, ab76111seq, ab76111fator) VALUES (80001, 80002, 52005, 1, 2)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (80005, 1, 52005, 100)");
		marca(tela, true, "chkTrocarCompAlternativos");
		processaPlano();
		assertEquals("52005|16", valorSql("SELECT ab50 || '|' || trim_scale(ba1011qtp) FROM Ba1011 WHERE ba1011 IN (SELECT ba101id FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 "
				+ "WHERE ba10itemplano = 52002))"));
	}

	@Test
	public void reservaOsComponentesDoProcesso() throws Exception {
		sppCriaProducao();
		sppProcessaPlanoReservando(tela);
		assertEquals("1|0|1|1", valorSql("SELECT ba111sce || '|' || ba111producao || '|' || (SELECT count(*) FROM Ba1113 WHERE ba1113 = ba111id AND ab71 = 52010) || '|' "
				+ "|| (SELECT count(*) FROM Ba1114 WHERE Ba1114.ba111 = ba111id AND ab72 = 52010) FROM Ba111 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")"));
		assertEquals("Z8 6|Z9 94", valorSql("SELECT string_agg(ab54codigo || ' ' || trim_scale(bc03qtdatu), '|' ORDER BY ab54codigo) FROM Bc03 "
				+ "INNER JOIN Ab54 ON Bc03.ab54 = ab54id WHERE Bc03.ab50 = 52011"));
	}

	/**
	 * The order made from plan 52010 (3 of the product: 6 of material at 1,50, the activity's 2,00 and the resource's 3,00) keeps the planned costs that
	 * SPP0201 shows when it is opened: components 9,00, process 5,00, total 14,00, unit 4,666667.
	 */
	@Test
	public void oDocumentoLevaOsCustosPlanejados() throws Exception {
		sppCriaProducao();
		executaSql("UPDATE Ab50 SET ab50custo = 1.5 WHERE ab50id = 52011");
		sppProcessaPlanoReservando(tela);
		SPP0201 doc = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0201", sqlNumero("SELECT ba10id FROM Ba10 WHERE ba10itemplano = 52010"));
		try {
			assertEquals("9,00|5,00|14,00|4,666667", emEdt(() -> ((javax.swing.JTextField) campo(doc, "txtBa10plancomp")).getText() + "|"
					+ ((javax.swing.JTextField) campo(doc, "txtBa10planproc")).getText() + "|" + ((javax.swing.JTextField) campo(doc, "txtTotalPlanejado")).getText() + "|"
					+ ((javax.swing.JTextField) campo(doc, "txtBa10planunit")).getText()));
		} finally {
			emEdt(doc::dispose);
		}
	}

	/** Processes plan 52002 into production documents of type 52002 that start production, and answers the screen's question and its end. */
	private void processaPlano() throws Exception {
		faixa(tela, "controleBa01numInicial", "controleBa01numFinal", 52002L);
		marca(tela, true, "rdoIniciarProducao");
		escolheNoCombo(tela, "cmbAcao", "2-Não Reservar Estoque e Iniciar Produção");
		escolheId(tela, "controleAb15", 52002L);
		clica(tela.getBtnProcessar());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo executado com sucesso!", respondeMensagem(0));
	}

	@Test
	public void recusaSemTipoDeDocumento() throws Exception {
		clica(tela.getBtnProcessar());
		assertEquals("Necessário informar o tipo para documento de produção.", respondeMensagem(0));
	}
}
