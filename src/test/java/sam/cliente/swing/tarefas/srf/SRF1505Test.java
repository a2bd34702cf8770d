/*
 * Drives SRF1505 on one seeded lot (Ea10 32901) holding two orders at sequence 1 and 2. cria
 * inserts them and limpa deletes them. abre opens the screen on that lot and waits until both
 * orders are listed, and sequencia reads the stored order back. One test moves both orders to the
 * new sequence in reverse and saves; the other saves without moving any and finds the stored
 * sequence unchanged.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRF1505 (Resequenciar Pedidos no Lote) opened from the menu: the lot's orders are listed in sequence and saved in the new order; saving with orders left is refused. */
public class SRF1505Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ea10 (ea10id, aa65, ea10lote, ea10data) VALUES (32901, 1, 'ZZL1', '2098-07-01')",
				"INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (32901, 32901, 1, 32901), (32902, 32901, 2, 32902)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea101 WHERE ea101lote = 32901",
				"DELETE FROM Ea10 WHERE ea10id = 32901");
		apagaDocumentosSrf();
	}

	@Test
	public void gravaANovaSequencia() throws Exception {
		SRF1505 tela = abre();
		try {
			Spread pedidos = campo(tela, "sprPedidos");
			Spread nova = campo(tela, "sprNovaSeq");
			// Rows follow the seeded ea101seq, so row 0 is 32901 and row 1 is 32902.
			assertEquals("32901,32902", emEdt(() -> pedidos.getValorInteger(0, "N\u00famero") + "," + pedidos.getValorInteger(1, "N\u00famero")));
			// a double click on an order moves it to the new sequence: 32902 first
			clicaLinha(pedidos, 1, 2);
			espera(() -> nova.getRowCount() == 1 && pedidos.getRowCount() == 1);
			// The first move removed the old row 1, so row 0 is now 32901.
			clicaLinha(pedidos, 0, 2);
			espera(() -> nova.getRowCount() == 2 && pedidos.getRowCount() == 0);
			// Expects two messages: the confirmation, then the success notice.
			String[] respostas = clicaERespondeMensagens(tela, "btnGravarNovaSequencia", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("32902,32901", sequencia());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void pedidosRestantesSaoRecusados() throws Exception {
		SRF1505 tela = abre();
		try {
			clica(campo(tela, "btnGravarNovaSequencia"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("ainda h\u00e1 pedidos") || msg.contains("Ainda h\u00e1 pedidos"));
			assertEquals("32901,32902", sequencia());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF1505 abre() throws Exception {
		SRF1505 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1505");
		escolheId(tela, "controleEa10codigo", 32901L);
		Spread pedidos = campo(tela, "sprPedidos");
		// Waiting for both rows makes each test start with the whole lot loaded.
		espera(() -> pedidos.getRowCount() == 2);
		return tela;
	}

	private static String sequencia() throws Exception {
		// string_agg ordered by ea101seq joins the order numbers in sequence, e.g. seq 1 -> 32901
		// and seq 2 -> 32902 give "32901,32902".
		return valorSql("SELECT string_agg(CAST(ea101pedido AS varchar), ',' ORDER BY ea101seq) FROM Ea101 WHERE ea101lote = 32901");
	}
}
