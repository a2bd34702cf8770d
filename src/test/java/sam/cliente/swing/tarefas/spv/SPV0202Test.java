package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPV0202 (totalling of a sale) opened from the menu: the open sale of unit ZSU1 shows its item and total, and is chosen among the units in movement (SPV0202P2); a receipt closed at the point of sale and cancelled through its auxiliary operations takes its cash back out, and a credit sale's receivables with it; closing a sale with no items is refused. */
public class SPV0202Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		spvVendaConfigura(false);
		executaSql("UPDATE Ab36 SET ab36ent = 56001 WHERE ab36id = 56001",
				"INSERT INTO Db10 (db10id, aa65, db10un, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce, db10lct, db10identvda, db10data, db10tabpreco) "
						+ "VALUES (79000, 1, 56001, 56001, 56001, 2, 12.5, 25, 0, 0, 1, 0, 79000, 79000, CURRENT_DATE, 79000)");
	}, () -> {
		spvscnApagaDados();
		spvVendaApaga();
	});

	@Test
	public void mostraVendaDaUnidade() throws Exception {
		SPV0202 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0202");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao unidade = campo(tela, "nvgAb36codigo");
			perdeFoco(unidade.getTextField());
			Spread spr = campo(tela, "sprItens");
			espera(() -> spr.getRowCount() == 1);
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal total = campo(tela, "txtTotal");
			espera(() -> total.getValorDecimal() != null && total.getValorDecimal().compareTo(new java.math.BigDecimal("25")) == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Unidades em Movimento" (SPV0202P2) lists unit ZSU1 of the open sale with its entity, total and net total; Ok takes the unit to the totalling, which shows its item. */
	@Test
	public void escolheAUnidadeEmMovimento() throws Exception {
		executaSql("UPDATE Db10 SET db10desc = 5, db10obs = 'ZS OBS' WHERE db10id = 79000");
		SPV0202 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0202");
		try {
			clica(campo(tela, "btnUnidadesEmMovimento"));
			SPV0202P2 unidades = janela(SPV0202P2.class);
			clica(campo(unidades, "btnMostrar"));
			Spread spr = campo(unidades, "sprUnidades");
			espera(() -> spr.getRowCount() > 0);
			int linha = linhaCom(spr, "C\u00f3digo", "ZSU1");
			assertEquals("ZS01", spr.getValorString(linha, "Entidade"));
			assertEquals("ZS ENTIDADE", spr.getValorString(linha, "Nome"));
			assertEquals(25, spr.getValorDecimal(linha, "Total").intValue());
			assertEquals(20, spr.getValorDecimal(linha, "Total Liq").intValue());
			assertEquals("ZS OBS", spr.getValorString(linha, "Observa\u00e7\u00e3o"));
			clicaLinha(spr, linha);
			clica(campo(unidades, "btnOk"));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZSU1", emEdt(() -> ((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(tela, "nvgAb36codigo")).getValorString()));
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * A receipt closed at the point of sale (SPV0203Test.spvEncerraVenda: 12,50 received in the cash) is cancelled in SPV0202P1P3, which takes the 12,50 back out of
	 * the cash with its treasury row: the closing (SPV0311) finds ZS1 112,50 in, 12,50 out, 100,00 in all.
	 */
	@Test
	public void cancelaReciboEstornandoOCaixa() throws Exception {
		spvscnAbreCaixa();
		// the rule's open sale of unit ZSU1 leaves the unit to the sale closed here
		executaSql("DELETE FROM Db10 WHERE db10id = 79000");
		try {
			long ea01id = SPV0203Test.spvEncerraVenda();
			cancelaRecibo(ea01id);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da11 JOIN Da601 ON da601lcto = da11id WHERE da11ctac = 56001 AND da11tipo = 56001 AND da11dc = 1 AND da11valor = 12.5 AND da601cc = 56001"));
			SPV0311 fechamento = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0311");
			Spread spr = campo(fechamento, "sprFechamento");
			espera(() -> spr.getRowCount() > 0);
			assertEquals("112,50 / 12,50 / 100,00", emEdt(() -> {
				int linha = linhaCom(spr, "Tipo", "ZS1");
				return spr.getValorDecimal(linha, "Apurado\nEntrada").toString(2) + " / " + spr.getValorDecimal(linha, "Apurado\nSa\u00edda").toString(2) + " / "
						+ spr.getValorDecimal(linha, "Apurado\nTotal").toString(2);
			}));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ab19 WHERE ab19id IN (79000, 79001)", "DELETE FROM Ab01 WHERE ab01id = 79011");
			SPV0203Test.spvApagaVendaEncerrada();
		}
	}

	/**
	 * A sale closed on the credit form in 2 (SPV0203Test.criaCrediario) leaves two open receivables of 6,25; cancelled in SPV0202P1P3 it leaves none: they are
	 * deleted, its instalments untied, and SPV0230 finds no document for the customer.
	 */
	@Test
	public void cancelaVendaNoCrediarioSemContasAReceber() throws Exception {
		try {
			long ea01id = vendeNoCrediario();
			assertEquals(2, contaSql("SELECT COUNT(*) FROM Ea013 JOIN Da02 ON da02id = ea013.da02 WHERE ea013 = " + ea01id + " AND da02quita = 0"));
			cancelaRecibo(ea01id);
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02ent = 56001"));
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Ea013 WHERE ea013 = " + ea01id + " AND ea013.da02 IS NOT NULL"));
			mostraNoCaixa();
			assertEquals("Nenhum documento foi encontrado com os dados informados.", respondeMensagem(0));
		} finally {
			apagaVendaNoCrediario();
		}
	}

	/**
	 * The credit sale of cancelaVendaNoCrediarioSemContasAReceber with 2,00 of its first receivable of 6,25 received in SPV0230 (the second taken off the list
	 * with F7), cancelled in SPV0202P1P3, leaves no open receivable: the rest of 4,25 goes with the second 6,25, the 2,00 paid stays settled, and SPV0230 finds
	 * no document for the customer.
	 */
	@Test
	public void cancelaVendaNoCrediarioRecebidaEmParte() throws Exception {
		try {
			long ea01id = vendeNoCrediario();
			SPV0230 caixa = mostraNoCaixa();
			esperaProcessos();
			Spread docs = campo(caixa, "sprDa02s");
			espera(() -> docs.getRowCount() == 2);
			clicaLinha(docs, 1);
			tecla(docs, java.awt.event.KeyEvent.VK_F7);
			espera(() -> docs.getRowCount() == 1);
			SPV0230Test.recebeOsListados(caixa, "2");
			espera(() -> contaSql("SELECT COUNT(*) FROM Da02 WHERE da02ent = 56001 AND da02quita = 1 AND da02valorq = 2") == 1);
			emEdt(caixa::dispose);
			cancelaRecibo(ea01id);
			assertEquals("2.00:1", valorSql("SELECT STRING_AGG(round(da02valor, 2) || ':' || da02quita, '|' ORDER BY da02id) FROM Da02 WHERE da02ent = 56001"));
			mostraNoCaixa();
			assertEquals("Nenhum documento foi encontrado com os dados informados.", respondeMensagem(0));
		} finally {
			apagaVendaNoCrediario();
		}
	}

	/** A sale closed on the credit form in 2 (SPV0203Test.criaCrediario) with the cash open, in place of the rule's open sale of unit ZSU1; returns its id. */
	private static long vendeNoCrediario() throws Exception {
		spvscnAbreCaixa();
		executaSql("DELETE FROM Db10 WHERE db10id = 79000");
		SPV0203Test.criaCrediario();
		return SPV0203Test.encerraVenda(fechamento -> {
			spvPaga(fechamento, "ZS79 CREDIARIO", 2, null);
			spvEncerraComCpf(fechamento);
		});
	}

	/** Deletes what vendeNoCrediario and cancelaRecibo add. */
	private static void apagaVendaNoCrediario() throws Exception {
		fechaJanelas();
		executaSql("DELETE FROM Ab19 WHERE ab19id IN (79000, 79001)", "DELETE FROM Ab01 WHERE ab01id = 79011", "DELETE FROM Ab15 WHERE ab15id = 79003");
		SPV0203Test.spvApagaVendaEncerrada();
	}

	/** SPV0230 opened from the menu, showing customer ZS01's open documents. */
	private static SPV0230 mostraNoCaixa() throws Exception {
		SPV0230 caixa = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0230");
		escolhe(caixa, "nvgAa80", "ZS01");
		clica(campo(caixa, "btnMostrar"));
		return caixa;
	}

	/** The receipt cancelled as a user does: SPV0202, Operações Auxiliares, Cancelar Documento (SPV0202P1P3), Recibo, its number, situation and reason Z7, Cancelar, Yes. */
	private static void cancelaRecibo(long ea01id) throws Exception {
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (79011, 'SPV', 'TIPODOCCANCVENDA', 'ZS1')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (79000, 1, 4, 'Z7', 'ZS79 CANCELADO'), (79001, 1, 15, 'Z7', 'ZS79 DESISTENCIA')");
		SPV0202 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0202");
		clica(campo(tela, "btnOperacoesAux"));
		clica(campo(janela(SPV0202P1.class), "btnCancDoc"));
		SPV0202P1P3 canc = janela(SPV0202P1P3.class);
		javax.swing.AbstractButton recibo = campo(canc, "rdoRecibo");
		if (!emEdt(recibo::isSelected)) clica(recibo);
		escolhe(canc, "nvgEa01num", valorSql("SELECT ea01num FROM Ea01 WHERE ea01id = " + ea01id));
		escolhe(canc, "nvgEa01sitDoc", "Z7");
		escolhe(canc, "nvgEa01cancmotivo", "Z7");
		clica(campo(canc, "btnCancelar"));
		String pergunta = respondeMensagem(0);
		assertEquals(pergunta, true, pergunta.startsWith("Deseja cancelar o Recibo"));
		assertEquals("Recibo cancelado com sucesso!", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea01 WHERE ea01id = " + ea01id + " AND ea01cancdata IS NOT NULL"));
	}

	/**
	 * A return of sale 79002 left in process in SPV0401 (spvCriaVendaADevolver), 1 ZSI01 of 5,00 exchanged for one of 25,00: SPV0202 for unit ZSU1 lists it in
	 * SPV0202P3 with 20,00 under A Receber; Ok brings the exchanged item, the closing (SPV0203) takes the 5,00 returned off the 25,00 and the sale closes with it, the
	 * return settled.
	 */
	@Test
	public void devolucaoEmProcessoAcertadaNoFechamento() throws Exception {
		spvCriaVendaADevolver();
		try {
			// unit ZSU1, made again by spvCriaVendaADevolver, gets back the rule's entity (SPV0202 offers only units with one)
			executaSql("UPDATE Ab36 SET ab36ent = 56001 WHERE ab36id = 56001", "UPDATE Ab601 SET ab601preco = 25 WHERE ab601id = 79000", "UPDATE Ab381 SET ab31 = 79000 WHERE ab381id = 79000",
					"UPDATE Ab38 SET ab38gerartes = 0 WHERE ab38id = 79000",
					SPV_PCD_RECIBO,
					"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (79011, 'SPV', 'TIPODOCDEVOLUCAOLCTFIN', 'ZS1')");
			sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
			config.setCodigoPCDRecibo("Z79R");
			try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
				new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
			}
			spvGravaEmProcesso(sam.cliente.Sessao::spvTrocaUm);
			SPV0202 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0202");
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			SPV0202P3 devolucoes = janela(SPV0202P3.class);
			Spread spr = campo(devolucoes, "sprDevTroca");
			espera(() -> spr.getRowCount() == 1);
			assertEquals(0, emEdt(() -> new sam.types.Decimal(20).compareTo(spr.getValorDecimal(0, "A Receber"))).intValue());
			clica(campo(devolucoes, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clica(campo(tela, "btnEncerrar"));
			SPV0203 fechamento = janela(SPV0203.class);
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal aPagar = campo(fechamento, "txtSubTotalVenda");
			espera(() -> aPagar.getValorDecimal() != null && aPagar.getValorDecimal().compareTo(new sam.types.Decimal(20)) == 0);
			spvEncerraAVista(fechamento);
			espera(() -> contaSql("SELECT COUNT(*) FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001") == 1);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001) AND ab15 = 56001 AND ea013valor = 5"));
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Cc10 WHERE cc10docvda = 79001"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)", "DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)",
					"DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001)", "DELETE FROM Ea01 WHERE ea01tipo = 79001 AND ea01id <> 79001", "DELETE FROM Ab18 WHERE ab18id = 79001",
					"DELETE FROM Ab01 WHERE ab01id = 79011");
			spvApagaVendaADevolver();
		}
	}

	@Test
	public void recusaEncerrarSemItens() throws Exception {
		SPV0202 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0202");
		try {
			clica(campo(tela, "btnEncerrar"));
			assertEquals("Não foram encontrados itens para o fechamento da venda.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
