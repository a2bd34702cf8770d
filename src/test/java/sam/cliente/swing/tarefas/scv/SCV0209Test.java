/*
 * Tests SCV0209, which sends item requests to supply and purchase orders. Request 990861 holds 10
 * of item 33861, and the stock holds 4 at place 33861. abre lists that one request. The tests
 * select it, list its item, choose buyer 1 and save, with or without the minimum lot and
 * multiplier option. A third test checks the refusal when no request is selected.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV0209 (Destinar Solicitações de Itens - SI) opened from the menu: the request's item goes to a supply order for what the stock covers and to a purchase order for the rest; nothing selected is refused. */
public class SCV0209Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33861, 'ZZ PARAFUSADEIRA', 'ZZ PARAFUSADEIRA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33861, 1, 0, 'ZZI861', 33861, 'PC', 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (33861, 1, 10, 'ZZL861', 'ZZ LOCAL DO ESTOQUE')",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, bc03qtdatu) VALUES (33861, 1, 33861, 33861, 4)",
				"INSERT INTO Cb02 (cb02id, aa65, cb02num, cb02data, cb02status, cb02solicitante) VALUES (33861, 1, 990861, '2098-01-01', 0, 'ZZ ANA')",
				"INSERT INTO Cb021 (cb021id, cb02, ab50, cb021qt, cb021qtos, cb021qtoc, cb021qtna) VALUES (33861, 33861, 33861, 10, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// The supply and purchase orders are found through request item 33861's cb03 and cb04, so
		// they are deleted while that row still exists.
		executaSql("DELETE FROM Cb03 WHERE cb03id IN (SELECT cb03 FROM Cb021 WHERE cb021id = 33861)",
				"DELETE FROM Cb04 WHERE cb04id IN (SELECT cb04 FROM Cb021 WHERE cb021id = 33861)",
				"DELETE FROM Cb031 WHERE ab50 = 33861",
				"DELETE FROM Cb041 WHERE ab50 = 33861",
				"DELETE FROM Cb021 WHERE cb021id = 33861",
				"DELETE FROM Cb02 WHERE cb02id = 33861",
				"DELETE FROM Bc03 WHERE bc03id = 33861",
				"DELETE FROM Ab19 WHERE ab19id = 33861",
				"DELETE FROM Ab50 WHERE ab50id = 33861",
				"DELETE FROM Aa50 WHERE aa50id = 33861");
	}

	private SCV0209 abre() throws Exception {
		SCV0209 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV0209");
		// The same number at both ends limits the list to request 990861.
		digitaESai(campo(tela, "txtNumInicial"), "990861");
		digitaESai(campo(tela, "txtNumFinal"), "990861");
		clica(campo(tela, "btnMostrarSI"));
		Spread si = campo(tela, "sprSolicitacoes");
		espera(() -> si.getRowCount() == 1);
		return tela;
	}

	@Test
	public void destinaAoEstoqueEACompra() throws Exception {
		SCV0209 tela = abre();
		try {
			Spread si = campo(tela, "sprSolicitacoes");
			Spread itens = campo(tela, "sprItens");
			clicaLinha(si, 0);
			clica(campo(tela, "btnMostrarItensSI"));
			espera(() -> itens.getRowCount() == 1);
			escolheId(tela, "controleCb04compuser", 1L);
			clica((Button) campo(tela, "btnGravar"));
			// The first message is answered without checking its text. The success message follows
			// it.
			respondeMensagem(0);
			assertEquals("Destinação de Solicitações realizada com sucesso.", respondeMensagem(0));
			// Of the 10 requested, 4 go to the supply order and 6 to the purchase order, leaving
			// 0. The request's status becomes 1.
			assertEquals("4;6;0;1", valorSql("SELECT cb021qtos::int || ';' || cb021qtoc::int || ';' || cb021qtna::int || ';' || cb02status FROM Cb021 INNER JOIN Cb02 ON Cb021.cb02 = cb02id WHERE cb021id = 33861"));
			assertEquals("4", valorSql("SELECT cb031qt::int FROM Cb031 INNER JOIN Cb021 ON Cb021.cb03 = Cb031.cb031 WHERE cb021id = 33861 AND Cb031.ab50 = 33861"));
			// the supply order is dated today (no time of day), so SCV1002's date limit of today covers it
			assertEquals(1, contaSql("SELECT count(*) FROM Cb03 INNER JOIN Cb021 ON Cb021.cb03 = cb03id WHERE cb021id = 33861 AND cb03data = CURRENT_DATE"));
			// The purchase order item takes the other 6 and keeps buyer 1.
			assertEquals("6;1", valorSql("SELECT cb041qt::int || ';' || cb04compuser FROM Cb041 INNER JOIN Cb04 ON Cb041.cb04 = cb04id INNER JOIN Cb021 ON Cb021.cb04 = cb04id WHERE cb021id = 33861 AND Cb041.ab50 = 33861"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With the minimum lot (5) and multiplier (3) option the supply order takes 6 of the item, not the 4 typed. */
	@Test
	public void ordemDeSuprimentoPeloLoteMinimoEMultiplicador() throws Exception {
		// This change stays on Ab50 row 33861, which limpa deletes with the rest of the fixture.
		executaSql("UPDATE Ab50 SET ab50lotemin = 5, ab50multilote = 3 WHERE ab50id = 33861");
		SCV0209 tela = abre();
		try {
			Spread si = campo(tela, "sprSolicitacoes");
			Spread itens = campo(tela, "sprItens");
			clicaLinha(si, 0);
			clica(campo(tela, "btnMostrarItensSI"));
			espera(() -> itens.getRowCount() == 1);
			escolheId(tela, "controleCb04compuser", 1L);
			marca(tela, true, "chkConsiderarLoteMinMultiplicadorGerarOS");
			clica((Button) campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Destinação de Solicitações realizada com sucesso.", respondeMensagem(0));
			assertEquals("6", valorSql("SELECT cb031qt::int FROM Cb031 INNER JOIN Cb021 ON Cb021.cb03 = Cb031.cb031 WHERE cb021id = 33861 AND Cb031.ab50 = 33861"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semSolicitacaoSelecionadaNaoMostraItens() throws Exception {
		SCV0209 tela = abre();
		try {
			clica(campo(tela, "btnMostrarItensSI"));
			// No request row was clicked, so the items are not listed.
			assertEquals("Necessário selecionar solicitações para mostrar os respectivos itens.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
