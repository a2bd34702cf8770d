package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;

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
				+ " VALUES (77401, 1, 1, 0, 32901, 77401, '1', 32901, '2098-05-01', '2098-05-01', '2098-05-10', '2098-05-30', 0, 50, 5, 62042)");
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo) VALUES (29101, 1, 'ZZA29', 32901, 0)", "UPDATE Ea01 SET da40 = 29101 WHERE ea01id = 77401");
		executaSql("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011dtentrega, ea011vlr0, ea011vlr8) VALUES (77401, 77401, 1, 32901, 'ZZ ITEM', 'UN', '2098-05-10', 50, 5)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea018 WHERE ea018doca = 77401", "DELETE FROM Da02 WHERE da02ent = 32901");
		for (String t : new String[] { "Ea012 WHERE ea012doc", "Ea013 WHERE ea013" })
			executaSql("DELETE FROM " + t + " IN (SELECT ea01id FROM Ea01 WHERE ea01tipo IN (32901, 32902) AND ea01id NOT BETWEEN 32900 AND 32999)");
		executaSql("DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo IN (32901, 32902) AND ea01id NOT BETWEEN 32900 AND 32999)");
		executaSql("DELETE FROM Ea01 WHERE ea01tipo IN (32901, 32902) AND ea01id NOT BETWEEN 32900 AND 32999");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 62042", "DELETE FROM Ab31 WHERE ab31id = 62041", "DELETE FROM Da40 WHERE da40id = 29101");
	}

	public static SRF2001 abre() throws Exception {
		SRF2001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF2001");
		escolhe(tela, "nvgEa01tipo", "ZZ1");
		focaEm(((TextFieldNavegacao) campo(tela, "nvgEa01tipo")).getTextField());
		focaEm(campo(tela, "btnMostrarPedidosAvulsos"));
		ControleDeNavegacao fim = campo(tela, "controleEa01numFinal");
		espera(() -> fim.getObjeto() != null);
		periodo(tela, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-01");
		TextFieldData emissao = campo(tela, "txtEa01dtemis");
		digitaESai(emissao, "15/05/2098");
		return tela;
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
			assertEquals("ZZ MOTORISTA/2098-05-25/50.00/2/29101", valorSql("SELECT ea012motorista || '/' || ea013dtvctor::date || '/' || round(da02valor, 2) || '/' || ea01scf || '/' || Da02.da40 FROM Ea01 "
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
