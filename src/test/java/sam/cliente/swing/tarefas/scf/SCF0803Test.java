/*
 * Drives the SCF0803 consultation screen against a database. Each test seeds rows with SQL, opens
 * the task through Sessao helpers, fills filters and presses a Mostrar button. It then checks grid
 * rows or field totals, read on the Swing event thread through emEdt and espera. Setup logs in and
 * builds the order fixture plus document 78001, and teardown removes the order fixture. Tests
 * needing financial records call scfCriaDados themselves and scfApagaDados in their finally, and
 * every test that opens a screen disposes it in finally.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.srf.SRF0201;

/**
 * SCF0803 (Consulta II) opened from the menu: the documents tab lists the exit document 78001 of ZZ69 (100,00) and a double click shows
 * it in SRF0201; asking for an entity's documents to realize without an entity is refused.
 */
public class SCF0803Test {

	/**
	 * Runs before each test: login, order fixture, then document 78001 pointing at the 69001
	 * records and dated 01/03/2098 for emission and entry/exit, valued 100.
	 */
	@Before
	public void cria() throws Exception {
		entra();
		scvCriaDadosPedido();
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01pcd, ea01condpgto, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) "
				+ "VALUES (78001, 1, 1, 0, 69001, 78001, '1', 69001, 69001, 69001, '2098-03-01', '2098-03-01', 100, 0)");
		// Reads every integer or numeric column of ea01 and sets each null one to 0 on row 78001.
		// For example, columns x and y give "x = COALESCE(x, 0), y = COALESCE(y, 0)", so no
		// numeric column of that row stays null.
		try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
			java.sql.ResultSet rs = st.executeQuery("SELECT column_name FROM information_schema.columns WHERE table_name = 'ea01' AND data_type IN ('integer', 'numeric')");
			// The comma goes before every name but the first, detected by the builder still being
			// empty.
			StringBuilder sets = new StringBuilder();
			while (rs.next()) sets.append(sets.length() == 0 ? "" : ", ").append(rs.getString(1)).append(" = COALESCE(").append(rs.getString(1)).append(", 0)");
			// The result set is read to its end before the same statement runs the update, since
			// executing again on a JDBC statement closes its open result set.
			st.executeUpdate("UPDATE Ea01 SET " + sets + " WHERE ea01id = 78001");
		}
	}

	/**
	 * Runs after each test, failed ones included; financial data added by single tests is removed
	 * in their own finally blocks.
	 */
	@After
	public void limpa() throws Exception {
		scvApagaDadosPedido();
	}

	/**
	 * The documents grid finds 78001, and a double click on its row opens it in SRF0201.
	 */
	@Test
	public void mostraDocumentoNoSRF0201() throws Exception {
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			Spread docs = mostraDocumento78001(tela);
			assertEquals(78001, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			// Clicks row 0 with a count of 2, the double click that opens the document in SRF0201.
			clicaLinha(docs, 0, 2);
			SRF0201 doc = janela(SRF0201.class);
			try {
				// The record loads after the window appears, so it waits for id 78001; calling
				// equals on Long.valueOf keeps a null id from throwing.
				espera(() -> doc.getRegistro() != null && Long.valueOf(78001).equals(doc.getRegistro().getValorId()));
			} finally {
				// The inner finally closes SRF0201 before the outer one closes SCF0803.
				emEdt(doc::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * 78001's item of 10 (100,00), of which the return 78002 gave back 4 (40,00): with the Documentos tab's "Saldo após devoluções" ticked, a click on
	 * 78001 and "Mostrar Itens" show the 6 left.
	 */
	@Test
	public void saldoAposDevolucoesDaAbaDocumentos() throws Exception {
		// Return 78002 (ea01oper 0, ea01tipooper 4) has an item of 4 at 40,00 against 78001's item
		// of 10 at 100,00. Ea019 ties the two, so the screen can subtract: 10 − 4 = 6.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) "
				+ "VALUES (78002, 1, 0, 4, 69001, 78002, '1', 69001, '2098-03-05', '2098-03-05', 4, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0, ea011vlr2, ea011vlr3, ea011vlr9) VALUES (78001, 78001, 1, 69001, 10, 10, 100, 100), "
						+ "(78002, 78002, 1, 69001, 4, 10, 40, 40)",
				"INSERT INTO Ea019 (ea019id, ea019, ea019docd, ea019seq, ea019seqd) VALUES (78001, 78001, 78002, 78001, 78002)");
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			Spread docs = mostraDocumento78001(tela);
			marca(tela, true, "chkDevolucoes");
			// The quantity column's title comes from the screen's own map under key 0 rather than
			// being written out here.
			String qtde = ((java.util.Map<Integer, String>) campo(tela, "mapNomeByCpo")).get(0);
			Spread itens = campo(tela, "sprEa011s");
			// A single click on the document loads its items into sprEa011s; waiting for one row
			// keeps the read from racing the load.
			clicaLinha(docs, 0);
			espera(() -> itens.getRowCount() == 1);
			assertEquals(6, ((Number) emEdt(() -> itens.getValueAt(0, qtde))).intValue());
			// The same 6 after Mostrar Itens shows both ways of loading items apply the return.
			clica(campo(tela, "btnMostrarItens"));
			espera(() -> itens.getRowCount() == 1);
			assertEquals(6, ((Number) emEdt(() -> itens.getValueAt(0, qtde))).intValue());
		} finally {
			emEdt(tela::dispose);
			// Removes the Ea019 link inserted above, even when an assertion fails.
			executaSql("DELETE FROM Ea019 WHERE ea019id = 78001");
		}
	}

	/** Tab Centro de Custo, type ZZD1, "Real" chosen on the tab: 211,11 to receive (ZZC1's 111,11 open and 100,00 received) and ZZC2's 222,22 to pay. */
	@Test
	public void centroDeCustoReal() throws Exception {
		scfCriaDados();
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			faixa(tela, "btlAb15CC", "ZZD1");
			marca(tela, true, "rdoCCReal");
			clica(campo(tela, "btnCCMostrar"));
			// Both fields are joined into one string, so a failure reports both values at once.
			assertEquals("211,11 222,22", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtCCReceber")).getText() + " " + ((TextFieldDecimal) campo(tela, "txtCCPagar")).getText()));
		} finally {
			emEdt(tela::dispose);
			scfApagaDados();
		}
	}

	/** ZZE1 typed in Entidade: "Mostrar" of A Realizar lists 31801 with its representative ZZR1, "Mostrar" of Realizado 31803 with its total 100,00. */
	@Test
	public void mostraARealizarERealizadoDaEntidade() throws Exception {
		// Besides the fixture, entity 31801 becomes ab80cli 1, ab80for 0 with aa80ti 0, the same
		// setup the next tests repeat before querying ZZE1.
		scfCriaDados();
		// 31803 received of 100,00 as its settlement leaves it (da02valorq)
		executaSql("UPDATE Ab80 SET ab80cli = 1, ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 31801", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 31801",
				"UPDATE Da02 SET da02valorq = 100 WHERE da02id = 31803");
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			// Typing ZZE1 resolves the entity after the call returns. Waiting for its name in
			// nvgAa80na makes the buttons act on a loaded entity.
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			espera(() -> "ZZ ENT UM".equals(((TextFieldNavegacao) campo(tela, "nvgAa80na")).getText()));
			marca(tela, true, "rdoRealizarReal");
			clica(campo(tela, "btnRealizarEnt"));
			Spread aRealizar = campo(tela, "sprRealizarEntRec");
			espera(() -> aRealizar.getRowCount() == 1);
			assertEquals("ZZR1-ZZ REP", emEdt(() -> aRealizar.getValueAt(0, "Representante")));
			// The Realizado range of June 2098 encloses 31803's payment of 20/06/2098.
			periodo(tela, "txtRealizadoPgtoI", "txtRealizadoPgtoF", "2098-06-01", "2098-06-30");
			clica(campo(tela, "btnRealizadoEnt"));
			Spread realizado = campo(tela, "sprRealizadoEntRec");
			espera(() -> realizado.getRowCount() == 1);
			assertEquals(31803, ((Number) emEdt(() -> realizado.getValueAt(0, "Número"))).intValue());
			// The total is the 100,00 put in da02valorq above.
			assertEquals("100,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtRecebidoTotal")).getText()));
		} finally {
			emEdt(tela::dispose);
			scfApagaDados();
		}
	}

	/** ZZE1's 31801 due 15/06/2098 (real) but 10/06/2098 (nominal): "Real e Previsão" with "Vencimento Real" over 14-16/06/2098 lists it in A Realizar. */
	@Test
	public void aRealizarPeloVencimentoReal() throws Exception {
		scfCriaDados();
		// Only the nominal due date moves, to 10/06. The 14–16/06 window can then match 31801 only
		// by its real date of 15/06.
		executaSql("UPDATE Ab80 SET ab80cli = 1, ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 31801", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 31801",
				"UPDATE Da02 SET da02dtvcton = '2098-06-10' WHERE da02id = 31801");
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			espera(() -> "ZZ ENT UM".equals(((TextFieldNavegacao) campo(tela, "nvgAa80na")).getText()));
			marca(tela, true, "rdoRealizarRealPrev");
			periodo(tela, "txtRealizarVctoI", "txtRealizarVctoF", "2098-06-14", "2098-06-16");
			clica(campo(tela, "btnRealizarEnt"));
			Spread aRealizar = campo(tela, "sprRealizarEntRec");
			// One row means 31801 was taken by its real date, although its nominal one lies
			// outside the window.
			assertEquals(1, (int) emEdt(aRealizar::getRowCount));
		} finally {
			emEdt(tela::dispose);
			scfApagaDados();
		}
	}

	/**
	 * Realizado of ZZE1 in 06/2098 with the payable 31805 of 200,00 due 10/06 paid 20/06 with 20,00 interest and 10,00 fine (230,00 net): the paid value is the
	 * face 200,00 (as the received one), its total 230,00, and the mean days its 10.
	 */
	@Test
	public void realizadoSomaOValorDeFace() throws Exception {
		scfCriaDados();
		// 31805 is da02rp 1, due 10/06 and paid 20/06, with face 200, juros 20, multa 10 and
		// líquido 230. That gives 200 + 20 + 10 = 230, and 20 − 10 = 10 days.
		executaSql("UPDATE Ab80 SET ab80cli = 1, ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 31801", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 31801",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02dtpgto, "
						+ "da02valor, da02valorq, da02jurosq, da02multaq, da02encargosq, da02descontoq, da02liquidoq, da02idmemis, da02pgtoautoriz) VALUES (31805, 1, 1, 0, 31805, 'A', 31801, 31801, "
						+ "31801, 31801, '2098-06-01', '2098-06-01', '2098-06-10', '2098-06-10', '2098-06-20', 200, 200, 20, 10, 0, 0, 230, 0, 0)");
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			espera(() -> "ZZ ENT UM".equals(((TextFieldNavegacao) campo(tela, "nvgAa80na")).getText()));
			periodo(tela, "txtRealizadoPgtoI", "txtRealizadoPgtoF", "2098-06-01", "2098-06-30");
			clica(campo(tela, "btnRealizadoEnt"));
			Spread pago = campo(tela, "sprRealizadoEntPag");
			espera(() -> pago.getRowCount() == 1);
			// Valor shows the face 200,00, while Total shows the líquido 230,00.
			assertEquals("200,00 230,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtPagoValor")).getText() + " " + ((TextFieldDecimal) campo(tela, "txtPagoTotal")).getText()));
			assertEquals(10, (int) emEdt(() -> ((TextFieldInteger) campo(tela, "txtPagoMediaDias")).getValorInteger()));
		} finally {
			emEdt(tela::dispose);
			scfApagaDados();
		}
	}

	/**
	 * 31801 settled by releasing SCF0201's movement (paid and written off 15/01/2099) and 31803 paid without a write-off: "Mostrar" of Realizado lists
	 * both, and only 31801 with "Somente baixados" ticked.
	 */
	@Test
	public void realizadoSomenteBaixados() throws Exception {
		// Calls SCF0201Test's setup directly so its movement fixture exists here; its limpa runs
		// in the finally.
		SCF0201Test movimento = new SCF0201Test();
		movimento.cria();
		// Starts null so the finally disposes the consultation only if it was opened.
		SCF0803 tela = null;
		try {
			// Movement 78500 pays 31801 for 111,11, paid and written off 15/01/2099, with Da2011
			// and Da20111 rows of the same amount. Setting da02pgtoautoriz to 1 marks 31801's
			// payment as authorized.
			executaSql("INSERT INTO Da201 (da201id, aa65, da201movim, ab49, da201ctac, da201docum, da201dc, da201lct, da201dtpgto, da201dtbaixa, da201valorq, da201liquidoq, da201ci) "
					+ "VALUES (78500, 1, 78500, 31801, 31801, 31801, 0, 1, '2099-01-15', '2099-01-15', 111.11, 111.11, 0)",
					"INSERT INTO Da2011 (da2011id, da201, ab20, da2011valor) VALUES (78500, 78500, 31801, 111.11)",
					"INSERT INTO Da20111 (da20111id, da2011, ab40, da20111valor) VALUES (78500, 78500, 31801, 111.11)",
					"UPDATE Da02 SET da02pgtoautoriz = 1 WHERE da02id = 31801",
					"UPDATE Ab80 SET ab80cli = 1, ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 31801", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 31801");
			SCF0201 scf0201 = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
			try {
				// Release is pressed only after SCF0201 has loaded and listed at least one
				// movement.
				esperaCarregar(scf0201);
				javax.swing.JList<?> movimentos = campo(scf0201, "lstMovimentos");
				espera(() -> movimentos.getModel().getSize() > 0);
				clica(campo(scf0201, "btnLiberar"));
				// OK on the P2 dialog leads to a confirmation and then a success message, answered
				// in that order with option 0.
				clica(campo(janela(SCF0201P2.class), "btnOk"));
				assertEquals("Confirma libera\u00e7\u00e3o do movimento?", respondeMensagem(0));
				assertEquals("Libera\u00e7\u00e3o do movimento efetuada com sucesso.", respondeMensagem(0));
			} finally {
				// Closes SCF0201 and its dialogs even if the release fails.
				fechaJanelas();
			}
			// consulta is an effectively final copy for the lambda below, since tela is a
			// reassigned variable.
			SCF0803 consulta = tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			espera(() -> "ZZ ENT UM".equals(((TextFieldNavegacao) campo(consulta, "nvgAa80na")).getText()));
			// The range runs to 31/01/2099 to take in 31801's payment of 15/01/2099 as well as
			// June's 31803.
			periodo(tela, "txtRealizadoPgtoI", "txtRealizadoPgtoF", "2098-06-01", "2099-01-31");
			Spread realizado = campo(tela, "sprRealizadoEntRec");
			clica(campo(tela, "btnRealizadoEnt"));
			espera(() -> realizado.getRowCount() == 2);
			assertEquals(31803, ((Number) emEdt(() -> realizado.getValueAt(0, "N\u00famero"))).intValue());
			assertEquals(31801, ((Number) emEdt(() -> realizado.getValueAt(1, "N\u00famero"))).intValue());
			// With Somente baixados ticked, only 31801 remains, the one given a write-off date in
			// Da201.
			marca(tela, true, "chkRealizadoEntBaixados");
			clica(campo(tela, "btnRealizadoEnt"));
			espera(() -> realizado.getRowCount() == 1);
			assertEquals(31801, ((Number) emEdt(() -> realizado.getValueAt(0, "N\u00famero"))).intValue());
		} finally {
			if (tela != null) emEdt(tela::dispose);
			movimento.limpa();
		}
	}

	/**
	 * Tesouraria with "Ambos", items 31801-31802, both due in 10 days: 31801 (300,00, not conciliated, of the receivable 31801) and 31802 (120,00, conciliated,
	 * of the received 31803) are listed and totalled 420,00, and their mean days is 10.
	 */
	@Test
	public void tesourariaMediaDeDiasDeTodosOsListados() throws Exception {
		scfCriaDados();
		// Links 31801 and 31803 to treasury items 31801 and 31802, both due CURRENT_DATE + 10. The
		// mean is then (10 + 10) / 2 = 10 on any run date.
		executaSql("UPDATE Da02 SET da11 = 31801 WHERE da02id = 31801", "UPDATE Da02 SET da11 = 31802 WHERE da02id = 31803", "UPDATE Da112 SET da112dtvcto = CURRENT_DATE + 10 WHERE da112id IN (31801, 31802)");
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			// Ambos is needed because item 31802 is conciliated and 31801 is not.
			marca(tela, true, "rdoTesAmbos");
			escreve(tela, "txtTesNumI", "31801");
			escreve(tela, "txtTesNumF", "31802");
			clica(campo(tela, "btnTesMostrar"));
			esperaProcessos();
			// 300,00 + 120,00 = 420,00.
			assertEquals("420,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtTesDocRec")).getText()));
			assertEquals(10, (int) emEdt(() -> ((TextFieldInteger) campo(tela, "txtTesMedDiasR")).getValorInteger()));
		} finally {
			emEdt(tela::dispose);
			scfApagaDados();
		}
	}

	/** The balances of 06/2098: ZZK1 (available) 1.300,00 and ZZK2 (not available) 200,00; the general total is their sum, 1.500,00. */
	@Test
	public void saldoGeralSomaOsIndisponiveis() throws Exception {
		scfCriaDados();
		// ZZK1 becomes available and the new ZZK2 not. May's row gives ZZK1 1500 − 200 = 1300 and
		// June's gives ZZK2 200 − 0 = 200, so 1300 + 200 = 1500.
		executaSql("UPDATE Da10 SET da10disp = 1 WHERE da10id = 31801", "INSERT INTO Da10 (da10id, aa65, da10codigo, da10nome, da10disp) VALUES (31802, 1, 'ZZK2', 'ZZ CONTA DOIS', 0)",
				"INSERT INTO Da101 (da101id, da101, da101mes, da101ano, da101vlrdeb, da101vlrcred) VALUES (31801, 31801, 5, 2098, 1500, 200), (31802, 31802, 6, 2098, 200, 0)");
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			digitaData(tela, "txtMesAnoSaldo", data("01/06/2098"));
			clica(campo(tela, "btnSaldosCtas"));
			// ZZK1's 1.300,00 comes only from May, so the June balance carries earlier months.
			// Waiting on it also keeps the general total from being read too early.
			espera(() -> "1.300,00".equals(((TextFieldDecimal) campo(tela, "txtCtaCDisponivel")).getText()));
			assertEquals("1.500,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtCtaCGeral")).getText()));
		} finally {
			emEdt(tela::dispose);
			scfApagaDados();
		}
	}

	/**
	 * Pressing A Realizar's Mostrar with no entity chosen is refused; mensagemAoClicar opens the
	 * task, clicks and returns the message.
	 */
	@Test
	public void recusaSemEntidade() throws Exception {
		assertEquals("Necessário informar a entidade.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0803", "btnRealizarEnt"));
	}

	/** Chooses the combo's item whose text starts with the number, as a user picks it (escolheNoCombo). */
	private static void escolheItem(Object tela, String nome, int numero) throws Exception {
		ComboBox cmb = campo(tela, nome);
		Object item = emEdt(() -> {
			for (int i = 0; i < cmb.getItemCount(); i++) {
				// getStartNumber(1, text) gives the item's leading number. Calling equals on the
				// wanted Integer means a null or different result just moves on.
				if (Integer.valueOf(numero).equals(cmb.getStartNumber(1, String.valueOf(cmb.getItemAt(i))))) return cmb.getItemAt(i);
			}
			// With no match the test fails naming the number sought, instead of choosing some
			// other item.
			throw new AssertionError("Item " + numero + " não encontrado");
		});
		// The item is looked up on the event thread, then picked through escolheNoCombo as a user
		// would.
		escolheNoCombo(tela, nome, item);
	}

	/** The Documentos tab's Mostrar for the exit document 78001 alone (its number, emitted and leaving in March 2098): the documents' grid, with its row. */
	private static Spread mostraDocumento78001(SCF0803 tela) throws Exception {
		// ea01oper 1 and ea01tipooper 0 are the values inserted for 78001 in cria.
		escolheItem(tela, "cmbEa01oper", 1);
		escolheItem(tela, "cmbEa01tipooper", 0);
		escreve(tela, "txtNumDocIni", "78001");
		escreve(tela, "txtNumDocFin", "78001");
		// Both March 2098 ranges enclose 78001's dates of 01/03/2098.
		periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-03-01", "2098-03-31");
		periodo(tela, "txtDtESIni", "txtDtESFin", "2098-03-01", "2098-03-31");
		clica(campo(tela, "btnMostrarDocs"));
		Spread docs = campo(tela, "sprEa01s");
		// Once the row appears, esperaProcessos lets remaining background work finish before the
		// caller reads the grid.
		espera(() -> docs.getRowCount() == 1);
		esperaProcessos();
		return docs;
	}
}
