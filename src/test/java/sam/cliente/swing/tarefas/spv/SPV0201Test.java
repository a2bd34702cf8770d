/*
 * Drives the sale screen and the windows it opens through the session helpers, checking the
 * database rows each step leaves. The @Before and @After methods build and remove data shared by
 * every test: a cost centre tied to unit 56001 and its entity, and the item marked for sale. Tests
 * that need other settings load SPVConfig, change it and write it back before opening SPV0201.
 * Waits poll for rows or window state because the screen works asynchronously. Each test's finally
 * block closes what it opened and deletes the rows only it added.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SPV0201 (the sale) opened from the menu: item ZSI01 sold in unit ZSU1 at the table's price, then paid in the payment form Z79; the sale closed through SPV0203 leaves stock, keeps its item's quantity and the CPF typed and enters the cash; closed through SPV0201P4 in 2 on a credit form, it leaves the customer two receivables; an item without a unit is refused. */
public class SPV0201Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning first removes rows left by an earlier run that stopped midway, which would
		// otherwise clash with the fixed ids inserted next.
		limpa();
		spvscnCriaDados();
		// Cost centre 79000 (code 7900001) becomes the unit's, with entity 56001. The check of
		// db10cc in vendeItemEInformaPagamento expects this id.
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (79000, 1, '7900001', 'ZS79 CENTRO')",
				"UPDATE Ab36 SET ab20 = 79000, ab36ent = 56001 WHERE ab36id = 56001", "UPDATE Ab50 SET ab50dispvenda = 1 WHERE ab50id = 56001");
		spvVendaConfigura(false);
	}

	@After
	public void limpa() throws Exception {
		spvscnApagaDados();
		// Stock rows in Bc02 and Bc03 come from processing SCE, and Ab59 79005 from the tests that
		// insert it; they are removed before the shared data helpers run.
		executaSql("DELETE FROM Ab20 WHERE ab20id = 79000", "DELETE FROM Bc03 WHERE ab50 = 56001", "DELETE FROM Bc02 WHERE bc02item = 56001", "DELETE FROM Ab59 WHERE ab59id = 79005");
		spvVendaApaga();
	}

	@Test
	public void vendeItemEInformaPagamento() throws Exception {
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			incluiItem(tela, "ZSI01");
			// Adding the item is not immediate, so this waits for exactly one Db10 row for unit
			// and item 56001.
			espera(() -> contaSql("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001 AND db10item = 56001 AND db10spv = 1") == 1);
			// Casting to varchar and trimming trailing zeros makes a stored 12.50 or 12.5000 read
			// as 12.5, whatever the column's scale.
			assertEquals("12.5", valorSql("SELECT TRIM(TRAILING '0' FROM CAST(db10unit AS varchar)) FROM Db10 WHERE db10un = 56001"));
			assertEquals("79000", valorSql("SELECT db10cc FROM Db10 WHERE db10un = 56001"));

			clica(campo(tela, "btnFormaPgto"));
			SPV0201P7 pgto = janela(SPV0201P7.class);
			JComboBox<?> cmb = campo(pgto, "cmbFormaPgto");
			// itemCom finds the entry whose displayed text contains the label, since the combo's
			// items are objects rather than plain strings.
			escolheNoCombo(pgto, "cmbFormaPgto", itemCom(cmb, "ZS79 A VISTA"));
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger vezes = campo(pgto, "txtNVezes");
			// the single-instalment form fixes the count at 1 in its disabled field
			espera(() -> Integer.valueOf(1).equals(vezes.getValorInteger()));
			Button ok = campo(pgto, "btnOk");
			clica(ok);
			// The chosen payment form is stored on the sale's row as ab38, here 79000.
			espera(() -> contaSql("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001 AND ab38 = 79000") == 1);
			assertEquals("1", valorSql("SELECT db10parcelas FROM Db10 WHERE db10un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void processaSceBaixaOEstoque() throws Exception {
		// Inserts the SCE movement ZS59 and a pending sale row with db10sce 0: 2 units at 12.5,
		// giving a total of 25.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (79005, 1, 'ZS59', 'ZS59 VENDA', 1, 0, 0, 0, 0)",
				"INSERT INTO Db10 (db10id, aa65, db10lct, db10un, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce, db10data, db10cc) VALUES (56001, 1, 1, 56001, 56001, 56001, 2, 12.5, 25, 0, 0, 1, 0, CURRENT_DATE, 79000)");
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setExibeDadosAdicionais(true);
		config.setCodigoMovimentacaoSCE("ZS59");
		// The whole SPVConfig is written back with XStream over the configuration file. Settings
		// not changed here keep the values just loaded.
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			// Typing cost centre 7900001 and leaving the field toward the button loads the pending
			// row into sprItens, which the next wait checks.
			navegaESai(campo(tela, "nvgAb20codigo"), "7900001", campo(tela, "btnProcessarSCE"));
			sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clica(campo(tela, "btnProcessarSCE"));
			assertEquals("Deseja realmente processar SCE?", respondeMensagem(0));
			// Processing sets db10sce to 1. It also leaves a stock movement of 2 and a stock
			// balance of -2 for item 56001.
			espera(() -> contaSql("SELECT COUNT(*) FROM Db10 WHERE db10id = 56001 AND db10sce = 1") == 1);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 79005 AND bc02mov = 1 AND bc02qt = 2"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = -2"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fechaVendaBaixaEstoqueELancaNoCaixa() throws Exception {
		// The cash must be open for the closing to post the sale's cash entry checked below.
		spvscnAbreCaixa();
		// Creates a receipt document type 79002 and an operation 79001 that uses it. The payment
		// form is set to generate treasury rows and tied to 79000. Then a pending sale of 2 at
		// 12.5 is inserted.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (79005, 1, 'ZS59', 'ZS59 VENDA', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (79002, 1, 'Z79R', 'ZS79 RECIBO', 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (79001, 1, 'Z79R', 'ZS79 RECIBO', 1, 79002, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ab38 SET ab38gerartes = 1 WHERE ab38id = 79000", "UPDATE Ab381 SET ab31 = 79000 WHERE ab381id = 79000",
				"INSERT INTO Db10 (db10id, aa65, db10lct, db10un, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce, db10data, db10cc) VALUES (56001, 1, 1, 56001, 56001, 56001, 2, 12.5, 25, 0, 0, 1, 0, CURRENT_DATE, 79000)");
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setControleCaixa(true);
		config.setExibeDadosAdicionais(true);
		config.setCodigoMovimentacaoSCE("ZS59");
		config.setCodigoPCDRecibo("Z79R");
		// With 2 the closing opens SPV0203, as the janela call below expects;
		// encerraNoP4DeixaContasAReceber uses 1 to get SPV0201P4.
		config.setEncerrarVendaComTela(2);
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			navegaESai(campo(tela, "nvgAb20codigo"), "7900001", campo(tela, "btnEncerrar"));
			sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clica(campo(tela, "btnEncerrar"));
			SPV0203 fechamento = janela(SPV0203.class);
			JComboBox<?> cmb = campo(fechamento, "cmbFormaPgto");
			escolheNoCombo(fechamento, "cmbFormaPgto", itemCom(cmb, "ZS79 A VISTA"));
			clica(campo(fechamento, "btnOk"));
			sam.cliente.swing.kernel.componentes.spread.Spread formas = campo(fechamento, "sprFormasPgto");
			// The payment line must be listed before Encerrar, or the closing has nothing to pay
			// with.
			espera(() -> formas.getRowCount() == 1);
			clica(campo(fechamento, "btnEncerrar"));
			SPV0203.DialogoNI ni = janela(SPV0203.DialogoNI.class);
			sam.cliente.swing.kernel.componentes.text.TextFieldString txtNI = campo(ni, "txtNI");
			escreve(ni, "txtNI", "52998224725");
			// Enter is dispatched on the event thread through invokeLater, which does not wait.
			// The test thread is therefore not held while the Enter handler runs.
			SwingUtilities.invokeLater(() -> txtNI.dispatchEvent(new java.awt.event.KeyEvent(txtNI, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					java.awt.event.KeyEvent.VK_ENTER, '\n')));
			// Closing removes the pending Db10 row, which marks the end of the asynchronous work.
			espera(() -> contaSql("SELECT COUNT(*) FROM Db10 WHERE db10id = 56001") == 0);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea01 JOIN Ea012 ON ea012doc = ea01id WHERE ea01tipo = 79002 AND ea01ent = 56001 AND ea012ni = '52998224725'"));
			// the item keeps the quantity sold under Quantidade (CAMPODOCQTDE 0) and its total under Total Geral (CAMPOTOTALGERAL 9)
			assertEquals("2|25", valorSql("SELECT CAST(ea011vlr0 AS integer) || '|' || CAST(ea011vlr9 AS integer) FROM Ea011 JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 79002"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 79005 AND bc02qt = 2"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = -2"));
			// The sale's 25 posts as a cash entry with da11dc 0 on account 56001 for cost centre
			// 56001.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da11 JOIN Da601 ON da601lcto = da11id WHERE da11ctac = 56001 AND da11tipo = 79002 AND da11dc = 0 AND da11valor = 25 AND da601cc = 56001"));
			// With the sale's 25 included, the cash account's debit total reaches 125.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da101 WHERE da101 = 56001 AND da101vlrdeb = 125"));
		} finally {
			fechaJanelas();
			// Child rows of the receipt (Ea013, Ea012, Ea011) go before Ea01, and Ab18 before the
			// Ab15 it points to through ab18doctipo.
			executaSql("DELETE FROM Da101 WHERE da101 = 56001", "DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
					"DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)", "DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
					"DELETE FROM Ea01 WHERE ea01tipo = 79002", "DELETE FROM Ab18 WHERE ab18id = 79001", "DELETE FROM Ab15 WHERE ab15id = 79002");
		}
	}

	/**
	 * With the closing on the simple screen (encerrarVendaComTela 1), the sale of 12,50 closed in SPV0201P4 as a receipt (Z79R) on the credit form ZS79 CREDIARIO, in 2 by
	 * condition Z7C (half today, half in 30 days), leaves customer ZS01 two receivables of 6,25 (to receive, created by SPV0203, tied to the sale's instalments).
	 */
	@Test
	public void encerraNoP4DeixaContasAReceber() throws Exception {
		spvCriaRecibo();
		spvCriaCrediario(79002);
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setCodigoPCDRecibo("Z79R");
		// With 1 the closing opens SPV0201P4, where the receivables are generated.
		config.setEncerrarVendaComTela(1);
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			incluiItem(tela, "ZSI01");
			sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clica(campo(tela, "btnEncerrar"));
			SPV0201P4 p4 = janela(SPV0201P4.class);
			marca(p4, true, "rdoGerarContasReceber");
			escolheNoCombo(p4, "cmbFormaPgto", "ZS79 CREDIARIO");
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger vezes = campo(p4, "txtNVezes");
			// The instalment count is only enabled once the credit form is chosen, so typing
			// earlier would be lost.
			espera(vezes::isEnabled);
			digitaESai(vezes, "2");
			clica(campo(p4, "btnOk"));
			// Answers with the option at index 1, not the first one.
			assertEquals("Emitir Recibo?", respondeMensagem(1));
			espera(() -> contaSql("SELECT COUNT(*) FROM Ea01 WHERE ea01tipo = 79002") == 1);
			esperaProcessos();
			// The sale's 12.50 split in 2 gives two rows of 6.25 that sum to 12.50. The later due
			// date less today gives 30.
			assertEquals("2|12.50|6.25|30", valorSql("SELECT COUNT(*) || '|' || round(SUM(da02valor), 2) || '|' || round(MIN(da02valor), 2) || '|' || (MAX(da02dtvcton)::date - CURRENT_DATE) "
					+ "FROM Ea013 JOIN Da02 ON da02id = ea013.da02 JOIN Ea01 ON ea01id = ea013 WHERE ea01tipo = 79002 AND da02rp = 0 AND da02ent = 56001 AND da02num = ea01num "
					+ "AND da02criaorigem = 'SPV0203'"));
			// No other receivable exists for entity 56001, so none was created twice.
			assertEquals(2, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02ent = 56001"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)", "DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
					"DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)", "DELETE FROM Ea01 WHERE ea01tipo = 79002", "DELETE FROM Ab18 WHERE ab18id = 79001",
					"DELETE FROM Ab15 WHERE ab15id = 79002");
		}
	}

	/**
	 * The "UD" button of the item's line opens SCV3001P4 on the exit documents of the entity ZS01 with item ZSI01: both, the newest first with
	 * its type and nature of operation; the last 2 months ("Meses") keep the one of 10 days ago, whose unit price 11,75 a double click takes
	 * into the line.
	 */
	@Test
	public void levaOPrecoDoUltimoDocumento() throws Exception {
		// Two exit documents for entity 56001 and item 56001, 10 and 100 days old, at unit prices
		// 11.75 and 10.
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (56050, 'SCV', 'VALORESSCV3001P4', '0,2|2')",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01ecfserie, ea01natoper) VALUES "
						+ "(56051, 1, 1, 1, 56001, 56051, '1', 56001, CURRENT_DATE - 10, CURRENT_DATE - 10, '0', 'ZS VENDA RECENTE'), "
						+ "(56052, 1, 1, 1, 56001, 56052, '1', 56001, CURRENT_DATE - 100, CURRENT_DATE - 100, '0', 'ZS VENDA ANTIGA')",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011umv, ea011vlr0, ea011vlr2) VALUES "
						+ "(56051, 56051, 1, 56001, 'ZS ITEM', 'UN', 'UN', 3, 11.75), (56052, 56052, 1, 56001, 'ZS ITEM', 'UN', 'UN', 2, 10)");
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			incluiItem(tela, "ZSI01");
			sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			// the user clicks the line's "UD" cell: its button shows (mouse press and release in the cell) and is clicked
			java.awt.Rectangle r = emEdt(() -> itens.getCellRect(0, itens.convertColumnIndexToView(itens.convertColumnNameToIndexModel("UD")), true));
			emEdt(() -> {
				// Press then release at the cell centre starts editing, which installs the cell's
				// button as the editor component.
				for (int tipo : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED}) {
					itens.dispatchEvent(new java.awt.event.MouseEvent(itens, tipo, System.currentTimeMillis(), tipo == java.awt.event.MouseEvent.MOUSE_PRESSED ? java.awt.event.InputEvent.BUTTON1_DOWN_MASK : 0,
							r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
				}
			});
			espera(() -> itens.getEditorComponent() instanceof javax.swing.AbstractButton);
			clica((javax.swing.AbstractButton) emEdt(itens::getEditorComponent));
			sam.cliente.swing.tarefas.scv.SCV3001P4 ultimos = janela(sam.cliente.swing.tarefas.scv.SCV3001P4.class);
			sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(ultimos, "sprDoc");
			// Both documents show before the month filter is applied.
			espera(() -> docs.getRowCount() == 2);
			// Row 0 is 56051, the newer document, so the newest comes first.
			assertEquals("56051 ZS DINHEIRO ZS VENDA RECENTE UN", emEdt(() -> docs.getValorInteger(0, "N\u00famero") + " " + docs.getValorString(0, "Doc") + " "
					+ docs.getValorString(0, "Nat. Oper.") + " " + docs.getValorString(0, "Un Doc")));
			clica(campo(ultimos, "rdoMeses"));
			digitaESai(campo(ultimos, "txtQtdeRegMeses"), "2");
			// A 2-month window keeps the 10-day-old document and drops the 100-day-old one,
			// leaving 1 row.
			espera(() -> docs.getRowCount() == 1);
			clicaLinha(docs, 0);
			// A single click selects the row; the click count of 2 brings its 11.75 into the sale
			// line.
			clicaLinha(docs, 0, 2);
			// compareTo ignores scale, so 11.75 and 11.7500 match.
			espera(() -> new java.math.BigDecimal("11.75").compareTo(itens.getValorDecimal(0, "Vlr Unit")) == 0);
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ea011 WHERE ea011id IN (56051, 56052)", "DELETE FROM Ea01 WHERE ea01id IN (56051, 56052)");
		}
	}

	/** SPV0201P6P1 (the delivery addresses, from Endereço de Entrega) lists customer ZS01's two addresses of the same place: saved, then one chosen, both are kept. */
	@Test
	public void salvaEnderecosDoMesmoLocal() throws Exception {
		// Both addresses share the place ZS LOJA.
		executaSql("INSERT INTO Ab806 (ab806id, ab806, ab806local, ab806endereco) VALUES (79060, 56001, 'ZS LOJA', 'RUA A'), (79061, 56001, 'ZS LOJA', 'RUA B')");
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			incluiItem(tela, "ZSI01");
			clica(campo(tela, "btnEnderecoEntrega"));
			SPV0201P6 entrega = janela(SPV0201P6.class);
			clica(campo(entrega, "rdoEnderecos"));
			clica(campo(entrega, "btnImportarEndereco"));
			SPV0201P6P1 enderecos = janela(SPV0201P6P1.class);
			sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(enderecos, "sprAb806s");
			espera(() -> spr.getRowCount() > 0);
			clica(campo(enderecos, "btnSalvarEnderecos"));
			clica(campo(enderecos, "btnEscolherEndereco"));
			// Choosing an address closes the list window; the count is read only after that.
			espera(() -> !enderecos.isShowing());
			// Saving then choosing keeps both rows of the same place rather than one.
			assertEquals(2, contaSql("SELECT COUNT(*) FROM Ab806 WHERE ab806 = 56001"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ab806 WHERE ab806 = 56001");
		}
	}

	@Test
	public void recusaItemSemUnidade() throws Exception {
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			// No unit was chosen, so adding the item is refused and no Db10 row appears.
			incluiItem(tela, "ZSI01");
			assertEquals("Necessário informar uma unidade de negócio.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Db10 WHERE db10item = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Types the item's code and leaves the field, which adds it (without waiting: a message may show). */
	private static void incluiItem(SPV0201 tela, String codigo) throws Exception {
		// The item field adds the item when it is left. Callers wait for the result themselves,
		// because a message may appear first.
		escolhe(tela, "nvgAb50livre", codigo);
	}

	/** The combo's item showing the text, as the user reads it in its list. */
	private static Object itemCom(javax.swing.JComboBox<?> combo, String texto) throws Exception {
		return emEdt(() -> {
			// String.valueOf reads a null item as "null" instead of failing. When no item matches,
			// the text itself is returned and handed to escolheNoCombo.
			for (int i = 0; i < combo.getItemCount(); i++) if (String.valueOf(combo.getItemAt(i)).contains(texto)) return combo.getItemAt(i);
			return texto;
		});
	}
}
