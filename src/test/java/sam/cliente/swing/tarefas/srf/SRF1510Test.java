/*
 * Exercises SRF1510 on lot 77601 with two seeded orders: cria makes 32901 approved and leaves
 * 32902 unapproved. cria runs limpa first to drop what an earlier run left behind. limpa removes
 * the packing-list rows, the lot links and the lot before the shared SRF documents.
 * abreNoLoteComPedido brings each test to the point where an order number has been typed and the
 * field left. One test saves the approved order and opens its packing list; the other reads the
 * refusal shown for the unapproved order.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/**
 * SRF1510 (Lote/Romaneio de Pedidos Simplificado) opened from the menu: in the lot chosen, an approved order typed in is added and
 * saved into the lot with its packing list, which SCV3030 opens; an order not approved is refused.
 */
public class SRF1510Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		criaDocumentosSrf();
		// Sets the approval and release dates and clears ea01pedatend so 32901 passes as an
		// approved order not yet served; 32902 gets only ea01pedatend = 0.
		executaSql("UPDATE Ea01 SET ea01aprovdata = '2098-03-01', ea01dtdesbloq = '2098-03-01', ea01pedatend = 0 WHERE ea01id = 32901");
		executaSql("UPDATE Ea01 SET ea01pedatend = 0 WHERE ea01id = 32902");
		executaSql("INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (77601, 1, 32901, 'ZZL77D', '2098-07-05')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb061 WHERE ea011 IN (32901, 32902)");
		executaSql("DELETE FROM Cb06 WHERE ea10 = 77601 OR cb06doc IN (32901, 32902)");
		executaSql("DELETE FROM Ea1011 WHERE ea011 IN (32901, 32902)");
		executaSql("DELETE FROM Ea101 WHERE ea101lote = 77601");
		executaSql("DELETE FROM Ea10 WHERE ea10id = 77601");
		apagaDocumentosSrf();
	}

	/** Opens SRF1510 from the menu on the test lot, in alteration, and types the order number. */
	private static SRF1510 abreNoLoteComPedido(int numero) throws Exception {
		SRF1510 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1510");
		ListComponent lotes = campo(tela, "lstLotes");
		espera(() -> lotes.getModel().getSize() > 0);
		clicaNaLista(lotes, 77601L);
		// Both the selected id and an enabled Alterar button are awaited, so the click below does
		// not come before the lot is loaded.
		espera(() -> Long.valueOf(77601L).equals(lotes.getSelectedId()) && ((sam.cliente.swing.kernel.componentes.Button) campo(tela, "btnAlterar")).isEnabled());
		clica(campo(tela, "btnAlterar"));
		TextFieldInteger num = campo(tela, "txtNumPedido");
		espera(num::isEnabled);
		// Leaving the field sends the number to the screen: the refusal test reads its message
		// with no further action.
		digitaESai(num, String.valueOf(numero));
		return tela;
	}

	@Test
	public void gravaOPedidoNoLote() throws Exception {
		SRF1510 tela = abreNoLoteComPedido(32901);
		try {
			focaEm(campo(tela, "btnGravar"));
			Spread pedidos = campo(tela, "sprPedidos");
			espera(() -> pedidos.getRowCount() == 1);
			String[] respostas = clicaERespondeMensagens(tela, "btnGravar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("32901", valorSql("SELECT ea101pedido FROM Ea101 WHERE ea101lote = 77601"));
			// Exactly one Cb06 row must tie the lot to the order; its cb06id is then opened in
			// SCV3030 below.
			assertEquals("1", valorSql("SELECT count(*) FROM Cb06 WHERE ea10 = 77601 AND cb06doc = 32901"));
			// SCV3030 opens the packing list
			sam.cliente.swing.tarefas.scv.SCV3030 romaneio = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3030", Long.valueOf(valorSql("SELECT cb06id FROM Cb06 WHERE ea10 = 77601")));
			semErroExibido();
			emEdt(romaneio::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaPedidoNaoAprovado() throws Exception {
		SRF1510 tela = abreNoLoteComPedido(32902);
		try {
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("não foi aprovado"));
			Spread pedidos = campo(tela, "sprPedidos");
			// The refused order adds no row.
			assertEquals(Integer.valueOf(0), emEdt(() -> pedidos.getRowCount()));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
