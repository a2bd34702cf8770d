/*
 * Drives the account transfer screen SPV0301 through the helpers in Sessao. Each test opens the
 * screen with abre, which picks the posting code, the entry account and today's period and then
 * loads the values grid. The test then works the grid and the Gravar button, and checks both the
 * dialogs it answers and the rows written to Da11, Da101 and Da112. The rule's setup and teardown
 * wrap every test, so each one starts with the data created, the cash open and the Z6T posting
 * code inserted. The cheque test presses the grid's per-row button through clicaNoBotao, which
 * splits a mouse click around the cell editor taking the focus.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPV0301 (transfer between accounts) opened from the menu: 40,00 of the open cash ZSCX go to account ZSCY, into both accounts' balances; the same account on both sides is refused. */
public class SPV0301Test {

	/**
	 * Setup runs before each test and teardown after it, whether the test passed or not.
	 */
	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		spvscnAbreCaixa();
		// The posting code Z6T (id 68001) that abre picks for both sides; every flag column after
		// ab49oper is given 0 here.
		executaSql("INSERT INTO Ab49 (ab49id, aa65, ab49codigo, ab49descr, ab15, ab49oper, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49pgtocomis, ab49statch) VALUES (68001, 1, 'Z6T', 'ZZ TRANSFERENCIA', 56001, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
	}, () -> {
		spvscnApagaDados();
		// Deletes by the same fixed id as the insert, and also the Da101 rows of accounts 56001
		// and 56002 that the transfer asserts read.
		executaSql("DELETE FROM Ab49 WHERE ab49id = 68001", "DELETE FROM Da101 WHERE da101 IN (56001, 56002)");
	});

	@Test
	public void transfereValores() throws Exception {
		SPV0301 tela = abre("ZSCY");
		try {
			Spread spr = campo(tela, "sprValores");
			// With ZSCY as the entry account the grid has a single row, whose 100 balance is
			// checked next.
			assertEquals(1, (int) emEdt(spr::getRowCount));
			assertEquals(0, new Decimal("100").compareTo(emEdt(() -> spr.getValorDecimal(0, "Saldo"))));
			// Typing 40 in A Transferir sets the amount moved; the postings checked below must
			// each sum to exactly this.
			digitaNaCelula(spr, 0, "A Transferir", new Decimal("40"));
			clica(campo(tela, "btnGravar"));
			// respondeMensagem returns the dialogs' texts in the order they appear: first the
			// confirmation, then the success notice.
			assertEquals("Confirma a transferência de contas?", respondeMensagem(0));
			assertEquals("Transferência de contas realizada com sucesso.", respondeMensagem(0));
			// Entry side: account 56002 (ZSCY) gets postings with da11dc 0 that sum to 40.
			assertEquals(0, new Decimal("40").compareTo(new Decimal(valorSql("SELECT SUM(da11valor) FROM Da11 WHERE da11ctac = 56002 AND da11dc = 0"))));
			// Exit side: account 56001 (ZSCX) gets the matching da11dc 1 postings of 40.
			assertEquals(0, new Decimal("40").compareTo(new Decimal(valorSql("SELECT SUM(da11valor) FROM Da11 WHERE da11ctac = 56001 AND da11dc = 1"))));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da101 WHERE da101 = 56002 AND da101vlrdeb = 40"));
			// ZSCX keeps the 100 it held as debit and shows the 40 transferred out as credit;
			// ZSCY's debit column above holds the 40 that came in.
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da101 WHERE da101 = 56001 AND da101vlrdeb = 100 AND da101vlrcred = 40"));
		} finally {
			// Disposed on the event thread inside finally, so the window also closes when an
			// assertion fails.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaMesmaConta() throws Exception {
		// ZSCX as the entry account is the same account as the exit side, the open cash of ZSCX.
		SPV0301 tela = abre("ZSCX");
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("As contas correntes não podem ser iguais.", respondeMensagem(0));
			// After the refusal neither account has an exit posting (da11dc 1).
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da11 WHERE da11ctac IN (56001, 56002) AND da11dc = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void transfereChequesEscolhidos() throws Exception {
		// Adds a cheque type ZSC and a 50 entry on 56001 carrying two cheques: 30 (no. 123, due in
		// 30 days) and 20 (no. 124, due in 40 days). The entry is tied to control 56001 through
		// Da601.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (56051, 1, 'ZSC', 'ZS CHEQUE', 2, '99', 0, 0)",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da11codlct) VALUES (56051, 1, 56001, CURRENT_DATE, 0, 50, 'ZS CHEQUES', 56001)",
				"INSERT INTO Da112 (da112id, da11, ab15, da112valor, da112num, da112numbco, da112agebco, da112ctabco, da112dtemis, da112dtvcto) VALUES "
						+ "(56051, 56051, 56051, 30, 123, '001', '0001', '111', CURRENT_DATE, CURRENT_DATE + 30), (56052, 56051, 56051, 20, 124, '001', '0001', '111', CURRENT_DATE, CURRENT_DATE + 40)",
				"INSERT INTO Da601 (da601id, da601cc, da601data, da601hora, da601lcto) VALUES (56051, 56001, CURRENT_DATE, '00:00:02', 56051)");
		SPV0301 tela = abre("ZSCY");
		try {
			Spread spr = campo(tela, "sprValores");
			// Finds the row by its balance of 50 (the cheque entry) rather than by its index, and
			// returns -1 when no row has that balance.
			int linha = emEdt(() -> {
				for (int i = 0; i < spr.getRowCount(); i++) if (spr.getValorDecimal(i, "Saldo").compareTo(new Decimal("50")) == 0) return i;
				return -1;
			});
			clicaLinha(spr, linha);
			// Ch is the column whose cell button opens the cheque picker SPV0301P1; clicaNoBotao
			// does not wait for the action to finish.
			clicaNoBotao(spr, linha, "Ch");
			SPV0301P1 escolha = janela(SPV0301P1.class);
			Spread sprCheques = campo(escolha, "sprCheques");
			// Selects the first cheque row; the check on A Transferir below shows that it is the
			// 30 cheque.
			clicaLinha(sprCheques, 0);
			clica(campo(escolha, "btnOk"));
			// The grid is read only after the picker has closed, because its OK is what writes the
			// chosen total back into the row.
			espera(() -> !escolha.isShowing());
			// Only the chosen cheque's 30 goes into A Transferir, not the row's whole 50.
			assertEquals(0, new Decimal("30").compareTo(emEdt(() -> spr.getValorDecimal(linha, "A Transferir"))));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a transferência de contas?", respondeMensagem(0));
			assertEquals("Transferência de contas realizada com sucesso.", respondeMensagem(0));
			// The concatenated string checks in one query that exactly one cheque left ZSCX. That
			// cheque is no. 123, bank 001, account 111, with its value of 30 and its due date of
			// today + 30 carried over.
			assertEquals("1|123|001|111", valorSql("SELECT COUNT(*) || '|' || MAX(da112num) || '|' || MAX(da112numbco) || '|' || MAX(da112ctabco) FROM Da112 INNER JOIN Da11 ON da11id = da11 "
					+ "WHERE da11ctac = 56001 AND da11dc = 1 AND Da112.ab15 = 56051 AND da112valor = 30 AND CAST(da112dtvcto AS date) = CURRENT_DATE + 30"));
			// The same cheque, no. 123 for 30, entered ZSCY under the same type.
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da112 INNER JOIN Da11 ON da11id = da11 WHERE da11ctac = 56002 AND da11dc = 0 AND Da112.ab15 = 56051 AND da112num = 123 AND da112valor = 30"));
			// A second screen on the same data shows what is still left to transfer.
			SPV0301 outra = abre("ZSCY");
			Spread valores = campo(outra, "sprValores");
			// Finds the row holding the remaining 20, the cheque that was not chosen.
			int resta = emEdt(() -> {
				for (int i = 0; i < valores.getRowCount(); i++) if (valores.getValorDecimal(i, "Saldo").compareTo(new Decimal("20")) == 0) return i;
				return -1;
			});
			clicaLinha(valores, resta);
			clicaNoBotao(valores, resta, "Ch");
			Spread restantes = campo(janela(SPV0301P1.class), "sprCheques");
			// Only cheque 124 is left to choose, because 123 moved with the transfer.
			assertEquals(1, (int) emEdt(restantes::getRowCount));
			assertEquals(Integer.valueOf(124), emEdt(() -> restantes.getValorInteger(0, "N. Cheque")));
		} finally {
			// Closes every window the test opened: both SPV0301 screens and the pickers.
			fechaJanelas();
		}
	}

	/**
	 * A click on the button of that column in the row, as the user presses it: the press opens the cell's editor, its button, which
	 * takes the focus (it runs its action only when focused) before the button is released; not waited for after, as the action may
	 * open a modal window.
	 */
	private static void clicaNoBotao(Spread spr, int linha, String coluna) throws Exception {
		java.awt.Rectangle r = emEdt(() -> {
			// The column is found by name in the model, converted to its view index, and the
			// cell's rectangle is then scrolled into view so the click point lands on a visible
			// cell.
			java.awt.Rectangle celula = spr.getCellRect(linha, spr.convertColumnIndexToView(spr.convertColumnNameToIndexModel(coluna)), false);
			spr.scrollRectToVisible(celula);
			return celula;
		});
		// The editor component is read before the press so that the wait below can poll its focus.
		javax.swing.JComponent botao = emEdt(() -> spr.getColuna(coluna).getEditorComponent());
		// Presses at the cell's centre. The press is posted to the event thread with invokeLater
		// so this thread stays free to poll; BUTTON1_DOWN_MASK marks the button as held.
		javax.swing.SwingUtilities.invokeLater(() -> spr.dispatchEvent(new java.awt.event.MouseEvent(spr, java.awt.event.MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				java.awt.event.InputEvent.BUTTON1_DOWN_MASK, r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1)));
		// Waits until the editor button owns the focus, since a release before that would find the
		// button unfocused and run nothing.
		espera(botao::isFocusOwner);
		// Release and click follow with no modifier mask, because the button is now up;
		// invokeLater returns at once, so a modal window opened by the action does not block the
		// test thread.
		javax.swing.SwingUtilities.invokeLater(() -> {
			for (int tipo : new int[] {java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED}) {
				spr.dispatchEvent(new java.awt.event.MouseEvent(spr, tipo, System.currentTimeMillis(), 0, r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
			}
		});
	}

	/** Opens the task (the open cash of ZSCX is the exit side), fills the transfer posting code Z6T on both sides, the entry account and today's period, and shows the values. */
	private static SPV0301 abre(String contaEntrada) throws Exception {
		SPV0301 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0301");
		// The same code Z6T on the credit and debit sides: the row that the setup inserted.
		escolhe(tela, "nvgAb49TransfC", "Z6T");
		escolhe(tela, "nvgAb49TransfD", "Z6T");
		// Only the entry account varies between tests.
		escolhe(tela, "nvgDa10TransfD", contaEntrada);
		// Today as yyyy-mm-dd from java.sql.Date.toString, used for both ends of the period.
		String hoje = new java.sql.Date(System.currentTimeMillis()).toString();
		periodo(tela, "txtDataTransfInicial", "txtDataTransfFinal", hoje, hoje);
		clica(campo(tela, "btnMostrar"));
		// Waits for the background load that Mostrar starts.
		esperaProcessos();
		// An empty task queued on the event thread: by the time it runs, the events the load
		// posted earlier have been handled, so the caller reads a filled grid.
		emEdt(() -> {
		});
		return tela;
	}
}
