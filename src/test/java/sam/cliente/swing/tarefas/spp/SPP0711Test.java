/*
 * Tests for SPP0711 that conclude several started sub-documents at once. prepara releases the
 * batch and makes sub-document 52001 started, concludable by MASTER and with nothing concluded
 * yet. It also inserts the entry and exit movement codes, status Z85 and local ZZ851, and points
 * the SPP parameters at them. It then opens the task with the sub-document range set to 52001
 * alone and production document type ZZDP. mostra lists the sub-documents and checks the single
 * row. Each test then saves the list, narrows it by entry cost centre, or expects the save to be
 * refused. limpa disposes the window and deletes every row the tests may have added.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SPP0711 (Concluir Produção de Vários Sub-Documentos) opened from the menu: the started sub-documents of the filters are listed with their
 * balance as the quantity produced and concluded at once; the product of the last process enters the stock.
 */
public class SPP0711Test extends ComDadosSpp {

	/**
	 * Set by prepara; it stays null if opening the task failed, which is why limpa checks it
	 * before disposing.
	 */
	private SPP0711 tela;

	/**
	 * ba111qtc = 0 makes the whole 5 the balance, so mostra expects 5 as the quantity produced.
	 * FIMPRODSTAT, FIMPRODLOCAL and CODMOVENTPROD name the rows inserted here, so the entry
	 * checked in concluiOsSubDocumentos must land on Z85 at ZZ851.
	 */
	@Before
	public void prepara() throws Exception {
		// the batch is released, sub-document 52001 (5 of ZZSPP01, last process) is started and may be concluded by MASTER; the product enters
		// with code ZZ84E in status Z84 at local ZZ841
		executaSql("UPDATE Ba11 SET ba11stat = 1 WHERE ba11id = 52001", "UPDATE Ab50 SET ab50rastreavel = 0 WHERE ab50id = 52001",
				"UPDATE Ba111 SET ba111producao = 1, ba111autconcl = 1, ba111ultproc = 1, ba111qtc = 0 WHERE ba111id = 52001",
				"INSERT INTO Ab733 (ab733id, ab733proc, ab733user) VALUES (84711, 52001, 1)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (84711, 1, 'ZZ85E', 'ZZ ENTRADA MULTIPLA', 0, 0, 0, 0, 0), (84712, 1, 'ZZ85S', 'ZZ SAIDA MULTIPLA', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (84711, 1, 'Z85', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (84711, 1, 'ZZ851', 'ZZ LOCAL MULTIPLA', 10)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (84711, 'SPP', 'FIMPRODSTAT', 'Z85'), (84712, 'SPP', 'CODMOVENTPROD', 'ZZ85E'), "
						+ "(84713, 'SPP', 'CODMOVSAIPROD', 'ZZ85S'), (84714, 'SPP', 'FIMPRODLOCAL', 'ZZ851')");
		// Both ends of the number range are 52001, so by default only that sub-document can be
		// listed; listaSoOsDoCentroDeCustoDeEntrada widens the end to 52002.
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0711");
		navega(campo(tela, "nvgBa111numInicial"), "52001");
		navega(campo(tela, "nvgBa111numFinal"), "52001");
		navega(campo(tela, "nvgAb15codigoDocProd"), "ZZDP");
	}

	@After
	public void limpa() throws Exception {
		// The window is disposed before the deletes, so the task no longer shows the rows being
		// removed.
		if (tela != null) emEdt(tela::dispose);
		// A DELETE that matches no row does nothing, so this one list also covers the rows with id
		// 84711 to 84716 that only some tests insert.
		executaSql("DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Bc03 WHERE ab50 = 52001", "DELETE FROM Ab01 WHERE ab01id BETWEEN 84711 AND 84714",
				"DELETE FROM Ab19 WHERE ab19id = 84711", "DELETE FROM Ab54 WHERE ab54id = 84711", "DELETE FROM Ab59 WHERE ab59id IN (84711, 84712)",
				"DELETE FROM Ab733 WHERE ab733id = 84711", "DELETE FROM Ba1112 WHERE ba1112id = 84711", "DELETE FROM Ba111 WHERE ba111id = 84711",
				"DELETE FROM Ab50 WHERE ab50id = 84711", "DELETE FROM Aa50 WHERE aa50id = 84711", "DELETE FROM Ab20 WHERE ab20id IN (84715, 84716)",
				"DELETE FROM Ba1111 WHERE ba1111id = 84711");
	}

	/**
	 * Clicks Mostrar, waits for exactly one row, then asserts that the row is 52001 with its whole
	 * balance of 5 as Qtde Produzida; stripTrailingZeros turns a scaled 5 into "5".
	 */
	private void mostra() throws Exception {
		Spread spr = tela.getSprSubDocs();
		clica(tela.getBtnMostrarSubDocumentos());
		espera(() -> spr.getRowCount() == 1);
		// The save is clicked only after this wait, so the list must be fully loaded first.
		esperaProcessos();
		assertEquals("52001 5", emEdt(() -> spr.getValorInteger(0, "Sub Doc") + " " + spr.getValorDecimal(0, "Qtde Produzida").stripTrailingZeros().toPlainString()));
	}

	@Test
	public void concluiOsSubDocumentos() throws Exception {
		mostra();
		clica(tela.getBtnGravar());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Gravação da conclusão múltipla efetuada com sucesso!", respondeMensagem(0));
		// "5|1|1" means 5 concluded, one conclusion row in Ba1115, and a closing date set; the
		// GROUP BY lets count sit next to the plain column.
		assertEquals("5|1|1", valorSql("SELECT trim_scale(ba111qtc) || '|' || (SELECT count(*) FROM Ba1115 WHERE ba1115subdoc = 52001) || '|' || count(ba111encdata) "
				+ "FROM Ba111 WHERE ba111id = 52001 GROUP BY ba111qtc"));
		// The product's entry (bc02mov = 0) uses the local and status named by the parameters from
		// prepara.
		assertEquals("ZZ851 Z85 5", valorSql("SELECT ab19codigo || ' ' || ab54codigo || ' ' || trim_scale(bc02qt) FROM Bc02 INNER JOIN Ab19 ON bc02local = ab19id "
				+ "INNER JOIN Ab54 ON bc02stat = ab54id WHERE bc02item = 52001 AND bc02mov = 0"));
	}

	/**
	 * 84711 is numbered 52002 and its item is ZZSPP84, so it falls inside the widened number and
	 * item ranges; only its entry cost centre ZZCC72 keeps it out, and mostra's single-row wait
	 * proves that.
	 */
	@Test
	public void listaSoOsDoCentroDeCustoDeEntrada() throws Exception {
		// sub-document 84711 (item ZZSPP84, entry cost centre ZZCC72) is started as 52001 (ZZSPP01, ZZCC71): the range ZZCC71-ZZCC71 lists only 52001
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (84715, 1, 'ZZCC71', 'ZZ CENTRO ENTRADA UM'), (84716, 1, 'ZZCC72', 'ZZ CENTRO ENTRADA DOIS')",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (84711, 'ZZ OUTRO PRODUTO', 'ZZ OUTRO PRODUTO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50cce) VALUES (84711, 1, 1, 'ZZSPP84', 84711, 'UN', 0, 84716)",
				"UPDATE Ab50 SET ab50cce = 84715 WHERE ab50id = 52001",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl) "
						+ "VALUES (84711, 52002, 52001, 84711, 52001, 2, 0, 1, 0, 1, 1)", "INSERT INTO Ba1111 (ba1111id, ba1111, ba101) VALUES (84711, 84711, 52001)");
		// The end of the range is widened to 52002 and the item range to ZZSPP84, so that the
		// cost-centre filter alone decides which rows are listed.
		navega(campo(tela, "nvgBa111numFinal"), "52002");
		navega(campo(tela, "nvgAb50codigoFinal"), "ZZSPP84");
		navega(campo(tela, "nvgAb20codigoInicial"), "ZZCC71");
		navega(campo(tela, "nvgAb20codigoFinal"), "ZZCC71");
		mostra();
	}

	/**
	 * 84711 makes component ZZSPP84 of 52001 (the Ba1112 row) and has ba111autconcl = 0, so it
	 * stays started and not concluded.
	 */
	@Test
	public void recusaComSubProdutoIniciadoNaoConcluido() throws Exception {
		// a component of sub-document 52001 is made by sub-document 84711 of the same batch, started and not concluded
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (84711, 'ZZ SUBPRODUTO', 'ZZ SUBPRODUTO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (84711, 1, 1, 'ZZSPP84', 84711, 'UN', 0)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl) "
						+ "VALUES (84711, 84711, 52001, 84711, 52001, 2, 0, 1, 0, 1, 0)",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtr, ba1112qtb, ba1112qtp) VALUES (84711, 52001, 84711, 1, 2, 0, 0)");
		// 52001 is still listed; the check against the unconcluded sub-product happens only on
		// Gravar.
		mostra();
		clica(tela.getBtnGravar());
		assertEquals("O sub-documento 52001 tem componente subproduto do sub-documento 84711 iniciado e ainda não concluído.", respondeMensagem(0));
		// After the refusal nothing was concluded, so ba111qtc is still 0.
		assertEquals("0", valorSql("SELECT trim_scale(ba111qtc) FROM Ba111 WHERE ba111id = 52001"));
	}
}
