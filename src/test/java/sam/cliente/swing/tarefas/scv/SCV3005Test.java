package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3005 (Ajustar Pedido pela Entrega Parcial): a partly delivered sale order is cut down to what was delivered; Ok with no order shown is refused. */
public class SCV3005Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(1, true);
		// one of the two units was delivered by document 975002
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01ent, ea01oper, ea01alc, ea01tipooper) VALUES (75002, 1, 75001, 975002, '2098-06-05', 75001, 1, 0, 0)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011vlr0, ea011vlr8) VALUES (75002, 1, 75002, 1, 75001, 1, 1)",
				"INSERT INTO Ea018 (ea018id, ea018seq, ea018seqa) VALUES (75001, 75001, 75002)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedido75();
	}

	@Test
	public void ajustaPedidoAoEntregue() throws Exception {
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
			assertEquals("1.00|15.00", valorSql("SELECT ROUND(ea011vlr8, 2) || '|' || ROUND(ea011vlr3, 2) FROM Ea011 WHERE ea011id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemPedidos() throws Exception {
		SCV3005 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3005");
		try {
			clica(campo(tela, "btnOk"));
			assertEquals("N\u00e3o h\u00e1 pedidos em exibi\u00e7\u00e3o.", respondeMensagem(0));
			assertEquals("1", valorSql("SELECT ea01pedatend FROM Ea01 WHERE ea01id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
