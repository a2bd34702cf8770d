/*
 * Exercises the SCV3030 packing-list screen over order 75001, which scvCriaPedido75 creates. The
 * tests save a new list and import its units from stock through SCV3030P1, check that an
 * unapproved order is refused, and print through SCV3030L1. Others post, reverse or cycle stock
 * moves on lists seeded straight into Cb06, Cb061 and Cb0611. limpa runs before and after each
 * test and deletes the lists of order 75001 child-first, then calls scvApagaPedido75. Each test
 * that seeds its own status, movement-code or parameter rows deletes them in its finally block.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3030 (Romaneio para Pedidos de Venda): a packing list of the approved sale order's item is saved and its 2 units imported from the stock (SCV3030P1); an order not approved is refused. */
public class SCV3030Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// The column linking a Cb061 row to its Cb06 owner comes from ConsultaSQL.colunaDono
		// instead of being written out, and likewise for Cb0611 to Cb061; the deletes are built
		// from these names.
		String itens = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class);
		String unidades = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb061.class, sam.vo.scv.Cb0611.class);
		// Units go first, then items, then headers, so no row is deleted while rows referring to
		// it remain.
		executaSql("DELETE FROM Cb0611 WHERE " + unidades + " IN (SELECT cb061id FROM Cb061 WHERE " + itens + " IN (SELECT cb06id FROM Cb06 WHERE cb06doc = 75001))",
				"DELETE FROM Cb061 WHERE " + itens + " IN (SELECT cb06id FROM Cb06 WHERE cb06doc = 75001)", "DELETE FROM Cb06 WHERE cb06doc = 75001");
		// The order goes last, after every list that refers to it.
		scvApagaPedido75();
	}

	private SCV3030 escolhePedido(boolean aprovado) throws Exception {
		// aprovado decides whether the order is created approved; recusaPedidoNaoAprovado passes
		// false.
		scvCriaPedido75(0, aprovado);
		executaSql("UPDATE Ea01 SET ea01dtdesbloq = '2098-06-02' WHERE ea01id = 75001");
		// abreIncluindo opens the screen in insert mode; choosing the order type and then the
		// order number loads the order's items into sprCb061s.
		SCV3030 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV3030");
		escolhe(tela, "nvgCb06docTipoPed", "ZZ75P");
		escolheId(tela, "controleCb06docNumPed", 75001L);
		return tela;
	}

	@Test
	public void salvaRomaneio() throws Exception {
		// the stock its units are imported from (SCV3030P1) and the parameters of that import: no deviation, a stock row split
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (75040, 'SCV', 'ROMVARUNID', '0'), (75041, 'SCV', 'ROMUNIDDIV', '1')",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (75040, 1, 'ZZE', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (75040, 1, 10, 'ZZL74', 'ZZ LOCAL 74')",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab54, ab19, bc03qtdatu) VALUES (75040, 1, 75001, 75040, 75040, 5)");
		// The stock row 75040 holds 5 units of item 75001 at status ZZE and local ZZL74, more than
		// the 2 imported later.
		SCV3030 tela = escolhePedido(true);
		try {
			Spread itens = campo(tela, "sprCb061s");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZZI75", emEdt(() -> itens.getValueAt(0, "C\u00f3digo")));
			// espera polls the database until exactly one list exists for order 75001.
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Cb06 WHERE cb06doc = 75001") == 1);
			// the saved packing list shown (the screen starts a new one), the user imports the item's 2 units from the stock: its row, the stock into the units, saved
			voltaAoUltimo(tela);
			// Comparing the saved number with txtCb06num confirms voltaAoUltimo has loaded the
			// saved list before its import button is used.
			String numero = valorSql("SELECT cb06num FROM Cb06 WHERE cb06doc = 75001");
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger num = campo(tela, "txtCb06num");
			espera(() -> numero.equals(String.valueOf(num.getValorInteger())) && itens.getRowCount() == 1);
			clica(campo(tela, "btnImportarUnidadesEstoque"));
			SCV3030P1 unidades = janela(SCV3030P1.class);
			Spread itensP1 = campo(unidades, "sprItensRomaneio");
			espera(() -> itensP1.getRowCount() == 1);
			// The item's row is selected before its quantity is typed and its units are taken from
			// stock.
			clicaLinha(itensP1, 0);
			digitaESai(campo(unidades, "txtItemProcessoQuantidade"), "2");
			clica(campo(unidades, "btnEstoqueUnidadesRomaneio"));
			// The grid is fetched inside the lambda on each poll; one unit row is expected from
			// the single stock row.
			espera(() -> ((Spread) campo(unidades, "sprUnidadesRomaneio")).getRowCount() == 1);
			clica(campo(unidades, "btnGravar"));
			// Two dialogs come in turn: the confirmation, then the result.
			assertEquals("Confirma a execu\u00e7\u00e3o do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			emEdt(unidades::dispose);
			// The null test keeps the poll from throwing while the quantity cell is still empty;
			// compareTo(2D) then demands exactly 2.
			espera(() -> itens.getRowCount() == 1 && itens.getValorDecimal(0, "Qtde do Romaneio") != null && itens.getValorDecimal(0, "Qtde do Romaneio").compareTo(2D) == 0);
			// Expected "0|2.00|75001": list status 0, the item quantity 2 rounded to two places,
			// and the order item 75001 it refers to.
			assertEquals("0|2.00|75001", valorSql("SELECT cb06stat || '|' || ROUND(cb061qt, 2) || '|' || Cb061.ea011 FROM Cb06 INNER JOIN Cb061 ON Cb061."
					+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class) + " = cb06id WHERE cb06doc = 75001"));
		} finally {
			emEdt(tela::dispose);
			// limpa runs inside finally so the list saved here is gone before the stock, local,
			// status and parameter rows are deleted.
			limpa();
			executaSql("DELETE FROM Bc03 WHERE bc03id = 75040", "DELETE FROM Ab19 WHERE ab19id = 75040", "DELETE FROM Ab54 WHERE ab54id = 75040", "DELETE FROM Ab01 WHERE ab01id IN (75040, 75041)");
		}
	}

	/**
	 * Reversing a reservation that took 2 units from status ZZO into the reserved ZZR: they leave ZZR and enter the reversal status
	 * ZZD of the order's parameter.
	 */
	@Test
	public void estornaAReservaParaOStatusDeEstorno() throws Exception {
		scvCriaPedido75(0, true);
		// Seeds a list already in moved state (cb06stat 1) with a reservation posted: an exit of 2
		// from ZZO (75012) under code 75010 and an entry of 2 into ZZR (75010) under code 75011,
		// both under list type 75010 and number 975010.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (75010, 1, 'ZZ7S', 'ZZ SAIDA 75', 1, 0, 0, 0, 0), (75011, 1, 'ZZ7E', 'ZZ ENTRADA 75', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (75010, 1, 'ZZR', 0), (75011, 1, 'ZZD', 1), (75012, 1, 'ZZO', 1)",
				"UPDATE Ab18 SET ab18codmovs = 75010, ab18codmove = 75011, ab18state = 75010, ab18stater = 75011 WHERE ab18id = 75001",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (75010, 1, 'ZZ75R', 'ZZ ROMANEIO 75', 0, '99', 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (75010, 'SCV', 'ROMTIPODOC', 'ZZ75R')",
				"INSERT INTO Cb06 (cb06id, aa65, cb06num, cb06data, cb06doc, cb06stat, cb06sce) VALUES (75010, 1, 975010, '2098-06-03', 75001, 1, 1)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02stat, bc02qt, bc02data, bc02tipo, bc02num) VALUES "
						+ "(75010, 1, 75001, 75010, 1, 75012, 2, '2098-06-03', 75010, 975010), (75011, 1, 75001, 75011, 0, 75010, 2, '2098-06-03', 75010, 975010)");
		// abreNoRegistro opens the screen directly on the seeded list 75010.
		SCV3030 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3030", 75010L);
		try {
			clica(campo(tela, "btnEstornarEstoque"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			// Excluding the two seeded rows leaves only what the reversal posted;
			// "0-75011,1-75010", ordered by bc02mov, is an entry into ZZD (75011) and an exit from
			// ZZR (75010).
			assertEquals("0-75011,1-75010", valorSql("SELECT string_agg(bc02mov || '-' || bc02stat, ',' ORDER BY bc02mov) FROM Bc02 WHERE bc02item = 75001 AND bc02id NOT IN (75010, 75011)"));
		} finally {
			emEdt(tela::dispose);
			// Moves and balances of item 75001 are deleted before the status and code rows they
			// name.
			executaSql("DELETE FROM Bc02 WHERE bc02item = 75001", "DELETE FROM Bc03 WHERE ab50 = 75001", "DELETE FROM Ab01 WHERE ab01id = 75010", "DELETE FROM Ab15 WHERE ab15id = 75010",
					"DELETE FROM Ab54 WHERE ab54id IN (75010, 75011, 75012)", "DELETE FROM Ab59 WHERE ab59id IN (75010, 75011)");
		}
	}

	@Test
	public void recusaPedidoNaoAprovado() throws Exception {
		// The order is created unapproved; choosing it brings the refusal message and leaves the
		// items grid empty.
		SCV3030 tela = escolhePedido(false);
		try {
			assertEquals("O pedido deve estar aprovado para fazer o romaneio.", respondeMensagem(0));
			assertEquals(0, (int) emEdt(((Spread) campo(tela, "sprCb061s"))::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The print of the packing lists (SCV3030L1, from SCV3030's print) names the order's entity, by its short name when 'Nome Abreviado' is chosen. */
	@Test
	public void imprimeAEntidadeDoPedido() throws Exception {
		scvCriaPedido75(0, true);
		// The same owner columns limpa uses, needed to build the hand-seeded list's item and unit
		// rows.
		String itens = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class);
		String unidades = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb061.class, sam.vo.scv.Cb0611.class);
		// The full name is set to end in LTDA; the print must then show no LTDA, which proves
		// rdoNomeAbreviado took effect.
		executaSql("UPDATE Aa80 SET aa80nome = 'ZZ CLIENTE 75 LTDA' WHERE aa80id = 75001",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (75020, 1, 10, 'ZZL75', 'ZZ LOCAL 75')",
				"INSERT INTO Cb06 (cb06id, aa65, cb06num, cb06data, cb06doc, cb06stat, cb06sce) VALUES (75020, 1, 975020, '2098-06-03', 75001, 0, 0)",
				"INSERT INTO Cb061 (cb061id, " + itens + ", ea011, cb061qt) VALUES (75020, 75020, 75001, 2)",
				"INSERT INTO Cb0611 (cb0611id, " + unidades + ", ab19, cb0611qt) VALUES (75020, 75020, 75020, 2)");
		SCV3030 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3030", 75020L);
		SCV3030L1 lista = null;
		try {
			aciona(tela, "imprimirAction");
			lista = janela(SCV3030L1.class);
			// Number and local ranges are narrowed to the single seeded list 975020 and its local
			// ZZL75.
			escreve(lista, "txtNumInicial", "975020");
			escreve(lista, "txtNumFinal", "975020");
			escolhe(lista, "nvgLocalInicial", "ZZL75");
			escolhe(lista, "nvgLocalFinal", "ZZL75");
			clica(campo(lista, "rdoNomeAbreviado"));
			// contemTodos checks the list number, the item code and the entity text directly
			// followed by "|", so a longer name would not match.
			String texto = visualiza(lista);
			contemTodos(texto, "975020", "ZZ CLIENTE 75|", "ZZI75");
			contemNenhum(texto, "LTDA");
		} finally {
			// lista stays null if janela fails before assignment, so the print window is disposed
			// only when it was opened.
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
			limpa();
			executaSql("DELETE FROM Ab19 WHERE ab19id = 75020");
		}
	}

	/** The write-off (Baixar) of a packing list posts its unit's exit with the write-off code of the order's PCD, under the packing list's type and number and the order's entity. */
	@Test
	public void baixaComAEntidadeDoPedido() throws Exception {
		scvCriaPedido75(0, true);
		String itens = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class);
		String unidades = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb061.class, sam.vo.scv.Cb0611.class);
		// Seeds one exit code ZZ7B (mov 1) set as the parameter's write-off code, list type ZZ75B,
		// and list 975060, whose one item has one unit row of 2 at status 75060.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (75060, 1, 'ZZ7B', 'ZZ BAIXA 75', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (75060, 1, 'ZZD', 1)", "UPDATE Ab18 SET ab18codmovb = 75060 WHERE ab18id = 75001",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (75060, 1, 'ZZ75B', 'ZZ ROMANEIO 75', 0, '99', 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (75060, 'SCV', 'ROMTIPODOC', 'ZZ75B')",
				"INSERT INTO Cb06 (cb06id, aa65, cb06num, cb06data, cb06doc, cb06stat, cb06sce) VALUES (75060, 1, 975060, '2098-06-03', 75001, 0, 2)",
				"INSERT INTO Cb061 (cb061id, " + itens + ", ea011, cb061qt) VALUES (75060, 75060, 75001, 2)",
				"INSERT INTO Cb0611 (cb0611id, " + unidades + ", ab54, cb0611qt) VALUES (75060, 75060, 75060, 2)");
		SCV3030 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3030", 75060L);
		try {
			clica(campo(tela, "btnMovimentarEstoque"));
			assertEquals("Confirma a execu\u00e7\u00e3o do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			// Expected "1 75060 75060 975060 75001": an exit (mov 1), code 75060 (ZZ7B), type
			// 75060 (list type ZZ75B), number 975060, and entity 75001 of the order.
			assertEquals("1 75060 75060 975060 75001", valorSql("SELECT bc02mov || ' ' || bc02codmov || ' ' || bc02tipo || ' ' || bc02num || ' ' || bc02ent FROM Bc02 WHERE bc02item = 75001"));
		} finally {
			emEdt(tela::dispose);
			limpa();
			executaSql("DELETE FROM Bc02 WHERE bc02item = 75001", "DELETE FROM Bc03 WHERE ab50 = 75001", "DELETE FROM Ab01 WHERE ab01id = 75060", "DELETE FROM Ab15 WHERE ab15id = 75060",
					"DELETE FROM Ab54 WHERE ab54id = 75060", "DELETE FROM Ab59 WHERE ab59id = 75060");
		}
	}

	/**
	 * Two cycles of reserving 2 units of status ZZO (into the reserved ZZR) and reversing them (into the reversal status ZZD), from the
	 * screen: each reversal takes back only what is still reserved, so ZZR ends empty and ZZD holds the 4 units both cycles took from ZZO.
	 */
	@Test
	public void reservaEEstornaDuasVezes() throws Exception {
		scvCriaPedido75(0, true);
		String itens = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class);
		String unidades = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb061.class, sam.vo.scv.Cb0611.class);
		// Same layout as estornaAReservaParaOStatusDeEstorno with fresh ids: ZZR 75030 (ab54disp
		// 0), ZZD 75031, ZZO 75032. The list starts created (cb06stat 0), with its unit row of 2
		// at ZZO.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (75030, 1, 'ZZ7T', 'ZZ SAIDA 75', 1, 0, 0, 0, 0), (75031, 1, 'ZZ7F', 'ZZ ENTRADA 75', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (75030, 1, 'ZZR', 0), (75031, 1, 'ZZD', 1), (75032, 1, 'ZZO', 1)",
				"UPDATE Ab18 SET ab18codmovs = 75030, ab18codmove = 75031, ab18state = 75030, ab18stater = 75031 WHERE ab18id = 75001",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (75030, 1, 'ZZ75T', 'ZZ ROMANEIO 75', 0, '99', 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (75030, 'SCV', 'ROMTIPODOC', 'ZZ75T')",
				"INSERT INTO Cb06 (cb06id, aa65, cb06num, cb06data, cb06doc, cb06stat, cb06sce) VALUES (75030, 1, 975030, '2098-06-03', 75001, 0, 1)",
				"INSERT INTO Cb061 (cb061id, " + itens + ", ea011, cb061qt) VALUES (75030, 75030, 75001, 2)",
				"INSERT INTO Cb0611 (cb0611id, " + unidades + ", ab54, cb0611qt) VALUES (75030, 75030, 75032, 2)");
		SCV3030 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3030", 75030L);
		try {
			// Two cycles, each pressing Movimentar and then Estornar, so four processes run in
			// all.
			for (int ciclo = 0; ciclo < 2; ciclo++) {
				for (String botao : new String[] {"btnMovimentarEstoque", "btnEstornarEstoque"}) {
					// The cb06stat expected after each button: 1 after moving, 0 after reversing.
					String stat = botao.equals("btnMovimentarEstoque") ? "1" : "0";
					clica(campo(tela, botao));
					assertEquals("Confirma a execução do processo?", respondeMensagem(0));
					assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
					// esperaValorSql polls for that status; then the matching radio button,
					// rdoEstoqueMovimentado or rdoCriado, must become selected on screen.
					esperaValorSql(stat, "SELECT cb06stat FROM Cb06 WHERE cb06id = 75030");
					javax.swing.AbstractButton estado = campo(tela, stat.equals("1") ? "rdoEstoqueMovimentado" : "rdoCriado");
					espera(estado::isSelected);
				}
			}
			// Final balances: ZZR 75030 ends at 0.00 because each reversal took back only the 2
			// reserved, ZZD 75031 holds 2 + 2 = 4.00, and ZZO 75032 shows -4.00, 2 taken per cycle
			// and none returned.
			assertEquals("75030:0.00,75031:4.00,75032:-4.00", valorSql("SELECT string_agg(ab54 || ':' || ROUND(bc03qtdatu, 2), ',' ORDER BY ab54) FROM Bc03 WHERE ab50 = 75001"));
		} finally {
			emEdt(tela::dispose);
			limpa();
			executaSql("DELETE FROM Bc02 WHERE bc02item = 75001", "DELETE FROM Bc03 WHERE ab50 = 75001", "DELETE FROM Ab01 WHERE ab01id = 75030", "DELETE FROM Ab15 WHERE ab15id = 75030",
					"DELETE FROM Ab54 WHERE ab54id IN (75030, 75031, 75032)", "DELETE FROM Ab59 WHERE ab59id IN (75030, 75031)");
		}
	}
}
