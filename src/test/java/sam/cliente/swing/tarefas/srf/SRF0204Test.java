package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SRF0204 (Conhecimento de Transporte) opened from the menu: a transport document typed for the carrier is stored as a document with its freight
 * item, its value going into the despatch freight field of its origin document (base field 3); storing with no transport document typed is
 * refused. Its document type uses value fields 0, 2 and 3 (the spread shows only the type's fields).
 */
public class SRF0204Test {

	@Before
	public void cria() throws Exception {
		entra();
		srfCriaNFe();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped, ab15vlr0, ab15vlr2, ab15vlr3) VALUES (76002, 1, 'ZZ76C', 'ZZ CONHECIMENTO', 0, '99', 0, 0, 1, 1, 1)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18tipooper, ab18doctipo, ab18cpovlrscf, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (76002, 1, 'ZZ76C', 'ZZ FRETE SOBRE COMPRAS', 0, 0, 76002, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01vlr3, ea01vlr4) VALUES (76103, 1, 1, 0, 76002, 76103, 76001, '2098-05-01', 200, 0)",
				"INSERT INTO Ea012 (ea012id, ea012doc, ea012despacho, ea012despfrete) VALUES (76103, 76103, 76001, 200)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (76002, 'ZZ FRETE', 'ZZ SERVICO DE FRETE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (76002, 1, 2, 'ZZS76', 76002, 'UN', 0)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (76001, 1, 'ZZ76001', 'ZZ CENTRO FRETE')",
				"INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (76001, 1, 'ZZ7600001', 'ZZ NATUREZA FRETE')");
		srfZeraVazios();
	}

	@After
	public void limpa() throws Exception {
		srfApagaNFe();
	}

	@Test
	public void gravaOConhecimento() throws Exception {
		SRF0204 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0204");
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Não há conhecimentos de transporte a gravar.", respondeMensagem(0));

			Spread cts = digitaConhecimento(tela);
			Map<Integer, String> valores = campo(tela, "mapValores");
			// the origin document 76103 the carrier dispatched, imported and fixed on the bill (its row chosen first: choosing it shows its fixed documents)
			clicaLinha(cts, 0);
			escolhe(tela, "nvgEa01tipoOrigem", "ZZ76C");
			digitaData(tela, "txtDataInicial", data("01/05/2098"));
			digitaData(tela, "txtDataFinal", data("31/05/2098"));
			faixa(tela, "btlEa01", "76103");
			clica(campo(tela, "btnImportar"));
			Spread origem = campo(tela, "sprDocOrigem");
			espera(() -> origem.getRowCount() == 1);
			clica(campo(tela, "btnFixar"));
			espera(() -> cts.getValueAt(0, "ea01ids") != null && !((Map<?, ?>) cts.getValueAt(0, "ea01ids")).isEmpty());
			escolheNoCombo(tela, "cmbCampoBaseAtualizarDocsOrigem", valores.get(3));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Gravação dos conhecimentos de transporte realizada com sucesso!", respondeMensagem(0));
			assertEquals("76001|0|150|76001|76001", valorSql("SELECT ea01ent || '|' || ea01oper || '|' || CAST(ea011vlr3 AS integer) || '|' || Ea011.ab20 || '|' || Ea011.ab40 FROM Ea01 "
					+ "INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 76002 AND ea01num = 76101"));
			assertEquals("150", valorSql("SELECT CAST(ea01vlr4 AS integer) FROM Ea01 WHERE ea01id = 76103"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The bill stored opens in SRF0101 (entry documents) without an error: its additional data (Ea012) has the flags SRF0101 saves for a new document. */
	@Test
	public void conhecimentoAbreNoSRF0101() throws Exception {
		SRF0204 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0204");
		try {
			digitaConhecimento(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execu\u00e7\u00e3o do processo?", respondeMensagem(0));
			assertEquals("Grava\u00e7\u00e3o dos conhecimentos de transporte realizada com sucesso!", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
		respondeOpcaoDeVisualizacao(0, 4);
		SRF0101 doc = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", sqlNumero("SELECT ea01id FROM Ea01 WHERE ea01tipo = 76002 AND ea01num = 76101"));
		try {
			semErroExibido();
		} finally {
			emEdt(doc::dispose);
		}
	}

	/** The header (PCD and document type ZZ76C, carrier ZZ76, item ZZS76) and the bill 76101 of 10/05/2098, 1 x 150,00, of cost centre ZZ76001 and nature ZZ7600001 typed; returns the bills' grid. */
	private static Spread digitaConhecimento(SRF0204 tela) throws Exception {
		escolhe(tela, "nvgEa01pcd", "ZZ76C");
		escolhe(tela, "nvgEa01ent", "ZZ76");
		escolhe(tela, "nvgAb50codigo", "ZZS76");
		escolhe(tela, "nvgAb18doctipo", "ZZ76C");
		Spread cts = campo(tela, "sprConhecTransp");
		Map<Integer, String> valores = campo(tela, "mapValores");
		ControleDeNavegacao cc = campo(tela, "controleAb20"), nat = campo(tela, "controleAb40");
		novaLinha(cts);
		digitaNaCelula(cts, 0, "Número", "76101");
		digitaNaCelula(cts, 0, "Série", "1");
		digitaNaCelula(cts, 0, "Emissão", data("10/05/2098"));
		digitaNaCelula(cts, 0, "Entrada", data("10/05/2098"));
		digitaNaCelula(cts, 0, valores.get(0), new Decimal(1));
		digitaNaCelula(cts, 0, valores.get(2), new Decimal(150));
		digitaNaCelula(cts, 0, valores.get(3), new Decimal(150));
		escolheNaCelula(cc, 0, 76001L);
		escolheNaCelula(nat, 0, 76001L);
		return cts;
	}

	/**
	 * The financial document of the bill (its Total Geral 150,00) on the condition Z76, 30 days from CGS0410's "Data Base para Cálculo do Vencimento - Doc. Real"
	 * 1-Data de Entrada/Saída (ab31database 1): issued 01/03/2027 and entered 10/03/2027, SRF0204P1 gives its instalment due on 09/04/2027, and so it is stored.
	 */
	@Test
	public void venceDaDataDeEntrada() throws Exception {
		executaSql("UPDATE Ab15 SET ab15vlr9 = 1 WHERE ab15id = 76002",
				"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (76001, 1, 'Z76', 'ZZ 30 DA ENTRADA', 0, 1, 0)",
				"INSERT INTO Ab311 (ab311id, ab311, ab311dias, ab311percentual, ab311docfinanc) VALUES (76001, 76001, 30, 100, 0)");
		try {
			SRF0204 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0204");
			try {
				Spread cts = digitaConhecimento(tela);
				Map<Integer, String> valores = campo(tela, "mapValores");
				digitaNaCelula(cts, 0, valores.get(9), new Decimal(150));
				escolhe(tela, "nvgEa01condpagto", "Z76");
				escolhe(tela, "nvgEa01tipoSCF", "ZZ76C");
				escreve(tela, "txtNumDocSCF", "76101");
				digitaData(tela, "txtEmissaoDocSCF", data("01/03/2027"));
				digitaData(tela, "txtEntradaDocSCF", data("10/03/2027"));
				clica(campo(tela, "btnGravar"));
				SRF0204P1 parcelamento = janela(SRF0204P1.class);
				Spread parcelas = campo(parcelamento, "sprEa013s");
				espera(() -> parcelas.getRowCount() == 1);
				assertEquals(data("09/04/2027"), emEdt(() -> parcelas.getValorDate(0, "Vct. Nominal")));
				clica(campo(parcelamento, "btnOk"));
				assertEquals("Confirma a execução do processo?", respondeMensagem(0));
				assertEquals("Gravação dos conhecimentos de transporte realizada com sucesso!", respondeMensagem(0));
				assertEquals("2027-04-09|150.00", valorSql("SELECT da02dtvcton::date || '|' || ROUND(da02valor, 2) FROM Da02 WHERE da02tipo = 76002 AND da02num = 76101"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ab311 WHERE ab311id = 76001", "DELETE FROM Ab31 WHERE ab31id = 76001");
		}
	}

	/**
	 * "Importar XML CTe": SRF0204P2 lists the carrier's CT-e 76201 of the folder PATHCTEENTR as normal, taken by the consignee; imported, the bill
	 * comes in at the service's 123,45 in its total field (3) and is stored with it.
	 */
	@Test
	public void importaOXmlDoCte() throws Exception {
		java.io.File pasta = pastaTemporaria("srf0204");
		try {
			srfParametro(76901, "PATHCTEENTR", pasta.getPath());
			java.nio.file.Files.writeString(new java.io.File(pasta, "cte.xml").toPath(), "<cteProc versao=\"3.00\"><CTe><infCte Id=\"CTe35980599999999000353570010000762011000762010\" versao=\"3.00\">"
					+ "<ide><serie>1</serie><nCT>76201</nCT><dhEmi>2098-05-10T10:00:00-03:00</dhEmi><natOp>ZZ FRETE</natOp><tpCTe>0</tpCTe><tpServ>0</tpServ>"
					+ "<toma3><toma>3</toma></toma3></ide><emit><CNPJ>99999999000353</CNPJ><xNome>ZZ ENTIDADE NFE</xNome></emit><vPrest><vTPrest>123.45</vTPrest></vPrest></infCte></CTe>"
					+ "<protCTe><infProt><chCTe>35980599999999000353570010000762011000762010</chCTe><nProt>135980000076201</nProt></infProt></protCTe></cteProc>");
			SRF0204 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0204");
			try {
				escolhe(tela, "nvgEa01pcd", "ZZ76C");
				escolhe(tela, "nvgEa01ent", "ZZ76");
				escolhe(tela, "nvgAb50codigo", "ZZS76");
				escolhe(tela, "nvgAb18doctipo", "ZZ76C");
				clica(campo(tela, "btnImportarXMLCTe"));
				SRF0204P2 importacao = janela(SRF0204P2.class);
				Spread ctes = importacao.getSprCTes();
				espera(() -> ctes.getRowCount() == 1);
				assertEquals("76201 0-Normal 3-Destinat\u00e1rio", emEdt(() -> ctes.getValorInteger(0, "N\u00fam. CTe") + " " + ctes.getValorString(0, "Tipo CTe") + " "
						+ ctes.getValorString(0, "Tomador")));
				clicaLinha(ctes, 0);
				clica(importacao.getBtnImportar());
				assertEquals("Confirma execu\u00e7\u00e3o deste processo?", respondeMensagem(0));
				Spread cts = campo(tela, "sprConhecTransp");
				Map<Integer, String> valores = campo(tela, "mapValores");
				espera(() -> cts.getRowCount() == 1);
				assertEquals(0, new Decimal(123.45).compareTo(emEdt(() -> cts.getValorDecimal(0, valores.get(3)))));
				escolheNaCelula((ControleDeNavegacao) campo(tela, "controleAb20"), 0, 76001L);
				escolheNaCelula((ControleDeNavegacao) campo(tela, "controleAb40"), 0, 76001L);
				clica(campo(tela, "btnGravar"));
				assertEquals("Confirma a execu\u00e7\u00e3o do processo?", respondeMensagem(0));
				assertEquals("Grava\u00e7\u00e3o dos conhecimentos de transporte realizada com sucesso!", respondeMensagem(0));
				assertEquals("123.45", valorSql("SELECT round(ea011vlr3, 2) FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 76002 AND ea01num = 76201"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaPasta(pasta);
		}
	}
}
