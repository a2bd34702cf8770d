package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.types.Decimal;

/**
 * SCF0201 (Movimento Financeiro) opened from the menu on the movement ZZMOV78: an entry of 150,00 into the account ZZK1 with posting
 * code ZZL, cost centre ZZC1, nature ZZN1 and one treasury item is saved in the movement; an entry without a cost centre is refused;
 * the movement's cover (SCF0201C1) opened from the screen creates the movement ZZMOV79 of the logged user; releasing the movement (SCF0201P2)
 * turns its entry into an entry of the account with its cost centre and treasury item, pays its document and deletes the movement; a TXT
 * file of documents (SCF0201P3) becomes entries of the movement with the description typed; the entry's accounting row goes into the
 * movement's accounting lot with its cost centre and its history filled with the document's number and entity; the instalment of an order
 * received and released is settled, so SCV3001 asks before deleting the order.
 */
public class SCF0201Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		scfCriaDados();
		// the block date the cover checks (SCF0602Test takes the seeded one away)
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) SELECT 78502, 'SCF', 'DATABLOQLCT', '31/12/1899' "
				+ "WHERE NOT EXISTS (SELECT 1 FROM Ab01 WHERE ab01aplic = 'SCF' AND ab01ccp = 'DATABLOQLCT')");
		executaSql("UPDATE Ab49 SET ab49contab = 0, ab49oper = 2 WHERE ab49id = 31801", "UPDATE Ab15 SET ab15liquidez = 0 WHERE ab15id = 31801",
				"INSERT INTO Da20 (da20id, aa65, da20nome, da20data) VALUES (78500, 1, 'ZZMOV78', '2099-01-10')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Da1111 WHERE da111 IN (SELECT da111id FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11movim = 'ZZMOV78'))",
				"DELETE FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11movim = 'ZZMOV78')",
				"DELETE FROM Da112 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11movim = 'ZZMOV78')", "DELETE FROM Da11 WHERE da11movim = 'ZZMOV78'",
				"DELETE FROM Eb0711 WHERE eb071 IN (SELECT eb071id FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZMOV78'))",
				"DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZMOV78')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZMOV78'",
				"DELETE FROM Ab21 WHERE ab21id IN (29101, 29102)");
		executaSql("DELETE FROM Da20111 WHERE da2011 IN (SELECT da2011id FROM Da2011 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim = 78500))",
				"DELETE FROM Da2011 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim = 78500)",
				"DELETE FROM Da2012 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim = 78500)",
				"DELETE FROM Da20131 WHERE da2013 IN (SELECT da2013id FROM Da2013 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim = 78500))",
				"DELETE FROM Da2013 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim = 78500)", "DELETE FROM Da201 WHERE da201movim = 78500",
				"DELETE FROM Da20 WHERE da20id = 78500 OR da20nome = 'ZZMOV79'", "DELETE FROM Ab01 WHERE ab01id = 78502");
		scfApagaDados();
	}

	@Test
	public void importaArquivoTxtComADescricaoDigitada() throws Exception {
		java.io.File pasta = pastaTemporaria("zzscf0201p3");
		java.io.File arquivo = new java.io.File(pasta, "docs.txt");
		java.nio.file.Files.write(arquivo.toPath(), "ZZD1;31801;;A;ZZE1;111,11\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
		executaSql("INSERT INTO Ab49 (ab49id, aa65, ab49codigo, ab49descr, ab49oper, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49pgtocomis, ab49statch) VALUES (78503, 1, 'ZZP', 'ZZ PAGAMENTO TXT', 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
		SCF0201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		try {
			esperaMovimentos(tela);
			clica(campo(tela, "btnImpDocArqTxt"));
			SCF0201P3 txt = janela(SCF0201P3.class);
			digitaESai(campo(txt, "txtArquivo"), arquivo.getAbsolutePath());
			escolhe(txt, "nvgDa02codlctRec", "ZZL");
			escolhe(txt, "nvgDa02codlctPag", "ZZP");
			escolhe(txt, "nvgDa201ctac", "ZZK1");
			escreve(txt, "txtDa02descrRec", "ZZ RECEBIDO PELO TXT");
			clica(campo(txt, "btnImportar"));
			assertEquals("Confirma a importa\u00e7\u00e3o dos documentos do arquivo TXT?", respondeMensagem(0));
			assertEquals("Importa\u00e7\u00e3o realizada com sucesso.", respondeMensagem(0));
			assertEquals("ZZ RECEBIDO PELO TXT", valorSql("SELECT da201descr FROM Da201 WHERE da201movim = 78500 AND da201docum = 31801"));
		} finally {
			fechaJanelas();
			apagaPasta(pasta);
			executaSql("DELETE FROM Ab49 WHERE ab49id = 78503");
		}
	}

	/**
	 * SCF0201P1 (Importar Documentos) with "Tipo Doc. p/ Vales" ZZD1 on ZZE1's document 31801 of 5,00: the voucher nº 5 of 2,00 picked in SPV0203P5 goes as
	 * the entry's treasury item of ZZD1 and is paid, so it is not offered again; the entry shown again lists it without the foreign-key warning.
	 */
	@Test
	public void importacaoUsaOValeDoCliente() throws Exception {
		documentoDeCinco();
		executaSql("INSERT INTO Ab39 (ab39id, aa65, ab39num, ab39ent, ab39emis, ab39valor, ab39quita) VALUES (78520, 1, 5, 31801, '2098-06-01', 2, 0)");
		SCF0201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		try {
			esperaMovimentos(tela);
			clica(campo(tela, "btnImportarDoctos"));
			SCF0201P1 importa = janela(SCF0201P1.class);
			escolhe(importa, "nvgAa80Inicial", "ZZE1");
			escolhe(importa, "nvgAa80Final", "ZZE1");
			clica(campo(importa, "btnMostrar"));
			espera(() -> ((Spread) campo(importa, "sprDa02s")).getRowCount() == 1);
			esperaProcessos();
			escolhe(importa, "nvgDa10", "ZZK1");
			escolhe(importa, "nvgAb15Vale", "ZZD1");
			clica(campo(importa, "btnGravar"));
			assertEquals("Confirma importa\u00e7\u00e3o de documentos financeiros?", respondeMensagem(0));
			contemTodos(respondeMensagem(0), "Deseja utiliz\u00e1-lo(s)?");
			sam.cliente.swing.tarefas.spv.SPV0203P5 vales = janela(sam.cliente.swing.tarefas.spv.SPV0203P5.class);
			espera(() -> ((Spread) campo(vales, "sprVales")).getRowCount() == 1);
			clicaLinha(campo(vales, "sprVales"), 0);
			clica(campo(vales, "btnOk"));
			assertEquals("Importa\u00e7\u00e3o de documentos financeiros efetuada com sucesso.", respondeMensagem(0));
			assertEquals("31801/2.00/78520", valorSql("SELECT Da2012.ab15 || '/' || round(da2012valor, 2) || '/' || Da2012.ab39 FROM Da2012 INNER JOIN Da201 ON da201id = Da2012.da201 WHERE da201movim = 78500"));
			assertEquals("1/true", valorSql("SELECT ab39quita || '/' || (ab39pagto IS NOT NULL) FROM Ab39 WHERE ab39id = 78520"));
			// the entry shown again (the screen opened anew): its used voucher is in the treasury grid, with no message about foreign keys
			fechaJanelas();
			SCF0201 outra = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
			esperaMovimentos(outra);
			espera(() -> ((Spread) campo(outra, "sprDa2012s")).getRowCount() == 1);
			esperaProcessos();
			emEdt(() -> {
			});
			for (java.awt.Window w : java.awt.Window.getWindows()) assertFalse(textoDe(w), w.isShowing() && w instanceof javax.swing.JDialog && textoDe(w).contains("chaves estrangeiras"));
			assertEquals("5", String.valueOf(((Spread) campo(outra, "sprDa2012s")).getValueAt(0, "Vale")));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ab39 WHERE ab39id = 78520");
		}
	}

	/** Opens the screen in inclusion on the movement and types the entry's header: code, account, value and dates. */
	private static SCF0201 abreComLancamento() throws Exception {
		SCF0201 tela = abreIncluindo("sam.cliente.swing.tarefas.scf.SCF0201");
		TextFieldDecimal valor = campo(tela, "txtDa201valorq");
		digitaESai(valor, "150");
		digitaData(tela, "txtDa201dtPgto", data("15/01/2099"));
		digitaData(tela, "txtDa201dtBaixa", data("15/01/2099"));
		navega((TextFieldNavegacao) campo(tela, "nvgDa201codlct"), "ZZL");
		navega((TextFieldNavegacao) campo(tela, "nvgDa201ctac"), "ZZK1");
		escreve(tela, "txtDa201descr", "ZZ LCTO");
		return tela;
	}

	@Test
	public void gravaLancamentoNoMovimento() throws Exception {
		SCF0201 tela = abreComLancamento();
		try {
			Spread centros = campo(tela, "sprDa2011s");
			Spread naturezas = campo(tela, "sprDa20111s");
			Spread tesouraria = campo(tela, "sprDa2012s");
			ControleDeNavegacao cc = campo(tela, "controleDa2011cc");
			ControleDeNavegacao nat = campo(tela, "controleDa20111nat");
			ControleDeNavegacao tipo = campo(tela, "controleDa2012tipo");
			int linhaCc = novaLinha(centros);
			escolheNaCelula(cc, linhaCc, 31801L);
			digitaNaCelula(centros, linhaCc, "Valor", new Decimal("150"));
			clicaLinha(centros, linhaCc);
			// the click on the centre shows its natures: one row of its value, where the nature is picked
			espera(() -> naturezas.getRowCount() == 1);
			escolheNaCelula(nat, 0, 31801L);
			digitaNaCelula(naturezas, 0, "Valor", new Decimal("150"));
			clica(campo(tela, "btnComporDa20111"));
			int linhaTes = novaLinha(tesouraria);
			escolheNaCelula(tipo, linhaTes, 31801L);
			digitaNaCelula(tesouraria, linhaTes, "Conc.", Boolean.FALSE);
			digitaNaCelula(tesouraria, linhaTes, "Número", Integer.valueOf(78500));
			digitaNaCelula(tesouraria, linhaTes, "Valor", new Decimal("150"));
			digitaNaCelula(tesouraria, linhaTes, "Vencimento", data("20/01/2099"));
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Da201 WHERE da201movim = 78500") == 1);
			assertEquals(31801, sqlNumero("SELECT da201ctac FROM Da201 WHERE da201movim = 78500"));
			assertEquals(31801, sqlNumero("SELECT ab49 FROM Da201 WHERE da201movim = 78500"));
			assertEquals(150, sqlNumero("SELECT da201valorq FROM Da201 WHERE da201movim = 78500"));
			assertEquals(1, sqlNumero("SELECT da201lct FROM Da201 WHERE da201movim = 78500"));
			assertEquals(31801, sqlNumero("SELECT ab20 FROM Da2011 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim = 78500)"));
			assertEquals(31801, sqlNumero("SELECT ab40 FROM Da20111 WHERE da2011 IN (SELECT da2011id FROM Da2011 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim = 78500))"));
			assertEquals(78500, sqlNumero("SELECT da2012num FROM Da2012 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim = 78500)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void lancamentoSemCentroDeCustoRecusado() throws Exception {
		SCF0201 tela = abreComLancamento();
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			contemTodos(msg, "ao menos um centro de custo");
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da201 WHERE da201movim = 78500"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void capaCriaMovimento() throws Exception {
		SCF0201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		try {
			esperaMovimentos(tela);
			clica(campo(tela, "btnCapa"));
			SCF0201C1 capa = janela(SCF0201C1.class);
			incluindo(capa);
			digitaESai(campo(capa, "txtDa20nome"), "ZZMOV79");
			preencheCampos(capa, "txtDa20data", data("20/02/2099"));
			aciona(capa, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Da20 WHERE da20nome = 'ZZMOV79'") == 1);
			assertEquals("2099-02-20 00:00:00", valorSql("SELECT da20data FROM Da20 WHERE da20nome = 'ZZMOV79'"));
			assertEquals(1, sqlNumero("SELECT aa30 FROM Da20 WHERE da20nome = 'ZZMOV79'"));
		} finally {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof SCF0201C1) emEdt(w::dispose);
			}
			emEdt(tela::dispose);
		}
	}

	@Test
	public void liberaMovimentoNasContas() throws Exception {
		executaSql("INSERT INTO Da201 (da201id, aa65, da201movim, ab49, da201ctac, da201docum, da201dc, da201lct, da201dtpgto, da201dtbaixa, da201valorq, da201liquidoq, da201ci) "
				+ "VALUES (78500, 1, 78500, 31801, 31801, 31801, 0, 1, '2099-01-15', '2099-01-15', 111.11, 111.11, 0)",
				"INSERT INTO Da2011 (da2011id, da201, ab20, da2011valor) VALUES (78500, 78500, 31801, 111.11)",
				"INSERT INTO Da20111 (da20111id, da2011, ab40, da20111valor) VALUES (78500, 78500, 31801, 111.11)",
				"INSERT INTO Da2012 (da2012id, da201, ab15, da2012num, da2012valor, da2012dtvcto, da2012conc) VALUES (78500, 78500, 31801, 78500, 111.11, '2099-01-20', 0)",
				// the screen shows the entry's document among the open ones authorized for payment
				"UPDATE Da02 SET da02pgtoautoriz = 1 WHERE da02id = 31801");
		SCF0201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		try {
			esperaMovimentos(tela);
			libera(tela);
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da11 WHERE da11movim = 'ZZMOV78' AND da11ctac = 31801 AND da11dc = 0 AND da11valor = 111.11"));
			assertEquals(31801, sqlNumero("SELECT ab20 FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11movim = 'ZZMOV78')"));
			assertEquals(78500, sqlNumero("SELECT da112num FROM Da112 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11movim = 'ZZMOV78')"));
			assertEquals("2099-01-15 00:00:00", valorSql("SELECT da02dtpgto FROM Da02 WHERE da02id = 31801"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da20 WHERE da20id = 78500"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da201 WHERE da201id = 78500"));
		} finally {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof SCF0201P2) emEdt(w::dispose);
			}
			emEdt(tela::dispose);
		}
	}

	/**
	 * "Alterar contas" with the standard history "Pagamento $1 nº $2 de $5" on the entry of ZZE1's document 31801: its history is composed with the
	 * document, as the screen composes a new entry's.
	 */
	@Test
	public void alterarContasComporOHistorico() throws Exception {
		documentoDeCinco();
		executaSql("INSERT INTO Da201 (da201id, aa65, da201movim, ab49, da201ctac, da201docum, da201dc, da201lct, da201dtpgto, da201dtbaixa, da201valorq, da201liquidoq, da201ci) "
				+ "VALUES (78500, 1, 78500, 31801, 31801, 31801, 0, 1, '2099-01-15', '2099-01-15', 5, 5, 0)",
				"INSERT INTO Ab23 (ab23id, aa65, ab23codigo, ab23redacao) VALUES (78505, 1, 'ZZH', 'Pagamento $1 n\u00ba $2 de $5')");
		SCF0201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		try {
			esperaMovimentos(tela);
			escolhe(tela, "nvgDa10Alt", "ZZK1");
			escolhe(tela, "nvgAb23Alt", "ZZH");
			clica(campo(tela, "btnAltMostrar"));
			espera(() -> ((Spread) campo(tela, "sprAltCtas")).getRowCount() == 1);
			clica(campo(tela, "btnAltCtasAlterar"));
			assertEquals("Confirma altera\u00e7\u00e3o de conta corrente dos lan\u00e7amentos?", respondeMensagem(0));
			assertEquals("Altera\u00e7\u00e3o de conta corrente dos lan\u00e7amentos realizada com sucesso.", respondeMensagem(0));
			assertEquals("Pagamento ZZ DUPLICATA n\u00ba 31801 de ZZ ENT UM", valorSql("SELECT da201hist FROM Da201 WHERE da201id = 78500"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ab23 WHERE ab23id = 78505");
		}
	}

	/**
	 * A document to receive saved in SCF0102 needs no payment authorization: the entry of the movement finds it, and releasing the movement
	 * pays it with the entry's net value.
	 */
	@Test
	public void liquidaDocumentoAReceberDoSCF0102() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.scf.SCF0102", (SCF0102 doc) -> {
			SCF0102Test.preenche(doc, true);
			escolheId(doc, "controleDa02port", 31801L);
			escolheId(doc, "controleDa02oper", 31801L);
		}, "SELECT COUNT(*) FROM Da02 WHERE da02num = 31899 AND da02ent = 31801");
		try {
			recebeELibera("ZZE1", "31899", "77.77");
			assertEquals("2099-01-15 00:00:00/77.77", valorSql("SELECT da02dtpgto || '/' || round(da02liquidoq, 2) FROM Da02 WHERE da02num = 31899 AND da02ent = 31801"));
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * Types in SCF0201 an entry of the movement receiving the entity's document of the number (code ZZL, account ZZK1, paid 15/01/2099, the value
	 * on centre ZZC1, nature ZZN1 and one treasury item), saves it and releases the movement (SCF0201P2).
	 */
	private static void recebeELibera(String entidade, String numero, String valor) throws Exception {
		SCF0201 tela = abreIncluindo("sam.cliente.swing.tarefas.scf.SCF0201");
		digitaData(tela, "txtDa201dtPgto", data("15/01/2099"));
		digitaData(tela, "txtDa201dtBaixa", data("15/01/2099"));
		navega((TextFieldNavegacao) campo(tela, "nvgDa201codlct"), "ZZL");
		navega((TextFieldNavegacao) campo(tela, "nvgDa201ctac"), "ZZK1");
		navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), entidade);
		escreve(tela, "nvgDa02docum", numero);
		tecla(((TextFieldNavegacao) campo(tela, "nvgDa02docum")).getTextField(), java.awt.event.KeyEvent.VK_ENTER);
		ControleDeNavegacao documento = campo(tela, "controleDa02");
		espera(() -> documento.getObjeto() != null);
		TextFieldDecimal valorq = campo(tela, "txtDa201valorq");
		digitaESai(valorq, valor.replace('.', ','));
		Spread centros = campo(tela, "sprDa2011s");
		Spread naturezas = campo(tela, "sprDa20111s");
		int linhaCc = novaLinha(centros);
		escolheNaCelula((ControleDeNavegacao) campo(tela, "controleDa2011cc"), linhaCc, 31801L);
		digitaNaCelula(centros, linhaCc, "Valor", new Decimal(valor));
		clicaLinha(centros, linhaCc);
		espera(() -> naturezas.getRowCount() == 1);
		escolheNaCelula((ControleDeNavegacao) campo(tela, "controleDa20111nat"), 0, 31801L);
		digitaNaCelula(naturezas, 0, "Valor", new Decimal(valor));
		clica(campo(tela, "btnComporDa20111"));
		Spread tesouraria = campo(tela, "sprDa2012s");
		int linhaTes = novaLinha(tesouraria);
		escolheNaCelula((ControleDeNavegacao) campo(tela, "controleDa2012tipo"), linhaTes, 31801L);
		digitaNaCelula(tesouraria, linhaTes, "Conc.", Boolean.FALSE);
		digitaNaCelula(tesouraria, linhaTes, "N\u00famero", Integer.valueOf(78500));
		digitaNaCelula(tesouraria, linhaTes, "Valor", new Decimal(valor));
		digitaNaCelula(tesouraria, linhaTes, "Vencimento", data("20/01/2099"));
		aciona(tela, "salvarAction");
		espera(() -> sqlNumero("SELECT COUNT(*) FROM Da201 WHERE da201movim = 78500") == 1);
		emEdt(tela::dispose);
		SCF0201 movimento = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		esperaMovimentos(movimento);
		libera(movimento);
	}

	/**
	 * An order typed in SCV3001 whose PCD (ZZ69V, financial on-line with bearer ZZP1 and operation Z1, Total Geral = Quantidade x Unitário) makes its two receivables of 5,00
	 * (condition ZZ69 in two halves, documents made at the issue) at the save: its first instalment received in SCF0201 and released is settled
	 * (da02quita 1), so SCV3001's Excluir asks about the received instalments, and "Não" keeps the order and its documents.
	 */
	@Test
	public void parcelaRecebidaDoPedidoFicaQuitada() throws Exception {
		scvCriaDadosPedido();
		try {
			executaSql("INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (78504, 1, 0)", "INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textocomp) VALUES (78504, 78504, "
					+ "'ZZ78CALC', 'def t = args[8].getValor(0).multiply(args[8].getValor(2)); args[8].setValor(3, t); args[8].setValor(9, t); null')",
					"UPDATE Ab18 SET ab18fcd = 78504, ab18cpovlrscf = 9, ab18scf = 1, ab02 = 31801, ab18operacao = 31801 WHERE ab18id = 69001",
					"UPDATE Ab02 SET ab02diasvctoreal = 0 WHERE ab02id = 31801",
					"INSERT INTO Ab311 (ab311id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab31.class, sam.vo.cgs.Ab311.class)
							+ ", ab311dias, ab311percentual, ab311docfinanc) VALUES (78501, 69001, 30, 50, 0), (78502, 69001, 60, 50, 0)");
			sam.cliente.swing.tarefas.scv.SCV3001 pedido = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			scvAdicionaItem(pedido, "ZZI69");
			Spread itens = campo(pedido, "sprEa011s");
			digitaNaCelula(itens, 0, "Quantidade", "1");
			digitaNaCelula(itens, 0, "Unit\u00e1rio", "10,00");
			clica(campo(pedido, "btnRecalcularItens"));
			espera(() -> itens.getValorDecimal(0, "Total") != null && itens.getValorDecimal(0, "Total").compareTo(new java.math.BigDecimal("10")) == 0);
			aciona(pedido, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Da02 WHERE da02ent = 69001 AND da02prev = 0 AND da02valor = 5") == 2);
			emEdt(pedido::dispose);
			String numero = valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001");
			recebeELibera("ZZ69", numero, "5.00");
			assertEquals("1/5.00", valorSql("SELECT da02quita || '/' || round(da02liquidoq, 2) FROM Da02 WHERE da02ent = 69001 AND da02dtpgto IS NOT NULL"));
			respondeOpcaoDeVisualizacao(2);
			sam.cliente.swing.tarefas.scv.SCV3001 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001",
					Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001")));
			aciona(tela, "excluirAction");
			contemTodos(respondeMensagem(1), "Existe(m) parcela(s) quitada(s) no financeiro referente(s) ao pedido");
			assertEquals("1/2", valorSql("SELECT (SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001) || '/' || (SELECT count(*) FROM Da02 WHERE da02ent = 69001)"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Da0211 WHERE da021 IN (SELECT da021id FROM Da021 WHERE da02 IN (SELECT da02id FROM Da02 WHERE da02ent = 69001))",
					"DELETE FROM Da021 WHERE da02 IN (SELECT da02id FROM Da02 WHERE da02ent = 69001)", "DELETE FROM Da02 WHERE da02ent = 69001",
					"DELETE FROM Ab311 WHERE ab311id IN (78501, 78502)", "DELETE FROM Ab041 WHERE ab041id = 78504", "DELETE FROM Ab04 WHERE ab04id = 78504");
			scvApagaDadosPedido();
		}
	}

	/**
	 * ZZE1's document 31801 of 5,00 (centre ZZC1, nature ZZN1) received 2,00 and released: a settled document of 2,00 (quita 1) and the open one of
	 * 3,00 (quita 0), their centre and nature in proportion, which SCF2203 lists; the 3,00 received in a second movement is settled with quita 2,
	 * nothing left open.
	 */
	@Test
	public void parteRecebidaDeixaORestanteEmAberto() throws Exception {
		documentoDeCinco();
		try {
			recebeELibera("ZZE1", "31801", "2.00");
			assertEquals("0/3.00/0.00/3.00/3.00 1/2.00/2.00/2.00/2.00", quitacoes());
			SCF2203 relacao = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2203");
			SCF2203Test.informaDocumento(relacao, 31801L);
			contemTodos(visualiza(relacao), "ZZE1", "3,00");
			// a second movement of that name (the lot the first release made goes)
			executaSql("DELETE FROM Eb07 WHERE eb07lote = 'ZZMOV78'", "INSERT INTO Da20 (da20id, aa65, da20nome, da20data) VALUES (78500, 1, 'ZZMOV78', '2099-01-10')");
			recebeELibera("ZZE1", "31801", "3.00");
			assertEquals("1/2.00/2.00/2.00/2.00 2/3.00/3.00/3.00/3.00", quitacoes());
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * The 2,00 part of that document reversed by SCF0102's "Estornar Documento": the open document gets its 5,00 back (its centre and nature too) and the
	 * part is gone; the reversing entry carries the receipt's centre ZZC1, so SCF2303 lists it among today's credits, and its treasury item of 2,00.
	 */
	@Test
	public void estornoDaParteDevolveOValorAoDocumentoAberto() throws Exception {
		documentoDeCinco();
		try {
			recebeELibera("ZZE1", "31801", "2.00");
			SCF0102 tela = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", sqlNumero("SELECT da02id FROM Da02 WHERE da02num = 31801 AND da02quita = 1"));
			clica(campo(tela, "btnEstornar"));
			SCF0102P1 estorno = janela(SCF0102P1.class);
			contemTodos(respondeMensagem(0), "ainda possui valor a quitar");
			clica(campo(estorno, "btnOk"));
			assertEquals("Estorno realizado com sucesso.", respondeMensagem(0));
			assertEquals("0/5.00/0.00/5.00/5.00", quitacoes());
			String hoje = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
			contemTodos(imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2303", hoje, hoje, "rdoCredito"), "ZZC1", "2,00");
			assertEquals("2.00", valorSql("SELECT round(da112valor, 2) FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11 WHERE da11ctac = 31801 AND CAST(da11data AS date) = CURRENT_DATE"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Da112 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11ctac = 31801)", "DELETE FROM Da1111 WHERE da111 IN (SELECT da111id FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11ctac = 31801))",
					"DELETE FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11ctac = 31801)");
		}
	}

	/** ZZE1's document 31801 (instalment A) of 5,00 on centre ZZC1 and nature ZZN1, offered to SCF0201's entries. */
	private static void documentoDeCinco() throws Exception {
		executaSql("UPDATE Da02 SET da02valor = 5, da02quita = 0, da02juros = 0, da02pgtoautoriz = 1 WHERE da02id = 31801", "UPDATE Da021 SET da021valor = 5 WHERE da021id = 31801",
				"UPDATE Da0211 SET da0211valor = 5 WHERE da0211id = 31801");
	}

	/** The settlements of document 31801's key, by number: quita/value/value paid/centre/nature. */
	private static String quitacoes() throws Exception {
		return valorSql("SELECT string_agg(da02quita || '/' || round(da02valor, 2) || '/' || round(COALESCE(da02valorq, 0), 2) || '/' || round(da021valor, 2) || '/' "
				+ "|| round(da0211valor, 2), ' ' ORDER BY da02quita) FROM Da02 INNER JOIN Da021 ON Da021.da02 = da02id INNER JOIN Da0211 ON da021 = da021id "
				+ "WHERE da02ent = 31801 AND da02num = 31801");
	}

	@Test
	public void liberaMovimentoComLancamentosContabeisNoLote() throws Exception {
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES "
				+ "(29101, 1, '9929101', 'ZZ BANCO 29', 29101, 0, 0, 0, 0, 0), (29102, 1, '9929102', 'ZZ CLIENTE 29', 29102, 0, 0, 0, 0, 0)",
				"INSERT INTO Da201 (da201id, aa65, da201movim, ab49, da201ctac, da201docum, da201dc, da201lct, da201dtpgto, da201dtbaixa, da201valorq, da201liquidoq, da201ci) "
						+ "VALUES (78500, 1, 78500, 31801, 31801, 31801, 0, 1, '2099-01-15', '2099-01-15', 111.11, 111.11, 0)",
				"INSERT INTO Da2013 (da2013id, da201, da2013ctadeb, da2013ctacred, da2013ctacc, da2013valor, da2013ci, da2013hist, da2013hf, da2013esttrans) "
						+ "VALUES (78500, 78500, 29101, 29102, 1, 111.11, 0, 'ZZ PAGTO $2 $5', 0, 0)",
				"INSERT INTO Da20131 (da20131id, da2013, ab20, da20131valor) VALUES (78500, 78500, 31801, 111.11)",
				"UPDATE Da02 SET da02pgtoautoriz = 1 WHERE da02id = 31801");
		SCF0201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		try {
			esperaMovimentos(tela);
			libera(tela);
			assertEquals("29101/29102/111.11/ZZ PAGTO 31801 ZZ ENT UM/1/31801/111.11", valorSql("SELECT eb071ctadeb || '/' || eb071ctacred || '/' || round(eb071valor, 2) || '/' "
					+ "|| eb071historico || '/' || eb071ctacc || '/' || Eb0711.ab20 || '/' || round(eb0711valor, 2) FROM Eb071 INNER JOIN Eb07 ON eb071lote = eb07id "
					+ "INNER JOIN Eb0711 ON Eb0711.eb071 = eb071id WHERE eb07lote = 'ZZMOV78'"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da20 WHERE da20id = 78500"));
		} finally {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof SCF0201P2) emEdt(w::dispose);
			}
			emEdt(tela::dispose);
		}
	}

	/** Two receivables of ZZE1 (78510 and 78511, the first on centre ZZC1 and nature ZZN1) received by entries of the movement on account ZZK1, regrouped in the "Tesouraria" tab with one cheque of the value (and the type of "Quitar em", when given) and the movement released. */
	private static void reagrupaELibera(String valor1, String valor2, String cheque, String quitarEm) throws Exception {
		SCF0201 tela = tesouraria(valor1, valor2);
		reagrupa(tela, cheque, quitarEm);
		assertEquals("Reagrupamento da tesouraria efetuado com sucesso.", respondeMensagem(0));
		libera(tela);
	}

	/** The two receivables and their entries of the movement; SCF0201 opened from the menu with account ZZK1 and entity ZZE1 chosen in its "Tesouraria" tab. */
	private static SCF0201 tesouraria(String valor1, String valor2) throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (31802, 1, 'ZZD2', 'ZZ DIFERENCA', 0, '99', 0, 0)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02quita, da02num, da02tipo, da02ent, da02port, da02oper, da02dtemis, da02dtvcton, da02dtvctor, da02valor, da02pgtoautoriz, da02idmemis) VALUES "
						+ "(78510, 1, 0, 0, 0, 78510, 31801, 31801, 31801, 31801, '2099-01-01', '2099-01-20', '2099-01-20', " + valor1 + ", 1, 0), "
						+ "(78511, 1, 0, 0, 0, 78511, 31801, 31801, 31801, 31801, '2099-01-01', '2099-01-20', '2099-01-20', " + valor2 + ", 1, 0)",
				"INSERT INTO Da021 (da021id, da02, ab20, da021valor) VALUES (78510, 78510, 31801, " + valor1 + ")", "INSERT INTO Da0211 (da0211id, da021, ab40, da0211valor) VALUES (78510, 78510, 31801, " + valor1 + ")",
				"INSERT INTO Da201 (da201id, aa65, da201movim, ab49, da201ctac, da201docum, da201dc, da201lct, da201dtpgto, da201dtbaixa, da201valorq, da201liquidoq, da201ci) VALUES "
						+ "(78510, 1, 78500, 31801, 31801, 78510, 0, 1, '2099-01-15', '2099-01-15', " + valor1 + ", " + valor1 + ", 0), (78511, 1, 78500, 31801, 31801, 78511, 0, 2, '2099-01-15', '2099-01-15', " + valor2 + ", " + valor2 + ", 0)");
		SCF0201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		esperaMovimentos(tela);
		escolhe(tela, "nvgDa10Tes", "ZZK1");
		escolhe(tela, "nvgAb80Tes", "ZZE1");
		return tela;
	}

	/** Lists the entries, regroups them with one cheque of the value ("Quitar em" ticked when quitarEm is given, its type when not empty) and confirms. */
	private static void reagrupa(SCF0201 tela, String cheque, String quitarEm) throws Exception {
		clica(campo(tela, "btnTesMostrar"));
		Spread cheques = campo(tela, "sprTesCheques");
		espera(() -> ((Spread) campo(tela, "sprTesLctos")).getRowCount() == 2);
		int linha = novaLinha(cheques);
		escolheNaCelula((ControleDeNavegacao) campo(tela, "controleAb15TesCh"), linha, 31801L);
		digitaNaCelula(cheques, linha, "Valor", new Decimal(cheque));
		if (quitarEm != null) {
			clica(campo(tela, "rdoQuitarTes"));
			if (!quitarEm.isEmpty()) escolhe(tela, "nvgAb15Tes", quitarEm);
		}
		clica(campo(tela, "btnTesGravar"));
		assertEquals("Confirma o reagrupamento da tesouraria?", respondeMensagem(0));
	}

	/** A cheque 0,30 over the entries ("Lançar como encargo"): the first document is settled with 0,30 of charges and the account takes the cheque's 100,30. */
	@Test
	public void chequeAMaiorVaiParaOsEncargos() throws Exception {
		try {
			reagrupaELibera("60", "40", "100.30", null);
			assertEquals("1/0.30/60.30", valorSql("SELECT da02quita || '/' || round(da02encargosq, 2) || '/' || round(da02liquidoq, 2) FROM Da02 WHERE da02id = 78510"));
			assertEquals("100.30", valorSql("SELECT round(sum(da11valor), 2) FROM Da11 WHERE da11movim = 'ZZMOV78'"));
		} finally {
			fechaJanelas();
		}
	}

	/** A cheque 0,40 short with "Quitar em" ZZD2: the documents are settled, the account takes 99,60, and the 0,40 stays open in a document of ZZD2 (on ZZC1/ZZN1) that SCF0102 opens. */
	@Test
	public void chequeAMenorQuitadoEmOutroTipo() throws Exception {
		try {
			reagrupaELibera("80", "20", "99.60", "ZZD2");
			assertEquals("2/99.60", valorSql("SELECT (SELECT count(*) FROM Da02 WHERE da02id IN (78510, 78511) AND da02quita = 1) || '/' || (SELECT round(sum(da11valor), 2) FROM Da11 WHERE da11movim = 'ZZMOV78')"));
			assertEquals("31801/0/0.40/0.40", valorSql("SELECT da02ent || '/' || da02quita || '/' || round(da02valor, 2) || '/' || round(da0211valor, 2) FROM Da02 "
					+ "INNER JOIN Da021 ON Da021.da02 = da02id INNER JOIN Da0211 ON da021 = da021id WHERE da02tipo = 31802 AND da02dtpgto IS NULL"));
			sam.cliente.swing.tarefas.scf.SCF0102 doc = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", sqlNumero("SELECT da02id FROM Da02 WHERE da02tipo = 31802"));
			assertEquals(0, new Decimal("0.40").compareTo(((TextFieldDecimal) campo(doc, "txtDa02valor")).getValorDecimal()));
		} finally {
			fechaJanelas();
		}
	}

	/** Regrouped with a cheque of 49,00, then with one of 48,60 and "Quitar em" without a type: refused, the entries keep the first cheque, which the release posts. */
	@Test
	public void reagrupamentoRecusadoMantemOChequeAnterior() throws Exception {
		try {
			SCF0201 tela = tesouraria("30", "19");
			reagrupa(tela, "49", null);
			assertEquals("Reagrupamento da tesouraria efetuado com sucesso.", respondeMensagem(0));
			reagrupa(tela, "48.60", "");
			assertEquals("Necess\u00e1rio informar o tipo de documento.", respondeMensagem(0));
			libera(tela);
			assertEquals("1/49.00", valorSql("SELECT count(*) || '/' || round(sum(da112valor), 2) FROM Da112 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11movim = 'ZZMOV78')"));
		} finally {
			fechaJanelas();
		}
	}

	/** Waits until SCF0201, opened from the menu, has loaded and lists its movements. */
	private static void esperaMovimentos(SCF0201 tela) throws Exception {
		esperaCarregar(tela);
		javax.swing.JList<?> movimentos = campo(tela, "lstMovimentos");
		espera(() -> movimentos.getModel().getSize() > 0);
	}

	/** Releases the movement shown (Liberar, SCF0201P2's Ok, confirmed) and checks it is released. */
	static void libera(SCF0201 tela) throws Exception {
		clica(campo(tela, "btnLiberar"));
		clica(campo(janela(SCF0201P2.class), "btnOk"));
		assertEquals("Confirma libera\u00e7\u00e3o do movimento?", respondeMensagem(0));
		assertEquals("Libera\u00e7\u00e3o do movimento efetuada com sucesso.", respondeMensagem(0));
	}
}
