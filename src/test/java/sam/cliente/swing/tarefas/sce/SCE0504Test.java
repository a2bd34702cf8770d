/*
 * Checks SCE0504's demand calculation for item ZZSCE1, whose stock is 7 and minimum level 20.
 * prepara opens the screen, sets its storage through EstoqueTeste.armazenamento and adds a row
 * asking 10 of item 34001, marked M. Each test then adds its own rows by SQL and presses
 * Consultar. It waits for the suggestion cell to be filled and for esperaProcessos before reading
 * the demand grid. Rows a test inserts are deleted in its finally block, referring rows first.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCE0504 (Consultar Demanda de Estoque) opened from the menu: a need of 10 of item ZZSCE1 against its stock of 7 and minimum level of 20 suggests buying 23. */
public class SCE0504Test extends EstoqueTeste {

	private SCE0504 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0504");
		EstoqueTeste.armazenamento(tela);
		Spread itens = campo(tela, "sprItens");
		ControleDeNavegacao item = campo(tela, "controleAb50");
		int linha = novaLinha(itens);
		digitaNaCelula(itens, linha, "MPS", "M");
		escolheNaCelula(item, linha, 34001L);
		digitaNaCelula(itens, linha, "Quantidade", new Decimal(10));
	}

	@Test
	public void sugereComprarOQueFaltaNoEstoque() throws Exception {
		clica(campo(tela, "btnConsultar"));
		Spread demanda = campo(tela, "sprDemanda");
		// The row can appear before its suggestion is computed, so the wait also needs that cell
		// to be filled.
		espera(() -> demanda.getRowCount() == 1 && demanda.getValueAt(0, "Sugestão de\nCompra/Produção") != null);
		esperaProcessos();
		assertEquals("ZZSCE1", demanda.getValorString(0, "Código"));
		assertEquals(0, new BigDecimal("7").compareTo(demanda.getValorDecimal(0, "Estoque")));
		// 7 - 10 - 20 = -23, and the suggestion is its opposite, 23.
		assertEquals(0, new BigDecimal("-23").compareTo(demanda.getValorDecimal(0, "Saldo")));
		assertEquals(0, new BigDecimal("23").compareTo(demanda.getValorDecimal(0, "Sugestão de\nCompra/Produção")));
	}

	/** Sale order 934060 asks 10 of ZZSCE1; purchase order 934061 brings 4, a pre-reservation holds 2, the minimum level is 20: 7 + 4 - 10 - 20 - 2. */
	@Test
	public void importaPedidosDeVendaContraCompraNivelEPreReserva() throws Exception {
		// Sale order 34060 (oper 3, number 934060) asks 10, and purchase order 34061 (oper 2)
		// brings 4. Bc05 holds the pre-reservation of 2.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01oper, ea01aprovdata) VALUES "
				+ "(34060, 1, 75100, 934060, '2098-03-01', 3, '2098-03-01'), (34061, 1, 75100, 934061, '2098-03-01', 2, NULL)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011vlr8, ea011dtentrega) VALUES (34060, 1, 34060, 1, 34001, 10, '2098-03-10'), "
						+ "(34061, 1, 34061, 1, 34001, 4, '2098-03-10')",
				"INSERT INTO Bc05 (bc05id, aa65, bc05item, bc05data, bc05qt) VALUES (34060, 1, 34001, '2098-03-01', 2)");
		try {
			// The range takes only number 934060, so the purchase order is not imported as a need
			// and is counted only in the Pedido de Compra column.
			escreve(tela, "txtNumDocIni", "934060");
			escreve(tela, "txtNumDocFin", "934060");
			clica(campo(tela, "btnImportarPedidosVenda"));
			Spread itens = campo(tela, "sprItens");
			// After the import the grid has one row, carrying the sale order's 10.
			espera(() -> itens.getRowCount() == 1 && new BigDecimal("10").compareTo(itens.getValorDecimal(0, "Quantidade")) == 0);
			marca(tela, true, "chkConsiderarPreReserva");
			clica(campo(tela, "btnConsultar"));
			Spread demanda = campo(tela, "sprDemanda");
			espera(() -> demanda.getRowCount() == 1 && demanda.getValueAt(0, "Sugestão de\nCompra/Produção") != null);
			esperaProcessos();
			assertEquals(0, new BigDecimal("4").compareTo(demanda.getValorDecimal(0, "Pedido de\nCompra")));
			assertEquals(0, new BigDecimal("20").compareTo(demanda.getValorDecimal(0, "Estoque\nMín/Máx")));
			assertEquals(0, new BigDecimal("2").compareTo(demanda.getValorDecimal(0, "Pré-Reserva")));
			// 7 + 4 - 10 - 20 - 2 = -21, so 21 is suggested.
			assertEquals(0, new BigDecimal("21").compareTo(demanda.getValorDecimal(0, "Sugestão de\nCompra/Produção")));
		} finally {
			executaSql("DELETE FROM Bc05 WHERE bc05id = 34060", "DELETE FROM Ea011 WHERE ea011id IN (34060, 34061)", "DELETE FROM Ea01 WHERE ea01id IN (34060, 34061)");
		}
	}

	/** 4 of ZZSCE1 entered an unavailable status (ZZI) on an open SCQ inspection sheet: with 'Cons. Estoq. Indisponível no SCQ' ticked they count in the stock. */
	@Test
	public void contaOEstoqueEmInspecaoNoSCQ() throws Exception {
		// Status ZZI has ab54disp 0. Posting 34005 of 4 and its Bc03 balance sit in that status,
		// and sheet 934001 with status 0 points at the posting through bb10scq.
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (34002, 1, 'ZZI', 0)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc) VALUES "
						+ "(34005, 1, 34001, 34001, 34002, 34002, 0, 4, 40, '2098-03-25', 1)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (34005, 1, 34001, 34001, 34002, 4)",
				"INSERT INTO Bb10 (bb10id, aa65, bb10num, bb10data, bb10status, bb10item, bb10scq, bb10qt) VALUES (34001, 1, 934001, '2098-03-25', 0, 34001, 34005, 4)");
		try {
			marca(tela, true, "chkConsiderarEstoqueIndisponivelSCQ");
			clica(campo(tela, "btnConsultar"));
			Spread demanda = campo(tela, "sprDemanda");
			espera(() -> demanda.getRowCount() == 1 && demanda.getValueAt(0, "Sugestão de\nCompra/Produção") != null);
			esperaProcessos();
			// The stock becomes 7 + 4 = 11, and 11 - 10 - 20 = -19 gives a suggestion of 19.
			assertEquals(0, new BigDecimal("11").compareTo(demanda.getValorDecimal(0, "Estoque")));
			assertEquals(0, new BigDecimal("19").compareTo(demanda.getValorDecimal(0, "Sugestão de\nCompra/Produção")));
		} finally {
			executaSql("DELETE FROM Bb10 WHERE bb10id = 34001", "DELETE FROM Bc03 WHERE bc03id = 34005", "DELETE FROM Bc02 WHERE bc02id = 34005", "DELETE FROM Ab54 WHERE ab54id = 34002");
		}
	}

	/** A product row (ZZSCE2 made a product with a composition of formula 1) generates a new production plan, which SPP0101 opens. */
	@Test
	public void geraPlanoQueOSpp0101Abre() throws Exception {
		// ZZSCE2 gets ab50mps 1 and a composition with formula 1, which the product row below
		// names.
		executaSql("UPDATE Ab50 SET ab50mps = 1 WHERE ab50id = 34002", "INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (34010, 1, 34002, 1)");
		// The same query finds the generated plan for SPP0101 and feeds the subquery in the
		// cleanup.
		String plano = "SELECT ba011plano FROM Ba011 WHERE ab76 = 34010";
		try {
			Spread itens = campo(tela, "sprItens");
			int linha = novaLinha(itens);
			digitaNaCelula(itens, linha, "MPS", "P");
			escolheNaCelula((ControleDeNavegacao) campo(tela, "controleAb50"), linha, 34002L);
			digitaNaCelula(itens, linha, "Quantidade", new Decimal(5));
			digitaNaCelula(itens, linha, "Fórmula", 1);
			clica(campo(tela, "btnGerarPlanoProducao"));
			assertTrue(respondeMensagem(0).contains("efetuado com sucesso"));
			// Opening SPP0101 on that plan must show no error.
			abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0101", Long.valueOf(valorSql(plano)));
			semErroExibido();
		} finally {
			// Ba01 is deleted first because its subquery reads Ba011, whose rows are deleted next.
			executaSql("DELETE FROM Ba01 WHERE ba01id IN (" + plano + ")", "DELETE FROM Ba011 WHERE ab76 = 34010", "DELETE FROM Ab76 WHERE ab76id = 34010");
		}
	}

	@Test
	public void recusaPedidosDeCompraSemDataInicial() throws Exception {
		// Clearing the date and leaving the field is enough for Consultar to refuse.
		digitaESai(campo(tela, "txtDataInicialPedCompra"), "");
		clica(campo(tela, "btnConsultar"));
		assertEquals("A data inicial de emissão para considerar pedidos de compra não pode estar vazia.", respondeMensagem(0));
	}
}
