package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SCV3001 (Pedidos) opened from the menu: a sales order with entity, payment condition and two items typed in is saved, and its F8 list finds it; one without items is refused. */
public class SCV3001Test {

	@Rule
	public final ExternalResource dados = dadosDeTeste(Sessao::scvCriaDadosPedido, Sessao::scvApagaDadosPedido);

	@Test
	public void salvaPedido() throws Exception {
		// a second product ZZI69B; the parameter takes an order of value zero: the items' values come from the formulas of Ea01BO.calcularItens, not under test here
		executaSql("INSERT INTO Ab50 SELECT (jsonb_populate_record(NULL::Ab50, to_jsonb(a) || '{\"ab50id\": 69002, \"ab50codigo\": \"ZZI69B\"}')).* FROM Ab50 a WHERE ab50id = 69001",
				"UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			scvAdicionaItem(tela, "ZZI69B");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			assertEquals("3|69001|69001|69001", valorSql("SELECT ea01oper || '|' || ea01ent || '|' || ea01pcd || '|' || ea01condpgto FROM Ea01 WHERE ea01tipo = 69001"));
			assertEquals("69001:ZZ PRODUTO SCV|UN,69002:ZZ PRODUTO SCV|UN", valorSql("SELECT string_agg(ea011item || ':' || ea011descr || '|' || ea011umu, ',' ORDER BY ea011item) "
					+ "FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Deleting the saved order reverses its stock: its exit of 2 returns to the balance of 5 and the posting goes. */
	@Test
	public void excluiPedidoEstornandoOEstoque() throws Exception {
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			executaSql("INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (69001, 1, 69001, 5)", "INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02mov, bc02qt, bc02data, "
					+ "bc02tipo, bc02num, bc02ent) SELECT 69001, 1, 69001, 1, 2, '2098-06-01', 69001, ea01num, 69001 FROM Ea01 WHERE ea01tipo = 69001");
			// the screen goes on to a new order after saving: the user cancels it and goes to the order saved (the last one)
			voltaAoUltimo(tela);
			aciona(tela, "excluirAction");
			respondeAte("Confirma a exclusão do registro selecionado?");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 0);
			assertEquals(0, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 69001"));
			assertEquals("7", valorSql("SELECT bc03qtdatu::int FROM Bc03 WHERE bc03id = 69001"));
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Bc02 WHERE bc02item = 69001", "DELETE FROM Bc03 WHERE ab50 = 69001");
		}
	}

	/** The F8 list consults the orders (joined to their Ea30 reduction and the other records its columns name) and returns the saved one to the screen. */
	@Test
	public void listaPedidoSalvo() throws Exception {
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			Long id = Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001"));
			voltaAoUltimo(tela);
			escolheNaLista(tela, 2);
			assertEquals(id, emEdt(() -> tela.getRegistro().getValorId()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaPedidoSemItens() throws Exception {
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necessário informar item no pedido"));
			assertEquals(TelaPadraoMultitec.INCLUINDO, (int) emEdt(tela::getEstado));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
