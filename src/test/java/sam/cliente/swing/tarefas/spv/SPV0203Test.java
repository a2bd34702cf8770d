package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.scf.SCF0104;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.types.Decimal;

/** A sale closed through SPV0201/SPV0203 (spvEncerraVenda): its cash entry opens in SCF0104 with its treasury row, SPV0210 shows its items and opens its document, a receivable settled by concluding it is listed by SCF0801's Contas, and SCV3007 lists it as a sale by its exit date; a sale on a credit form leaves the customer receivables that SPV0230 lists, only for the instalments not paid at the cash. */
public class SPV0203Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvApagaVendaEncerrada();
		spvscnCriaDados();
		spvscnAbreCaixa();
		spvVendaConfigura(true);
	}, () -> {
		spvApagaVendaEncerrada();
		spvscnApagaDados();
		spvVendaApaga();
		executaSql("DELETE FROM Ab15 WHERE ab15id = 79003");
	});

	@Test
	public void lancamentoDaVendaAbreNoSCF0104() throws Exception {
		spvEncerraVenda();
		long da11id = sqlNumero("SELECT da11id FROM Da11 WHERE da11ctac = 56001 AND da11tipo = 79002");
		SCF0104 tela = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0104", da11id);
		try {
			Spread tesouraria = campo(tela, "sprDa112s");
			espera(() -> tesouraria.getRowCount() == 1);
			assertEquals(Boolean.FALSE, emEdt(() -> tesouraria.getValorBoolean(0, "Conc.")));
			assertEquals(0, new Decimal("12.5").compareTo(emEdt(() -> tesouraria.getValorDecimal(0, "Valor"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void spv0210MostraItensEAbreAVenda() throws Exception {
		long ea01id = spvEncerraVenda();
		SPV0210 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0210");
		try {
			escolhe(tela, "nvgAb15codigo", "Z79R");
			clica(campo(tela, "btnMostrar"));
			esperaProcessos();
			Spread docs = campo(tela, "sprDocs");
			espera(() -> docs.getRowCount() == 1);
			clica(campo(tela, "btnMostrarItens"));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZS ITEM", emEdt(() -> itens.getValorString(0, "Descrição")));
			assertEquals(0, new Decimal("12.5").compareTo(emEdt(() -> itens.getValorDecimal(0, "Total Liq"))));
			clicaLinha(docs, 0, 2);
			espera(() -> abriu(SRF0201.class) || abriu(sam.cliente.swing.kernel.componentes.tela.TelaErro.class));
			if (abriu(sam.cliente.swing.kernel.componentes.tela.TelaErro.class)) org.junit.Assert.fail(erroExibido());
			SRF0201 doc = janela(SRF0201.class);
			try {
				espera(() -> doc.getRegistro() != null && Long.valueOf(ea01id).equals(doc.getRegistro().getValorId()));
				// the document shows without an error window of its loading
				for (int i = 0; i < 20 && !abriu(sam.cliente.swing.kernel.componentes.tela.TelaErro.class); i++) Thread.sleep(100);
				if (abriu(sam.cliente.swing.kernel.componentes.tela.TelaErro.class)) org.junit.Assert.fail(erroExibido());
			} finally {
				emEdt(doc::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
		// and in SRF0101 (Manutenção de Documentos), showing the exit documents
		respondeOpcaoDeVisualizacao(4);
		sam.cliente.swing.tarefas.srf.SRF0101 manutencao = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", ea01id);
		try {
			semErroExibido();
		} finally {
			emEdt(manutencao::dispose);
		}
	}

	/**
	 * SPV0210 with "somente documentos de venda com documentos financeiros em aberto" concludes the sale document whose receivable of 12,50 is open: the
	 * new sale receives it, so the search run again after the closing lists nothing.
	 */
	@Test
	public void spv0210RecebeOsDocumentosConcluidos() throws Exception {
		long ea01id = spvEncerraVenda();
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02quita, da02num, da02tipo, da02ent, da02dtemis, da02dtvcton, da02dtvctor, da02valor, da02idmemis) "
				+ "VALUES (56090, 1, 0, 0, 0, 79090, 56001, 56001, CURRENT_DATE, CURRENT_DATE, CURRENT_DATE, 12.5, 0)",
				"INSERT INTO Ea013 (ea013id, ea013, ea013parcela, ea013dtvcton, ea013dtvctor, ea013valor, da02) VALUES (79090, " + ea01id + ", 9, CURRENT_DATE, CURRENT_DATE, 12.5, 56090)");
		SPV0210 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0210");
		try {
			escolhe(tela, "nvgAb15codigo", "Z79R");
			marca(tela, true, "chkConsiderarDocsVendaComDocsFinAberto");
			clica(campo(tela, "btnMostrar"));
			esperaProcessos();
			Spread docs = campo(tela, "sprDocs");
			espera(() -> docs.getRowCount() == 1);
			clica(campo(tela, "btnOk"));
			spvEncerraAVista(janela(SPV0203.class));
			espera(() -> contaSql("SELECT COUNT(*) FROM Ea01 WHERE ea01tipo = 79002") == 2);
			esperaProcessos();
			espera(() -> !abriu(SPV0203.class) && docs.getRowCount() == 0);
			assertEquals("1/12.50", valorSql("SELECT da02quita || '/' || round(da02valorq, 2) FROM Da02 WHERE da02id = 56090 AND da02dtpgto IS NOT NULL"));
			// SCF0801's Contas lists the receivable as received today
			sam.cliente.swing.tarefas.scf.SCF0801 contas = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
			marca(contas, true, "rdoCtaReal");
			digitaData(contas, "txtCtaPgtoI", new java.util.Date());
			digitaData(contas, "txtCtaPgtoF", new java.util.Date());
			clica(campo(contas, "btnCtaMostrar"));
			esperaProcessos();
			semErroExibido();
			assertEquals("12,50", emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(contas, "txtDataValorR1")).getText()));
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * The transport data typed in Dados Adicionais (F8, SPV0203P3) before the closing: carrier ZS01, driver and CPF, vehicle, the volumes' brand, number and kind
	 * are kept by the sale's document; its item's discount and surcharge are 0, and it is approved and unblocked.
	 */
	@Test
	public void guardaOsDadosDeTransporte() throws Exception {
		executaSql("UPDATE Ab80 SET ab80trans = 1 WHERE ab80id = 56001", "INSERT INTO Aa85 (aa85id, aa85codigo, aa85nome, aa85placa) VALUES (79000, 'ZS79', 'ZS79 VEICULO', 'ZZZ7900')");
		try {
			long ea01id = spvEncerraVenda(fechamento -> {
				tecla(campo(fechamento, "cmbFormaPgto"), java.awt.event.KeyEvent.VK_F8);
				SPV0203P3 dados = janela(SPV0203P3.class);
				navega(campo(dados, "nvgEa012despacho"), "ZS01");
				escreve(dados, "txtEa012motorista", "ZS MOTORISTA");
				escreve(dados, "txtEa012cpfMotorista", "52998224725");
				navega(campo(dados, "nvgAa85codigo"), "ZS79");
				escreve(dados, "txtEa01marca", "ZS MARCA");
				escreve(dados, "txtEa01numero", "7");
				escreve(dados, "txtEa01especie", "CAIXA");
				clica(campo(dados, "btnOk"));
				espera(() -> !dados.isShowing());
			});
			assertEquals("ZS MARCA|7|CAIXA|56001|ZS MOTORISTA|52998224725|79000", valorSql("SELECT ea01marca || '|' || ea01numero || '|' || ea01especie || '|' || ea012despacho "
					+ "|| '|' || ea012motorista || '|' || ea012cpfmotorista || '|' || ea012veiculo1 FROM Ea01 JOIN Ea012 ON ea012doc = ea01id WHERE ea01id = " + ea01id));
			assertEquals("0|0|true", valorSql("SELECT ROUND(ea011vlr20) || '|' || ROUND(ea011vlr21) || '|' || (ea01aprovdata IS NOT NULL AND ea01dtdesbloq IS NOT NULL) "
					+ "FROM Ea011 JOIN Ea01 ON ea011doc = ea01id WHERE ea01id = " + ea01id));
		} finally {
			executaSql("DELETE FROM Aa85 WHERE aa85id = 79000");
		}
	}

	/** The sale closed is an exit of its PCD's kind, 1-Venda, on its issue day: SCV3007's Documentos lists it under 1-Venda with Saída ticked over today's exit dates. */
	@Test
	public void vendaListadaNoSCV3007ComoVendaPelaDataDeSaida() throws Exception {
		long ea01id = spvEncerraVenda();
		sam.cliente.swing.tarefas.scv.SCV3007 consulta = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3007");
		try {
			mostraAbaDe(campo(consulta, "chkDocSaida"));
			marca(consulta, false, "chkDocEntrada");
			marca(consulta, true, "chkDocSaida");
			faixa(consulta, "btlAb15Doc", "Z79R");
			escolheNoCombo(consulta, "cmbEa01tipooperDoc", "1-Venda");
			digitaData(consulta, "txtDtESDocIni", new java.util.Date());
			digitaData(consulta, "txtDtESDocFinal", new java.util.Date());
			clica(campo(consulta, "btnMostrarDocConsulta"));
			esperaProcessos();
			Spread docs = campo(consulta, "sprEa01sDoc");
			assertEquals(1, emEdt(docs::getRowCount).intValue());
			assertEquals(valorSql("SELECT ea01num FROM Ea01 WHERE ea01id = " + ea01id), emEdt(() -> String.valueOf(docs.getValueAt(0, "N\u00famero"))));
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * The sale closed today with the SCE movement code ZS59 (an exit, of type 2-Saídas; ZSI01 of the item type 79, which SCE0501 needs registered): SCE0501
	 * lists its exit of ZSI01 among the postings from today to today (any local and status).
	 */
	@Test
	public void saidaDaVendaNoSCE0501AteHoje() throws Exception {
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59tipo, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (79005, 1, 'ZS59', 'ZS59 VENDA', 1, 2, 0, 0, 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (56079, 'AB50', 'AB50TIPO79', 'ZS TIPO')", "UPDATE Ab50 SET ab50tipo = 79 WHERE ab50id = 56001");
		try {
			sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
			config.setCodigoMovimentacaoSCE("ZS59");
			try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
				new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
			}
			spvEncerraVenda();
			sam.cliente.swing.tarefas.sce.SCE0501 consulta = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0501");
			try {
				navega(campo(consulta, "nvgAb50codigo"), "ZSI01");
				digitaData(consulta, "txtDataInicial", new java.util.Date());
				digitaData(consulta, "txtDataFinal", new java.util.Date());
				// the sale's exit has no local nor status: their ranges erased
				faixa(consulta, "controleAb19Inicial", "controleAb19Final", null, null);
				faixa(consulta, "controleAb54Inicial", "controleAb54Final", null, null);
				clica(campo(consulta, "btnMostrarLancamentos"));
				Spread lctos = campo(consulta, "sprLctos");
				espera(() -> lctos.getRowCount() == 1);
				assertEquals(0, new Decimal("-1").compareTo(emEdt(() -> lctos.getValorDecimal(0, "Saldo"))));
			} finally {
				emEdt(consulta::dispose);
			}
		} finally {
			executaSql("DELETE FROM Bc02 WHERE bc02item = 56001", "DELETE FROM Ab59 WHERE ab59id = 79005");
		}
	}

	/**
	 * The sale closed is saved with its integration states (stock and finance, which the closing posts, integrated; the others its PCD's, not integrated): SRF0101
	 * opened from the menu on its document (Documentos de Saída) and altered takes a row in its tax-book grid (F5), without an error.
	 */
	@Test
	public void alteraNoSrf0101AVendaEncerrada() throws Exception {
		long ea01id = spvEncerraVenda();
		assertEquals("1|1|0|0|0", valorSql("SELECT ea01sce || '|' || ea01scf || '|' || ea01scc || '|' || ea01sgc || '|' || ea01sgtir FROM Ea01 WHERE ea01id = " + ea01id));
		respondeOpcaoDeVisualizacao(4);
		alteraNoSrf0101ComLinhaNoLivroFiscal(ea01id);
	}

	/**
	 * A sale of 12,50 closed on the credit form ZS79 CREDIARIO (no treasury row) in 2 leaves the customer two receivables of 6,25 (to receive, created by SPV0203,
	 * of the form's type, tied to the sale's instalments) and no cash entry; SPV0230 opened from the menu lists them for ZS01, with the sale's number.
	 */
	@Test
	public void vendaNoCrediarioDeixaContasAReceber() throws Exception {
		criaCrediario();
		long ea01id = encerraVenda(fechamento -> {
			spvPaga(fechamento, "ZS79 CREDIARIO", 2, null);
			spvEncerraComCpf(fechamento);
		});
		assertEquals("2|12.50|1", valorSql("SELECT COUNT(*) || '|' || round(SUM(da02valor), 2) || '|' || MIN(ea01scf) FROM Ea013 JOIN Da02 ON da02id = ea013.da02 JOIN Ea01 ON ea01id = ea013 "
				+ "WHERE ea013 = " + ea01id + " AND da02rp = 0 AND da02ent = 56001 AND da02tipo = 79003 AND da02num = ea01num AND da02quita = 0 AND da02criaorigem = 'SPV0203'"));
		assertEquals(0, contaSql("SELECT COUNT(*) FROM Da11 WHERE da11tipo = 79002"));
		SPV0230 caixa = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0230");
		try {
			escolhe(caixa, "nvgAa80", "ZS01");
			clica(campo(caixa, "btnMostrar"));
			esperaProcessos();
			Spread docs = campo(caixa, "sprDa02s");
			espera(() -> docs.getRowCount() == 2);
			for (int i = 0; i < 2; i++) {
				int linha = i;
				assertEquals(valorSql("SELECT ea01num FROM Ea01 WHERE ea01id = " + ea01id), String.valueOf(emEdt(() -> docs.getValorInteger(linha, "N\u00famero"))));
				assertEquals(0, new Decimal("6.25").compareTo(emEdt(() -> docs.getValorDecimal(linha, "Valor"))));
			}
		} finally {
			emEdt(caixa::dispose);
		}
	}

	/** A sale paid 10,00 on the credit form in 2 and 2,50 in cash: receivables of 5,00 for the credit instalments only, the cash instalment's 2,50 in the cash entry alone. */
	@Test
	public void vendaEmParteNoCaixaDeixaAReceberSoOCrediario() throws Exception {
		criaCrediario();
		long ea01id = encerraVenda(fechamento -> {
			spvPaga(fechamento, "ZS79 CREDIARIO", 2, "10");
			spvPaga(fechamento, "ZS79 A VISTA", null, null);
			spvEncerraComCpf(fechamento);
		});
		assertEquals("5.00|5.00|2.50:", valorSql("SELECT STRING_AGG(COALESCE(CAST(round(da02valor, 2) AS varchar), '') || CASE WHEN da02id IS NULL THEN round(ea013valor, 2) || ':' ELSE '' END, '|' "
				+ "ORDER BY ea013parcela) FROM Ea013 LEFT JOIN Da02 ON da02id = ea013.da02 AND da02rp = 0 AND da02ent = 56001 WHERE ea013 = " + ea01id));
		assertEquals(2, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02ent = 56001"));
		assertEquals("2.50|2.50", valorSql("SELECT round(da11valor, 2) || '|' || round(SUM(da112valor), 2) FROM Da11 JOIN Da112 ON da112.da11 = da11id WHERE da11tipo = 79002 GROUP BY da11valor"));
	}

	/**
	 * A sale of 12,50 paid 2,00 in cash, 5,00 on the credit form in 2 and 10,00 in cash: the change of 4,50 zeroes the first cash instalment, which the screen
	 * removes, and takes 2,50 off the second. The receivables are the credit instalments' 2,50 and 2,50; the cash instalment of 7,50 has none, nor the change's.
	 */
	@Test
	public void trocoSobreParcelaAnteriorDeixaAReceberSoOCrediario() throws Exception {
		criaCrediario();
		long ea01id = encerraVenda(fechamento -> {
			spvPaga(fechamento, "ZS79 A VISTA", null, "2");
			spvPaga(fechamento, "ZS79 CREDIARIO", 2, "5");
			spvPaga(fechamento, "ZS79 A VISTA", null, "10");
			spvEncerraComCpf(fechamento);
		});
		assertEquals("2.50|2.50|7.50:|4.50:|-4.50:", valorSql("SELECT STRING_AGG(COALESCE(CAST(round(da02valor, 2) AS varchar), '') || CASE WHEN da02id IS NULL THEN round(ea013valor, 2) || ':' ELSE '' END, '|' "
				+ "ORDER BY ea013parcela) FROM Ea013 LEFT JOIN Da02 ON da02id = ea013.da02 AND da02rp = 0 AND da02ent = 56001 WHERE ea013 = " + ea01id));
		assertEquals(2, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02ent = 56001"));
	}

	/** The credit form ZS79 CREDIARIO (spvCriaCrediario) of the receivable type Z79C ZS79 CREDIARIO. */
	static void criaCrediario() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15tipo, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (79003, 1, 'Z79C', 'ZS79 CREDIARIO', 1, 0, '99', 0, 0)");
		spvCriaCrediario(79003);
	}

	/** Whether a window of the class shows. */
	private static boolean abriu(Class<?> tipo) {
		for (java.awt.Window w : java.awt.Window.getWindows()) if (w.isShowing() && tipo.isInstance(w)) return true;
		return false;
	}

	/**
	 * A sale closed as a user does, on spvscnCriaDados with the cash open (spvscnAbreCaixa) and spvVendaConfigura: SPV0201 in unit ZSU1 with one ZSI01 of 12,50
	 * (cost centre 7900001), "Encerrar" and, in SPV0203, the payment form ZS79 A VISTA (which makes a treasury row) and the CPF typed; the receipt's PCD
	 * Z79R (a sale, kind 1-Venda) makes the sale document of type Z79R (Ab15 79002). Returns the document's id. spvApagaVendaEncerrada deletes what it adds.
	 */
	static long spvEncerraVenda() throws Exception {
		return spvEncerraVenda(null);
	}

	/** spvEncerraVenda, with a step on the closing screen (SPV0203) before it is paid and closed. */
	static long spvEncerraVenda(PassoNaTela<SPV0203> noFechamento) throws Exception {
		return encerraVenda(fechamento -> {
			if (noFechamento != null) noFechamento.executa(fechamento);
			spvEncerraAVista(fechamento);
		});
	}

	/** spvEncerraVenda, paid and closed on the closing screen (SPV0203) by the step given. */
	static long encerraVenda(PassoNaTela<SPV0203> fechamento) throws Exception {
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (79000, 1, '7900001', 'ZS79 CENTRO')",
				"UPDATE Ab36 SET ab20 = 79000, ab36ent = 56001 WHERE ab36id = 56001", "UPDATE Ab50 SET ab50dispvenda = 1 WHERE ab50id = 56001",
				"UPDATE Ab38 SET ab38gerartes = 1 WHERE ab38id = 79000", "UPDATE Ab381 SET ab31 = 79000 WHERE ab381id = 79000");
		spvCriaRecibo();
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setControleCaixa(true);
		config.setExibeDadosAdicionais(true);
		config.setCodigoPCDRecibo("Z79R");
		config.setEncerrarVendaComTela(2);
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		SPV0201 venda = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(venda, "nvgAb36codigo", "ZSU1");
			navegaESai(campo(venda, "nvgAb20codigo"), "7900001", campo(venda, "btnEncerrar"));
			escolhe(venda, "nvgAb50livre", "ZSI01");
			Spread itens = campo(venda, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clica(campo(venda, "btnEncerrar"));
			fechamento.executa(janela(SPV0203.class));
			espera(() -> contaSql("SELECT COUNT(*) FROM Ea01 WHERE ea01tipo = 79002") == 1);
			return sqlNumero("SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002");
		} finally {
			fechaJanelas();
		}
	}

	/** Deletes what spvEncerraVenda adds (then spvscnApagaDados and spvVendaApaga). */
	static void spvApagaVendaEncerrada() throws Exception {
		executaSql("DELETE FROM Da101 WHERE da101 = 56001", "DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
				"DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)", "DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
				"DELETE FROM Ea01 WHERE ea01tipo = 79002", "DELETE FROM Ab18 WHERE ab18id = 79001", "DELETE FROM Ab15 WHERE ab15id = 79002", "DELETE FROM Ab20 WHERE ab20id = 79000",
				"DELETE FROM Bc03 WHERE ab50 = 56001", "DELETE FROM Bc02 WHERE bc02item = 56001");
	}
}
