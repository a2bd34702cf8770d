/*
 * Tests SCV0203, which turns sales order items into an item request. Order 33851 has two items of
 * item 33851, with quantities 10 and 5, and the stock holds 4. abre picks the order's type and
 * range and waits for the one order. The first test lists the items, generates with cost centre
 * 33851 and checks the quantity, the links and the order's flag. The second clicks the items
 * button with no order selected.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV0203 (Gerar SI a Partir dos Pedidos de Venda) opened from the menu: the order's items, less the stock, become a request linked to the order items; no order chosen shows nothing. */
public class SCV0203Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33851, 1, 'ZZPV', 'ZZ PEDIDO VENDA', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33851, 'ZZ CLIENTE SI', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33851, 1, 'ZZE851', 33851)",
				"INSERT INTO Aa50 (aa50id, aa50descr) VALUES (33851, 'ZZ MOTOR')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33851, 1, 0, 'ZZI851', 33851, 'PC', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (33851, 1, 33851, 4)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01aprovdata, ea01pedatend, ea01si, ea01alc, ea01tipooper) VALUES "
				+ "(33851, 1, 33851, 660851, 33851, 3, '2098-05-05', '2098-05-06', 0, 0, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0) VALUES (33851, 33851, 1, 33851, 10), (33852, 33851, 2, 33851, 5)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (33851, 1, 'ZZCC51', 'ZZ PRODUCAO')");
	}

	@After
	public void limpa() throws Exception {
		// The order items' links are cleared first. This lets the request items be deleted while
		// the order items still exist. Requests go before their items because they are found
		// through them.
		executaSql("UPDATE Ea011 SET cb021 = NULL WHERE ea011id IN (33851, 33852)",
				"DELETE FROM Cb02 WHERE cb02id IN (SELECT cb02 FROM Cb021 WHERE ab50 = 33851)",
				"DELETE FROM Cb021 WHERE ab50 = 33851",
				"DELETE FROM Ea011 WHERE ea011id IN (33851, 33852)",
				"DELETE FROM Ea01 WHERE ea01id = 33851",
				"DELETE FROM Ab20 WHERE ab20id = 33851",
				"DELETE FROM Bc03 WHERE bc03id = 33851",
				"DELETE FROM Ab50 WHERE ab50id = 33851",
				"DELETE FROM Aa50 WHERE aa50id = 33851",
				"DELETE FROM Ab80 WHERE ab80id = 33851",
				"DELETE FROM Aa80 WHERE aa80id = 33851",
				"DELETE FROM Ab15 WHERE ab15id = 33851");
	}

	private SCV0203 abre() throws Exception {
		SCV0203 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV0203");
		escolheId(tela, "controleEa01tipo", 33851L);
		faixa(tela, "controleEa01numInicial", "controleEa01numFinal", 33851L);
		clica(campo(tela, "btnMostrarPedidos"));
		Spread pedidos = campo(tela, "sprPedidos");
		espera(() -> pedidos.getRowCount() == 1);
		return tela;
	}

	@Test
	public void geraASolicitacaoDosItensDoPedido() throws Exception {
		SCV0203 tela = abre();
		try {
			Spread pedidos = campo(tela, "sprPedidos");
			Spread itens = campo(tela, "sprItensPedidos");
			// This option is unchecked before the items are listed, and the expected quantities
			// below are taken with it off.
			marca(tela, false, "chkConsiderarPedidosCompra");
			clicaLinha(pedidos, 0);
			clica(campo(tela, "btnMostrarItensPedidos"));
			// The two order lines of the same item make one row.
			espera(() -> itens.getRowCount() == 1);
			// The row's quantity is the order total: 10 + 5 = 15.
			assertEquals(0, emEdt(() -> ((java.math.BigDecimal) itens.getValueAt(0, "Quantidade")).compareTo(new java.math.BigDecimal(15))).intValue());
			// The request quantity is the total less the stock: 15 − 4 = 11.
			assertEquals(0, emEdt(() -> ((java.math.BigDecimal) itens.getValueAt(0, "Qtde. da SI")).compareTo(new java.math.BigDecimal(11))).intValue());
			escolheId(tela, "controleCb02cc", 33851L);
			clica((Button) campo(tela, "btnGerarSI"));
			assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
			assertEquals("11", valorSql("SELECT cb021qt::int FROM Cb021 WHERE ab50 = 33851"));
			// Each of the two order items is linked to a request item.
			assertEquals("2", valorSql("SELECT count(*) FROM Ea011 INNER JOIN Cb021 ON Ea011.cb021 = cb021id WHERE ea011id IN (33851, 33852)"));
			// The order's ea01si changes from 0 to 1 once its request exists.
			assertEquals("1", valorSql("SELECT ea01si FROM Ea01 WHERE ea01id = 33851"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semPedidoSelecionadoNaoMostraItens() throws Exception {
		SCV0203 tela = abre();
		try {
			clica(campo(tela, "btnMostrarItensPedidos"));
			// The items spread stays empty after the message.
			assertEquals("Nenhum documento selecionado.", respondeMensagem(0));
			Spread itens = campo(tela, "sprItensPedidos");
			assertEquals(0, emEdt(() -> itens.getRowCount()).intValue());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
