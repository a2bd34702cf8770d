/*
 * Exercises the return/exchange screen SPV0401 and the screens that read what it writes. Before
 * each test the session is entered and sale 79002 is created; after each test the sale is removed.
 * Most tests run spvDevolveUm or spvTrocaUm on the screen, save, answer the dialogs and close the
 * printing window SRF3001. They then check the rows written for documents (Ea01, Ea011, Ea013),
 * stock (Bc02, Bc03), receivables (Da02), and the Cc10 and Db10 rows. Tests that need the closing
 * dialogs or a printer rewrite SPVConfig.xml first with XStream, and the printing tests share
 * IMPRESSORA with the print service lookup they register.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPV0401 (return/exchange) opened from the menu: one of the two items ZSI01 of sale 79002 is returned under the PCD Z79 into a return document, which opens for printing (SRF3001), and enters stock under the PCD's entry movement, where the sale's item left it and at its cost; what was returned is no longer left to return; an exchange closed here becomes a receipt document of the receipt PCD with the value to receive in instalments, leaving stock; an exchange left for the cash carries the payment form chosen; saving with no sale document is refused. */
public class SPV0401Test {

	/**
	 * Runs before each test: logs the session in, then creates the sale that every test acts on.
	 */
	@Before
	public void prepara() throws Exception {
		entra();
		spvCriaVendaADevolver();
	}

	/**
	 * Runs after each test even when it fails, removing the sale.
	 */
	@After
	public void limpa() throws Exception {
		spvApagaVendaADevolver();
	}

	@Test
	public void devolveItemDaVenda() throws Exception {
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvDevolveUm(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			String fim = respondeMensagem(0);
			assertEquals(true, fim.startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			// Saving opens SRF3001 to print the return document; it is closed here so that it does
			// not remain open.
			sam.cliente.swing.tarefas.srf.SRF3001 impressao = janela(sam.cliente.swing.tarefas.srf.SRF3001.class);
			emEdt(impressao::dispose);
			// One entry document (ea01oper 0) of type 56001 for customer 56001, with kind of
			// operation 4, the return of a sale.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea01 WHERE ea01tipo = 56001 AND ea01oper = 0 AND ea01ent = 56001 AND ea01tipooper = 4"));
			// The returned item is valued at 5: trailing zeros and then the point are stripped
			// from the decimal text, so 5.000 reads as 5.
			assertEquals("5", valorSql("SELECT TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(ea011vlr3 AS varchar))) FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 56001)"));
			// One Cc10 row ties the return to the sale's document, id 79001.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Cc10 WHERE cc10docvda = 79001"));
			// Stock entry (bc02mov 0) of one unit of item 56001 under movement 79006.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 79006 AND bc02mov = 0 AND bc02qt = 1"));
			// The item's stock balance is now 1.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The return made opens in SRF0101 (entry documents) under its PCD's kind of operation, 4-Devolução de Venda. */
	@Test
	public void devolucaoAbreNoSRF0101ComSeuTipo() throws Exception {
		spvDevolveUmEGrava();
		respondeOpcaoDeVisualizacao(0, 4);
		// Opens SRF0101 directly on the return's Ea01 id, read from the database.
		sam.cliente.swing.tarefas.srf.SRF0101 doc = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", sqlNumero("SELECT ea01id FROM Ea01 WHERE ea01tipo = 56001"));
		try {
			sam.cliente.swing.kernel.componentes.ComboBox tipo = campo(doc, "cmbEa01tipooper");
			// The combo's selected item is compared as displayed, with its accented letters
			// written as Unicode escapes.
			assertEquals("4-Devolu\u00e7\u00e3o de Venda", emEdt(() -> String.valueOf(tipo.getSelectedItem())));
		} finally {
			emEdt(doc::dispose);
		}
	}

	/**
	 * Sale 79002's item left stock from status ZS79S and local ZS79L at the average cost of 4,00 (its exit of 2, 5 left there): the unit returned goes back
	 * there at that cost, so SCE1002 shows 6 at 4,00 (24,00) there.
	 */
	@Test
	public void devolucaoVoltaAoStatusELocalNoCustoDaSaida() throws Exception {
		// Puts the sale's item on status ZS79S and local ZS79L and sets the item's average cost to
		// 4. It also records the 5 left there and an exit of 2 at a unit cost of 4 (8 in total)
		// from document 79002.
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (79020, 1, 'ZS79S', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (79020, 1, 'ZS79L', 'ZS79 LOCAL', 10)",
				"UPDATE Ea011 SET ab54 = 79020, ea011local = 79020 WHERE ea011id = 79001", "UPDATE Ab50 SET ab50pmatu = 4 WHERE ab50id = 56001",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (79020, 1, 56001, 79020, 79020, 5)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02mov, bc02qt, bc02custounit, bc02custo, bc02pm, bc02tipo, bc02num, bc02ent, bc02data, bc02lctprinc) "
						+ "VALUES (79020, 1, 56001, 79020, 79020, 1, 2, 4, 8, 4, 79001, 79002, 56001, CURRENT_DATE, 1)");
		// Returns one unit and saves, so the balance at ZS79S/ZS79L goes from 5 to 6.
		spvDevolveUmEGrava();
		sam.cliente.swing.tarefas.sce.SCE1002 saldo = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		try {
			navega(campo(saldo, "nvgAb50codigoInicial"), "ZSI01");
			navega(campo(saldo, "nvgAb50codigoFinal"), "ZSI01");
			// Narrows the status and local ranges to the single codes, so the report has one line.
			for (String n : new String[] {"nvgStatusInicial", "nvgStatusFinal"}) navega(campo(saldo, n), "ZS79S");
			for (String n : new String[] {"nvgLocalInicial", "nvgLocalFinal"}) navega(campo(saldo, n), "ZS79L");
			clicaEm(saldo, "rdoFisicoFinanceiro", "rdoValorCadastro");
			String texto = imprimeRelatorio(saldo);
			// 6 units at 4,00 come to 24,00. The whole report is the failure message, so a
			// mismatch shows what was printed.
			assertEquals(texto, true, texto.contains("|6,00|4,00|24,00|"));
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * After 1 of sale 79002's 2 returned (settled with a voucher), SPV0401 on the sale shows a balance to return of 1 and refuses returning 2; SRF0101 lists the
	 * return under the sale's Devoluções.
	 */
	@Test
	public void saldoDevDescontaODevolvido() throws Exception {
		// The closing dialog has to open on saving for the voucher to be chosen below.
		encerraAoGravar();
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvDevolveUm(tela);
			clica(campo(tela, "btnGravar"));
			SPV0401P3 encerra = janela(SPV0401P3.class);
			clica(campo(encerra, "rdoGerarVale"));
			clica(campo(encerra, "btnOk"));
			assertEquals(true, respondeMensagem(0).startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
		} finally {
			fechaJanelas();
		}
		SPV0401 outra = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			// A second screen on the same sale reads the balance left after the first return.
			spvDevolveUm(outra);
			Spread dev = campo(outra, "sprItensDev");
			// Saldo Dev is the 2 sold minus the 1 returned, that is 1.
			assertEquals(0, emEdt(() -> new sam.types.Decimal(1).compareTo(dev.getValorDecimal(0, "Saldo Dev"))).intValue());
			// Typing 2 is above that balance of 1, so saving is refused.
			digitaNaCelula(dev, 0, "Qtde", new sam.types.Decimal(2));
			clica(campo(outra, "btnGravar"));
			assertEquals("A quantidade a ser devolvida não pode ser maior que o saldo para devolução.", respondeMensagem(0));
		} finally {
			fechaJanelas();
		}
		// SRF0101 on the sale lists the return under its Devoluções grid (sprEa019s), with 1
		// returned.
		sam.cliente.swing.tarefas.srf.SRF0101 doc = abreVendaNoSrf0101();
		try {
			Spread devolucoes = campo(doc, "sprEa019s");
			espera(() -> devolucoes.getRowCount() == 1);
			assertEquals(0, emEdt(() -> new sam.types.Decimal(1).compareTo(devolucoes.getValorDecimal(0, "Qt. Devolvida"))).intValue());
		} finally {
			fechaJanelas();
		}
	}

	/** A sale closed at the point of sale (SPV0203Test.spvEncerraVenda, one ZSI01 of 12,50) in place of sale 79002: SPV0401P1 finds it and its item is returned into a return document. */
	@Test
	public void devolveItemDaVendaEncerradaNoPdv() throws Exception {
		// Removes the sale document 79001 and its items, so the point-of-sale sale is the one the
		// search finds.
		executaSql("DELETE FROM Ea011 WHERE ea011doc = 79001", "DELETE FROM Ea01 WHERE ea01id = 79001");
		// Opens the cash before the point-of-sale sale is closed.
		spvscnAbreCaixa();
		// Keeps the id of the sale document that was created; the Cc10 check and the cleanup use
		// it.
		long venda = SPV0203Test.spvEncerraVenda();
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvDevolveUm(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			String fim = respondeMensagem(0);
			assertEquals(fim, true, fim.startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
			// The returned unit takes the point-of-sale price of 12,50, which reads as 12.5 once
			// the trailing zeros are stripped.
			assertEquals("12.5", valorSql("SELECT TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(ea011vlr3 AS varchar))) FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 56001 AND ea01oper = 0)"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Cc10 WHERE cc10docvda = " + venda));
		} finally {
			fechaJanelas();
			// Deletes the return's link to this sale and then the sale itself, here in the test's
			// own finally.
			executaSql("DELETE FROM Cc10 WHERE cc10docvda = " + venda);
			SPV0203Test.spvApagaVendaEncerrada();
		}
	}

	@Test
	public void trocaEncerradaEmRecibo() throws Exception {
		// Adds movement ZS59 (id 79005) and the receipt PCD row from SPV_PCD_RECIBO, updates Ab381
		// row 79000, and makes item 56001 available for sale so it can be taken in exchange.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (79005, 1, 'ZS59', 'ZS59 VENDA', 1, 0, 0, 0, 0)",
				SPV_PCD_RECIBO,
				"UPDATE Ab381 SET ab31 = 79000 WHERE ab381id = 79000", "UPDATE Ab50 SET ab50dispvenda = 1 WHERE ab50id = 56001");
		// Loads the current SPVConfig, changes three settings and writes it back as XML to
		// ARQUIVO_CONFIGURACAO: the closing dialog on saving, receipt PCD Z79R and stock movement
		// ZS59.
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setAbrirTelaEncerrarDevTroca(true);
		config.setCodigoPCDRecibo("Z79R");
		config.setCodigoMovimentacaoSCE("ZS59");
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		// The screen is opened only after the configuration file has been written.
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			// Takes one unit in exchange, which leaves a value to receive for the closing dialog.
			spvTrocaUm(tela);
			clica(campo(tela, "btnGravar"));
			SPV0401P2 encerra = janela(SPV0401P2.class);
			javax.swing.AbstractButton recibo = campo(encerra, "rdoGerarContasReceber");
			// Closes the exchange as a receivable, which is the receipt branch.
			clica(recibo);
			javax.swing.JComboBox<?> cmb = campo(encerra, "cmbFormaPgtoRec");
			// itemCom finds the list entry by its displayed text, because the combo's items are
			// objects whose string shows the payment form.
			escolheNoCombo(encerra, "cmbFormaPgtoRec", itemCom(cmb, "ZS79 A VISTA"));
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger vezes = campo(encerra, "txtNVezesRec");
			// the single-instalment form fixes the count at 1 in its disabled field
			espera(() -> Integer.valueOf(1).equals(vezes.getValorInteger()));
			// OK is pressed only after the count has settled at 1.
			clica(campo(encerra, "btnOk"));
			// Emitir Recibo? is answered with 1 here, whereas trocaEncerradaImprimeAsViasDoRecibo
			// answers 0 and prints.
			assertEquals("Emitir Recibo?", respondeMensagem(1));
			assertEquals(true, respondeMensagem(0).startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
			// One new document of type 79001 (any id but the sale's 79001), an exit (ea01oper 1),
			// for customer 56001 with item 56001.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea01 JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 79001 AND ea01id <> 79001 AND ea01oper = 1 AND ea01ent = 56001 AND ea011item = 56001"));
			// Its instalment holds 7,50: the 12,50 taken in exchange less the 5,00 returned.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001) AND ea013valor = 7.5"));
			// the instalment to receive is the customer's receivable, tied to it
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea013 JOIN Da02 ON da02id = ea013.da02 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001) "
					+ "AND da02valor = 7.5 AND da02rp = 0 AND da02ent = 56001 AND da02quita = 0"));
			// Stock leaves under movement 79005 (ZS59): one unit.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 79005 AND bc02qt = 1"));
			// Closed here, the exchange leaves no Db10 row for the unit, unlike
			// trocaLevaAFormaDePagamentoAoCaixa.
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001"));
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Cc10 WHERE cc10docvda = 79001"));
		} finally {
			fechaJanelas();
			// Deletes the new document's child rows before the document itself, then Ab18 row
			// 79001 and the ZS59 movement.
			executaSql("DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)", "DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)",
					"DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)", "DELETE FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001", "DELETE FROM Ab18 WHERE ab18id = 79001",
					"DELETE FROM Ab59 WHERE ab59id = 79005");
		}
	}

	@Test
	public void trocaLevaAFormaDePagamentoAoCaixa() throws Exception {
		// Item 56001 is made available for sale so that it can be taken in exchange.
		executaSql("UPDATE Ab50 SET ab50dispvenda = 1 WHERE ab50id = 56001");
		encerraAoGravar();
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvTrocaUm(tela);
			clica(campo(tela, "btnGravar"));
			SPV0401P2 encerra = janela(SPV0401P2.class);
			javax.swing.JComboBox<?> cmb = campo(encerra, "cmbFormaPgto");
			// Only the payment form is chosen; the exchange is left for the cash.
			escolheNoCombo(encerra, "cmbFormaPgto", itemCom(cmb, "ZS79 A VISTA"));
			clica(campo(encerra, "btnOk"));
			assertEquals(true, respondeMensagem(0).startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
			// One Db10 row for unit 56001 and item 56001, with ab38 79000 and 1 instalment.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001 AND db10item = 56001 AND ab38 = 79000 AND db10parcelas = 1"));
			// The return stays linked to the sale.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Cc10 WHERE cc10docvda = 79001"));
		} finally {
			fechaJanelas();
		}
	}

	/** Leaving the unit again after an item was taken in exchange empties the exchange, its total and the value to receive with it: the 5,00 returned is to pay. */
	@Test
	public void trocaApagadaAoSairDaUnidadeZeraOsTotais() throws Exception {
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvTrocaUm(tela);
			// Choosing unit ZSU1 again after the exchange item was entered clears the exchange
			// grid.
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			Spread troca = campo(tela, "sprItensTroca");
			espera(() -> troca.getRowCount() == 0);
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal total = campo(tela, "txtTotalTroca"), receber = campo(tela, "txtReceber"), pagar = campo(tela, "txtPagar");
			// Each value is formatted with two decimals and the three are joined with | so one
			// assertion covers them: total and to receive are 0,00, and the returned 5,00 is to
			// pay.
			assertEquals("0,00|0,00|5,00", emEdt(() -> total.getValorDecimal().toString(2) + "|" + receber.getValorDecimal().toString(2) + "|" + pagar.getValorDecimal().toString(2)));
		} finally {
			fechaJanelas();
		}
	}

	/** With MASTER's maximum item discount at 5% (logged in again to read it), 10% typed on the exchanged item is refused and set back to 0, the exchange total staying 12,50. */
	@Test
	public void descontoAcimaDoMaximoDoUsuarioRecusado() throws Exception {
		// Stores parameter SPVTXMAXDESCITEM with the value 5, which conectaDeNovo then reads at
		// login.
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (79050, 1, 'SPVTXMAXDESCITEM', '5')");
		try {
			conectaDeNovo(null);
			SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
			try {
				spvTrocaUm(tela);
				Spread troca = campo(tela, "sprItensTroca");
				// 10 is above 5, so the message appears and the cell goes back to 0.
				digitaNaCelula(troca, 0, "% Desc", "10");
				assertEquals("Usuário não pode conceder desconto maior que o permitido.", respondeMensagem(0));
				sam.cliente.swing.kernel.componentes.text.TextFieldDecimal total = campo(tela, "txtTotalTroca");
				assertEquals("0,00|12,50", emEdt(() -> troca.getValorDecimal(0, "% Desc").toString(2) + "|" + total.getValorDecimal().toString(2)));
			} finally {
				fechaJanelas();
			}
		} finally {
			// In the outer finally, the parameter is deleted and the session logs in again, so
			// later tests run without it.
			executaSql("DELETE FROM Aa301 WHERE aa301id = 79050");
			conectaDeNovo(null);
		}
	}

	@Test
	public void recusaSemDocumentoDeVenda() throws Exception {
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Não foi informado o(s) documento(s) de venda para se efetuar a devolução.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void notificacaoAbateContasAReceber() throws Exception {
		// Two open receivables of customer 56001: instalment 1 of 1,50 and instalment 2 of 8,00.
		executaSql("INSERT INTO Da02 (da02id, aa65, da02ent, da02tipo, da02num, da02parcela, da02rp, da02quita, da02valor, da02multa, da02juros, da02encargos, da02desconto, "
				+ "da02dtemis, da02dtvcton, da02dtvctor) VALUES (79041, 1, 56001, 56001, 79041, '1', 0, 0, 1.5, 0, 0, 0, 0, CURRENT_DATE, CURRENT_DATE + 5, CURRENT_DATE + 5), "
				+ "(79042, 1, 56001, 56001, 79041, '2', 0, 0, 8, 0, 0, 0, 0, CURRENT_DATE, CURRENT_DATE + 10, CURRENT_DATE + 10)");
		encerraAoGravar();
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvDevolveUm(tela);
			clica(campo(tela, "btnGravar"));
			SPV0401P3 encerra = janela(SPV0401P3.class);
			javax.swing.AbstractButton notifica = campo(encerra, "rdoCancelarContasReceber");
			// The 5,00 returned is set against the customer's receivables.
			clica(notifica);
			clica(campo(encerra, "btnOk"));
			assertEquals(true, respondeMensagem(0).startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
			// Instalment 1's 1,50 is paid in full, leaving 3,50 of the 5,00.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02id = 79041 AND da02dtpgto IS NOT NULL AND da02valorq = 1.5"));
			// Instalment 2 is split: a new row of 3,50 is paid, so 1,50 + 3,50 = 5,00 is abated in
			// all.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02num = 79041 AND da02parcela = '2' AND da02id <> 79042 AND da02dtpgto IS NOT NULL AND da02valorq = 3.5 AND da02valor = 3.5"));
			// The original instalment 2 keeps 8,00 − 3,50 = 4,50 open.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02id = 79042 AND da02dtpgto IS NULL AND da02valor = 4.5"));
			// This settlement leaves no Cc10 link to the sale.
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Cc10 WHERE cc10docvda = 79001"));
		} finally {
			fechaJanelas();
			// Removes both inserted instalments and the split one, selected by number and
			// customer.
			executaSql("DELETE FROM Da02 WHERE da02num = 79041 AND da02ent = 56001");
		}
	}

	@Test
	public void trocaEncerradaImprimeAsViasDoRecibo() throws Exception {
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (79005, 1, 'ZS59', 'ZS59 VENDA', 1, 0, 0, 0, 0)",
				SPV_PCD_RECIBO,
				"UPDATE Ab381 SET ab31 = 79000 WHERE ab381id = 79000", "UPDATE Ab50 SET ab50dispvenda = 1 WHERE ab50id = 56001");
		// Prints into memory as PostScript, using the first stream factory found for a Pageable.
		java.io.ByteArrayOutputStream impresso = new java.io.ByteArrayOutputStream();
		javax.print.PrintService impressora = javax.print.StreamPrintServiceFactory.lookupStreamPrintServiceFactories(javax.print.DocFlavor.SERVICE_FORMATTED.PAGEABLE,
				"application/postscript")[0].getPrintService(impresso);
		// Set before the lookup is registered; its getPrintServices offers this printer while the
		// slot holds it and nothing once the slot is cleared.
		IMPRESSORA[0] = impressora;
		// The lookup stays registered for the rest of the JVM's run, so the shared slot is what
		// decides whether it offers a printer.
		javax.print.PrintServiceLookup.registerServiceProvider(new javax.print.PrintServiceLookup() {
			public javax.print.PrintService getDefaultPrintService() { return null; }
			public javax.print.PrintService[] getPrintServices() { return IMPRESSORA[0] == null ? new javax.print.PrintService[0] : new javax.print.PrintService[] { IMPRESSORA[0] }; }
			public javax.print.PrintService[] getPrintServices(javax.print.DocFlavor f, javax.print.attribute.AttributeSet a) { return getPrintServices(); }
			public javax.print.MultiDocPrintService[] getMultiDocPrintServices(javax.print.DocFlavor[] f, javax.print.attribute.AttributeSet a) { return new javax.print.MultiDocPrintService[0]; }
		});
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setAbrirTelaEncerrarDevTroca(true);
		config.setCodigoPCDRecibo("Z79R");
		config.setCodigoMovimentacaoSCE("ZS59");
		// Two receipt copies, sent to the printer named by the stream service.
		config.setNumeroCopiasIDMRecibo(2);
		config.setNomeImpressoraIDM(impressora.getName());
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvTrocaUm(tela);
			clica(campo(tela, "btnGravar"));
			SPV0401P2 encerra = janela(SPV0401P2.class);
			javax.swing.AbstractButton recibo = campo(encerra, "rdoGerarContasReceber");
			clica(recibo);
			javax.swing.JComboBox<?> cmb = campo(encerra, "cmbFormaPgtoRec");
			escolheNoCombo(encerra, "cmbFormaPgtoRec", itemCom(cmb, "ZS79 A VISTA"));
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger vezes = campo(encerra, "txtNVezesRec");
			// the single-instalment form fixes the count at 1 in its disabled field
			espera(() -> Integer.valueOf(1).equals(vezes.getValorInteger()));
			clica(campo(encerra, "btnOk"));
			// Answered with 0 here, and the receipt is printed.
			assertEquals("Emitir Recibo?", respondeMensagem(0));
			assertEquals(true, respondeMensagem(0).startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001 AND ea01oper = 1"));
			// Each PostScript job ends with %%EOF. Splitting with limit -1 gives one piece more
			// than there are marks, so two copies give 3 pieces, which is 2 after subtracting 1.
			assertEquals(2, impresso.toString("ISO-8859-1").split("%%EOF", -1).length - 1);
		} finally {
			// Cleared first, so the registered lookup offers no printer to later tests.
			IMPRESSORA[0] = null;
			fechaJanelas();
			executaSql("DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)", "DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)",
					"DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)", "DELETE FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001", "DELETE FROM Ab18 WHERE ab18id = 79001",
					"DELETE FROM Ab59 WHERE ab59id = 79005");
		}
	}

	/** The test's receipt printer (a PostScript stream) while trocaEncerradaImprimeAsViasDoRecibo runs, offered by the print service lookup it registers. */
	private static final javax.print.PrintService[] IMPRESSORA = new javax.print.PrintService[1];

	/** A return of 1 of sale 79002's 2 cancelled in SPV0402 takes the unit out of stock again and leaves the sale's Devoluções (SRF0101) and its balance to return (SPV0401). */
	@Test
	public void cancelamentoEmProcessoTiraDoEstoqueEDaVenda() throws Exception {
		// Saves a return of one unit; the balance of 1 confirms it entered stock before it is
		// cancelled.
		spvDevolveUmEGrava();
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = 1"));
		SPV0402 cancela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0402");
		try {
			sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(cancela, "sprDevTroca");
			espera(() -> spr.getRowCount() == 1);
			// Selects the return's row before pressing Cancelar.
			clicaLinha(spr, 0);
			clica(campo(cancela, "btnCancelar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Devolução/troca - cancelamento realizado com sucesso!", respondeMensagem(0));
			// Cancelling posts an exit (bc02mov 1) of the unit under movement 79006, and the
			// balance falls back to 0.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 79006 AND bc02mov = 1 AND bc02qt = 1"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = 0"));
		} finally {
			fechaJanelas();
		}
		// the cancelled return no longer stands in the sale's Devoluções, and the 2 sold are left to return again
		sam.cliente.swing.tarefas.srf.SRF0101 doc = abreVendaNoSrf0101();
		try {
			Spread itens = campo(doc, "sprEa011s");
			// Waits for the items to load, so that an empty Devoluções grid below means there are
			// none rather than not yet loaded.
			espera(() -> itens.getRowCount() == 1);
			Spread devolucoes = campo(doc, "sprEa019s");
			assertEquals(0, emEdt(devolucoes::getRowCount).intValue());
		} finally {
			fechaJanelas();
		}
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvDevolveUm(tela);
			Spread dev = campo(tela, "sprItensDev");
			// Both units sold are left to return again.
			assertEquals(0, emEdt(() -> new sam.types.Decimal(2).compareTo(dev.getValorDecimal(0, "Saldo Dev"))).intValue());
		} finally {
			fechaJanelas();
		}
	}

	/** 1 of sale 79002's 2 returned, 5,00 to pay to the customer: SPV0402 lists it under A Pagar, and SCV3007 lists the return document among the entries of today's entry date. */
	@Test
	public void devolucaoAPagarListadaPelaDataDeEntrada() throws Exception {
		spvDevolveUmEGrava();
		SPV0402 cancela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0402");
		try {
			Spread spr = campo(cancela, "sprDevTroca");
			espera(() -> spr.getRowCount() == 1);
			// 5,00 returned with nothing taken in exchange: all of it is to pay and 0 is to
			// receive.
			assertEquals(0, emEdt(() -> new sam.types.Decimal(5).compareTo(spr.getValorDecimal(0, "A Pagar"))).intValue());
			assertEquals(0, emEdt(() -> spr.getValorDecimal(0, "A Receber").compareTo(0d)).intValue());
		} finally {
			fechaJanelas();
		}
		sam.cliente.swing.tarefas.scv.SCV3007 consulta = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3007");
		try {
			// Shows the entry documents tab before its fields are set.
			mostraAbaDe(campo(consulta, "chkDocEntrada"));
			marca(consulta, true, "chkDocEntrada");
			marca(consulta, false, "chkDocSaida");
			// Document type ZS1 on both ends of the range.
			faixa(consulta, "btlAb15Doc", "ZS1");
			escolheNoCombo(consulta, "cmbEa01tipooperDoc", "4-Devolu\u00e7\u00e3o de Venda");
			// Today's date on both ends of the entry-date period.
			digitaData(consulta, "txtDtESDocIni", new java.util.Date());
			digitaData(consulta, "txtDtESDocFinal", new java.util.Date());
			clica(campo(consulta, "btnMostrarDocConsulta"));
			esperaProcessos();
			Spread docs = campo(consulta, "sprEa01sDoc");
			assertEquals(1, emEdt(docs::getRowCount).intValue());
			// The listed document's number matches the return's number read from the database.
			assertEquals(valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 56001 AND ea01oper = 0"), emEdt(() -> String.valueOf(docs.getValueAt(0, "N\u00famero"))));
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * The return's PCD Z79 posting stock and finance at the update (ab18sce, ab18scf 2, Baixa movement ZS5E): the return of 1, which enters stock when saved, approved
	 * and issued, is listed by SRF2502 for its finance, and updating it does not post its stock again (one entry, a balance of 1).
	 */
	@Test
	public void devolucaoNaoEntraDeNovoNaAtualizacao() throws Exception {
		// Changes the PCD row the return uses (79000) while keeping its entry movement, so saving
		// still posts the stock.
		executaSql("UPDATE Ab18 SET ab18sce = 2, ab18scf = 2, ab18codmovb = 79006 WHERE ab18id = 79000");
		spvDevolveUmEGrava();
		// approved and issued, as SRF0101 leaves it
		executaSql("UPDATE Ea01 SET ea01emisdoc = 1, ea01aprovdata = CURRENT_DATE WHERE ea01tipo = 56001 AND ea01oper = 0");
		// Updates both stock and finance for the issued return.
		atualizaNoSrf2502("chkSCE", "chkSCF");
		// Only one Bc02 row, the entry written on saving; the update added none.
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001"));
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = 1"));
	}

	/**
	 * The return's PCD Z79 without an entry movement, its stock posted at the update (ab18sce 2, Baixa movement ZS5E, an entry): SPV0401 posts nothing, and SRF2502's
	 * update of the stock enters the unit returned (the item's stock quantity, CAS CAMPOQTDESCE), raising the balance to 1.
	 */
	@Test
	public void devolucaoSemMovimentoDeEntradaEntraNaAtualizacao() throws Exception {
		// With the entry movement cleared, saving posts no stock; the update posts it under
		// movement 79006.
		executaSql("UPDATE Ab18 SET ab18codmovent = NULL, ab18sce = 2, ab18codmovb = 79006 WHERE ab18id = 79000");
		spvDevolveUmEGrava();
		// Nothing is in stock after saving.
		assertEquals(0, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001"));
		executaSql("UPDATE Ea01 SET ea01emisdoc = 1, ea01aprovdata = CURRENT_DATE WHERE ea01tipo = 56001 AND ea01oper = 0");
		// Only stock is ticked this time.
		atualizaNoSrf2502("chkSCE");
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 79006 AND bc02mov = 0 AND bc02qt = 1"));
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = 1"));
	}

	/** SRF2502 from the menu: the documents of type ZS1 issued today shown, the systems ticked updated, both messages answered. */
	private static void atualizaNoSrf2502(String... sistemas) throws Exception {
		sam.cliente.swing.tarefas.srf.SRF2502 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF2502");
		try {
			// Type ZS1 and today's issue period select the single return document, the one row
			// waited for below.
			faixa(tela, "btlAb15", "ZS1");
			String hoje = new java.sql.Date(System.currentTimeMillis()).toString();
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", hoje, hoje);
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDocumentos");
			espera(() -> docs.getRowCount() == 1);
			// Ticks the checkboxes the caller names, such as chkSCE and chkSCF.
			marca(tela, true, sistemas);
			clica(campo(tela, "btnAtualizar"));
			assertEquals("Confirma a atualização dos sistemas integrados?", respondeMensagem(0));
			assertEquals("Atualização dos sistemas integrados realizada com sucesso!", respondeMensagem(0));
		} finally {
			fechaJanelas();
		}
	}

	/** Sale 79002 opened in SRF0101 from the menu, with the flags that SRF0101 reads as a new document has them (Ea01BO.valoresDeDocumentoNovo). */
	private static sam.cliente.swing.tarefas.srf.SRF0101 abreVendaNoSrf0101() throws Exception {
		executaSql("UPDATE Ea01 SET ea01emissao = 0, ea01idmemis = 0, ea01imprdtes = 0, ea01emisdoc = 0, ea01emisfat = 0, ea01emisoe = 0, ea01emisrot = 0, ea01slf = 0, ea01si = 0, "
				+ "ea01ls = 0, ea01fci = 0, ea01pedatend = 0, ea01validnfe = 0, ea01tpcte = 0, ea01cancpedido = 0, ea01tipoent = 0, ea01ecfserie = '0', ea01ecfcaixa = 0, ea01codconsumo = 0 WHERE ea01id = 79001");
		respondeOpcaoDeVisualizacao(4);
		return abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", 79001L);
	}

	/** SPVConfig.xml with the return's closing dialog (SPV0401P2, SPV0401P3) opened on saving. */
	private static void encerraAoGravar() throws Exception {
		// Only the closing-dialog setting changes; every other loaded setting is written back as
		// it was read.
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setAbrirTelaEncerrarDevTroca(true);
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
	}

	@Test
	public void imprimeAsViasDoComprovante() throws Exception {
		java.io.ByteArrayOutputStream impresso = new java.io.ByteArrayOutputStream();
		javax.print.PrintService impressora = javax.print.StreamPrintServiceFactory.lookupStreamPrintServiceFactories(javax.print.DocFlavor.SERVICE_FORMATTED.PAGEABLE,
				"application/postscript")[0].getPrintService(impresso);
		IMPRESSORA[0] = impressora;
		javax.print.PrintServiceLookup.registerServiceProvider(new javax.print.PrintServiceLookup() {
			public javax.print.PrintService getDefaultPrintService() { return null; }
			public javax.print.PrintService[] getPrintServices() { return IMPRESSORA[0] == null ? new javax.print.PrintService[0] : new javax.print.PrintService[] { IMPRESSORA[0] }; }
			public javax.print.PrintService[] getPrintServices(javax.print.DocFlavor f, javax.print.attribute.AttributeSet a) { return getPrintServices(); }
			public javax.print.MultiDocPrintService[] getMultiDocPrintServices(javax.print.DocFlavor[] f, javax.print.attribute.AttributeSet a) { return new javax.print.MultiDocPrintService[0]; }
		});
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		// Only the printer name is set; the copy count comes from the screen's field below.
		config.setNomeImpressoraIDM(impressora.getName());
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvDevolveUm(tela);
			// Two copies of the return receipt, typed before saving.
			digitaESai(campo(tela, "txtNViasComprovanteDevolucaoTroca"), "2");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals(true, respondeMensagem(0).startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea01 WHERE ea01tipo = 56001 AND ea01oper = 0 AND ea01ent = 56001"));
			// Two %%EOF marks, one for each copy.
			assertEquals(2, impresso.toString("ISO-8859-1").split("%%EOF", -1).length - 1);
		} finally {
			IMPRESSORA[0] = null;
			fechaJanelas();
		}
	}

	@Test
	public void cancelamentoEmProcessoApagaOsItensDaTroca() throws Exception {
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			spvTrocaUm(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals(true, respondeMensagem(0).startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
			// The exchange left for the cash leaves a Db10 row flagged db10spv 1 for unit 56001.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001 AND db10ent = 56001 AND db10item = 56001 AND db10spv = 1"));
		} finally {
			fechaJanelas();
		}
		SPV0402 cancela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0402");
		try {
			Spread spr = campo(cancela, "sprDevTroca");
			espera(() -> spr.getRowCount() == 1);
			clicaLinha(spr, 0);
			clica(campo(cancela, "btnCancelar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Devolução/troca - cancelamento realizado com sucesso!", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Cc10 WHERE cc10docvda = 79001"));
			// Cancelling removes that row along with the link to the sale.
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001"));
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * SPV0401P1 ("Buscar Documento de Venda") with only Produto ticked (the item range becomes the products ZSI00 to ZSI02) and Ped. Cliente 4500
	 * typed lists sale 79003, whose item, a product, names that customer order: not sale 79002 (its only item, of order 4500, the material ZSI01)
	 * nor sale 79004 (a product of order 4600).
	 */
	@Test
	public void buscaPeloPedidoDoClienteEPeloTipoDoItem() throws Exception {
		// Gives sale 79002's item order 4500, adds the items ZSI02 and ZSI00 (ab50mps 1), and adds
		// sales 79003 and 79004 with one of those items each, under orders 4500 and 4600.
		executaSql("UPDATE Ea011 SET ea011pedcli = '4500' WHERE ea011id = 79001", "INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (56002, 'ZS PRODUTO', 'ZS PRODUTO DE TESTE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50umv, ab50grupo, ab50dispvenda) VALUES (56002, 1, 1, 'ZSI02', 56002, 'UN', 'UN', 0, 1), "
						+ "(56003, 1, 1, 'ZSI00', 56002, 'UN', 'UN', 0, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01vlr9, ea01alc, ea01tipooper) VALUES "
						+ "(79003, 1, 79001, 79003, 56001, 1, CURRENT_DATE, 10, 0, 0), (79004, 1, 79001, 79004, 56001, 1, CURRENT_DATE, 10, 0, 0)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011umv, ea011pedcli) VALUES (79003, 1, 79003, 1, 56002, 'UN', '4500'), (79004, 1, 79004, 1, 56002, 'UN', '4600')");
		SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			clica(campo(tela, "btnBuscarDocumVenda"));
			SPV0401P1 busca = janela(SPV0401P1.class);
			// Clicks Produto in the MPS panel, leaving only that box ticked.
			clica(((sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS) campo(busca, "pnlChkMPS")).getChkProduto());
			escreve(busca, "txtPedCliente", "4500");
			clica(campo(busca, "btnMostrar"));
			esperaProcessos();
			Spread docs = campo(busca, "sprDocs");
			// Waits for the grid to fill, then reads every number in it, so an extra sale would
			// make the check fail.
			espera(() -> docs.getRowCount() > 0);
			assertEquals("[79003]", emEdt(() -> {
				java.util.List<Object> numeros = new java.util.ArrayList<>();
				for (int i = 0; i < docs.getRowCount(); i++) numeros.add(docs.getValueAt(i, "Número"));
				return numeros.toString();
			}));
		} finally {
			fechaJanelas();
			// Removes sales 79003 and 79004, deleting their items first.
			executaSql("DELETE FROM Ea011 WHERE ea011id IN (79003, 79004)", "DELETE FROM Ea01 WHERE ea01id IN (79003, 79004)");
		}
	}

	/** The combo's item showing the text, as the user reads it in its list. */
	private static Object itemCom(javax.swing.JComboBox<?> combo, String texto) throws Exception {
		// Runs on the event thread and returns the first item whose text contains the given text,
		// or the text itself when no item matches.
		return emEdt(() -> {
			for (int i = 0; i < combo.getItemCount(); i++) if (String.valueOf(combo.getItemAt(i)).contains(texto)) return combo.getItemAt(i);
			return texto;
		});
	}
}
