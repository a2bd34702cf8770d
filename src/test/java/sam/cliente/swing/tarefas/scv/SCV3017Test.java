/*
 * Drives SCV3017 over two seeded orders of one type. Order 660881 has ZZI881 (3) and ZZI882 (2),
 * and order 660882 has ZZI881 (4). The main test filters by number, item and type ranges and moves
 * both listed orders to the to-deliver grid. On Ok it expects a map with one row per item, one
 * column per order and a final Total row. The second test presses Ok with nothing sent and expects
 * the refusal message.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3017 (Mapa de Pedidos de Venda a Entregar) opened from the menu: the items of the orders to deliver are totalled item by item and order by order; with no order to deliver nothing is mapped. */
public class SCV3017Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// ZZI881 appears in both orders and ZZI882 only in the first, so item totals and the grand
		// total have known sums to check against.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33881, 1, 'ZZPM', 'ZZ PEDIDO MAPA', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33881, 'ZZ CLIENTE MAPA', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33881, 1, 'ZZE881', 33881)",
				"INSERT INTO Aa50 (aa50id, aa50descr) VALUES (33881, 'ZZ MESA'), (33882, 'ZZ BANCO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umv, ab50grupo) VALUES (33881, 1, 0, 'ZZI881', 33881, 'PC', 0), "
				+ "(33882, 1, 0, 'ZZI882', 33882, 'PC', 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01aprovdata, ea01alc, ea01tipooper) VALUES "
				+ "(33881, 1, 33881, 660881, 33881, 3, '2098-05-05', '2098-05-05', 0, 0), (33882, 1, 33881, 660882, 33881, 3, '2098-05-06', '2098-05-06', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0) VALUES (33881, 33881, 1, 33881, 3), (33882, 33881, 2, 33882, 2), "
				+ "(33883, 33882, 1, 33881, 4)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedidos(33881L, 33883L);
	}

	@Test
	public void mapeiaOsItensDosPedidos() throws Exception {
		SCV3017 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3017");
		try {
			digitaESai(campo(tela, "txtNumDocIni"), "660881");
			digitaESai(campo(tela, "txtNumDocFin"), "660882");
			// Both item ids are given as limits, so both seeded items pass the item filter; the
			// type filter uses only type 33881.
			faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 33881L, 33882L);
			faixa(tela, "controleAb15Ini", "controleAb15Fin", 33881L);
			clica(campo(tela, "btnMostrar"));
			Spread pedidos = campo(tela, "sprPedidos");
			espera(() -> pedidos.getRowCount() == 2);
			// Ok is pressed only after espera sees both orders in the to-deliver grid.
			clica(campo(tela, "btnEnviarPedidosEntregar"));
			Spread entregar = campo(tela, "sprPedidosEntregar");
			espera(() -> entregar.getRowCount() == 2);
			clica(campo(tela, "btnOk"));
			Spread itens = campo(tela, "sprItens");
			// Three rows are expected: ZZI881, ZZI882 and the Total row.
			espera(() -> itens.getRowCount() == 3);
			assertEquals("ZZI881", emEdt(() -> itens.getValueAt(0, "Código")));
			// ZZI881 totals 3 + 4 = 7 across the two orders; compareTo is used so a scale
			// difference such as 7 against 7.00 does not fail the check.
			assertEquals(0, emEdt(() -> ((java.math.BigDecimal) itens.getValueAt(0, "Total")).compareTo(new java.math.BigDecimal(7))).intValue());
			// The column named by type code and padded order number holds that order's quantity of
			// ZZI881, which is 4.
			assertEquals(0, emEdt(() -> ((java.math.BigDecimal) itens.getValueAt(0, "ZZPM-000660882")).compareTo(new java.math.BigDecimal(4))).intValue());
			assertEquals("Total", emEdt(() -> itens.getValueAt(2, "Descrição")));
			// Grand total row: 3 + 2 + 4 = 9.
			assertEquals(0, emEdt(() -> ((java.math.BigDecimal) itens.getValueAt(2, "Total")).compareTo(new java.math.BigDecimal(9))).intValue());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semPedidosAEntregarNaoMapeia() throws Exception {
		SCV3017 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3017");
		try {
			// No ranges are typed and no order is sent, so the to-deliver grid is empty when Ok is
			// pressed.
			clica((Button) campo(tela, "btnOk"));
			assertEquals("Necessário informar os pedidos a entregar.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
