package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.scv.SCV3001;

/**
 * SCV3001 (Pedidos) with a posting code flagged for the budget (ab49sco): an order of 100 for cost centre ZZ69001 / nature ZZ6900001 is refused
 * while the month's budget of 150 holds an open document of 60 (balance 90), and saved once that document is gone.
 */
public class SCV3001OrcamentoTest {

	@Rule
	public final ExternalResource dados = dadosDeTeste(Sessao::scvCriaDadosPedido, Sessao::scvApagaDadosPedido);

	@Test
	public void recusaPedidoAlemDoSaldoDoOrcamento() throws Exception {
		executaSql("INSERT INTO Ab49 (ab49id, aa65, ab49codigo, ab49descr, ab49sco, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, "
						+ "ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, "
						+ "ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, "
						+ "ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49oper, ab49pgtocomis, ab49statch) VALUES (73201, 1, 'ZZ732', 'ZZ LANCAMENTO SCO', 1, "
						+ "0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ab18 SET ab18codlctscf = 73201, ab18cpovlrscf = 9 WHERE ab18id = 69001",
				"INSERT INTO Dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES (73201, 1, 69001, CURRENT_DATE - 30, CURRENT_DATE + 30, 150, 1)",
				"INSERT INTO Dd011 (dd011id, dd011, ab40, dd011valor) VALUES (73201, 73201, 69001, 150)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02valor, da02dtvcton) VALUES (73201, 1, 1, 60, CURRENT_DATE)",
				"INSERT INTO Da021 (da021id, da02, ab20, da021valor) VALUES (73201, 73201, 69001, 60)",
				"INSERT INTO Da0211 (da0211id, da021, ab40, da0211valor) VALUES (73201, 73201, 69001, 60)");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			// the user types the item's total geral 100 (CAMPOTOTALGERAL, the order's total) in its cell and totals the order
			Spread itens = campo(tela, "sprEa011s");
			clicaLinha(itens, 0);
			digitaNaCelula(itens, 0, "Total Geral", "100");
			clica(campo(tela, "btnTotalizar"));

			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("excede o saldo do orçamento do centro de custo ZZ69001 na natureza ZZ6900001"));
			assertTrue(msg, msg.contains("saldo 90.00, pedido 100.00"));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001"));

			// the open document is paid off the budget: the balance of 150 takes the order
			executaSql("DELETE FROM Da0211 WHERE da0211id = 73201", "DELETE FROM Da021 WHERE da021id = 73201", "DELETE FROM Da02 WHERE da02id = 73201");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Da0211 WHERE da0211id = 73201", "DELETE FROM Da021 WHERE da021id = 73201", "DELETE FROM Da02 WHERE da02id = 73201",
					"DELETE FROM Dd011 WHERE dd011id = 73201", "DELETE FROM Dd01 WHERE dd01id = 73201", "UPDATE Ab18 SET ab18codlctscf = NULL, ab18cpovlrscf = NULL WHERE ab18id = 69001",
					"DELETE FROM Ab49 WHERE ab49id = 73201");
		}
	}
}
