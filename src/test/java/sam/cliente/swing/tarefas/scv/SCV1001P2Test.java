/*
 * Drives the stock transfer dialog against the database. prepara seeds one item with 20 units at
 * local 33711, an order 33711 asking for 5 of it, and two codes that the test picks as exit and
 * entry. The test then opens the order, fills the dialog, and checks the balances, the order's
 * status and the movements written. limpa runs before the seeding and after each test, and it
 * deletes rows that name an id before the row with that id.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV1001P2 (Transferir Estoque para a Ordem de Suprimento), opened by SCV1001's "Transferir Estoque" on its order: the item moves from one local to the other and the order is concluded. */
public class SCV1001P2Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first means that a run which died before its @After leaves no rows to clash
		// with the fixed ids inserted next.
		limpa();
		// Stock starts at 20 in local 33711 and the order asks for 5 of the same item, which gives
		// the 15 and 5 asserted after the transfer.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (33711, 1, 'ZW', 'ZZ SAIDA TRANSF', 1, 0, 0, 0, 0), (33712, 1, 'ZX', 'ZZ ENTRADA TRANSF', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (33711, 1, 10, 'ZZL1', 'ZZ ALMOXARIFADO'), (33712, 1, 10, 'ZZL2', 'ZZ OBRA')",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (33711, 1, 'ZZS71', 1)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33711, 'ZZ CABO', 'ZZ CABO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33711, 1, 0, 'ZZI711', 33711, 'MT', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu, bc03qtdant) VALUES (33711, 1, 33711, 33711, 33711, 20, 20)",
				"INSERT INTO Cb03 (cb03id, aa65, cb03num, cb03data, cb03status) VALUES (33711, 1, 990711, '2098-03-01', 0)",
				"INSERT INTO Cb031 (cb031id, cb031, ab50, cb031qt) VALUES (33711, 33711, 33711, 5)");
	}

	@After
	public void limpa() throws Exception {
		// No Bc02 rows are seeded, but the transfer writes its movements there under bc02item, as
		// the last assertion reads them.
		executaSql("DELETE FROM Bc02 WHERE bc02item = 33711",
				"DELETE FROM Bc03 WHERE ab50 = 33711",
				"DELETE FROM Cb031 WHERE cb031id = 33711",
				"DELETE FROM Cb03 WHERE cb03id = 33711",
				"DELETE FROM Ab50 WHERE ab50id = 33711",
				"DELETE FROM Aa50 WHERE aa50id = 33711",
				"DELETE FROM Ab54 WHERE ab54id = 33711",
				"DELETE FROM Ab19 WHERE ab19id IN (33711, 33712)",
				"DELETE FROM Ab59 WHERE ab59id IN (33711, 33712)");
	}

	@Test
	public void transfereOItemDeLocal() throws Exception {
		// The order screen is opened already on order 33711, the order that the transfer button
		// acts on.
		SCV1001 os = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV1001", 33711L);
		SCV1001P1Test.clicaBotao(campo(os, "btnTransferirEstoque"));
		SCV1001P2 tela = janela(SCV1001P2.class);
		try {
			digitaESai(tela.getTxtCb03dtb(), "12/03/2098");
			escolheId(tela, "controleAb59codigoSaida", 33711L);
			escolheId(tela, "controleAb59codigoEntrada", 33712L);
			clica(tela.getBtnMostrar());
			Spread itens = tela.getSprItens();
			// The grid fills after Mostrar, and waiting for exactly one row also shows that only
			// the order's single line was loaded.
			espera(() -> itens.getRowCount() == 1);
			ControleDeNavegacao stOrig = campo(tela, "controleStatusOrigem");
			ControleDeNavegacao locOrig = campo(tela, "controleLocalOrigem");
			ControleDeNavegacao stDest = campo(tela, "controleStatusDestino");
			ControleDeNavegacao locDest = campo(tela, "controleLocalDestino");
			// Row 0 keeps status 33711 on both sides and moves from local 33711 to local 33712,
			// the two seeded locals.
			escolheNaCelula(stOrig, 0, 33711L);
			escolheNaCelula(locOrig, 0, 33711L);
			escolheNaCelula(stDest, 0, 33711L);
			escolheNaCelula(locDest, 0, 33712L);
			clica(tela.getBtnTransferir());
			// The first message is answered with option 0 and its text is not checked; the next
			// one carries the result.
			respondeMensagem(0);
			assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
			// Balances per local ordered by ab19 and cast to int: 20 - 5 = 15 stay at 33711 and 5
			// arrive at 33712.
			assertEquals("33711:15|33712:5", valorSql("SELECT string_agg(ab19 || ':' || bc03qtdatu::int, '|' ORDER BY ab19) FROM Bc03 WHERE ab50 = 33711"));
			assertEquals("2", valorSql("SELECT cb03status FROM Cb03 WHERE cb03id = 33711"));
			// The movement with bc02mov 1 uses code 33711 and the one with 0 uses 33712, matching
			// the ab59mov seeded for each code.
			assertEquals("0:33712|1:33711", valorSql("SELECT string_agg(bc02mov || ':' || bc02codmov, '|' ORDER BY bc02mov) FROM Bc02 WHERE bc02item = 33711"));
		} finally {
			// Both windows are disposed on the event thread even when an assertion fails, the
			// dialog before the screen that opened it.
			emEdt(tela::dispose);
			emEdt(os::dispose);
		}
	}
}
