/*
 * Tests for the SRF1501 lot screen and its header (SRF1501C1) and import (SRF1501P1) windows, run
 * against orders 32901 and 32902 and type ZZ1 (id 32901) seeded by criaDocumentosSrf. Each test
 * inserts its own lots and, where needed, stock codes and a PCD row, drives the screens, and
 * checks results by polling the database with espera and valorSql rather than trusting the dialogs
 * alone. The helpers share one order of steps: wait for loading, select the lot, wait again, then
 * press the button that opens a child window found by class with janela. limpa() removes every id
 * any test uses, children before parents.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SRF1501 (Lote de Pedidos) opened from the menu: its "Capa do Lote" (SRF1501C1) makes a lot of the document type, which the
 * screen then lists and selects, and its import (SRF1501P1) brings an approved order into the chosen lot; a lot without document type is refused;
 * Reservar Estoque moves the lot's quantity of the orders not invoiced into the reserved status of the order's calculation parameter, and
 * deleting the lot takes it back;
 * the dispatch value typed in the lot's header is spread over its orders' dispatch freight field by their weight.
 */
public class SRF1501Test {

	/** The test lots inserted here hold their value fields at 0, as a lot saved by the program does (SRF1501 reads them). */
	private static final String LOTES_SALVOS = "UPDATE Ea10 SET " + java.util.stream.IntStream.range(0, 130).mapToObj(i -> "ea10vlr" + i + " = 0").collect(java.util.stream.Collectors.joining(", "))
			+ " WHERE ea10id IN (77302, 29101, 29102) AND ea10vlr0 IS NULL";

	@Before
	public void cria() throws Exception {
		entra();
		// Only login and the shared documents are set up here, because the lots, stock rows and
		// setting values differ from test to test.
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		// Ea1011 rows point at Ea101 through ea1011, and Ea101 rows at Ea10 through ea101lote, so
		// the three deletes run child first. The ZZL77% pattern catches lots the header screen
		// creates, whose generated ids the tests never choose.
		executaSql("DELETE FROM Ea1011 WHERE ea1011 IN (SELECT ea101id FROM Ea101 WHERE ea101lote IN (SELECT ea10id FROM Ea10 WHERE ea10lote LIKE 'ZZL77%'))");
		executaSql("DELETE FROM Ea101 WHERE ea101lote IN (SELECT ea10id FROM Ea10 WHERE ea10lote LIKE 'ZZL77%')");
		executaSql("DELETE FROM Ea10 WHERE ea10lote LIKE 'ZZL77%'");
		// Lot 77302 is inserted by several tests with a fixed id, so its orders and items are
		// removed by id before the lot.
		executaSql("DELETE FROM Ea1011 WHERE ea1011 IN (SELECT ea101id FROM Ea101 WHERE ea101lote = 77302)", "DELETE FROM Ea101 WHERE ea101lote = 77302");
		executaSql("DELETE FROM Ea10 WHERE ea10id = 77302");
		// Also drops the Bc02 movements and Bc03 balances for 32901 that Reservar Estoque writes.
		executaSql("DELETE FROM Ea1011 WHERE ea1011id = 29101", "DELETE FROM Ea101 WHERE ea101id IN (29101, 29102, 29103)", "DELETE FROM Ea10 WHERE ea10id IN (29101, 29102)",
				"DELETE FROM Bc03 WHERE ab50 = 32901", "DELETE FROM Bc02 WHERE bc02item = 32901");
		apagaDocumentosSrf();
		// PEDIDOLOTE goes back to '0' because one test sets it to '1'. The Ab18 row is deleted
		// after apagaDocumentosSrf, since the seeded orders point at it through ea01pcd, and
		// before the Ab59 and Ab54 rows it names.
		executaSql("UPDATE Ab01 SET ab01conteudo = '0' WHERE ab01aplic = 'SRF' AND ab01ccp = 'PEDIDOLOTE'", "DELETE FROM Ab18 WHERE ab18id = 29101", "DELETE FROM Ab59 WHERE ab59id IN (29101, 29102)", "DELETE FROM Ab54 WHERE ab54id IN (29101, 29102)");
	}

	/** Opens SRF1501 from the menu, clicks "1-Capa do Lote" and returns the header screen in inclusion, with the lot's name and date typed. */
	private static SRF1501C1 abreCapa(SRF1501 tela) throws Exception {
		esperaCarregar(tela);
		// The list must be loaded first, so the header opens for the screen's current state.
		clica(campo(tela, "btnCapa"));
		SRF1501C1 capa = janela(SRF1501C1.class);
		// Inclusion mode makes saving insert a new Ea10 row rather than change the selected lot.
		incluindo(capa);
		digitaESai(campo(capa, "txtEa10lote"), "ZZL77A");
		TextFieldData data = campo(capa, "txtEa10data");
		digitaESai(data, "10/07/2098");
		return capa;
	}

	/** Selects lot 77302 in SRF1501 and opens its import of orders (SRF1501P1). */
	private static SRF1501P1 abreImportacao(SRF1501 tela) throws Exception {
		selecionaLote(tela);
		clica(campo(tela, "btnImportar"));
		// janela finds the import window by class once the click has opened it.
		return janela(SRF1501P1.class);
	}

	/** Selects lot 77302 in SRF1501. */
	private static void selecionaLote(SRF1501 tela) throws Exception {
		esperaCarregar(tela);
		ListComponent lotes = campo(tela, "lstLotes");
		clicaNaLista(lotes, 77302L);
		// Polling getSelectedId confirms the click reached the list. The second esperaCarregar
		// then lets the lot's data load before callers press buttons that act on the selected lot.
		espera(() -> Long.valueOf(77302L).equals(lotes.getSelectedId()));
		esperaCarregar(tela);
	}

	@Test
	public void criaLoteNaCapa() throws Exception {
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			SRF1501C1 capa = abreCapa(tela);
			// ZZ1 is the seeded type whose id is 32901, which is the ab15 value the wait below
			// expects on the saved lot.
			escolhe(capa, "nvgEa10tipo", "ZZ1");
			aciona(capa, "salvarAction");
			// The save is confirmed by polling the database, not by a dialog, because salvarAction
			// shows none here.
			espera(() -> "32901".equals(valorSql("SELECT ab15 FROM Ea10 WHERE ea10lote = 'ZZL77A'")));
			esperaCarregar(capa);
			emEdt(capa::dispose);
			ListComponent lotes = campo(tela, "lstLotes");
			// The new lot's id is generated on save, so it is read back by name. The wait checks
			// that SRF1501's list moved its selection to that id after the header closed.
			String id = valorSql("SELECT ea10id FROM Ea10 WHERE ea10lote = 'ZZL77A'");
			espera(() -> id.equals(String.valueOf(lotes.getSelectedId())));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void importaPedidoNoLote() throws Exception {
		// Order 32901 gets approval and unblock dates and ea01pedatend 0 so the import window
		// accepts it. Compare naoIncluiPedidoNaoAprovado, where a NULL approval date is refused.
		executaSql("UPDATE Ea01 SET ea01aprovdata = '2098-03-01', ea01dtdesbloq = '2098-03-01', ea01pedatend = 0 WHERE ea01id = 32901");
		// LOTES_SALVOS runs right after the insert, zeroing the new lot's value fields while
		// ea10vlr0 is still NULL.
		executaSql("INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (77302, 1, 32901, 'ZZL77E', '2098-07-06')", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			SRF1501P1 importar = abreImportacao(tela);
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger num = campo(importar, "txtNum");
			escreve(importar, "txtNum", "32901");
			// Enter on txtNum looks up the typed order. The grid wait confirms it was found before
			// saving.
			tecla(num, java.awt.event.KeyEvent.VK_ENTER);
			sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(importar, "sprEa01s");
			espera(() -> docs.getRowCount() == 1);
			// Gravar shows a confirmation and then a success message, answered in that order.
			String[] respostas = clicaERespondeMensagens(importar, "btnGravar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// The saved Ea101 row of lot 77302 points at order 32901.
			assertEquals("32901", valorSql("SELECT ea101pedido FROM Ea101 WHERE ea101lote = 77302"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void incluiPedidoDeOutroLoteComPedidoLote() throws Exception {
		// with PEDIDOLOTE 1 order 32901, in lot ZZL29, is added to lot ZZL77E as well
		executaSql("UPDATE Ab01 SET ab01conteudo = '1' WHERE ab01aplic = 'SRF' AND ab01ccp = 'PEDIDOLOTE'",
				"UPDATE Ea01 SET ea01aprovdata = '2098-03-01', ea01dtdesbloq = '2098-03-01', ea01pedatend = 0 WHERE ea01id = 32901",
				"INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (29101, 1, 32901, 'ZZL29', '2098-07-06'), (77302, 1, 32901, 'ZZL77E', '2098-07-06')",
				"INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (29101, 29101, 1, 32901)", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			// The lot is selected first so inclusion adds an order line to lot ZZL77E, while 32901
			// already sits in ZZL29 through Ea101 29101.
			selecionaLote(tela);
			incluindo(tela);
			digitaESai(campo(tela, "txtEa01num"), "32901");
			sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(tela, "sprEa1011s");
			// Typing the number loads the order's single item into sprEa1011s. Saving waits until
			// that row appears.
			espera(() -> itens.getRowCount() == 1);
			aciona(tela, "salvarAction");
			// string_agg ordered by lot gives '29101 77302' only when the order is in both lots.
			espera(() -> "29101 77302".equals(valorSql("SELECT string_agg(ea101lote::text, ' ' ORDER BY ea101lote) FROM Ea101 WHERE ea101pedido = 32901")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An order not approved typed into a lot is refused, and saving then does not put it in the lot. */
	@Test
	public void naoIncluiPedidoNaoAprovado() throws Exception {
		// A NULL approval date is the refused case, with ea01pedatend 0 as in the accepted tests.
		executaSql("UPDATE Ea01 SET ea01aprovdata = NULL, ea01pedatend = 0 WHERE ea01id = 32901",
				"INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (77302, 1, 32901, 'ZZL77E', '2098-07-06')", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			selecionaLote(tela);
			incluindo(tela);
			digitaESai(campo(tela, "txtEa01num"), "32901");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("n\u00e3o foi aprovado"));
			aciona(tela, "salvarAction");
			// The wait sees one Ea101 row saved in lot 77302, and the next check shows that no
			// Ea101 row anywhere holds order 32901.
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM Ea101 WHERE ea101lote = 77302")));
			assertEquals("0", valorSql("SELECT count(*) FROM Ea101 WHERE ea101pedido = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Importing two orders brings each one's item into the lot with its balance of the quantity field (CAS CAMPOQTDEFAT) to invoice, and
	 * Reservar Estoque then reserves both items' quantities.
	 */
	@Test
	public void importaDoisPedidosEReservaSeusItens() throws Exception {
		// The item quantity column is chosen by the CAS CAMPOQTDEFAT setting and built by
		// concatenation. For example, a stored value 7 makes the UPDATE below set ea011vlr7.
		String campo = valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'CAS' AND ab01ccp = 'CAMPOQTDEFAT'");
		// Ab59 29101 (mov 1) and 29102 (mov 0) are the movement codes that the PCD names in
		// ab18codmovs and ab18codmove. Ab54 29101 is the status the items start in, and 29102 is
		// the status ab18state names. Both orders point at PCD 29101 through ea01pcd and get
		// quantities 3 and 4 through the CASE.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES "
				+ "(29101, 1, 'ZZRS', 'ZZ SAIDA RESERVA', 1, 0, 0, 0, 0), (29102, 1, 'ZZRE', 'ZZ ENTRADA RESERVA', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp, ab54posse) VALUES (29101, 1, 'ZZDISP', 1, 0), (29102, 1, 'ZZRES', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18codmovs, ab18codmove, ab18state, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) "
						+ "VALUES (29101, 1, 'ZZRES', 'ZZ PCD RESERVA', 3, 29101, 29102, 29102, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ea01 SET ea01pcd = 29101, ea01pedatend = 0, ea01sce = 0, ea01aprovdata = '2098-03-01', ea01dtdesbloq = '2098-03-01' WHERE ea01id IN (32901, 32902)",
				"UPDATE Ea011 SET ab54 = 29101, ea011vlr" + campo + " = CASE ea011id WHEN 32901 THEN 3 ELSE 4 END WHERE ea011id IN (32901, 32902)",
				"INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data, ea10vlrdespacho, ea10vlrredespacho) VALUES (77302, 1, 32901, 'ZZL77E', '2098-07-06', 0, 0)", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			SRF1501P1 importar = abreImportacao(tela);
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger num = campo(importar, "txtNum");
			sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(importar, "sprEa01s");
			// Each pass records the row count before pressing Enter, so the wait expects exactly
			// one more row: 0 to 1 for 32901, then 1 to 2 for 32902.
			for (String pedido : new String[] { "32901", "32902" }) {
				int antes = emEdt(docs::getRowCount);
				escreve(importar, "txtNum", pedido);
				tecla(num, java.awt.event.KeyEvent.VK_ENTER);
				espera(() -> docs.getRowCount() == antes + 1);
			}
			String[] respostas = clicaERespondeMensagens(importar, "btnGravar", 2);
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// Each lot item's ea1011qt equals the quantity set on its order item, 3 and 4, paired
			// with its order number and sorted by order.
			assertEquals("32901 3.00/32902 4.00", valorSql("SELECT string_agg(ea101pedido || ' ' || round(ea1011qt, 2), '/' ORDER BY ea101pedido) FROM Ea101 "
					+ "INNER JOIN Ea1011 ON ea1011 = ea101id WHERE ea101lote = 77302"));
			// The lot is clicked and loaded again after the import saved, so the reserve acts on
			// the lot with its new items.
			clicaNaLista(campo(tela, "lstLotes"), 77302L);
			esperaCarregar(tela);
			respostas = clicaERespondeMensagens(tela, "btnReservarEstoque", 2);
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// The reserved status 29102 of item 32901 holds 3 + 4 = 7.
			assertEquals("7.00", valorSql("SELECT round(bc03qtdatu, 2) FROM Bc03 WHERE Bc03.ab50 = 32901 AND Bc03.ab54 = 29102"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With the proposed filters (Frete 9-Todos) "Importar Pedidos" and the carrier ZZ01 lists the type's orders of every freight kind, with their carrier. */
	@Test
	public void importaPedidosDeTodosOsFretes() throws Exception {
		// Order 32903 is added so that three orders exist. Ea012 gives them ea012despfrete 0, 1
		// and 2 and dispatch 32901, and the Ab80 row 32901 gets ab80trans 1.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01vlr0) VALUES (32903, 1, 1, 0, 32901, 32903, '1', 32901, '2098-03-03', 50)",
				"UPDATE Ab80 SET ab80trans = 1 WHERE ab80id = 32901",
				"INSERT INTO Ea012 (ea012id, ea012doc, ea012despacho, ea012despfrete) VALUES (32901, 32901, 32901, 0), (32902, 32902, 32901, 1), (32903, 32903, 32901, 2)",
				"INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (77302, 1, 32901, 'ZZL77E', '2098-07-06')", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			SRF1501P1 importar = abreImportacao(tela);
			// faixa fills the carrier range with ZZ01 before the import.
			faixa(importar, "btlAb80Transp", "ZZ01");
			clica(campo(importar, "btnImportarPedidos"));
			sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(importar, "sprEa01s");
			espera(() -> docs.getRowCount() == 3);
			// The last row is checked because it is the order 32903 added here.
			assertEquals("ZZ01 - ZZ ENTIDADE", emEdt(() -> docs.getValueAt(2, "Transportadora")));
			emEdt(importar::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Importar Pedidos" in the proposed order 0-Emissão/Núm.Doc. lists order 32800 of 05/03/2098 after 32901 and 32902, issued before it. */
	@Test
	public void importaPedidosNaOrdemDaEmissao() throws Exception {
		// Order 32903 gets number 32800, lower than 32901 and 32902 but with a later issue date.
		// The expected order 32901, 32902, 32800 therefore shows sorting by issue date before
		// number.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01vlr0) VALUES (32903, 1, 1, 0, 32901, 32800, '1', 32901, '2098-03-05', 50)",
				"INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (77302, 1, 32901, 'ZZL77E', '2098-07-06')", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			SRF1501P1 importar = abreImportacao(tela);
			clica(campo(importar, "btnImportarPedidos"));
			sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(importar, "sprEa01s");
			espera(() -> docs.getRowCount() == 3);
			assertEquals("32901,32902,32800", emEdt(() -> docs.getValueAt(0, "N\u00famero") + "," + docs.getValueAt(1, "N\u00famero") + "," + docs.getValueAt(2, "N\u00famero")));
			emEdt(importar::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaLoteSemTipo() throws Exception {
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			SRF1501C1 capa = abreCapa(tela);
			// abreCapa types only the name and date, so saving without choosing a type raises the
			// message, and no ZZL77% lot is written.
			aciona(capa, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("tipo do documento"));
			assertEquals("0", valorSql("SELECT count(*) FROM Ea10 WHERE ea10lote LIKE 'ZZL77%'"));
			emEdt(capa::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void reservaEstoqueDoLote() throws Exception {
		// Same stock codes and PCD as the two-order test, but lot 29101 is inserted with one item
		// line of quantity 3 for order item 32901. ea01sce starts at 0.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES "
				+ "(29101, 1, 'ZZRS', 'ZZ SAIDA RESERVA', 1, 0, 0, 0, 0), (29102, 1, 'ZZRE', 'ZZ ENTRADA RESERVA', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp, ab54posse) VALUES (29101, 1, 'ZZDISP', 1, 0), (29102, 1, 'ZZRES', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18codmovs, ab18codmove, ab18state, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) "
						+ "VALUES (29101, 1, 'ZZRES', 'ZZ PCD RESERVA', 3, 29101, 29102, 29102, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ea01 SET ea01pcd = 29101, ea01pedatend = 0, ea01sce = 0 WHERE ea01id = 32901", "UPDATE Ea011 SET ab54 = 29101 WHERE ea011id = 32901",
				"INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data, ea10vlrdespacho, ea10vlrredespacho) VALUES (29101, 1, 32901, 'ZZL29', '2098-07-06', 0, 0)",
				"INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (29101, 29101, 1, 32901)",
				"INSERT INTO Ea1011 (ea1011id, ea1011, ea011, ea1011qt) VALUES (29101, 29101, 32901, 3)", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			esperaCarregar(tela);
			ListComponent lotes = campo(tela, "lstLotes");
			clicaNaLista(lotes, 29101L);
			espera(() -> Long.valueOf(29101L).equals(lotes.getSelectedId()));
			esperaCarregar(tela);
			String[] respostas = clicaERespondeMensagens(tela, "btnReservarEstoque", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// Two Bc02 movements of 3 for item 32901 are expected: mov 1 out of ZZDISP and mov 0
			// into ZZRES. ORDER BY bc02mov DESC lists the out movement first.
			assertEquals("1 ZZDISP 3.00/0 ZZRES 3.00", valorSql("SELECT string_agg(bc02mov || ' ' || ab54codigo || ' ' || round(bc02qt, 2), '/' ORDER BY bc02mov DESC) FROM Bc02 "
					+ "INNER JOIN Ab54 ON bc02stat = ab54id WHERE bc02item = 32901 AND bc02num = 32901"));
			assertEquals("3.00", valorSql("SELECT round(bc03qtdatu, 2) FROM Bc03 WHERE Bc03.ab50 = 32901 AND Bc03.ab54 = 29102"));
			// The order's ea01sce goes from 0 to 1 once its items are reserved.
			assertEquals("1", valorSql("SELECT ea01sce FROM Ea01 WHERE ea01id = 32901"));
			clica(campo(tela, "btnCapa"));
			SRF1501C1 capa = janela(SRF1501C1.class);
			esperaCarregar(capa);
			aciona(capa, "excluirAction");
			// Answers the deletion's confirmation.
			respondeMensagem(0);
			espera(() -> "0".equals(valorSql("SELECT count(*) FROM Ea10 WHERE ea10id = 29101")));
			// Deleting the lot takes the reservation back: the reserved balance returns to 0.00
			// and ea01sce to 0.
			assertEquals("0.00/0", valorSql("SELECT round(bc03qtdatu, 2) || '/' || ea01sce FROM Bc03, Ea01 WHERE Bc03.ab50 = 32901 AND Bc03.ab54 = 29102 AND ea01id = 32901"));
			emEdt(capa::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Deleting a lot that has a dispatch value and no redispatch value clears its orders' dispatch freight (CAS CAMPOFRETE 4) and keeps their redispatch freight (CAMPOFRETERED 5). */
	@Test
	public void excluiLoteComDespachoMantemORedespacho() throws Exception {
		// Order 32901 starts with dispatch freight 20 and redispatch freight 7. The lot carries
		// dispatch 20 and redispatch 0.
		executaSql("UPDATE Ea01 SET ea01vlr4 = 20, ea01vlr5 = 7 WHERE ea01id = 32901",
				"INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data, ea10vlrdespacho, ea10vlrredespacho) VALUES (29102, 1, 32901, 'ZZL29F', '2098-07-06', 20, 0)",
				"INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (29102, 29102, 1, 32901)", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			esperaCarregar(tela);
			ListComponent lotes = campo(tela, "lstLotes");
			clicaNaLista(lotes, 29102L);
			espera(() -> Long.valueOf(29102L).equals(lotes.getSelectedId()));
			esperaCarregar(tela);
			clica(campo(tela, "btnCapa"));
			SRF1501C1 capa = janela(SRF1501C1.class);
			esperaCarregar(capa);
			aciona(capa, "excluirAction");
			respondeMensagem(0);
			espera(() -> "0".equals(valorSql("SELECT count(*) FROM Ea10 WHERE ea10id = 29102")));
			// 0.00/7.00 means the dispatch freight was cleared and the redispatch 7 was kept.
			assertEquals("0.00/7.00", valorSql("SELECT round(ea01vlr4, 2) || '/' || round(ea01vlr5, 2) FROM Ea01 WHERE ea01id = 32901"));
			emEdt(capa::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void rateiaDespachoNosPedidos() throws Exception {
		// Lot 29102 holds orders 32901 and 32902, with its dispatch value still 0.
		executaSql("INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data, ea10vlrdespacho, ea10vlrredespacho) VALUES (29102, 1, 32901, 'ZZL29F', '2098-07-06', 0, 0)",
				"INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (29102, 29102, 1, 32901), (29103, 29102, 2, 32902)", LOTES_SALVOS);
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			esperaCarregar(tela);
			ListComponent lotes = campo(tela, "lstLotes");
			clicaNaLista(lotes, 29102L);
			espera(() -> Long.valueOf(29102L).equals(lotes.getSelectedId()));
			esperaCarregar(tela);
			clica(campo(tela, "btnCapa"));
			SRF1501C1 capa = janela(SRF1501C1.class);
			esperaCarregar(capa);
			// Edit mode lets the typed dispatch value be saved on the existing lot.
			alterando(capa);
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal despacho = campo(capa, "txtEa10vlrdespacho");
			digitaESai(despacho, "70");
			aciona(capa, "salvarAction");
			// The 70 typed is expected to split as 20.00 for 32901 and 50.00 for 32902, which sums
			// back to 70.
			espera(() -> "20.00/50.00".equals(valorSql("SELECT string_agg(round(ea01vlr4, 2)::text, '/' ORDER BY ea01id) FROM Ea01 WHERE ea01id IN (32901, 32902)")));
			// Waits for the header to finish reloading after the save before closing it.
			esperaCarregar(capa);
			emEdt(capa::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
