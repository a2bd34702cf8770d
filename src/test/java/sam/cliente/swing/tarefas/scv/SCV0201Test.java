/*
 * Tests SCV0201, the item request screen, with a cost centre 45041 and item 45041 created for each
 * test. The tests cover these flows: saving a new request with one item, which takes the next
 * cb02num; refusing a save without a cost centre; removing an item linked to an order item, where
 * the first save fails and the second save goes through; and deleting a concluded request through
 * SCV0201P1. Each test disposes the screens it opened and deletes the extra rows it inserted.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV0201 (Solicitação de Itens - SI) opened from the menu: a request of a cost centre with one item is saved with the next number; without the cost centre the screen refuses it. */
public class SCV0201Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (45041, 1, 'ZZ4541', 'ZZ CENTRO SI')");
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45041, 'ZZ PAPEL', 'ZZ PAPEL')");
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45041, 1, 0, 'ZZI4541', 45041, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Deletes by item, by cost centre and by requester. This catches the rows the screen saved
		// and also request 45081 with its item of 45041, which salvaDeNovoDesligaOItemExcluido
		// leaves for this cleanup.
		executaSql("DELETE FROM Cb021 WHERE ab50 = 45041");
		executaSql("DELETE FROM Cb02 WHERE cb02cc = 45041 OR cb02solicitante = 'ZZ SOLICITANTE'");
		executaSql("DELETE FROM Ab50 WHERE ab50id = 45041");
		executaSql("DELETE FROM Aa50 WHERE aa50id = 45041");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 45041");
	}

	@Test
	public void gravaASolicitacaoComOItem() throws Exception {
		// The expected number is the highest cb02num plus one, or 1 when Cb02 is empty. For
		// example, a highest number of 120 gives "121". The expectation holds only if no other
		// request is saved between this query and the save.
		String proximo = valorSql("SELECT COALESCE(MAX(cb02num), 0) + 1 FROM Cb02");
		SCV0201 tela = abre();
		try {
			preenche(tela, true);
			aciona(tela, "salvarAction");
			// Saving is asynchronous, so this polls until the item row exists. Query errors count
			// as "not yet" instead of stopping the wait.
			espera(() -> "1".equals(valorSqlSemErro("SELECT count(*) FROM Cb021 WHERE ab50 = 45041")));
			assertEquals(proximo, valorSql("SELECT cb02num FROM Cb02 WHERE cb02cc = 45041"));
			// Checks quantity 9 and cost centre 45041, both typed by preenche.
			assertEquals("1", valorSql("SELECT count(*) FROM Cb021 INNER JOIN Cb02 ON Cb021.cb02 = cb02id WHERE ab50 = 45041 AND cb021qt = 9 AND cb02cc = 45041"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCentroDeCustoNaoGrava() throws Exception {
		SCV0201 tela = abre();
		try {
			// Passing false skips the cost centre. The save must then stop at the message and
			// write no item.
			preenche(tela, false);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o centro de custo.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT count(*) FROM Cb021 WHERE ab50 = 45041"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The request's second item, to which an order's item points, is removed (F7) and the save is refused once (the date left empty): the save done again with
	 * the date removes the item and the order's item no longer points to it.
	 */
	@Test
	public void salvaDeNovoDesligaOItemExcluido() throws Exception {
		// The outer finally removes the rows added here even if opening the screen fails.
		try {
			// Request 45081 gets two items: 45081 (item 45041, quantity 3) and 45082 (item 45082,
			// quantity 4). Order item 45082 points at request item 45082 through cb021.
			executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45082, 'ZZ CANETA', 'ZZ CANETA')",
					"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45082, 1, 0, 'ZZI4582', 45082, 0)",
					"INSERT INTO Cb02 (cb02id, aa65, cb02num, cb02data, cb02status, cb02solicitante, cb02cc) VALUES (45081, 1, 945081, '2098-05-01', 0, 'ZZ SOLICITANTE', 45041)",
					"INSERT INTO Cb021 (cb021id, cb02, ab50, cb021qt, cb021data, cb021dtutil, cb021qtos, cb021qtoc, cb021qtna) VALUES "
							+ "(45081, 45081, 45041, 3, '2098-05-01', '2098-05-05', 0, 0, 0), (45082, 45081, 45082, 4, '2098-05-01', '2098-05-05', 0, 0, 0)",
					"INSERT INTO Ea011 (ea011id, ea011seq, ea011item, ea011vlr0, cb021) VALUES (45082, 1, 45082, 4, 45082)");
			SCV0201 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV0201", 45081L);
			try {
				Spread itens = campo(tela, "sprCb021s");
				// Waits until both items are loaded before switching to edit mode.
				espera(() -> itens.getRowCount() == 2);
				alterando(tela);
				// Finds the row of ZZI4582 by its code, since the test does not fix the order of
				// the rows.
				int linha = emEdt(() -> "ZZI4582".equals(itens.getValorString(0, "C\u00f3digo")) ? 0 : 1);
				clicaLinha(itens, linha);
				tecla(itens, java.awt.event.KeyEvent.VK_F7);
				espera(() -> itens.getRowCount() == 1);
				// Clearing the date makes the first save fail after the row has already been
				// removed on screen.
				digitaESai(campo(tela, "txtCb02data"), "");
				aciona(tela, "salvarAction");
				assertEquals("Necess\u00e1rio informar a data da Solicita\u00e7\u00e3o de Itens.", respondeMensagem(0));
				// After the refused save, the order item still points at request item 45082, so
				// nothing was written.
				assertEquals("45082", valorSql("SELECT cb021 FROM Ea011 WHERE ea011id = 45082"));
				digitaESai(campo(tela, "txtCb02data"), "01/05/2098");
				aciona(tela, "salvarAction");
				espera(() -> "0".equals(valorSqlSemErro("SELECT count(*) FROM Cb021 WHERE cb021id = 45082")));
				// The second save deletes request item 45082 and clears the link from order item
				// 45082.
				assertEquals("0", valorSql("SELECT count(*) FROM Ea011 WHERE ea011id = 45082 AND cb021 IS NOT NULL"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ea011 WHERE ea011id = 45082", "DELETE FROM Cb021 WHERE cb021id = 45082", "DELETE FROM Ab50 WHERE ab50id = 45082", "DELETE FROM Aa50 WHERE aa50id = 45082");
		}
	}

	/**
	 * Returns null on any exception, so it can be used inside espera polls.
	 */
	private static String valorSqlSemErro(String sql) {
		try {
			return valorSql(sql);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Fills date 01/10/2098, the cost centre when comCentro is true, and one row: type M, item
	 * 45041, quantity 9, and use date 5 Oct 2098 (calendar months count from zero).
	 */
	private static void preenche(SCV0201 tela, boolean comCentro) throws Exception {
		ControleDeNavegacao item = campo(tela, "controleCb021item");
		Spread spr = campo(tela, "sprCb021s");
		digitaESai(campo(tela, "txtCb02data"), "01/10/2098");
		if (comCentro) escolheId(tela, "controleCb02cc", 45041L);
		int linha = novaLinha(spr);
		digitaNaCelula(spr, linha, "MPS", "M");
		escolheNaCelula(item, linha, 45041L);
		digitaNaCelula(spr, linha, "Quantidade", new sam.types.Decimal(9));
		digitaNaCelula(spr, linha, "Data Utilização", new GregorianCalendar(2098, 9, 5).getTime());
	}

	private static SCV0201 abre() throws Exception {
		// Opens SCV0201 in inclusion mode.
		SCV0201 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV0201");
		return tela;
	}

	/**
	 * SCV0201P1 (Excluir Solicitações de Itens), opened by SCV0201's button: the concluded request of 1 May 2098 whose item an order's
	 * item points to (as SCV0203 links them) is deleted; the order item no longer points to it and the order no longer has a request.
	 */
	@Test
	public void excluiASolicitacaoConcluidaESeusVinculos() throws Exception {
		// The request 45071 is dated 1 May 2098 with status 2 and one item, 45071. Order 45071 has
		// ea01si = 1, and its item 45071 points at that request item.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (45071, 1, 'ZZSI', 'ZZ PEDIDO SI', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (45071, 'ZZ CLIENTE SI EXCL', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (45071, 1, 'ZZE071', 45071)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45071, 'ZZ GRAMPO', 'ZZ GRAMPO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45071, 1, 0, 'ZZI4571', 45071, 0)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (45071, 1, 'ZZ4571', 'ZZ CENTRO SI EXCL')",
				"INSERT INTO Cb02 (cb02id, aa65, cb02num, cb02data, cb02status, cb02solicitante, cb02cc) VALUES (45071, 1, 945071, '2098-05-01', 2, 'ZZ SOLICITANTE EXCL', 45071)",
				"INSERT INTO Cb021 (cb021id, cb02, ab50, cb021qt, cb021data, cb021dtutil, cb021qtos, cb021qtoc, cb021qtna) VALUES (45071, 45071, 45071, 3, '2098-05-01', '2098-05-05', 0, 0, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01pedatend, ea01si, ea01alc, ea01tipooper) VALUES "
						+ "(45071, 1, 45071, 945071, 45071, 3, '2098-04-20', 0, 1, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0, cb021) VALUES (45071, 45071, 1, 45071, 3, 45071)");
		SCV0201 tela = abreCarregada("sam.cliente.swing.tarefas.scv.SCV0201");
		try {
			voltaAoUltimo(tela);
			clica(campo(tela, "btnEliminarSIConcluidas"));
			SCV0201P1 p1 = janela(SCV0201P1.class);
			// The limit of 10 May 2098 is after the request's date of 1 May, so the request is
			// listed.
			digitaESai(campo(p1, "txtDataLimite"), "10/05/2098");
			clica(campo(p1, "btnMostrar"));
			Spread spr = campo(p1, "sprSolicitacoes");
			espera(() -> spr.getRowCount() > 0);
			// Selects the row whose id is 45071 among any other requests listed, returning -1 when
			// none matches.
			clicaLinha(spr, emEdt(() -> {
				for (int i = 0; i < spr.getRowCount(); i++)
					if (Long.valueOf(45071).equals(spr.getValorLong(i, "id"))) return i;
				return -1;
			}));
			clica(campo(p1, "btnExcluir"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT count(*) FROM Cb02 WHERE cb02id = 45071"));
			assertEquals("0", valorSql("SELECT count(*) FROM Ea011 WHERE ea011id = 45071 AND cb021 IS NOT NULL"));
			// Deleting the request also resets the order's ea01si to 0.
			assertEquals("0", valorSql("SELECT ea01si FROM Ea01 WHERE ea01id = 45071"));
		} finally {
			// Children are deleted before parents. The request rows are deleted here too, in case
			// the process did not remove them.
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ea011 WHERE ea011id = 45071", "DELETE FROM Ea01 WHERE ea01id = 45071", "DELETE FROM Cb021 WHERE cb021id = 45071",
					"DELETE FROM Cb02 WHERE cb02id = 45071", "DELETE FROM Ab20 WHERE ab20id = 45071", "DELETE FROM Ab50 WHERE ab50id = 45071", "DELETE FROM Aa50 WHERE aa50id = 45071",
					"DELETE FROM Ab80 WHERE ab80id = 45071", "DELETE FROM Aa80 WHERE aa80id = 45071", "DELETE FROM Ab15 WHERE ab15id = 45071");
		}
	}
}
