/*
 * Tests SCV0201P2, the simplified entry opened by SCV0201's Inclusão Simplificada button. The
 * first test fills two rows of the same cost centre with two items, then generates, answers both
 * messages and closes the SRF2001P1 window that follows. It then checks that one request holds
 * both rows. The second test checks when changing a row's type clears its item. Both tests reach
 * the dialog through naInclusaoSimplificada, which opens SCV0201 in consult mode, clicks the
 * button and closes SCV0201 after the step.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.srf.SRF2001P1;

/** SCV0201P2 (simplified entry), opened from SCV0201: two items of the same cost centre become one new request with both items. */
public class SCV0201P2Test {

	/**
	 * Inserts cost centre 45051 and items 45051 and 45052. Each Ab50 row points at the Aa50 row of
	 * the same id through ab50item.
	 */
	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (45051, 1, 'ZZ4551', 'ZZ CENTRO SIMPLES')");
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45051, 'ZZ LAPIS', 'ZZ LAPIS'), (45052, 'ZZ CANETA', 'ZZ CANETA')");
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45051, 1, 0, 'ZZI4551', 45051, 0), (45052, 1, 0, 'ZZI4552', 45052, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Request items are removed before the requests, and both before the items and the cost
		// centre they point at.
		executaSql("DELETE FROM Cb021 WHERE ab50 IN (45051, 45052)");
		// Requests are found by cost centre 45051, which covers the one the screen generated under
		// a number not known in advance.
		executaSql("DELETE FROM Cb02 WHERE cb02cc = 45051");
		executaSql("DELETE FROM Ab50 WHERE ab50id IN (45051, 45052)");
		executaSql("DELETE FROM Aa50 WHERE aa50id IN (45051, 45052)");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 45051");
	}

	@Test
	public void geraUmaSolicitacaoComOsDoisItens() throws Exception {
		naInclusaoSimplificada(p2 -> {
			TextFieldData data = campo(p2, "txtData");
			TextFieldString solicitante = campo(p2, "txtCb02solicitante");
			ControleDeNavegacao item = campo(p2, "controleCb021item");
			ControleDeNavegacao cc = campo(p2, "controleCb02cc");
			Spread spr = campo(p2, "sprItens");
			digitaESai(data, "01/11/2098");
			digitaESai(solicitante, "ZZ SOLICITANTE SIMPLES");
			for (int i = 0; i < 2; i++) {
				int linha = novaLinha(spr);
				// The type M is typed before the item is chosen, because changing a row's type can
				// clear its item (see the other test).
				digitaNaCelula(spr, linha, "MPS", "M");
				escolheNaCelula(item, linha, 45051L + i);
				digitaNaCelula(spr, linha, "Quantidade", new sam.types.Decimal(6 + i));
				// Calendar months count from zero, so month 10 is November. The use date is 5 Nov
				// 2098, after the request date of 1 Nov.
				digitaNaCelula(spr, linha, "Data Utilização", new GregorianCalendar(2098, 10, 5).getTime());
				escolheNaCelula(cc, linha, 45051L);
			}
			clica((Button) campo(p2, "btnGerar"));
			// The confirmation and the success message are each answered with option 0, and their
			// texts are compared.
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Solicitações geradas com sucesso!", respondeMensagem(0));
			SRF2001P1 gerados = janela(SRF2001P1.class);
			emEdt(gerados::dispose);
			// Both rows end up in a single request, with status 0 and the typed requester.
			assertEquals("1", valorSql("SELECT count(*) FROM Cb02 WHERE cb02cc = 45051 AND cb02solicitante = 'ZZ SOLICITANTE SIMPLES' AND cb02status = 0"));
			assertEquals("13", valorSql("SELECT SUM(cb021qt)::int FROM Cb021 INNER JOIN Cb02 ON Cb021.cb02 = cb02id WHERE cb02cc = 45051"));
			assertEquals("2", valorSql("SELECT count(*) FROM Cb021 WHERE ab50 IN (45051, 45052)"));
		});
	}

	@Test
	public void abrirOTipoSemMudarNaoLimpaOItem() throws Exception {
		naInclusaoSimplificada(p2 -> {
			Spread spr = campo(p2, "sprItens");
			novaLinha(spr);
			novaLinha(spr);
			int linha = 0;
			digitaNaCelula(spr, linha, "MPS", "M");
			escolheNaCelula((ControleDeNavegacao) campo(p2, "controleCb021item"), linha, 45051L);
			// Typing in row 1 moves the edit away from row 0. Typing M in row 0 again is then a
			// fresh entry of the same type, which must keep code ZZI4551.
			digitaNaCelula(spr, 1, "MPS", "P");
			digitaNaCelula(spr, linha, "MPS", "M");
			assertEquals("ZZI4551", emEdt(() -> spr.getValorString(linha, "C\u00f3digo")));
			// A real change of type, from M to P, leaves the row with no code.
			digitaNaCelula(spr, linha, "MPS", "P");
			assertEquals(null, emEdt(() -> spr.getValorString(linha, "C\u00f3digo")));
			emEdt(p2::dispose);
		});
	}

	/** Opens SCV0201 consulting, clicks Inclusão Simplificada and runs the step on the SCV0201P2 it opens; SCV0201 is closed at the end. */
	private static void naInclusaoSimplificada(PassoNaTela<SCV0201P2> passo) throws Exception {
		SCV0201 tela = abreCarregada("sam.cliente.swing.tarefas.scv.SCV0201");
		// The button is clicked only after SCV0201 is put in consult mode.
		consultando(tela);
		try {
			clica(campo(tela, "btnInclusaoSimplificada"));
			// The step receives the SCV0201P2 window that the click opened.
			passo.executa(janela(SCV0201P2.class));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
