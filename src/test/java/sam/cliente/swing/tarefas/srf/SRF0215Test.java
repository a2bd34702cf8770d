/*
 * Exercises SRF0215's import of NF-e XML files written into a temporary folder that Ab01 registers
 * as PATHNFEENTR, checking the results through SQL and through other tasks (SLF5001, SCV5004,
 * SCV2010, SCV3001, SCF0102). The setup writes a one-item nfe.xml and the folder setting. Each
 * importing test first registers a backup folder under PATHNFEENTRBACKUP and a PCD, often rewrites
 * nfe.xml, then drives the screen inline or through importaOArquivo. The teardown deletes by fixed
 * ids and by document type 32901 with number 62001, child tables before their parents, then
 * removes the folder. recebeParteDoPedidoDeCompra builds its own purchase chain and clears it with
 * apagaPedidoDeCompra56 before and after the test.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.scv.SCV2003;
import sam.cliente.swing.tarefas.scv.SCV2010;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.cliente.swing.tarefas.scv.SCV3002;
import sam.cliente.swing.tarefas.scv.SCV5004;

/** SRF0215 (Importar XML de NFe) opened from the menu: the entry folder's XML files are shown with their entity and number; a missing backup folder is refused. */
public class SRF0215Test {

	/**
	 * Entry folder, created anew in cria for each test and removed in limpa.
	 */
	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		pasta = pastaTemporaria("srf0215");
		// A one-item file for entity ZZ01 and number 62001. It has no name or CNPJ, so the values
		// checked in mostraOsXmlDaPasta come from the register. Tests that need other content
		// overwrite this same file.
		Files.writeString(new File(pasta, "nfe.xml").toPath(), "<documentoNFe versao=\"4.00\"><ea01><ea01num>62001</ea01num><ea01serie>1</ea01serie>"
				+ "<ea01dtemis>2098-03-01T00:00:00</ea01dtemis><ea01chavenfe>ZZCHAVE</ea01chavenfe><ea01ent codigo=\"ZZ01\"/>"
				+ "<ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>3</ea011vlr0></ea011></ea01></documentoNFe>");
		// Only the entry path is set here; leaving out PATHNFEENTRBACKUP is what makes the first
		// press of btnMostrar fail in mostraOsXmlDaPasta.
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62020, 'SRF', 'PATHNFEENTR', '" + pasta.getPath() + "')");
	}

	@After
	public void limpa() throws Exception {
		// Stock, balance, financial and Ea013 rows of the imported document go first, since they
		// point at items, entities or the document itself.
		executaSql("DELETE FROM Bc02 WHERE bc02item = 32901", "DELETE FROM Bc03 WHERE ab50 = 32901", "DELETE FROM Da02 WHERE da02ent = 32901",
				"DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001)");
		// Subquery selecting the imported document, reused by the next deletes.
		String doc = "(SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001)";
		// Ea041 rows go before their Ea04 parents, and both before Ea01 is deleted on the next
		// line.
		executaSql("DELETE FROM Ea041 WHERE ea04 IN (SELECT ea04id FROM Ea04 WHERE ea01 IN " + doc + ")", "DELETE FROM Ea04 WHERE ea01 IN " + doc, "DELETE FROM Ea012 WHERE ea012doc IN " + doc);
		// Ea011 goes before Ea01, and the per-test Ab18, Ab59, Ab31, Ab54 and Ab19 rows go after
		// the documents that may reference them. Id 62021 covers the backup setting that several
		// tests insert.
		executaSql("DELETE FROM Ab01 WHERE ab01id IN (62020, 62021)", "DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001)",
				"DELETE FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001", "DELETE FROM Ab18 WHERE ab18id = 62003", "DELETE FROM Ab59 WHERE ab59id = 62022",
				"DELETE FROM Ab31 WHERE ab31id = 62023", "DELETE FROM Ab54 WHERE ab54id = 62024", "DELETE FROM Ab19 WHERE ab19id = 62025");
		apagaDocumentosSrf();
		apagaPasta(pasta);
	}

	@Test
	public void mostraOsXmlDaPasta() throws Exception {
		SRF0215 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0215");
		try {
			clica(campo(tela, "btnMostrar"));
			// With no backup path the screen refuses to list and names the missing setting.
			assertTrue(respondeMensagem(0).contains("SRF-PATHNFEENTRBACKUP não foi informado"));
			// Same id 62021 that the other tests use, so limpa deletes it whatever path it holds.
			executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + pasta.getPath() + "')");
			clica(campo(tela, "btnMostrar"));
			Spread nfes = campo(tela, "sprNFes");
			espera(() -> nfes.getRowCount() == 1);
			assertEquals("ZZ ENTIDADE DE TESTE", emEdt(() -> nfes.getValorString(0, "Entidade")));
			assertEquals("99999999000191", emEdt(() -> nfes.getValorString(0, "CNPJ/CPF/NI")));
			// The number comes from ea01num in the file, 62001.
			assertEquals(Integer.valueOf(62001), emEdt(() -> nfes.getValorInteger(0, "Núm. NFe")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Importing an NF-e of two items (3 and 4) with an entry PCD makes the document's total their sum (7) and moves the file to the backup folder. */
	@Test
	public void importaTotalizaEGuardaOXml() throws Exception {
		File backup = pastaTemporaria("srf0215b");
		try {
			// ab18doctipo 32901 gives the imported document type 32901, which the checks and limpa
			// select on.
			executaSql("INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62003, 1, 'ZZY', 'ZZ PCD NFE', 0, 32901, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
					"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + backup.getPath() + "')");
			// Two items valued 3 and 4 replace the setup's single item.
			Files.writeString(new File(pasta, "nfe.xml").toPath(), "<documentoNFe versao=\"4.00\"><ea01><ea01num>62001</ea01num><ea01serie>1</ea01serie>"
					+ "<ea01dtemis>2098-03-01T00:00:00</ea01dtemis><ea01chavenfe>ZZCHAVE</ea01chavenfe><ea01ent codigo=\"ZZ01\"/>"
					+ "<ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>3</ea011vlr0></ea011>"
					+ "<ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>4</ea011vlr0></ea011></ea01></documentoNFe>");
			importaOArquivo("ZZY");
			// The join yields one row per item, so count is 2. ea01vlr0 repeats the document total
			// on each row, and max then round gives 3 + 4 = 7.00.
			assertEquals("2|7.00", valorSql("SELECT count(*) || '|' || round(max(ea01vlr0), 2) FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 32901 AND ea01num = 62001"));
			// Import moves the file: it must be in the backup folder and gone from the entry
			// folder.
			assertTrue(new File(backup, "nfe.xml").exists() && !new File(pasta, "nfe.xml").exists());
		} finally {
			apagaPasta(backup);
		}
	}

	/** A purchase imported with a PCD that keeps the tax books on-line takes its supplier's address from the register: SLF5001 prints the supplier's state (SP). */
	@Test
	public void livroDeEntradaTemOEstadoDoFornecedor() throws Exception {
		File backup = pastaTemporaria("srf0215e");
		try {
			// The entity gets a municipality so the book has a state to print. This PCD differs
			// from the one in importaTotalizaEGuardaOXml only in ab18slf = 1, and the setup's
			// one-item file is imported unchanged.
			executaSql("UPDATE Aa80 SET aa80municipio = 1 WHERE aa80id = 32901",
					"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62003, 1, 'ZZY', 'ZZ PCD NFE', 0, 32901, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)",
					"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + backup.getPath() + "')");
			importaOArquivo("ZZY");
			sam.cliente.swing.tarefas.slf.SLF5001 livro = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5001");
			try {
				// The period covers the file's emission date, 2098-03-01.
				periodo(livro, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
				marca(livro, true, "rdoLivro");
				String texto = visualiza(livro);
				// The expected row joins number 62001, series 1, date 01/03/2098 and entity ZZ01
				// from the file with the name, CNPJ and state SP from the register.
				assertTrue(texto, texto.contains("|62001|1|01/03/2098|ZZ01|ZZ ENTIDADE|99999999000191||SP|"));
			} finally {
				emEdt(livro::dispose);
			}
		} finally {
			apagaPasta(backup);
		}
	}

	/**
	 * An NF-e of ZZ01 whose item 1 has the supplier's code FORN77, related to no item: SRF0201P4P1 lists it under its number; ZZI01 chosen
	 * for it and recorded, the code stays related to ZZI01 (Ab561) and the NF-e is imported with that item.
	 */
	@Test
	public void relacionaOCodigoDoFornecedorEImporta() throws Exception {
		File backup = pastaTemporaria("srf0215d");
		try {
			executaSql("INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62003, 1, 'ZZY', 'ZZ PCD NFE', 0, 32901, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
					"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + backup.getPath() + "')");
			// FORN77 is a supplier code with no related item, which makes the import stop for a
			// relation.
			Files.writeString(new File(pasta, "nfe.xml").toPath(), "<documentoNFe versao=\"4.00\"><ea01><ea01num>62001</ea01num><ea01serie>1</ea01serie>"
					+ "<ea01dtemis>2098-03-01T00:00:00</ea01dtemis><ea01chavenfe>ZZCHAVE</ea01chavenfe><ea01ent codigo=\"ZZ01\"/>"
					+ "<ea011><ea011item codigo=\"FORN77\"/><ea011descr>ZZ ITEM DO FORNECEDOR</ea011descr><ea011vlr0>3</ea011vlr0></ea011></ea01></documentoNFe>");
			// Driven inline rather than through importaOArquivo because the relation window
			// SRF0201P4P1 appears between the confirmation and the invoicing window.
			SRF0215 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0215");
			try {
				escolhe(tela, "nvgAb18codigo", "ZZY");
				clica(campo(tela, "btnMostrar"));
				Spread nfes = campo(tela, "sprNFes");
				espera(() -> nfes.getRowCount() == 1);
				clicaLinha(nfes, 0);
				clica(campo(tela, "btnImportar"));
				assertTrue(respondeMensagem(0).contains("Confirma"));
				SRF0201P4P1 relacao = janela(SRF0201P4P1.class);
				Spread itens = relacao.getSprItens();
				espera(() -> itens.getRowCount() == 1);
				assertEquals("1 FORN77 ZZ ITEM DO FORNECEDOR", emEdt(() -> itens.getValorInteger(0, "Item") + " " + itens.getValorString(0, "C\u00f3digo no XML") + " "
						+ itens.getValorString(0, "Descri\u00e7\u00e3o no XML")));
				// The row's MPS is set to "P" before item 32901 is chosen in the Código cell.
				digitaNaCelula(itens, 0, "MPS", "P");
				escolheNaCelula(itens, 0, "C\u00f3digo", 32901L);
				clica(campo(relacao, "btnGravar"));
				assertEquals("Confirma execu\u00e7\u00e3o deste processo?", respondeMensagem(0));
				// After the relation is recorded the import goes on and opens the invoicing
				// window, which is closed here.
				emEdt(janela(SRF2001P1.class)::dispose);
				// The relation persists in Ab561 for supplier code FORN77 and item 32901.
				assertEquals(1, contaSql("SELECT count(*) FROM Ab561 WHERE ab561itement = 'FORN77' AND ab50 = 32901"));
				// The imported line carries item 32901 instead of the supplier's code.
				assertEquals(1, contaSql("SELECT count(*) FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 32901 AND ea01num = 62001 AND ea011item = 32901"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// Ab561 and Ab56 rows are not covered by limpa, so this test removes them itself.
			executaSql("DELETE FROM Ab561 WHERE ab561itement = 'FORN77'", "DELETE FROM Ab56 WHERE ab56ent = 32901");
			apagaPasta(backup);
		}
	}

	/**
	 * Purchase order OC 956101 (10 x ZZI101 at 7, 4 x ZZI102 at 5, quoted by supplier ZZF56) approved in SCV2003 and made an order by SCV3002;
	 * an NF-e file of the supplier with 6 x ZZI101 in unit UN (a unit of group 13) naming that order and its item 1 is imported in SRF0215:
	 * SCV5004 then shows 4,00 (value 28,00) left of ZZI101, SCV2010 lists the order among the partly served and SCV3001's Atendimento e Estoque tab shows 6 delivered.
	 */
	@Test
	public void recebeParteDoPedidoDeCompra() throws Exception {
		File backup = pastaTemporaria("srf0215b");
		try {
			// Deleting first clears any rows with these fixed ids, so the inserts below do not hit
			// existing keys.
			apagaPedidoDeCompra56();
			// The order has two lines, 10 of ZZI101 and 4 of ZZI102. Approved supplier quotes
			// price them at 7 and 5, so their values are 10 × 7 = 70 and 4 × 5 = 20. Ab18 56101
			// (oper 4, type 56101) is the purchase order PCD and Ab18 56102 (type 56102) the entry
			// PCD. Cb042's owner column is looked up through ConsultaSQL.colunaDono rather than
			// written out.
			executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (56101, 1, 'ZZ56P', 'ZZ PEDIDO COMPRA 56', 0, '99', 0, 0), "
					+ "(56102, 1, 'ZZ56N', 'ZZ NOTA ENTRADA 56', 0, '55', 0, 0)",
					"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18doctipo, ab18oper, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES "
					+ "(56101, 1, 'ZZ56C', 'ZZ PCD COMPRA 56', 56101, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), "
					+ "(56102, 1, 'ZZ56E', 'ZZ PCD ENTRADA 56', 56102, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
					"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (56101, 'ZZ FORNECEDOR 56', 'ZZ FORNECEDOR 56', '99999999000434')",
					"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (56101, 1, 'ZZF56', 56101, 0, 1)",
					"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (56101, 'ZZ PARAFUSO 56', 'ZZ PARAFUSO'), (56102, 'ZZ PORCA 56', 'ZZ PORCA')",
					"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (56101, 1, 0, 'ZZI101', 56101, 'UN', 0), (56102, 1, 0, 'ZZI102', 56102, 'UN', 0)",
					"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (56101, 1, 13, 'UN', 'UNIDADE')",
					"INSERT INTO Cb04 (cb04id, aa65, cb04num, cb04data, cb04pcd) VALUES (56101, 1, 956101, '2098-05-01', 56101)",
					"INSERT INTO Cb041 (cb041id, cb04, cb041seq, ab50, cb041qt) VALUES (56101, 56101, 1, 56101, 10), (56102, 56101, 2, 56102, 4)",
					"INSERT INTO Cb0411 (cb0411id, cb0411, ab80, cb0411aprov, cb0411descr, cb0411umc, cb0411dias, cb0411vlr0, cb0411vlr8, cb0411vlr2, cb0411vlr3) VALUES "
							+ "(56101, 56101, 56101, 1, 'ZZ PARAFUSO 56', 'UN', 3, 10, 10, 7, 70), (56102, 56102, 56101, 1, 'ZZ PORCA 56', 'UN', 3, 4, 4, 5, 20)",
					"INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (56101, 1, 'ORDEMCOMPRA', '1')",
					"INSERT INTO Cb042 (cb042id, aa30, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb04.class, sam.vo.scv.Cb042.class) + ") VALUES (56101, 1, 56101)",
					"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + backup.getPath() + "')");
			tipoSemValores(56101);
			SCV2003 aprovacao = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2003");
			try {
				Spread usuarios = campo(aprovacao, "sprUsuarios");
				// Waits for the single approver row and selects it before listing documents to
				// approve.
				espera(() -> usuarios.getRowCount() == 1);
				clicaLinha(usuarios, 0);
				clica(campo(aprovacao, "btnMostrar"));
				Spread ordens = campo(aprovacao, "sprDoc");
				espera(() -> ordens.getRowCount() == 1);
				clica(campo(aprovacao, "btnAprovar"));
				// The first dialog is answered without checking its text; only the second must
				// report success.
				respondeMensagem(0);
				assertEquals("Processo executado com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(aprovacao::dispose);
			}
			SCV3002 geracao = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3002");
			try {
				// Both ends of the range are Cb04 id 56101, the one order.
				faixa(geracao, "controleCb04numInicial", "controleCb04numFinal", 56101L);
				clica(campo(geracao, "btnMostrar"));
				Spread itens = campo(geracao, "sprItens");
				// Two rows, one for each order line.
				espera(() -> itens.getRowCount() == 2);
				digitaESai(campo(geracao, "txtDataEmissao"), "10/05/2098");
				clica(campo(geracao, "btnGerar"));
				respondeMensagem(0);
				assertEquals("Geração dos Pedidos de Compra realizada com sucesso!", respondeMensagem(0));
				emEdt(janela(SRF2001P1.class)::dispose);
			} finally {
				emEdt(geracao::dispose);
			}
			// The number of the generated order is read back so the NF-e line can name it in
			// ea011pedcli with ea011seqpedcli 1, the ZZI101 line.
			String pedido = valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 56101");
			// Six of ZZI101 at 7 each, line value 6 × 7 = 42.
			Files.writeString(new File(pasta, "nfe.xml").toPath(), "<documentoNFe versao=\"4.00\"><ea01><ea01num>56101</ea01num><ea01serie>1</ea01serie>"
					+ "<ea01dtemis>2098-05-20T00:00:00</ea01dtemis><ea01chavenfe>ZZCHAVE56</ea01chavenfe><ea01ent codigo=\"ZZF56\"/>"
					+ "<ea011><ea011item codigo=\"ZZI101\"/><ea011descr>ZZ PARAFUSO 56</ea011descr><ea011umu>UN</ea011umu><ea011pedcli>" + pedido
					+ "</ea011pedcli><ea011seqpedcli>1</ea011seqpedcli><ea011vlr0>6</ea011vlr0><ea011vlr8>6</ea011vlr8><ea011vlr2>7</ea011vlr2><ea011vlr3>42</ea011vlr3></ea011></ea01></documentoNFe>");
			// The entry PCD ZZ56E gives the received document type 56102.
			importaOArquivo("ZZ56E");
			// the document carries the flags of a new document (not printed, not sent, not served)
			assertEquals("0|0|0|0", valorSql("SELECT ea01emisdoc || '|' || ea01si || '|' || ea01pedatend || '|' || ea01ecfserie FROM Ea01 WHERE ea01tipo = 56102"));
			SCV5004 saldos = abreSCV5004();
			try {
				marca(saldos, true, "rdoOperCompra", "rdoItensPorPedido", "chkNaoAtendidos", "chkParcial");
				marca(saldos, false, "chkExibirItensSaldoZerado");
				scvFaixasDosPedidos(saldos, 56101L, 56101L, 56101L, 56101L);
				String texto = imprimeRelatorio(saldos);
				// Of 10 ordered, 6 are received, leaving 4,00 worth 4 × 7 = 28,00.
				contemTodos(texto, "ZZI101", "4,00", "28,00");
				// The full quantity 10,00 must no longer appear as open.
				assertFalse(texto, texto.contains("10,00"));
			} finally {
				emEdt(saldos::dispose);
			}
			// the receipt serves the order's item: SCV2010 lists the purchase order among the partly served, SCV3001 shows 6 delivered of the item
			SCV2010 ordens = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2010");
			try {
				digitaESai(campo(ordens, "txtDataInicial"), "01/01/2098");
				digitaESai(campo(ordens, "txtDataFinal"), "31/12/2098");
				marca(ordens, true, "chkParcial");
				faixa(ordens, "controleCb04numInicial", "controleCb04numFinal", 56101L);
				// The order's number 956101 must appear in the report of partly served orders.
				assertTrue(imprimeRelatorio(ordens).contains("956101"));
			} finally {
				emEdt(ordens::dispose);
			}
			// Called before the record is opened, so it must stay ahead of abreNoRegistro.
			respondeOpcaoDeVisualizacao(0, 2);
			// Opens SCV3001 on the generated order's Ea01 id.
			SCV3001 consulta = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001", Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 56101")));
			try {
				Spread atendidos = campo(consulta, "sprEa018s");
				// The delivery grid is on its own tab, which must be shown before its rows load.
				mostraAbaDe(atendidos);
				espera(() -> atendidos.getRowCount() == 2);
				// Two rows, one per order line; the first, ZZI101, shows the 6 received.
				assertEquals(6, emEdt(() -> atendidos.getValorDecimal(0, "Qt. Entregue")).intValue());
			} finally {
				emEdt(consulta::dispose);
			}
		} finally {
			apagaPedidoDeCompra56();
			apagaPasta(backup);
		}
	}

	/** Deletes the rows of recebeParteDoPedidoDeCompra: its documents (types 56101, 56102) with their rows, the purchase order and its records. */
	private static void apagaPedidoDeCompra56() throws Exception {
		// Each listed child table is cleared of rows that belong to documents of type 56101 or
		// 56102.
		for (Class<?> filho : new Class<?>[] {sam.vo.srf.Ea018.class, sam.vo.srf.Ea011.class, sam.vo.srf.Ea012.class, sam.vo.srf.Ea013.class, sam.vo.srf.Ea015.class, sam.vo.srf.Ea016.class,
				sam.vo.srf.Ea017.class, sam.vo.srf.Ea07.class}) {
			// A class for which colunaDono gives null is skipped, since no owner column is known
			// to filter on.
			String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, filho);
			if (dono != null) executaSql("DELETE FROM " + filho.getSimpleName() + " WHERE " + dono + " IN (SELECT ea01id FROM Ea01 WHERE ea01tipo IN (56101, 56102))");
		}
		// Parents go after children: documents first, then the approval, quote and order records,
		// units, items, supplier, PCDs and document types.
		executaSql("DELETE FROM Ea01 WHERE ea01tipo IN (56101, 56102)", "DELETE FROM Cb042 WHERE cb042id = 56101", "DELETE FROM Aa301 WHERE aa301id = 56101",
				"DELETE FROM Cb0411 WHERE cb0411id IN (56101, 56102)", "DELETE FROM Cb041 WHERE cb041id IN (56101, 56102)", "DELETE FROM Cb04 WHERE cb04id = 56101",
				"DELETE FROM Ab19 WHERE ab19id = 56101", "DELETE FROM Ab50 WHERE ab50id IN (56101, 56102)", "DELETE FROM Aa50 WHERE aa50id IN (56101, 56102)",
				"DELETE FROM Ab80 WHERE ab80id = 56101", "DELETE FROM Aa80 WHERE aa80id = 56101", "DELETE FROM Ab18 WHERE ab18id IN (56101, 56102)",
				"DELETE FROM Ab15 WHERE ab15id IN (56101, 56102)");
	}

	/**
	 * An NF-e of 3 units worth 7 imported with a PCD that moves the stock and generates the financial documents on-line (entry code Z6,
	 * condition Z1P of one instalment, launch code ZZL of the scf registers, status ZZS62 and local ZZL62): the 3 enter the stock under the
	 * PCD's status and local and the document's payable of 7 is shown by SCF0102 (Documentos) as its last document.
	 */
	@Test
	public void comPcdOnLineEntraNoEstoqueEGeraAPagar() throws Exception {
		File backup = pastaTemporaria("srf0215c");
		scfCriaDados();
		try {
			// The PCD links entry code Z6 (ab18codmovb), status ZZS62, local ZZL62 and launch code
			// 31801, with ab18sce and ab18scf set to 1. Condition Z1P is chosen on the screen, not
			// on the PCD.
			executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (62022, 1, 'Z6', 'ZZ ENTRADA NFE', 0, 0, 0, 0, 0)",
					"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (62023, 1, 'Z1P', 'ZZ UMA PARCELA', 0, 0, 0)",
					"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (62024, 1, 'ZZS62', 1)",
					"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (62025, 1, 10, 'ZZL62', 'ZZ LOCAL NFE')",
					"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18codmovb, ab18stat, ab18local, ab18codlctscf, ab18cpovlrscf, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62003, 1, 'ZZY', 'ZZ PCD NFE', 0, 32901, 62022, 62024, 62025, 31801, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
					"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + backup.getPath() + "')");
			// The single item carries 7 in ea011vlr0 and 3 in ea011vlr8, read back below as the
			// payable 7 and the stock quantity 3.
			Files.writeString(new File(pasta, "nfe.xml").toPath(), "<documentoNFe versao=\"4.00\"><ea01><ea01num>62001</ea01num><ea01serie>1</ea01serie>"
					+ "<ea01dtemis>2098-03-01T00:00:00</ea01dtemis><ea01chavenfe>ZZCHAVE</ea01chavenfe><ea01ent codigo=\"ZZ01\"/>"
					+ "<ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>7</ea011vlr0><ea011vlr8>3</ea011vlr8></ea011></ea01></documentoNFe>");
			SRF0215 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0215");
			try {
				escolhe(tela, "nvgAb18codigo", "ZZY");
				// Choosing condition Z1P on the screen gives the generated payable its instalment
				// plan.
				escolhe(tela, "nvgAb31codigo", "Z1P");
				clica(campo(tela, "btnMostrar"));
				Spread nfes = campo(tela, "sprNFes");
				espera(() -> nfes.getRowCount() == 1);
				clicaLinha(nfes, 0);
				clica(campo(tela, "btnImportar"));
				assertTrue(respondeMensagem(0).contains("Confirma"));
				emEdt(janela(SRF2001P1.class)::dispose);
			} finally {
				emEdt(tela::dispose);
			}
			// the balance is under the PCD's status and local, as the file names none
			assertEquals("0/3.00/3.00/ZZS62/ZZL62", valorSql("SELECT bc02mov || '/' || round(bc02qt, 2) || '/' || round(bc03qtdatu, 2) || '/' || ab54codigo || '/' || ab19codigo "
					+ "FROM Bc02 INNER JOIN Bc03 ON Bc03.ab50 = bc02item INNER JOIN Ab54 ON Bc03.ab54 = ab54id INNER JOIN Ab19 ON Bc03.ab19 = ab19id WHERE bc02item = 32901 AND bc02num = 62001"));
			sam.cliente.swing.tarefas.scf.SCF0102 documentos = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0102");
			try {
				voltaAoUltimo(documentos);
				// Waits until the screen holds a Da02 numbered 62001, since navigation to the last
				// record may not finish at once.
				espera(() -> documentos.getRegistro() instanceof sam.vo.scf.Da02 && Integer.valueOf(62001).equals(((sam.vo.scf.Da02) documentos.getRegistro()).getDa02num()));
				// The value is scaled by 100 and rounded, so 7 becomes 700 whatever the decimal
				// scale.
				assertEquals(700, Math.round(((sam.vo.scf.Da02) documentos.getRegistro()).getDa02valor().doubleValue() * 100));
			} finally {
				emEdt(documentos::dispose);
			}
			assertEquals("1", valorSql("SELECT da02rp FROM Da02 WHERE da02ent = 32901 AND da02num = 62001"));
		} finally {
			// The PCD's link to launch code 31801 is cleared before scfApagaDados runs, so the PCD
			// no longer points at it.
			executaSql("DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001)", "DELETE FROM Da02 WHERE da02ent = 32901",
					"UPDATE Ab18 SET ab18codlctscf = NULL WHERE ab18id = 62003");
			scfApagaDados();
			apagaPasta(backup);
		}
	}

	/** SRF0215 with the PCD given: the one file shown is imported and the invoicing window it opens closed. */
	private static void importaOArquivo(String pcd) throws Exception {
		SRF0215 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0215");
		try {
			escolhe(tela, "nvgAb18codigo", pcd);
			clica(campo(tela, "btnMostrar"));
			Spread nfes = campo(tela, "sprNFes");
			espera(() -> nfes.getRowCount() == 1);
			clicaLinha(nfes, 0);
			clica(campo(tela, "btnImportar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			emEdt(janela(SRF2001P1.class)::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
