/*
 * Tests of SCV0110 rest on fixtures from prepara: an Aa301 row CTACORRENTEENT for aa30 1, type
 * Ab15 33981, entity 33981, and document Ea01 33981 with one item line. salva opens the screen in
 * insert mode, picks that type and document, sets the date and a zero real quantity, waits for a
 * total of 150 and saves. The tests then check the saved Cb05 row and its Cb052 approver lines by
 * SQL, or reload the last record and act on its grids. limpa removes Cb051 and Cb052 before Cb05
 * and then the fixtures, and it also runs at the start of prepara. The invoice test builds its own
 * data through the srf helpers and removes it in its outer finally.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCV0110 (Conta Corrente de Entidade) opened from the menu: an entry of a document is saved for the document's entity, with a line for each approver, who approves it once; it offers an invoice SRF2001 made from a sales order. */
public class SCV0110Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Every fixture id is 33981, so limpa can remove them all by that key. Aa30 33981 is
		// inserted only by one test, but limpa deletes it for every run.
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (33981, 1, 'CTACORRENTEENT', '1')",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33981, 1, 'ZZN', 'ZZ NOTA', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33981, 'ZZ ENTIDADE CONTA', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33981, 1, 'ZZE981', 33981)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01tipooper, ea01dtemis, ea01alc) VALUES (33981, 1, 33981, 880981, 33981, 1, 1, '2098-06-01', 0)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (33981, 'ZZ ITEM CONTA', 'ZZ ITEM CONTA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33981, 1, 0, 'ZZI981', 33981, 'UN', 0)",
				// 10 at 15 (the seed's CAMPODOCQTDE, CAMPODOCUNIT and CAMPODOCTOTAL: ea011vlr0, 2 and 3)
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0, ea011vlr2, ea011vlr3) VALUES (33981, 1, 33981, 1, 33981, 'ZZ ITEM CONTA', 'UN', 10, 15, 150)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb051 WHERE cb051 IN (SELECT cb05id FROM Cb05 WHERE cb05doc = 33981)",
				"DELETE FROM Cb052 WHERE cb052 IN (SELECT cb05id FROM Cb05 WHERE cb05doc = 33981)",
				"DELETE FROM Cb05 WHERE cb05doc = 33981",
				"DELETE FROM Ea011 WHERE ea011id = 33981",
				"DELETE FROM Ea01 WHERE ea01id = 33981",
				"DELETE FROM Ab50 WHERE ab50id = 33981",
				"DELETE FROM Aa50 WHERE aa50id = 33981",
				"DELETE FROM Ab80 WHERE ab80id = 33981",
				"DELETE FROM Aa80 WHERE aa80id = 33981",
				"DELETE FROM Ab15 WHERE ab15id = 33981",
				"DELETE FROM Aa301 WHERE aa301id = 33981",
				"DELETE FROM Aa30 WHERE aa30id = 33981");
	}

	@Test
	public void salvaOLancamentoDoDocumento() throws Exception {
		SCV0110 tela = salva();
		try {
			// Expected values: entity 33981 taken from the document, total 150 as an integer, aa65
			// 1, and cb05aprov 0, meaning not yet approved.
			assertEquals("33981;150;1;0", valorSql("SELECT cb05ent || ';' || cb05vlrtotal::int || ';' || aa65 || ';' || cb05aprov FROM Cb05 WHERE cb05doc = 33981"));
			// Exactly one approver line is expected, for user 1, with no approval date yet.
			assertEquals("1", valorSql("SELECT string_agg(Cb052.aa30::text, ',') FROM Cb052 INNER JOIN Cb05 ON cb052 = cb05id WHERE cb05doc = 33981 AND cb052data IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void aprovaUmaVezSo() throws Exception {
		SCV0110 tela = salva();
		try {
			// Leaves insert mode, and the wait makes sure the state has changed before navigating.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			// The record just saved should be the last one, and the wait confirms its Ea01 is
			// document 33981 before the grids are used.
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && ((sam.vo.scv.Cb05) tela.getRegistro()).getEa01() != null
					&& Long.valueOf(33981).equals(((sam.vo.scv.Cb05) tela.getRegistro()).getEa01().getEa01id()));
			Spread aprov = campo(tela, "sprCb052s");
			Button aprovar = campo(tela, "btnAprovar");
			espera(() -> aprov.getRowCount() == 1 && aprovar.isEnabled());
			clicaLinha(aprov, 0);
			clica(aprovar);
			// The first dialog is answered with option 0, and the second holds the outcome.
			respondeMensagem(0);
			assertEquals("Aprovação realizada com sucesso.", respondeMensagem(0));
			// After approving, cb05aprov is 1 and the single approver line has a date, which gives
			// "1;1".
			assertEquals("1;1", valorSql("SELECT cb05aprov || ';' || count(cb052data) FROM Cb05 INNER JOIN Cb052 ON cb052 = cb05id WHERE cb05doc = 33981 GROUP BY cb05aprov"));
			espera(() -> aprov.getRowCount() == 1 && aprovar.isEnabled());
			clicaLinha(aprov, 0);
			// A second click on the same line must be refused rather than recording another
			// approval.
			clica(aprovar);
			assertEquals("A Conta Corrente já foi aprovada pelo usuário selecionado.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * An order typed in SCV3001 with a PCD of kind 1-Venda and invoiced by SRF2001 (srfFaturaPedidoDigitado): the invoice opens in SRF0101 under its PCD's kind,
	 * 1-Venda, and SCV0110, whose documents are the sales (operation 1, kind 1) of the type chosen, finds it by its number.
	 */
	@Test
	public void ofereceANotaFaturadaDeUmPedidoDeVenda() throws Exception {
		try {
			// The SQL passed in sets ab18tipooper of Ab18 69001 to 1, the sale kind, before the
			// order is invoiced.
			srfFaturaPedidoDigitado("UPDATE Ab18 SET ab18tipooper = 1 WHERE ab18id = 69001");
			// The invoice is the Ea01 row with type 69001 and operation 1.
			Long nota = Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 1"));
			// this class's document as SRF0101 saves it, which SRF0101 shows on its way to the invoice
			comoSalvo("Ea01", 33981);
			respondeOpcaoDeVisualizacao(4);
			sam.cliente.swing.tarefas.srf.SRF0101 documento = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", nota);
			try {
				sam.cliente.swing.kernel.componentes.ComboBox tipo = campo(documento, "cmbEa01tipooper");
				// The combo is read on the event thread.
				assertEquals("1-Venda", emEdt(() -> String.valueOf(tipo.getSelectedItem())));
			} finally {
				emEdt(documento::dispose);
			}
			SCV0110 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV0110");
			try {
				// No assertion follows; the test relies on escolheId finding the invoice among the
				// documents of type 69001.
				escolheId(tela, "controleEa01tipo", 69001L);
				escolheId(tela, "controleCb05doc", nota);
			} finally {
				// Closes every open window, including any dialog the choices may have left open.
				fechaJanelas();
			}
		} finally {
			// Removes the order and invoice data even when an earlier step has failed.
			srfApagaPedidoFaturado();
		}
	}

	@Test
	public void oSaldoDeEmbalagensTiraAAbatidaUmaVez() throws Exception {
		SCV0110 tela = salva();
		try {
			// 1 of the 4 packages was deducted (SCV0111 keeps the header's deducted total as the items' sum)
			executaSql("UPDATE Cb051 SET cb051qttotal = 4, cb051qtabatida = 1 WHERE cb051 IN (SELECT cb05id FROM Cb05 WHERE cb05doc = 33981)",
					"UPDATE Cb05 SET cb05qttotal = 4, cb05qtabatida = 1, cb05qtsaldo = 3 WHERE cb05doc = 33981");
			// Reloads so the screen reads the totals just written by SQL.
			voltaAoUltimo(tela);
			espera(() -> tela.getRegistro() != null && ((sam.vo.scv.Cb05) tela.getRegistro()).getEa01() != null
					&& Long.valueOf(33981).equals(((sam.vo.scv.Cb05) tela.getRegistro()).getEa01().getEa01id()));
			// Switches to edit mode before typing in the grid.
			alterando(tela);
			Spread itens = campo(tela, "sprCb051s");
			espera(() -> itens.getRowCount() == 1);
			// Worked example: the total goes from 4 to 6 packages with 1 already deducted, so the
			// balance is 6 - 1 = 5; deducting the 1 twice would give 4.
			digitaNaCelula(itens, 0, "Qtde Embalagens", "6");
			TextFieldDecimal saldo = campo(tela, "txtCb05qtsaldo");
			assertEquals(5, (int) emEdt(() -> saldo.getValorDecimal().intValue()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Two approvers, only the last of whom approved: saving a change keeps the entry unapproved. */
	@Test
	public void soOUltimoAprovadorAprovouNaoAprovaOLancamento() throws Exception {
		SCV0110 tela = salva();
		try {
			// Adds a second approver, 33981, whose line already has a date, while user 1's line
			// from salva has none.
			executaSql("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa65, aa30nivelacesso, aa30niveldefault) VALUES (33981, 'ZZAPROV', 'ZZ APROVADOR', 1, 0, 0)",
					"INSERT INTO Cb052 (cb052id, cb052, aa30, cb052data) SELECT nextval('cb_sequence'), cb05id, 33981, '2098-06-06' FROM Cb05 WHERE cb05doc = 33981");
			voltaAoUltimo(tela);
			Spread aprov = campo(tela, "sprCb052s");
			// Two rows confirm that the inserted approver line was loaded.
			espera(() -> aprov.getRowCount() == 2);
			alterando(tela);
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			// The entry stays unapproved (cb05aprov 0) with one dated line out of two, which gives
			// "0;1".
			assertEquals("0;1", valorSql("SELECT cb05aprov || ';' || count(cb052data) FROM Cb05 INNER JOIN Cb052 ON cb052 = cb05id WHERE cb05doc = 33981 GROUP BY cb05aprov"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Shared setup for most tests: returns the screen still open after the save has reached the
	 * database, and the caller must dispose it.
	 */
	private static SCV0110 salva() throws Exception {
		SCV0110 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV0110");
		escolheId(tela, "controleEa01tipo", 33981L);
		escolheId(tela, "controleCb05doc", 33981L);
		digitaESai(campo(tela, "txtCb05data"), "05/06/2098");
		// none of the 10 came: the 10 short at 15 make the total
		Spread itens = campo(tela, "sprCb051s");
		espera(() -> itens.getRowCount() == 1);
		// Setting the real quantity to 0 is what brings the total to 150, which the wait below
		// checks before saving.
		digitaNaCelula(itens, 0, "Qtde Real", "0");
		TextFieldDecimal total = campo(tela, "txtCb05vlrtotal");
		espera(() -> new sam.types.Decimal(150).compareTo(total.getValorDecimal()) == 0);
		aciona(tela, "salvarAction");
		// Polls the database until the Cb05 row for document 33981 exists.
		espera(() -> "1".equals(valorSql("SELECT count(*) FROM Cb05 WHERE cb05doc = 33981")));
		return tela;
	}
}
