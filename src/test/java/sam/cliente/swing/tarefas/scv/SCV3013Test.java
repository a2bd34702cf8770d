/*
 * Builds its own data: type ZZPR, two customers, item ZZI871 with stock 8 in Bc03, and orders
 * 33871 (2098-05-05, 5 pieces) and 33872 (2098-05-06, 7 pieces), each priced 2 a piece. Tests show
 * the item through mostraPedidos, press Recompor and then check the grid or the saved Ea011 rows.
 * The latest order is served first and the older one gets what is left. prepara runs limpa before
 * inserting so rows with the fixed ids left by an interrupted run don't collide.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3013 (Recompor Pedidos de Venda a Partir dos Estoques) opened from the menu: the stock serves the latest order first and the older one keeps what is left; with no items nothing is saved. */
public class SCV3013Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Inserts below use fixed ids 33871 and 33872, so earlier leftovers are removed first.
		limpa();
		// In Ea011, vlr0 is the quantity, vlr2 the unit price and vlr3 the total: 5×2=10 and
		// 7×2=14.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33871, 1, 'ZZPR', 'ZZ PEDIDO RECOMPOR', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33871, 'ZZ CLIENTE UM', '00000000000'), (33872, 'ZZ CLIENTE DOIS', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33871, 1, 'ZZE871', 33871), (33872, 1, 'ZZE872', 33872)",
				"INSERT INTO Aa50 (aa50id, aa50descr) VALUES (33871, 'ZZ CADEIRA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umv, ab50grupo) VALUES (33871, 1, 0, 'ZZI871', 33871, 'PC', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (33871, 1, 33871, 8)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01alc, ea01tipooper) VALUES "
				+ "(33871, 1, 33871, 660871, 33871, 3, '2098-05-05', 0, 0), (33872, 1, 33871, 660872, 33872, 3, '2098-05-06', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0, ea011vlr2, ea011vlr3) VALUES "
				+ "(33871, 33871, 1, 33871, 5, 2, 10), (33872, 33872, 1, 33871, 7, 2, 14)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedidos(33871L, 33872L);
	}


	@Test
	public void recompoeOsPedidosPeloEstoque() throws Exception {
		SCV3013 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3013");
		try {
			Spread spr = mostraPedidos(tela);
			// Net stock is stock minus ordered quantity: 8 − (5 + 7) = −4.
			assertEquals(0, emEdt(() -> ((java.math.BigDecimal) spr.getValueAt(0, "Estoque\nLíquido")).compareTo(new java.math.BigDecimal(-4))).intValue());
			clica(campo(tela, "btnRecompor"));
			clica((Button) campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			// The newer order 33872 keeps all 7 (total 14), and the older 33871 gets the remaining
			// 8 − 7 = 1, total 1 × 2 = 2.00.
			assertEquals("1;2.00|7;14", valorSql("SELECT string_agg(ea011vlr0::numeric(10,0) || ';' || ea011vlr3, '|' ORDER BY ea011id) FROM Ea011 WHERE ea011id IN (33871, 33872)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void estoqueGastoPorUmPedidoAcertaOTotal() throws Exception {
		// With stock 7 the newer order takes all of it, the older gets 0, and the grid's order
		// total becomes 7 instead of 12.
		executaSql("UPDATE Bc03 SET bc03qtdatu = 7 WHERE bc03id = 33871");
		SCV3013 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3013");
		try {
			Spread spr = mostraPedidos(tela);
			clica(campo(tela, "btnRecompor"));
			assertEquals(7, (int) emEdt(() -> spr.getValorDecimal(0, "Total dos\nPedidos").intValue()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semItensNaoGrava() throws Exception {
		SCV3013 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3013");
		try {
			// Mostrar is never pressed, so the grid has no item rows to save.
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Não há itens de pedidos de venda para efetuar a recomposição.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Filters item ZZI871 and the two orders, clicks Mostrar and waits for the item's row; returns the grid. */
	private static Spread mostraPedidos(SCV3013 tela) throws Exception {
		// Both ranges are given by ids; the grid then holds one row for the single item, both
		// orders combined.
		faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 33871L);
		faixa(tela, "controleEa01numInicial", "controleEa01numFinal", 33871L, 33872L);
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprPedidos");
		espera(() -> spr.getRowCount() == 1);
		return spr;
	}
}
