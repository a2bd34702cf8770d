package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.tarefas.srf.SRF2001P1;

/**
 * SCV3002 (Gerar Pedidos de Compra): the approved quotation of the purchase order's item becomes a purchase order of the supplier; no issue date is refused;
 * with an on-line parameter the items take the item's status and local and reserve from them.
 */
public class SCV3002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (64011, 1, 'ZZ6C', 'ZZ PEDIDO COMPRA 64', 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18oper, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (64011, 1, 'ZZ64C', 'ZZ PCD COMPRA', 64011, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (64011, 'ZZ FORNECEDOR 64', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (64011, 1, 'ZZF641', 64011)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (64011, 'ZZ CHAPA 64', 'ZZ CHAPA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu) VALUES (64011, 1, 0, 'ZZI6411', 64011, 'UN')",
				"INSERT INTO Cb04 (cb04id, aa65, cb04num, cb04data, cb04pcd) VALUES (64011, 1, 964011, '2098-05-01', 64011)",
				"INSERT INTO Cb041 (cb041id, cb04, cb041seq, ab50, cb041qt) VALUES (64011, 64011, 1, 64011, 5)",
				"INSERT INTO Cb0411 (cb0411id, cb0411, ab80, cb0411aprov, cb0411descr, cb0411umc, cb0411dias, cb0411vlr0, cb0411vlr2, cb0411vlr3) "
						+ "VALUES (64011, 64011, 64011, 1, 'ZZ CHAPA COTADA', 'UN', 3, 5, 7, 35)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 64011)", "DELETE FROM Ea01 WHERE ea01tipo = 64011",
				"DELETE FROM Cb0412 WHERE cb0412id IN (64011, 64012)", "DELETE FROM Bc02 WHERE bc02item = 64011", "DELETE FROM Bc03 WHERE ab50 = 64011",
				"DELETE FROM Cb0411 WHERE cb0411id = 64011", "DELETE FROM Cb041 WHERE cb041id = 64011", "DELETE FROM Cb04 WHERE cb04id = 64011",
				"DELETE FROM Ab50 WHERE ab50id = 64011", "DELETE FROM Aa50 WHERE aa50id = 64011", "DELETE FROM Ab80 WHERE ab80id = 64011",
				"DELETE FROM Aa80 WHERE aa80id = 64011", "DELETE FROM Ab18 WHERE ab18id = 64011", "DELETE FROM Ab15 WHERE ab15id = 64011",
				"DELETE FROM Ab59 WHERE ab59id IN (64011, 64012)", "DELETE FROM Ab19 WHERE ab19id = 64011", "DELETE FROM Ab54 WHERE ab54id IN (64011, 64012)");
	}

	@Test
	public void geraPedidoDaCotacaoAprovada() throws Exception {
		SCV3002 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3002");
		try {
			faixa(tela, "controleCb04numInicial", "controleCb04numFinal", 64011L);
			clica(campo(tela, "btnMostrar"));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			TextFieldData emissao = campo(tela, "txtDataEmissao");
			digitaESai(emissao, "");
			clica(campo(tela, "btnGerar"));
			assertEquals("Necessário informar a data de emissão.", respondeMensagem(0));
			digitaESai(emissao, "10/05/2098");
			clica(campo(tela, "btnGerar"));
			respondeMensagem(0);
			assertEquals("Geração dos Pedidos de Compra realizada com sucesso!", respondeMensagem(0));
			SRF2001P1 gerados = janela(SRF2001P1.class);
			emEdt(gerados::dispose);
			assertEquals("ZZF641|2|35.00|2098-05-13", valorSql("SELECT ab80codigo || '|' || ea01oper || '|' || ROUND(ea011vlr3, 2) || '|' || TO_CHAR(ea011dtentrega, 'YYYY-MM-DD') "
					+ "FROM Ea01 INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 64011"));
			assertEquals("1", valorSql("SELECT COUNT(*) FROM Cb041 WHERE cb041id = 64011 AND ea01 IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Separar itens por data de utilização: the item's two allocations (2 for 10/06/2098, 3 for 20/06/2098) become two orders, each with its
	 * quantity, the quotation's unit price 7,00 (CAMPODOCUNIT) and its share of the total; the first opens in SCV3001 with its supplier and item.
	 */
	@Test
	public void separaOsItensPorDataDeUtilizacao() throws Exception {
		geraSeparandoPorDataDeUtilizacao();
		assertEquals("2.00|7.00|14.00|2098-06-10; 3.00|7.00|21.00|2098-06-20", valorSql("SELECT string_agg(ROUND(ea011vlr0, 2) || '|' || ROUND(ea011vlr2, 2) || '|' || ROUND(ea011vlr3, 2) || '|' "
				+ "|| TO_CHAR(ea011dtentrega, 'YYYY-MM-DD'), '; ' ORDER BY ea011dtentrega) FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 64011"));
		assertEquals("2", valorSql("SELECT COUNT(*) FROM Ea01 WHERE ea01tipo = 64011"));
		tipoComValoresUsuais(64011);
		respondeOpcaoDeVisualizacao(0, 2);
		SCV3001 pedido = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001", Long.valueOf(valorSql("SELECT MIN(ea01id) FROM Ea01 WHERE ea01tipo = 64011")));
		try {
			Spread itens = campo(pedido, "sprEa011s");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZZF641", emEdt(() -> ((TextFieldNavegacao) campo(pedido, "nvgEa01ent")).getValorString()));
		} finally {
			emEdt(pedido::dispose);
		}
	}

	/** Quantities and amounts are shared among the allocations and the parts sum to them (freight 10,01 gives 4,00 and 6,01); a rate (CAMPOTAXADESC, 27) is copied whole. */
	@Test
	public void reparteQuantidadesEValoresECopiaTaxas() throws Exception {
		executaSql("UPDATE Cb0411 SET cb0411vlr5 = 10.01, cb0411vlr27 = 12.5 WHERE cb0411id = 64011");
		geraSeparandoPorDataDeUtilizacao();
		assertEquals("4.00|12.50; 6.01|12.50", valorSql("SELECT string_agg(ROUND(ea011vlr5, 2) || '|' || ROUND(ea011vlr27, 2), '; ' ORDER BY ea011dtentrega) "
				+ "FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 64011"));
	}

	/**
	 * A parameter moving the stock on-line (ab18sce 1, reserving into ZZR64 by the codes Z64S, Z64E) that names no status nor local: the orders' items take
	 * the item's own, ZZS64 (20 in stock) and ZZL64, as SCV3001 gives them in a purchase, and their 2 + 3 (stock quantity, field 8) leave ZZS64 (20 -> 15) into ZZR64.
	 */
	@Test
	public void itensLevamOStatusEOLocalDoItemAReserva() throws Exception {
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (64011, 1, 'ZZS64', 1), (64012, 1, 'ZZR64', 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (64011, 1, 'ZZL64', 'ZZ LOCAL 64', 10)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES "
						+ "(64011, 1, 'Z64S', 'ZZ SAIDA RESERVA 64', 1, 0, 0, 0, 0), (64012, 1, 'Z64E', 'ZZ ENTRADA RESERVA 64', 0, 0, 0, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (64011, 1, 64011, 64011, 64011, 20)",
				"UPDATE Ab50 SET ab50stat = 64011, ab50local = 64011 WHERE ab50id = 64011", "UPDATE Cb0411 SET cb0411vlr8 = 5 WHERE cb0411id = 64011",
				"UPDATE Ab18 SET ab18sce = 1, ab18codmovs = 64011, ab18codmove = 64012, ab18state = 64012 WHERE ab18id = 64011");
		geraSeparandoPorDataDeUtilizacao();
		assertEquals("64011|64011; 64011|64011", valorSql("SELECT string_agg(ab54 || '|' || ea011local, '; ') FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 64011"));
		assertEquals("64011:15,64012:5", valorSql("SELECT string_agg(COALESCE(ab54::varchar, '-') || ':' || ROUND(bc03qtdatu), ',' ORDER BY ab54) FROM Bc03 WHERE ab50 = 64011"));
	}

	/** The item's allocations (2 for 10/06/2098, 3 for 20/06/2098) and SCV3002 run on its purchase order with "Separar itens por data de utilização", issue 10/05/2098. */
	private void geraSeparandoPorDataDeUtilizacao() throws Exception {
		executaSql("INSERT INTO Cb0412 (cb0412id, cb0412, cb0412qt, cb0412dtutil) VALUES (64011, 64011, 2, '2098-06-10'), (64012, 64011, 3, '2098-06-20')");
		SCV3002 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3002");
		try {
			faixa(tela, "controleCb04numInicial", "controleCb04numFinal", 64011L);
			clica(campo(tela, "btnMostrar"));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clicaEm(tela, "rdoSepararItensPorDataUtilizacao");
			digitaESai(campo(tela, "txtDataEmissao"), "10/05/2098");
			clica(campo(tela, "btnGerar"));
			respondeMensagem(0);
			assertEquals("Geração dos Pedidos de Compra realizada com sucesso!", respondeMensagem(0));
			SRF2001P1 gerados = janela(SRF2001P1.class);
			emEdt(gerados::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
