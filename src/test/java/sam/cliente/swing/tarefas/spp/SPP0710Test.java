package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/** SPP0710 (Concluir Produção) opened from the menu: part of sub-document 52001, in production in its last process, is concluded and its product enters the stock; concluding
 * only a quantity not produced that makes up its balance closes it; a document typed in SPP0201 is concluded when its conclusions reach its quantity; the product of an order from a plan enters at the order's cost. */
public class SPP0710Test extends ComDadosSpp {

	private SPP0710 tela;

	@Before
	public void prepara() throws Exception {
		preparaConclusao();
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0710");
		navegaAoSubDocumento(tela);
	}

	/** In SPP0710 (open) goes to sub-document 52001 and waits for its balance to conclude, 5. */
	static void navegaAoSubDocumento(SPP0710 t) throws Exception {
		navega(campo(t, "nvgBa111num"), "52001");
		TextFieldDecimal saldo = campo(t, "txtSaldoConcluir");
		espera(() -> new Decimal(5).compareTo(saldo.getValorDecimal()) == 0);
	}

	/** Types the quantity of the new conclusion in SPP0710 and saves it (grava). */
	static void conclui(SPP0710 t, String quantidade) throws Exception {
		digitaESai(campo(t, "txtNovaConclusao"), quantidade);
		grava(t);
	}

	/** Saves the conclusion in SPP0710 (Gravar), confirming it and asserting its success. */
	static void grava(SPP0710 t) throws Exception {
		clica(campo(t, "btnGravar"));
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Gravação da conclusão efetuada com sucesso!", respondeMensagem(0));
	}

	/** Sub-document 52001 in production, to be concluded in SPP0710 by MASTER. */
	static void preparaConclusao() throws Exception {
		// the batch is released, the production document's process line is the sub-document's, the sub-document (5 of ZZSPP01) may be concluded by MASTER; the product enters with code ZZ84E in status Z84 at local ZZ841
		executaSql("UPDATE Ba11 SET ba11stat = 1 WHERE ba11id = 52001", "UPDATE Ab50 SET ab50rastreavel = 0 WHERE ab50id = 52001",
				"UPDATE Ba111 SET ba111producao = 1, ba111autconcl = 1, ba111ultproc = 1 WHERE ba111id = 52001",
				"UPDATE Ba101 SET ba111 = 52001 WHERE ba101id = 52001",
				"INSERT INTO Ab733 (ab733id, ab733proc, ab733user) VALUES (84701, 52001, 1)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (84701, 1, 'ZZ84E', 'ZZ ENTRADA CONCLUSAO', 0, 0, 0, 0, 0), (84702, 1, 'ZZ84S', 'ZZ SAIDA CONCLUSAO', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (84701, 1, 'Z84', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (84701, 1, 'ZZ841', 'ZZ LOCAL CONCLUSAO', 10)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (84701, 'SPP', 'FIMPRODSTAT', 'Z84'), (84702, 'SPP', 'CODMOVENTPROD', 'ZZ84E'), "
						+ "(84703, 'SPP', 'CODMOVSAIPROD', 'ZZ84S'), (84704, 'SPP', 'FIMPRODLOCAL', 'ZZ841')");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		apagaConclusao();
	}

	/** Removes what preparaConclusao, the conclusions and the tests of this class added. */
	static void apagaConclusao() throws Exception {
		executaSql("DELETE FROM Ba102 WHERE ba102 IN (SELECT ba10id FROM Ba10 WHERE ba10tipo BETWEEN 52000 AND 53999 OR ba10itemplano = 52010)",
				"DELETE FROM Bc02 WHERE bc02item IN (52001, 84705)", "DELETE FROM Bc03 WHERE ab50 IN (52001, 84705)", "DELETE FROM Ab01 WHERE ab01id BETWEEN 84701 AND 84706",
				"DELETE FROM Ab19 WHERE ab19id = 84701", "DELETE FROM Ab54 WHERE ab54id IN (84701, 84705)", "DELETE FROM Ab59 WHERE ab59id IN (84701, 84702, 84705)",
				"DELETE FROM Ab733 WHERE ab733id = 84701", "DELETE FROM Ba1115 WHERE ba1115subdoc IN (" + SPP_SUBDOCS_PLANO + ")", "DELETE FROM Ba1112 WHERE ba1112id = 84705",
				"DELETE FROM Ab50 WHERE ab50id = 84705", "DELETE FROM Aa50 WHERE aa50id = 84705");
		sppApagaProducao();
	}

	/**
	 * Sub-product ZZSPP84S (kind S, 2 per unit) reserved for the sub-document in lots LS84A and LS84B (10 each, status Z85): Mostrar Estoque lists both
	 * and assembles the conclusion of 3 (6 of it) from the first; the user points the second, and the conclusion draws the 6 from it.
	 */
	@Test
	public void montaOsSubProdutosReservados() throws Exception {
		montaOs3ComOsSubProdutosReservados();
		Spread reservas = campo(tela, "sprSubProdutosReservados"), montagem = campo(tela, "sprMontagem");
		assertEquals("ZZSPP84S LS84A 10 | ZZSPP84S LS84B 10 | 1 1 6", emEdt(() -> {
			String s = "";
			for (int i = 0; i < reservas.getRowCount(); i++) s += reservas.getValorString(i, "Código") + " " + reservas.getValorString(i, "Lote") + " " + reservas.getValorDecimal(i, "Quantidade").intValue() + " | ";
			return s + montagem.getValorInteger(0, "Seq\nEntrada") + " " + montagem.getValorInteger(0, "Seq\nReserva") + " " + montagem.getValorDecimal(0, "Quantidade\nApontada").intValue();
		}));
		digitaNaCelula(montagem, 0, "Seq\nReserva", "2");
		grava(tela);
		assertEquals("LS84B 6", valorSql("SELECT bc02lote || ' ' || trim_scale(bc02qt) FROM Bc02 WHERE bc02item = 84705 AND bc02mov = 1"));
	}

	/** Enter on the assembly's last cell adds a blank row: the conclusion is saved over it, drawing the 6 from the lot the assembly points. */
	@Test
	public void gravaComALinhaEmBrancoDaMontagem() throws Exception {
		montaOs3ComOsSubProdutosReservados();
		Spread montagem = campo(tela, "sprMontagem");
		emEdt(() -> montagem.changeSelection(0, montagem.getColumnCount() - 1, false, false));
		tecla(montagem, java.awt.event.KeyEvent.VK_ENTER);
		espera(() -> montagem.getRowCount() == 2);
		grava(tela);
		assertEquals("LS84A 6", valorSql("SELECT bc02lote || ' ' || trim_scale(bc02qt) FROM Bc02 WHERE bc02item = 84705 AND bc02mov = 1"));
	}

	/**
	 * Sub-product ZZSPP84S (kind S, 2 per unit) reserved for the sub-document in lots LS84A and LS84B (10 each, status Z85), a conclusion of 3 typed and
	 * "Mostrar Estoque" pressed: the assembly's one row.
	 */
	private void montaOs3ComOsSubProdutosReservados() throws Exception {
		String reserva = "84705, 84705, 84705, 84701, (SELECT min(ab15id) FROM Ab15 WHERE ab15codigo = 'ZZSD'), 52001, 10)";
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (84705, 'ZZ SUBPRODUTO', 'ZZ SUBPRODUTO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50movest) VALUES (84705, 1, 2, 'ZZSPP84S', 84705, 'KG', 0, 1)",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtp, ba1112qtr, ba1112qtb) VALUES (84705, 52001, 84705, 1, 10, 10, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (84705, 1, 'Z85', 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (84705, 1, 'ZZ85R', 'ZZ RESERVA', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (84705, 'SPP', 'INIPRODRESENT', 'ZZ85R'), (84706, 'SPP', 'INIPRODRESSTAT', 'Z85')",
				"INSERT INTO Bc02 (bc02id, aa65, bc02data, bc02mov, bc02lote, bc02codmov, bc02item, bc02stat, bc02local, bc02tipo, bc02num, bc02qt) VALUES "
						+ "(84705, 1, CURRENT_DATE, 0, 'LS84A', " + reserva + ", (84706, 1, CURRENT_DATE, 0, 'LS84B', " + reserva,
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03lote, bc03qtdatu) VALUES (84705, 1, 84705, 84701, 84705, 'LS84A', 10), (84706, 1, 84705, 84701, 84705, 'LS84B', 10)",
				"UPDATE Ba111 SET ba111sce = 1 WHERE ba111id = 52001");
		digitaESai(campo(tela, "txtNovaConclusao"), "3");
		clica(campo(tela, "btnMostrarEstoque"));
		Spread montagem = campo(tela, "sprMontagem");
		espera(() -> montagem.getRowCount() == 1);
	}

	/**
	 * Sub-document 84707 of the batch, started, makes 2 of ZZSPP87, a component of 52001 (2 for its 5): with "Concluir subdocumentos de componente subproduto ...
	 * iniciados" the conclusion of 3 of 52001 concludes 84707 first, whose 2 enter the stock, and draws 1,2 of them.
	 */
	@Test
	public void concluiAntesOSubProdutoIniciado() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (84707, 'ZZ SUBPRODUTO', 'ZZ SUBPRODUTO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50movest, ab50local) VALUES (84707, 1, 1, 'ZZSPP87', 84707, 'UN', 0, 1, 84701)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl, ba111ultproc) "
						+ "VALUES (84707, 84707, 52001, 84707, 52001, 2, 0, 1, 0, 1, 1, 1)",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtr, ba1112qtb, ba1112qtp) VALUES (84707, 52001, 84707, 1, 2, 0, 0)");
		try {
			marca(tela, true, "chkConcluirSubDocCompSubProdIniNaoConc");
			conclui(tela, "3");
			assertEquals("2|true|0.8", valorSql("SELECT trim_scale(ba111qtc) || '|' || (ba111encdata IS NOT NULL) || '|' || (SELECT trim_scale(sum(bc03qtdatu)) FROM Bc03 WHERE ab50 = 84707) "
					+ "FROM Ba111 WHERE ba111id = 84707"));
		} finally {
			executaSql("DELETE FROM Bc02 WHERE bc02item = 84707", "DELETE FROM Bc03 WHERE ab50 = 84707", "DELETE FROM Ba1115 WHERE ba1115subdoc = 84707", "DELETE FROM Ba1112 WHERE ba1112id = 84707",
					"DELETE FROM Ba111 WHERE ba111id = 84707", "DELETE FROM Ab50 WHERE ab50id = 84707", "DELETE FROM Aa50 WHERE aa50id = 84707");
		}
	}

	@Test
	public void concluiParteDoSubDocumento() throws Exception {
		conclui(tela, "3");
		assertEquals("3|1|3", valorSql("SELECT trim_scale(ba111qtc) || '|' || (SELECT count(*) FROM Ba1115 WHERE ba1115subdoc = 52001) || '|' "
				+ "|| (SELECT trim_scale(SUM(ba102qt)) FROM Ba102 WHERE ba102 = ba10id) FROM Ba111, Ba10 WHERE ba111id = 52001 AND ba10id = 52001"));
		assertEquals("ZZ841 Z84 3", valorSql("SELECT ab19codigo || ' ' || ab54codigo || ' ' || trim_scale(bc02qt) FROM Bc02 INNER JOIN Ab19 ON bc02local = ab19id "
				+ "INNER JOIN Ab54 ON bc02stat = ab54id WHERE bc02item = 52001 AND bc02mov = 0"));
	}

	@Test
	public void documentoDigitadoConcluiAoCompletarOPedido() throws Exception {
		// an order of 5 typed in SPP0201 (its "Quantidade original" 5) is the sub-document's production document; 3 of it, then the other 2, are concluded
		naInclusao("sam.cliente.swing.tarefas.spp.SPP0201", (SPP0201 t) -> {
			SPP0201Test.gravaDocumento(t, "5");
			return null;
		});
		executaSql("UPDATE Ba101 SET ba10 = (SELECT ba10id FROM Ba10 WHERE ba10tipo = 52002 AND ba10num = 52002) WHERE ba101id = 52001");
		String doc = "SELECT COALESCE(ba10stat, 0) || '|' || trim_scale(ba10qto) FROM Ba10 WHERE ba10tipo = 52002 AND ba10num = 52002";
		String[] esperado = {"0|5", "3|5"};
		for (int i = 0; i < 2; i++) {
			tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0710");
			navega(campo(tela, "nvgBa111num"), "52001");
			TextFieldDecimal saldo = campo(tela, "txtSaldoConcluir");
			Decimal falta = new Decimal(5 - 3 * i);
			espera(() -> falta.compareTo(saldo.getValorDecimal()) == 0);
			conclui(tela, i == 0 ? "3" : "2");
			assertEquals(esperado[i], valorSql(doc));
			emEdt(tela::dispose);
		}
	}

	@Test
	public void produtoEntraAoCustoDaOrdem() throws Exception {
		// the plan's order (3 of ZZSPP10, 2 of material ZZSPP11 each, process 5,00) reserves and starts in SPP0103; SPP0701 reserves 2 more of the
		// material, at its stock cost 12,00
		sppCriaProducao();
		executaSql("UPDATE Ab50 SET ab50pmatu = 12 WHERE ab50id = 52011", "UPDATE Ab50 SET ab50rastreavel = 0 WHERE ab50id = 52010");
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0103", (SPP0103 t) -> {
			faixa(t, "controleBa01numInicial", "controleBa01numFinal", 52010L);
			marca(t, true, "rdoIniciarProducao");
			escolheNoCombo(t, "cmbAcao", "1-Reservar Estoque e Iniciar Produção");
			escolheId(t, "controleAb15", 52012L);
			clica(t.getBtnProcessar());
			assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
			assertEquals("Processo executado com sucesso!", respondeMensagem(0));
			return null;
		});
		String subDoc = valorSql("SELECT ba111num FROM Ba111 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")");
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0701", (SPP0701 t) -> {
			navega(t.getNvgAb50codigo(), "ZZSPP11");
			clica(t.getBtnMostrarSaldos());
			espera(() -> t.getSprSaldos().getRowCount() == 2);
			clicaLinha(t.getSprSaldos(), emEdt(() -> "Z9".equals(t.getSprSaldos().getValueAt(0, "Status")) ? 0 : 1));
			espera(() -> new Decimal(94).compareTo(t.getTxtBc03qtde().getValorDecimal()) == 0);
			navega(t.getNvgBa111num(), subDoc);
			digitaESai(t.getTxtQuantidade(), "2");
			clica(t.getBtnOk());
			assertEquals("Confirma a execu\u00e7\u00e3o deste processo ?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			return null;
		});
		// the conclusion of the 3 draws the 8 reserved: the product enters at 8 x 12,00 + 5,00, the order's real component cost is 96,00 (SPP0224)
		executaSql("UPDATE Ba111 SET ba111autconcl = 1 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0710");
		navega(campo(tela, "nvgBa111num"), subDoc);
		TextFieldDecimal saldo = campo(tela, "txtSaldoConcluir");
		espera(() -> new Decimal(3).compareTo(saldo.getValorDecimal()) == 0);
		conclui(tela, "3");
		assertEquals("101.00|96.00", valorSql("SELECT round(bc02custo, 2) || '|' || round(ba10realcomp, 2) FROM Bc02, Ba10 WHERE bc02item = 52010 AND bc02mov = 0 AND ba10itemplano = 52010"));
	}

	/** 3 of the 5 ordered, drawing 3 of the component at 11,00: SPP0201 shows the document's real unit cost as 33,00 over the 3 produced. */
	@Test
	public void custoRealUnitarioPeloProduzido() throws Exception {
		executaSql("INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtp, ba1112qtr, ba1112qtb) VALUES (84701, 52001, 52001, 1, 5, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (84701, 1, 52001, 84701, 84701, 10)", "UPDATE Ab50 SET ab50pmatu = 11 WHERE ab50id = 52001");
		try {
			conclui(tela, "3");
			SPP0201 doc = sppAbreDocumento();
			TextFieldDecimal total = campo(doc, "txtTotalReal"), unitario = campo(doc, "txtBa10realunit");
			assertEquals("33,00|11,000000", emEdt(() -> total.getText() + "|" + unitario.getText()));
			emEdt(doc::dispose);
		} finally {
			executaSql("DELETE FROM Ba1112 WHERE ba1112id = 84701");
		}
	}

	@Test
	public void encerraComQuantidadeNaoProduzida() throws Exception {
		digitaESai(campo(tela, "txtQtdeNaoProduzida"), "5");
		grava(tela);
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Ba111 WHERE ba111id = 52001 AND ba111encdata IS NOT NULL AND ba111qtc = 0"));
	}

	@Test
	public void recusaGravarSemQuantidade() throws Exception {
		clica(campo(tela, "btnGravar"));
		assertEquals("Necessário informar a quantidade da nova conclusão (quantidade produzida) e/ou a quantidade não produzida.", respondeMensagem(0));
		assertEquals("0", valorSql("SELECT trim_scale(ba111qtc) FROM Ba111 WHERE ba111id = 52001"));
	}
}
