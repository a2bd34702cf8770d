package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.slf.SLF0101;
import sam.cliente.swing.tarefas.slf.SLF0201;
import sam.cliente.swing.tarefas.slf.SLF5002;

/**
 * SRF2001 (Faturamento de Pedidos de Venda) opened from the menu: the approved order of the type and issue date is shown with
 * its item's balance and invoiced into a new document, which SRF2001P1 lists, with the driver typed, the instalment of the condition
 * chosen put off by the days typed and its financial document, which amortizes the order's advance (Amortizar Adiantamento ticked); the order
 * is then served. Invoicing with no order shown is refused.
 */
public class SRF2001Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (62041, 1, 'Z31', 'ZZ A VISTA', 0, 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18scf, ab18cpovlrscf, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62042, 1, 'ZZF', 'ZZ PCD FATURA', 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01aprovdata, ea01dtentrega, ea01dtvctoped, ea01pedatend, ea01vlr0, ea01vlr8, ea01pcd)"
				+ " VALUES (77401, 1, 3, 0, 32901, 77401, '1', 32901, '2098-05-01', '2098-05-01', '2098-05-10', '2098-05-30', 0, 50, 5, 62042)");
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo) VALUES (29101, 1, 'ZZA29', 32901, 0)", "UPDATE Ea01 SET da40 = 29101 WHERE ea01id = 77401");
		executaSql("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011dtentrega, ea011vlr0, ea011vlr8) VALUES (77401, 77401, 1, 32901, 'ZZ ITEM', 'UN', '2098-05-10', 50, 5)");
		// a sales order (3) as SCV3001 saves it, which opens there
		comoSalvo("Ea01", 77401);
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bc02 WHERE bc02item = 32901", "DELETE FROM Bc03 WHERE ab50 = 32901");
		executaSql("DELETE FROM Ea018 WHERE ea018doca = 77401", "DELETE FROM Da02 WHERE da02ent = 32901");
		for (String t : new String[] { "Ea012 WHERE ea012doc", "Ea013 WHERE ea013" })
			executaSql("DELETE FROM " + t + " IN (SELECT ea01id FROM Ea01 WHERE ea01tipo IN (32901, 32902) AND ea01id NOT BETWEEN 32900 AND 32999)");
		executaSql("DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo IN (32901, 32902) AND ea01id NOT BETWEEN 32900 AND 32999)");
		executaSql("DELETE FROM Ea01 WHERE ea01tipo IN (32901, 32902) AND ea01id NOT BETWEEN 32900 AND 32999");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 62042", "DELETE FROM Ab31 WHERE ab31id = 62041", "DELETE FROM Da40 WHERE da40id = 29101");
		executaSql("DELETE FROM Ab311 WHERE ab311id IN (77401, 77402)", "DELETE FROM Ab31 WHERE ab31id = 77402", "DELETE FROM Ab59 WHERE ab59id = 77401",
				"DELETE FROM Ab54 WHERE ab54id = 77401", "DELETE FROM Ab19 WHERE ab19id = 77401");
	}

	/**
	 * The order's item at status ZZS7 and local ZZL7, where 10 are in stock; the PCD moves the stock with the exit code Z7 and generates the
	 * financial documents by its code (1 on-line, 2 at the update, SRF2502); condition Z32 pays in two halves at 30 and 60 days.
	 */
	private static void estoqueEDuasParcelas(int integracao) throws Exception {
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (77401, 1, 'ZZS7', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (77401, 1, 'ZZL7', 'ZZ LOCAL 77', 10)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (77401, 1, 'Z7', 'ZZ SAIDA 77', 1, 0, 0, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (77401, 1, 32901, 77401, 77401, 10)",
				"UPDATE Ea011 SET ab54 = 77401, ea011local = 77401 WHERE ea011id = 77401",
				"UPDATE Ab18 SET ab18sce = " + integracao + ", ab18scf = " + integracao + ", ab18codmovb = 77401 WHERE ab18id = 62042",
				"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (77402, 1, 'Z32', 'ZZ 30/60', 0, 0, 0)",
				"INSERT INTO Ab311 (ab311id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab31.class, sam.vo.cgs.Ab311.class)
						+ ", ab311dias, ab311percentual, ab311docfinanc) VALUES (77401, 77402, 30, 50, 0), (77402, 77402, 60, 50, 0)");
	}

	/** Shows the order, chooses condition Z32 and invoices it; returns the number of the invoice made. */
	private static String faturaComDuasParcelas() throws Exception {
		SRF2001 tela = abre();
		try {
			clica(campo(tela, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(tela, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
			escolhe(tela, "nvgAb31codigo", "Z32");
			String[] respostas = clicaERespondeMensagens(tela, "btnFaturar", 2);
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			emEdt(janela(SRF2001P1.class)::dispose);
		} finally {
			emEdt(tela::dispose);
		}
		return valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 32901 AND ea01id <> 77401 AND ea01id NOT BETWEEN 32900 AND 32999");
	}

	/**
	 * With a PCD that moves the stock and generates the financial documents on-line, the invoiced order's 5 leave the stock at the item's
	 * status and local (10 -> 5) and its two instalments are documents to receive that SCF0801 shows for the entity.
	 */
	@Test
	public void comPcdOnLineBaixaOEstoqueEGeraAReceber() throws Exception {
		estoqueEDuasParcelas(1);
		String numero = faturaComDuasParcelas();
		assertEquals("1/5.00/5.00", valorSql("SELECT bc02mov || '/' || round(bc02qt, 2) || '/' || round(bc03qtdatu, 2) FROM Bc02 INNER JOIN Bc03 ON Bc03.ab50 = bc02item "
				+ "AND Bc03.ab19 = bc02local AND Bc03.ab54 = bc02stat WHERE bc02item = 32901 AND bc02num = " + numero));
		executaSql("UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 32901", "UPDATE Ab80 SET ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 32901");
		sam.cliente.swing.tarefas.scf.SCF0801 consulta = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(consulta, "nvgAb80ent"), "ZZ01");
			marca(consulta, true, "rdoRealizarReal");
			clica(campo(consulta, "btnRealizarEnt"));
			Spread docs = campo(consulta, "sprRealizarEntRec");
			espera(() -> docs.getRowCount() == 2);
			for (int i = 0; i < 2; i++) {
				int linha = i;
				assertEquals(Integer.parseInt(numero), ((Number) emEdt(() -> docs.getValueAt(linha, "N\u00famero"))).intValue());
				assertEquals(2500, Math.round(((Number) emEdt(() -> docs.getValueAt(linha, "Valor"))).doubleValue() * 100));
			}
		} finally {
			emEdt(consulta::dispose);
		}
	}

	/** With a PCD that moves the stock and generates "na atualização", the invoice waits (2) and SRF2502 lists it and updates it: its stock exit and two documents to receive. */
	@Test
	public void comPcdNaAtualizacaoOSrf2502AtualizaANota() throws Exception {
		estoqueEDuasParcelas(2);
		String numero = faturaComDuasParcelas();
		assertEquals("2/2/0", valorSql("SELECT ea01sce || '/' || ea01scf || '/' || (SELECT count(*) FROM Bc02 WHERE bc02item = 32901) FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = " + numero));
		SRF2502 tela = srfMostraNaAtualizacao("ZZ1", "2098-05-15", "2098-05-15");
		try {
			Spread docs = campo(tela, "sprDocumentos");
			assertEquals(Integer.valueOf(numero), emEdt(() -> docs.getValorInteger(0, "N\u00famero")));
			marca(tela, true, "chkSCE", "chkSCF");
			clica(campo(tela, "btnAtualizar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
		} finally {
			emEdt(tela::dispose);
		}
		assertEquals("1/1/5.00/2", valorSql("SELECT ea01sce || '/' || ea01scf || '/' || (SELECT round(bc03qtdatu, 2) FROM Bc03 WHERE bc03id = 77401) || '/' || "
				+ "(SELECT count(*) FROM Da02 WHERE da02ent = 32901 AND da02rp = 0 AND da02num = ea01num) FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = " + numero));
	}

	/** An order item without a delivery date is listed (the delivery period's end, 31/12/2099 by default, keeps the items without one). */
	@Test
	public void listaItemSemDataDeEntrega() throws Exception {
		executaSql("UPDATE Ea011 SET ea011dtentrega = NULL WHERE ea011id = 77401");
		SRF2001 tela = abre();
		try {
			clica(campo(tela, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(tela, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("5", emEdt(() -> itens.getValorDecimal(0, "Qtde. a Faturar").stripTrailingZeros().toPlainString()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** 2 of the order's 5 invoiced: shown again, the order's item has 3 under both Saldo Pedido and Qtde. a Faturar. */
	@Test
	public void saldoDoPedidoDepoisDeFaturarParte() throws Exception {
		SRF2001 tela = abre();
		try {
			clica(campo(tela, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(tela, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
			digitaNaCelula(itens, 0, "Qtde. a Faturar", "2");
			String[] respostas = clicaERespondeMensagens(tela, "btnFaturar", 2);
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			emEdt(janela(SRF2001P1.class)::dispose);
		} finally {
			emEdt(tela::dispose);
		}
		SRF2001 outra = abre();
		try {
			clica(campo(outra, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(outra, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("3/3", emEdt(() -> itens.getValorDecimal(0, "Saldo Pedido").stripTrailingZeros().toPlainString() + "/"
					+ itens.getValorDecimal(0, "Qtde. a Faturar").stripTrailingZeros().toPlainString()));
		} finally {
			emEdt(outra::dispose);
		}
	}

	public static SRF2001 abre() throws Exception {
		return abre("ZZ1");
	}

	/** Opens SRF2001 on the orders of the type issued on 01/05/2098, to invoice on 15/05/2098. */
	public static SRF2001 abre(String tipo) throws Exception {
		return srfAbreFaturamento(tipo, "2098-05-01", data("15/05/2098"));
	}

	@Test
	public void faturaOPedido() throws Exception {
		SRF2001 tela = abre();
		try {
			clica(campo(tela, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(tela, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("5", emEdt(() -> itens.getValorDecimal(0, "Qtde. a Faturar").stripTrailingZeros().toPlainString()));
			escolhe(tela, "nvgAb31codigo", "Z31");
			escreve(tela, "txtEa10motorista", "ZZ MOTORISTA");
			TextFieldSpinnerInteger dias = campo(tela, "txtDiasProrrogacaoVencimento");
			digitaESai(dias, "10");
			String[] respostas = clicaERespondeMensagens(tela, "btnFaturar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			SRF2001P1 gerados = janela(SRF2001P1.class);
			Spread docs = campo(gerados, "sprDocsGerados");
			espera(() -> docs.getRowCount() == 1);
			assertEquals("ZZ1 77402", emEdt(() -> docs.getValorString(0, "Documentos Gerados")));
			emEdt(gerados::dispose);
			assertEquals("5", valorSql("SELECT round(ea011vlr8) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 32901 AND ea01num = 77402"));
			espera(() -> "2".equals(valorSql("SELECT ea01pedatend FROM Ea01 WHERE ea01id = 77401")));
			assertEquals("ZZ MOTORISTA/2098-05-25/50.00/1/29101", valorSql("SELECT ea012motorista || '/' || ea013dtvctor::date || '/' || round(da02valor, 2) || '/' || ea01scf || '/' || Da02.da40 FROM Ea01 "
					+ "INNER JOIN Ea012 ON ea012doc = ea01id INNER JOIN Ea013 ON ea013 = ea01id INNER JOIN Da02 ON Ea013.da02 = da02id WHERE ea01tipo = 32901 AND ea01num = 77402"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * An order whose calculation parameter invoices into an electronic invoice type (model 55) invoiced: SRF0205, which the screen opens next, lists the new invoice and writes its
	 * file, whose item holds its quantity, unit price and total each named as its value name (the CAS parameters CAMPODOC* and NOMEVALOR).
	 */
	@Test
	public void aNotaFaturadaGeraOArquivoDaNFe() throws Exception {
		java.io.File pasta = pastaTemporaria("srf2001nfe");
		String[] campos = { valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'CAS' AND ab01ccp = 'CAMPODOCQTDE'"),
				valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'CAS' AND ab01ccp = 'CAMPODOCUNIT'"),
				valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'CAS' AND ab01ccp = 'CAMPODOCTOTAL'") };
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (32902, 1, 'ZZ2', 'ZZ NF-E', 0, '55', 0, 0)",
				"UPDATE Ab18 SET ab18doctipo = 32902 WHERE ab18id = 62042", "UPDATE Ea011 SET ea011vlr" + campos[0] + " = 5, ea011vlr" + campos[1] + " = 10, ea011vlr"
				+ campos[2] + " = 50 WHERE ea011id = 77401");
		tipoSemValores(32902);
		SRF2001 tela = abre();
		try {
			clica(campo(tela, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(tela, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
			clicaERespondeMensagens(tela, "btnFaturar", 2);
			emEdt(janela(SRF2001P1.class)::dispose);
			Integer numero = Integer.valueOf(valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 32902"));
			SRF0205 nfe = janela(SRF0205.class);
			Spread notas = campo(nfe, "sprEa01s");
			espera(() -> linhaDaNota(notas, numero) >= 0);
			digitaESai(campo(nfe, "txtPasta"), pasta.getPath());
			clicaLinha(notas, emEdt(() -> linhaDaNota(notas, numero)));
			clica(campo(nfe, "btnExportar"));
			assertEquals("Confirma gera\u00e7\u00e3o do XML da NFe?", respondeMensagem(0));
			assertEquals("Exporta\u00e7\u00e3o de NFe realizada com sucesso.", respondeMensagem(0));
			emEdt(nfe::dispose);
			java.io.File[] arquivos = pasta.listFiles();
			assertEquals(1, arquivos.length);
			String xml = java.nio.file.Files.readString(arquivos[0].toPath());
			String item = xml.substring(xml.indexOf("<ea011 "), xml.indexOf("</ea011>"));
			String[] valores = { "5", "10", "50" };
			for (int i = 0; i < 3; i++) {
				String nome = valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'CAS' AND ab01ccp = ?", String.format("NOMEVALOR%03d", Integer.parseInt(campos[i])));
				java.util.regex.Matcher m = java.util.regex.Pattern.compile("<ea011vlr" + campos[i] + " nome=\"" + java.util.regex.Pattern.quote(nome) + "\">([^<]+)</ea011vlr" + campos[i] + ">").matcher(item);
				assertTrue(item, m.find());
				assertEquals(new java.math.BigDecimal(valores[i]).stripTrailingZeros(), new java.math.BigDecimal(m.group(1)).stripTrailingZeros());
			}
		} finally {
			fechaJanelas();
			apagaPasta(pasta);
			executaSql("UPDATE Ab18 SET ab18doctipo = NULL WHERE ab18id = 62042");
		}
	}

	private static int linhaDaNota(Spread notas, Integer numero) {
		for (int i = 0; i < notas.getRowCount(); i++) if (numero.equals(notas.getValueAt(i, "N\u00famero"))) return i;
		return -1;
	}

	/**
	 * An order typed in SCV3001 with a PCD that ticks "Gerar SLF" (ZZ69V, its fiscal parameter ZZ69F and CFOP Y691 on each item, its formula giving
	 * Total = Quantidade x Unitário and ICMS 18% of it; municipality SÃO PAULO on its Entidade e Endereços tab) invoiced: the invoice is in the books
	 * (ea01slf 1) with one entry of the PFCD, CFOP and rate 18 whose columns are the item fields the PFCD ticks (Vlr Contábil and BC ICMS the Total 50,00,
	 * ICMS 9,00, Quantidade 4), with its item from the document (origin 0); SLF0201 shows it with no error window, the exit book SLF5002 lists it under
	 * the entity's state SP and SLF0101's assessment of May 2098 takes its ICMS as the debit.
	 */
	@Test
	public void notaDePcdQueGeraSlfTemSeuLancamentoFiscal() throws Exception {
		try {
			Long nota = faturaPedidoQueGeraSlf();
			executaSql("INSERT INTO Ee01 (ee01id, aa65, ee01tipo, ee01ano, ee01mes, ee01apuracao, ee01debimp, ee01credimp, ee01credant) VALUES (69001, 1, 0, 2098, 5, 0, 0, 0, 0)");
			assertEquals("1|69001|69001|18.00|50.00|50.00|9.00|4.00|1", valorSql("SELECT ea01slf || '|' || Ea04.ab17 || '|' || Ea04.ab13 || '|' || round(ea04txicms, 2) || '|' || "
					+ "round(ea04vlrcontabil, 2) || '|' || round(ea04bcicms, 2) || '|' || round(ea04icms, 2) || '|' || round(ea04qt, 2) || '|' || (SELECT count(*) FROM Ea041 "
					+ "WHERE Ea041.ea04 = ea04id) FROM Ea01 INNER JOIN Ea04 ON Ea04.ea01 = ea01id WHERE ea01id = " + nota));

			SLF0201 manutencao = abreNaOpcao("sam.cliente.swing.tarefas.slf.SLF0201", "rdoSaida");
			try {
				vaiParaRegistro(manutencao, nota);
				Spread lancamentos = campo(manutencao, "sprEa04s");
				espera(() -> lancamentos.getRowCount() == 1);
				assertEquals("Y691|50|9", emEdt(() -> lancamentos.getValorString(0, "CFOP") + "|" + lancamentos.getValorDecimal(0, "Vlr Cont\u00e1bil").stripTrailingZeros().toPlainString()
						+ "|" + lancamentos.getValorDecimal(0, "ICMS").stripTrailingZeros().toPlainString()));
				semErroExibido();
			} finally {
				emEdt(manutencao::dispose);
			}
			SLF5002 livro = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5002");
			try {
				periodo(livro, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-31");
				marca(livro, true, "rdoLivro");
				String texto = visualiza(livro);
				assertTrue(texto, texto.contains(valorSql("SELECT ea01num FROM Ea01 WHERE ea01id = " + nota)) && texto.contains("|SP|Y691|50,00|") && texto.contains("9,00"));
			} finally {
				emEdt(livro::dispose);
			}
			SLF0101 apuracao = abreNoRegistro("sam.cliente.swing.tarefas.slf.SLF0101", 69001L);
			try {
				aciona(apuracao, "alterarAction");
				espera(() -> apuracao.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.ALTERANDO);
				clica((sam.cliente.swing.kernel.componentes.Button) campo(apuracao, "btnApurar"));
				espera(() -> apuracao.getTxtEe01debimp().getValorDecimal() != null && apuracao.getTxtEe01debimp().getValorDecimal().compareTo(0) > 0);
				aciona(apuracao, "salvarAction");
				espera(() -> "9.00".equals(valorSql("SELECT round(ee01debimp, 2) FROM Ee01 WHERE ee01id = 69001")));
			} finally {
				emEdt(apuracao::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ee01 WHERE ee01id = 69001");
			apagaPedidoQueGeraSlf();
		}
	}

	/**
	 * The invoice of notaDePcdQueGeraSlfTemSeuLancamentoFiscal, which SRF0101Test also saves: the order typed in SCV3001 on scvCriaDadosPedido's data with the
	 * PCD ZZ69V ticking "Gerar SLF" (ZZ69F, Y691, 4 x 12,50, SÃO PAULO) and the SQL antes run on that data, approved and invoiced by SRF2001; returns the
	 * invoice's id. apagaPedidoQueGeraSlf deletes what it makes.
	 */
	static Long faturaPedidoQueGeraSlf(String... antes) throws Exception {
		scvCriaDadosPedido();
		executaSql("INSERT INTO Ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (69001, 1, 'Y691', 'ZZ CFOP SLF')",
				"INSERT INTO Ab17 (ab17id, aa65, ab17codigo, ab17descr, ab15) VALUES (69001, 1, 'ZZ69F', 'ZZ PFCD SLF', 69001)",
				"INSERT INTO Ab171 (ab171id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab17.class, sam.vo.cgs.Ab171.class) + ", ab171campovlr, ab171vlrcontabil, ab171valor, ab171bcicms, ab171icms, ab171qt) VALUES "
						+ "(69001, 69001, 3, 1, 1, 1, 0, 0), (69002, 69001, 6, 0, 0, 0, 1, 0), (69003, 69001, 0, 0, 0, 0, 0, 1)",
				"INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (69001, 1, 0)", "INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textocomp) VALUES (69001, 69001, 'ZZ69CALC', "
						+ "'def t = args[8].getValor(0).multiply(args[8].getValor(2)); args[8].setValor(3, t); args[8].setValor(9, t); args[8].setValor(6, t.multiply(new java.math.BigDecimal(\"0.18\"))); args[8].setValor(8, args[8].getValor(0)); null')",
				"UPDATE Ab15 SET ab15vlr6 = 1, ab15vlr8 = 1 WHERE ab15id = 69001", "UPDATE Ab18 SET ab18slf = 1, ab18pfcd = 69001, ab18cfop = 69001, ab18fcd = 69001, ab18cpovlrscf = 9 WHERE ab18id = 69001");
		executaSql(antes);
		sam.cliente.swing.tarefas.scv.SCV3001 pedido = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			digitaData(pedido, "txtEa01dtemis", java.sql.Date.valueOf("2098-05-01"));
			scvAdicionaItem(pedido, "ZZI69");
			Spread itens = campo(pedido, "sprEa011s");
			digitaNaCelula(itens, 0, "Quantidade", "4");
			digitaNaCelula(itens, 0, "Unitário", "12,50");
			clica(campo(pedido, "btnRecalcularItens"));
			espera(() -> java.math.BigDecimal.valueOf(50).compareTo(itens.getValorDecimal(0, "Total")) == 0);
			escolhe(pedido, "nvgEa012municipio", "S\u00c3O PAULO");
			aciona(pedido, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
		} finally {
			emEdt(pedido::dispose);
		}
		// the order approved (SCV3010)
		executaSql("UPDATE Ea01 SET ea01aprovdata = ea01dtemis WHERE ea01tipo = 69001");
		SRF2001 tela = abre("ZZ69P");
		try {
			clica(campo(tela, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(tela, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
			String[] respostas = clicaERespondeMensagens(tela, "btnFaturar", 2);
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			emEdt(janela(SRF2001P1.class)::dispose);
		} finally {
			emEdt(tela::dispose);
		}
		return Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 1"));
	}

	/**
	 * The invoice of faturaPedidoQueGeraSlf with its PCD generating the financial documents on-line (with scfCriaDados' launch code, bearer and operation,
	 * which SCF0102 needs registered): its receivable takes the cost centre ZZ69001 and nature ZZ6900001 of the order's item, so SCF2003 lists it under the
	 * centre and SCF2002 under the nature, and SCF0102 alters it (a note typed) with no message.
	 */
	@Test
	public void aReceberDaNotaTemOCentroDeCustoEANaturezaDoPedido() throws Exception {
		try {
			scfCriaDados();
			String doc = "|ZZ69P|" + valorSql("SELECT ea01num FROM Ea01 WHERE ea01id = " + faturaPedidoQueGeraSlf(
					"UPDATE Ab18 SET ab18scf = 1, ab18codlctscf = 31801, ab02 = 31801, ab18operacao = 31801 WHERE ab18id = 69001",
					"UPDATE Ab02 SET ab02diasvctoreal = 0 WHERE ab02id = 31801", "UPDATE Ab49 SET ab49sco = 0 WHERE ab49id = 31801")) + "|";
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2003", "01/01/2001", "31/12/2098", "rdoAReceber");
			assertTrue(texto, texto.contains("|ZZ69001|ZZ CENTRO SCV" + doc));
			texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2002", "01/01/2001", "31/12/2098", "rdoAReceber");
			assertTrue(texto, texto.contains("|ZZ6900001|ZZ NATUREZA SCV|50,00" + doc));
			// the order's receivable, given way to the invoice's, went with its shares
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da021 WHERE ab20 = 69001 AND da02 NOT IN (SELECT da02id FROM Da02)"));
			String da02id = valorSql("SELECT da02id FROM Da02 WHERE da02ent = 69001");
			sam.cliente.swing.tarefas.scf.SCF0102 documento = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", Long.valueOf(da02id));
			alterando(documento);
			escreve(documento, "txtDa02obs", "ZZ NOTA");
			aciona(documento, "salvarAction");
			esperaValorSql("ZZ NOTA", "SELECT da02obs FROM Da02 WHERE da02id = " + da02id);
			semErroExibido();
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Da02 WHERE da02ent = 69001");
			apagaPedidoQueGeraSlf();
			scfApagaDados();
		}
	}

	/** Deletes what faturaPedidoQueGeraSlf makes: the order and its invoice with their tax-book entries and links, and their data. */
	static void apagaPedidoQueGeraSlf() throws Exception {
		String docs = "SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001";
		executaSql("DELETE FROM Ea041 WHERE ea04 IN (SELECT ea04id FROM Ea04 WHERE ea01 IN (" + docs + "))", "DELETE FROM Ea04 WHERE ea01 IN (" + docs + ")",
				"DELETE FROM Ea018 WHERE ea018doca IN (" + docs + ")");
		scvApagaDadosPedido();
		executaSql("DELETE FROM Ab041 WHERE ab041id = 69001", "DELETE FROM Ab04 WHERE ab04id = 69001",
				"DELETE FROM Ab171 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab17.class, sam.vo.cgs.Ab171.class) + " = 69001",
				"DELETE FROM Ab17 WHERE ab17id = 69001", "DELETE FROM Ab13 WHERE ab13id = 69001");
	}

	/**
	 * The invoice of faturaPedidoQueGeraSlf with its PCD integrating with accounting ("1 - Contabiliza") by the accounting parameter ZZ74C (CGS0209: Total Geral
	 * from the fixed account 7740101 to 7740102), its entry posted on-line; returns the invoice's id. apagaNotaContabilizada deletes what it makes.
	 */
	private static Long faturaNotaContabilizada() throws Exception {
		return faturaPedidoQueGeraSlf("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES "
				+ "(77411, 1, '7740101', 'ZZ CLIENTES 77', 77411, 0, 0, 0, 0, 0), (77412, 1, '7740102', 'ZZ RECEITA 77', 77412, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab16 (ab16id, aa65, ab16codigo, ab16descr) VALUES (77411, 1, 'ZZ74C', 'ZZ CONTABIL 77')",
				"INSERT INTO Ab161 (ab161id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab16.class, sam.vo.cgs.Ab161.class) + ", ab161campovlr, ab161deb, ab161debseq, "
						+ "ab161cred, ab161credseq, ab161hp, ab161slf, ab161ctafixadeb, ab161ctafixacred) VALUES (77411, 77411, 9, 0, 0, 0, 0, 0, 0, 77411, 77412)",
				"UPDATE Ab18 SET ab18sgc = 1, ab18pccd = 77411 WHERE ab18id = 69001");
	}

	/** Deletes what faturaNotaContabilizada makes, with the invoice's entries and the postings and balances of its accounts. */
	private static void apagaNotaContabilizada() throws Exception {
		String docs = "SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001";
		executaSql("DELETE FROM Ea031 WHERE ea03 IN (SELECT ea03id FROM Ea03 WHERE ea03 IN (" + docs + "))", "DELETE FROM Ea03 WHERE ea03 IN (" + docs + ")",
				"DELETE FROM Eb04 WHERE eb04ctadeb IN (77411, 77412) OR eb04ctacred IN (77411, 77412)", "DELETE FROM Eb02 WHERE ab21 IN (77411, 77412)");
		apagaPedidoQueGeraSlf();
		executaSql("DELETE FROM Ab161 WHERE ab161id = 77411", "DELETE FROM Ab16 WHERE ab16id = 77411", "DELETE FROM Ab21 WHERE ab21id IN (77411, 77412)");
	}

	/**
	 * The invoice of faturaNotaContabilizada: its entry is in the books, May 2098's balances of both accounts hold its 50,00 (the order's entry is not posted);
	 * SRF0101's "Excluir Lctos SGC" takes it out of the balances and leaves the invoice "2-A atualizar", and SRF2502 without a batch name posts it again.
	 */
	@Test
	public void notaContabilizadaVaiAosSaldosSaiPeloSrf0101EVoltaPeloSrf2502() throws Exception {
		try {
			Long nota = faturaNotaContabilizada();
			assertEquals("77411/50.00/0.00|77412/0.00/50.00", sgcSaldosDoMes(77411, 77412, 2098, 5));
			// the documents SRF0101 shows on its way to the invoice, as it saves them
			comoSalvo("Ea01", 32901);
			comoSalvo("Ea01", 32902);
			respondeOpcaoDeVisualizacao(4);
			SRF0101 documento = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", nota);
			try {
				clica(campo(documento, "btnExcluirLctosSGC"));
				assertTrue(respondeMensagem(0).contains("Confirma"));
				assertEquals("Lan\u00e7amentos no SGC exclu\u00eddos com sucesso!", respondeMensagem(0));
				semErroExibido();
			} finally {
				emEdt(documento::dispose);
			}
			assertEquals("2/null", valorSql("SELECT ea01sgc FROM Ea01 WHERE ea01id = " + nota) + "/" + sgcSaldosDoMes(77411, 77412, 2098, 5));
			SRF2502 atualizacao = srfMostraNaAtualizacao("ZZ69P", "2098-05-15", "2098-05-15");
			try {
				marca(atualizacao, true, "chkSGC");
				clica(campo(atualizacao, "btnAtualizar"));
				assertTrue(respondeMensagem(0).contains("Confirma"));
				assertTrue(respondeMensagem(0).contains("sucesso"));
			} finally {
				emEdt(atualizacao::dispose);
			}
			assertEquals("1/77411/50.00/0.00|77412/0.00/50.00", valorSql("SELECT ea01sgc FROM Ea01 WHERE ea01id = " + nota) + "/" + sgcSaldosDoMes(77411, 77412, 2098, 5));
		} finally {
			apagaNotaContabilizada();
		}
	}

	/** The invoice's entry, posted on-line without a batch, is the last of the books: SGC0501 opened from the menu shows it, its accounts and value, with no error. */
	@Test
	public void lancamentoDaNotaAbreNoSgc0501() throws Exception {
		try {
			faturaNotaContabilizada();
			sam.cliente.swing.tarefas.sgc.SGC0501 lancamentos = abreCarregada("sam.cliente.swing.tarefas.sgc.SGC0501");
			try {
				semErroExibido();
				assertEquals("7740101/7740102/50,00", emEdt(() -> ((TextFieldNavegacao) campo(lancamentos, "nvgEb04ctaDeb")).getTextField().getText() + "/"
						+ ((TextFieldNavegacao) campo(lancamentos, "nvgEb04ctaCred")).getTextField().getText() + "/"
						+ ((javax.swing.text.JTextComponent) campo(lancamentos, "txtEb04valor")).getText()));
			} finally {
				emEdt(lancamentos::dispose);
			}
		} finally {
			apagaNotaContabilizada();
		}
	}

	/** After the order is invoiced into its own type (its PCD names no other), Mostrar over the invoice's day lists nothing more: the invoice is no sales order. */
	@Test
	public void depoisDeFaturarNaoHaMaisPedidos() throws Exception {
		SRF2001 tela = abre();
		try {
			clica(campo(tela, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(tela, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
			String[] respostas = clicaERespondeMensagens(tela, "btnFaturar", 2);
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			emEdt(janela(SRF2001P1.class)::dispose);
		} finally {
			emEdt(tela::dispose);
		}
		SRF2001 outra = srfAbreFaturamento("ZZ1", "2098-05-15", null);
		try {
			clica(campo(outra, "btnMostrarPedidosAvulsos"));
			clica(campo(outra, "btnFaturar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("N\u00e3o h\u00e1 itens de pedidos de venda para faturar"));
			assertEquals(0, (int) emEdt(((Spread) campo(outra, "sprPedidos"))::getRowCount));
		} finally {
			emEdt(outra::dispose);
		}
	}

	/**
	 * An order item typed in SCV3001 with CST ICMS ZC69, NCM 99996901 and commission rate 10 % invoiced: the invoice's item takes them, so SRF8013 (by
	 * the CST ICMS ZC69) and SRF8011 (by the NCM 99996901) list the invoice.
	 */
	@Test
	public void aNotaTemOCstONcmEAComissaoDoPedido() throws Exception {
		scvCriaDadosPedido();
		try {
			// the PCD's formula: Total and Total Geral = Quantidade x Unitário, Qtde Estoque (what SRF2001 invoices) = Quantidade
			executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (69011, 1, 7, 'ZC69', 'ZZ CST ICMS SCV')",
					"INSERT INTO Ab10 (ab10id, aa65, ab10codigo, ab10nome) VALUES (69001, 1, '99996901', 'ZZ NCM SCV')",
					"INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (69002, 1, 0)", "INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textocomp) VALUES (69002, 69002, 'ZZ69FAT', "
							+ "'def q = args[8].getValor(0); def t = q.multiply(args[8].getValor(2)); args[8].setValor(3, t); args[8].setValor(8, q); args[8].setValor(9, t); null')",
					"UPDATE Ab18 SET ab18fcd = 69002, ab18cpovlrscf = 9 WHERE ab18id = 69001", "UPDATE Ab15 SET ab15vlr8 = 1 WHERE ab15id = 69001");
			sam.cliente.swing.tarefas.scv.SCV3001 pedido = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				digitaData(pedido, "txtEa01dtemis", java.sql.Date.valueOf("2098-05-01"));
				scvAdicionaItem(pedido, "ZZI69");
				Spread itens = campo(pedido, "sprEa011s");
				digitaNaCelula(itens, 0, "Quantidade", "4");
				digitaNaCelula(itens, 0, "Unit\u00e1rio", "12,50");
				clica(campo(pedido, "btnRecalcularItens"));
				espera(() -> java.math.BigDecimal.valueOf(50).compareTo(itens.getValorDecimal(0, "Total")) == 0);
				digitaNaCelula(itens, 0, "CST ICMS", "ZC69");
				digitaNaCelula(itens, 0, "NCM", "99996901");
				digitaNaCelula(itens, 0, "Tx. Com. 0", "10");
				aciona(pedido, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			} finally {
				emEdt(pedido::dispose);
			}
			// the order approved (SCV3010)
			executaSql("UPDATE Ea01 SET ea01aprovdata = ea01dtemis WHERE ea01tipo = 69001");
			SRF2001 tela = abre("ZZ69P");
			try {
				clica(campo(tela, "btnMostrarPedidosAvulsos"));
				Spread itens = campo(tela, "sprPedidos");
				espera(() -> itens.getRowCount() == 1);
				String[] respostas = clicaERespondeMensagens(tela, "btnFaturar", 2);
				assertTrue(respostas[1], respostas[1].contains("sucesso"));
				emEdt(janela(SRF2001P1.class)::dispose);
			} finally {
				emEdt(tela::dispose);
			}
			String nota = "|ZZ69P|" + valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 1") + "|";
			assertEquals("10.00", valorSql("SELECT round(ea011txcomis0, 2) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 69001 AND ea01oper = 1"));
			String cst = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8013", null, "15/05/2098", "15/05/2098", t -> {
				clicaEm(t, "rdoIcms");
				faixa(t, "btlAb19", "ZC69");
			});
			assertTrue(cst, cst.contains("ZC69") && cst.contains(nota));
			String ncm = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8011", null, "15/05/2098", "15/05/2098", t -> {
				marca(campo(t, "pnlChkMps"), true, "chkProduto");
				faixa(t, "btlAb10", "99996901");
			});
			assertTrue(ncm, ncm.contains("99996901") && ncm.contains(nota));
		} finally {
			srfApagaPedidoFaturado();
			executaSql("DELETE FROM Ab19 WHERE ab19id = 69011", "DELETE FROM Ab10 WHERE ab10id = 69001");
		}
	}

	@Test
	public void recusaSemPedidos() throws Exception {
		SRF2001 tela = abre();
		try {
			clica(campo(tela, "btnFaturar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Não há itens de pedidos de venda para faturar"));
			assertEquals("0", valorSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 77402"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
