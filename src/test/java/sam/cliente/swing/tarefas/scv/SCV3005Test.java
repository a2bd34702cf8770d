package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCV3005 (Ajustar Pedido pela Entrega Parcial): a sales order invoiced in part by SRF2001 is cut down to what was invoiced, its unit prices whole;
 * Ok with no order shown is refused.
 */
public class SCV3005Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(0, true);
		// the order's items: 10 x 2,50 and 4 x 12,00 (Total and Total Geral 25,00 and 48,00), the order's Total Geral 73,00, which its type shows
		executaSql("UPDATE Ea011 SET ea011vlr0 = 10, ea011vlr8 = 10, ea011vlr2 = 2.5, ea011vlr3 = 25, ea011vlr9 = 25 WHERE ea011id = 75001",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0, ea011vlr8, ea011vlr2, ea011vlr3, ea011vlr9) "
						+ "VALUES (75002, 1, 75001, 2, 75001, 'ZZ PRODUTO 75', 'UN', 4, 4, 12, 48, 48)",
				"UPDATE Ea01 SET ea01vlr3 = 73, ea01vlr9 = 73 WHERE ea01id = 75001", "UPDATE Ab15 SET ab15vlr9 = 1 WHERE ab15id = 75001");
		comoSalvo("Ea01", 75001);
		comoSalvo("Ab15", 75001);
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedido75();
	}

	/**
	 * SRF2001 invoices 6 of the 10 and 1 of the 4: the invoice's items keep the unit prices 2,50 and 12,00 (totals 15,00 and 12,00) and the order
	 * is partly served; SCV3005 then cuts the order's items to 6 x 2,50 = 15,00 and 1 x 12,00 = 12,00 and the order is served, and SCV3001 shows its
	 * Total Pedido 27,00, their sum.
	 */
	@Test
	public void ajustaPedidoAoFaturadoEmParte() throws Exception {
		sam.cliente.swing.tarefas.srf.SRF2001 faturamento = srfAbreFaturamento("ZZ75P", "2098-06-01", data("05/06/2098"));
		try {
			clica(campo(faturamento, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(faturamento, "sprPedidos");
			espera(() -> itens.getRowCount() == 2);
			digitaNaCelula(itens, 0, "Qtde. a Faturar", "6");
			digitaNaCelula(itens, 1, "Qtde. a Faturar", "1");
			String[] respostas = clicaERespondeMensagens(faturamento, "btnFaturar", 2);
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF2001P1.class)::dispose);
		} finally {
			emEdt(faturamento::dispose);
		}
		assertEquals("6.00x2.50=15.00,1.00x12.00=12.00", valorSql("SELECT string_agg(ROUND(ea011vlr8, 2) || 'x' || ROUND(ea011vlr2, 2) || '=' || ROUND(ea011vlr3, 2), ',' "
				+ "ORDER BY ea011seq) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 75001 AND ea01oper = 1"));
		assertEquals("1", valorSql("SELECT ea01pedatend FROM Ea01 WHERE ea01id = 75001"));
		SCV3005 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3005");
		try {
			marca(tela, true, "rdoPedidoVenda");
			escolhe(tela, "nvgAb15I", "ZZ75P");
			escolhe(tela, "nvgAb15F", "ZZ75P");
			clica(campo(tela, "btnMostrar"));
			Spread pedidos = campo(tela, "sprPedidos");
			espera(() -> pedidos.getRowCount() == 1);
			assertEquals("975001", emEdt(() -> String.valueOf(pedidos.getValueAt(0, "N\u00famero"))));
			clica(campo(tela, "btnOk"));
			respondeMensagem(0);
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			assertEquals("2", valorSql("SELECT ea01pedatend FROM Ea01 WHERE ea01id = 75001"));
			assertEquals("6.00x2.50=15.00,1.00x12.00=12.00", valorSql("SELECT string_agg(ROUND(ea011vlr8, 2) || 'x' || ROUND(ea011vlr2, 2) || '=' || ROUND(ea011vlr3, 2), ',' "
					+ "ORDER BY ea011seq) FROM Ea011 WHERE ea011doc = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
		respondeOpcaoDeVisualizacao(2);
		SCV3001 pedido = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001", 75001L);
		try {
			esperaCarregar(pedido);
			assertEquals("27,00", emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(pedido, "txtPedTotalGeral")).getText()));
		} finally {
			emEdt(pedido::dispose);
		}
	}

	@Test
	public void recusaSemPedidos() throws Exception {
		SCV3005 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3005");
		try {
			clica(campo(tela, "btnOk"));
			assertEquals("N\u00e3o h\u00e1 pedidos em exibi\u00e7\u00e3o.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT ea01pedatend FROM Ea01 WHERE ea01id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
