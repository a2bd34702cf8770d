/*
 * Exercises SCE0201, the stock entry/exit screen, against the stock fixture of EstoqueTeste. Item
 * ZZSCE1 (id 34001) holds a balance of 7 at ZZL1. prepara marks the item as stock-moving and opens
 * the screen with exit code Z8. Tests that need an entry switch the code to Z9. The usual path is:
 * pick the item, click its stock row to create a line, fill quantity and unit cost in that line,
 * set the date, then press Gravar and answer the confirmation and result messages. The import
 * tests insert their own document rows and delete them in finally blocks.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SCE0201 (Entradas e Saídas) opened from the menu: with the exit code Z8, item ZZSCE1 shows its balance of 7 at ZZS/ZZL1; clicking it
 * makes a line, 4 of it are given out on 10 May 2098 and the balance falls to 3;
 * with the entry code Z9 the item's purchase unit CX is typed in the line's "Un Doc"; recording with no line is refused.
 */
public class SCE0201Test extends EstoqueTeste {

	/**
	 * Each test shares the screen that prepara opens, with Z8 already chosen.
	 */
	private SCE0201 tela;

	@Before
	public void prepara() throws Exception {
		// Sets ab50movest = 1 on item 34001 before the screen opens.
		executaSql("UPDATE Ab50 SET ab50movest = 1 WHERE ab50id = 34001");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0201");
		escolhe(tela, "nvgBc02codmov", "Z8");
	}

	@Test
	public void daSaidaDeParteDoSaldo() throws Exception {
		navegaESai(campo(tela, "nvgAb50codigo"), "ZZSCE1", null);
		Spread estoque = campo(tela, "sprEstoque"), itens = campo(tela, "sprItens");
		// The wait also checks the Local column, so the click below lands on the ZZL1 balance row
		// and not on one that is still loading.
		espera(() -> estoque.getRowCount() == 1 && "ZZL1".equals(estoque.getValorString(0, "Local")));
		clicaLinha(estoque, 0);
		espera(() -> itens.getRowCount() == 1);
		// campoDocQtde holds the header name of the quantity column, read from the screen, so the
		// test does not hard-code that text.
		String qtdeDoc = campo(tela, "campoDocQtde");
		TextFieldData dt = campo(tela, "txtBc02Data");
		digitaNaCelula(itens, 0, qtdeDoc, new Decimal(4));
		digitaESai(dt, "10/05/2098");
		clica(campo(tela, "btnGravar"));
		// respondeMensagem(0) answers each dialog in order, first the confirmation and then the
		// result, and returns its text.
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// bc02mov = 1 marks an exit, while the entry test expects 0. codmov, local and stat are
		// all the fixture's ids, 34001.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02codmov = 34001 AND bc02mov = 1 AND bc02qt = 4 AND bc02data = '2098-05-10' "
				+ "AND bc02local = 34001 AND bc02stat = 34001"));
		// The balance drops from 7 to 3 after giving out 4. compareTo is used so that a value such
		// as 3.000 also matches.
		assertEquals(0, new BigDecimal(3).compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
	}

	@Test
	public void digitaAUnidadeDoDocumento() throws Exception {
		// Adds purchase unit CX for item 34001, with both conversion columns set to 12. The
		// finally block removes it again, because the other tests share the item.
		executaSql("INSERT INTO Ab501 (ab501id, ab501item, ab501umc, ab501fccu, ab501fcci) VALUES (34001, 34001, 'CX', 12, 12)");
		try {
			escolhe(tela, "nvgBc02codmov", "Z9");
			navegaESai(campo(tela, "nvgAb50codigo"), "ZZSCE1", null);
			Spread estoque = campo(tela, "sprEstoque"), itens = campo(tela, "sprItens");
			espera(() -> estoque.getRowCount() == 1);
			clicaLinha(estoque, 0);
			espera(() -> itens.getRowCount() == 1);
			// The line is clicked before the cell is typed into, and the value is then read back
			// on the EDT.
			clicaLinha(itens, 0);
			digitaNaCelula(itens, 0, "Un Doc", "CX");
			assertEquals("CX", emEdt(() -> itens.getValorString(0, "Un Doc")));
		} finally {
			executaSql("DELETE FROM Ab501 WHERE ab501id = 34001");
		}
	}

	/**
	 * "Importar Itens de Documentos" with the dialog's default operation (4-Qualquer Operação) lists the entry document ZZ3T 34011 of
	 * March 2098 and brings its item ZZSCE1 (4 units) into the lines, with its entity.
	 */
	@Test
	public void importaOsItensDeUmDocumentoDeEntrada() throws Exception {
		// Creates document type ZZ3T, supplier ZZF3 and document 34011, dated 2098-03-10, with one
		// line for item 34001, all under id 34011.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (34011, 1, 'ZZ3T', 'ZZ ENTRADA SCE', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (34011, 'ZZ FORN SCE', 'ZZ FORNECEDOR SCE', '99999999000191')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (34011, 1, 'ZZF3', 34011, 0, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01ecfserie, ea01vlr8) VALUES "
						+ "(34011, 1, 0, 0, 34011, 34011, '1', 34011, '2098-03-10', '2098-03-10', '0', 4)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr8) VALUES (34011, 34011, 1, 34001, 'ZZ ITEM UM', 'UN', 4)");
		try {
			escolhe(tela, "nvgBc02codmov", "Z9");
			clica(campo(tela, "btnImportarDoc"));
			sam.cliente.swing.tarefas.scv.SCV3001P3 dialogo = janela(sam.cliente.swing.tarefas.scv.SCV3001P3.class);
			escolhe(dialogo, "nvgEa01tipo", "ZZ3T");
			// The period covers March 2098, so only document 34011 of type ZZ3T falls in it, and
			// one row is expected.
			periodo(dialogo, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
			clica(campo(dialogo, "btnMostrar"));
			Spread docs = campo(dialogo, "sprDocumentos");
			espera(() -> docs.getRowCount() == 1);
			clica(campo(dialogo, "btnOK"));
			// This confirmation has a space before the question mark, unlike the screen's own
			// "Confirma a execução do processo?", so the two texts must not be swapped.
			assertEquals("Confirma a execu\u00e7\u00e3o do processo ?", respondeMensagem(0));
			assertEquals("Itens importados com sucesso!", respondeMensagem(0));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZZSCE1", emEdt(() -> itens.getValorString(0, "C\u00f3digo")));
			// The entity navigator shows ZZF3, the Ab80 code of the document's entity 34011.
			assertEquals("ZZF3", emEdt(() -> ((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(tela, "nvgBc02ent")).getValorString()));
		} finally {
			// Rows are deleted from the item lines up to the document type, the reverse of the
			// insert order.
			executaSql("DELETE FROM Ea011 WHERE ea011id = 34011", "DELETE FROM Ea01 WHERE ea01id = 34011", "DELETE FROM Ab80 WHERE ab80id = 34011",
					"DELETE FROM Aa80 WHERE aa80id = 34011", "DELETE FROM Ab15 WHERE ab15id = 34011");
		}
	}

	/**
	 * "Importar Itens de Documentos" with "Selecionar Itens": SRF0201P7 shows the two items of document ZZ3T 34011 with their descriptions
	 * and units; the second one chosen, only ZZSCE2 comes into the lines.
	 */
	@Test
	public void importaOItemEscolhidoDeUmDocumento() throws Exception {
		// Same document as in the previous test, but with two lines: item 34001 (ZZSCE1, UN) and
		// item 34002 (ZZSCE2, KG).
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (34011, 1, 'ZZ3T', 'ZZ ENTRADA SCE', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (34011, 'ZZ FORN SCE', 'ZZ FORNECEDOR SCE', '99999999000191')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (34011, 1, 'ZZF3', 34011, 0, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01ecfserie, ea01vlr8) VALUES "
						+ "(34011, 1, 0, 0, 34011, 34011, '1', 34011, '2098-03-10', '2098-03-10', '0', 6)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011umc, ea011vlr8) VALUES (34011, 34011, 1, 34001, 'ZZ ITEM UM', 'UN', 'UN', 4), "
						+ "(34012, 34011, 2, 34002, 'ZZ ITEM DOIS', 'KG', 'KG', 2)");
		try {
			escolhe(tela, "nvgBc02codmov", "Z9");
			clica(campo(tela, "btnImportarDoc"));
			sam.cliente.swing.tarefas.scv.SCV3001P3 dialogo = janela(sam.cliente.swing.tarefas.scv.SCV3001P3.class);
			escolhe(dialogo, "nvgEa01tipo", "ZZ3T");
			periodo(dialogo, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
			clica(campo(dialogo, "btnMostrar"));
			Spread docs = campo(dialogo, "sprDocumentos");
			espera(() -> docs.getRowCount() == 1);
			// Ticking chkSelecionarItens makes OK open SRF0201P7 for choosing items, instead of
			// importing the whole document.
			marca(dialogo, true, "chkSelecionarItens");
			clica(campo(dialogo, "btnOK"));
			sam.cliente.swing.tarefas.srf.SRF0201P7 selecao = janela(sam.cliente.swing.tarefas.srf.SRF0201P7.class);
			// Clicking the document row loads its items. Row 1 is the line with seq 2, ZZ ITEM
			// DOIS in KG.
			clicaLinha(selecao.getSprDocs(), 0);
			Spread doDoc = selecao.getSprItens();
			espera(() -> doDoc.getRowCount() == 2);
			assertEquals("ZZ ITEM DOIS", emEdt(() -> doDoc.getValorString(1, "Descri\u00e7\u00e3o")));
			assertEquals("KG", emEdt(() -> doDoc.getValorString(1, "Unid")));
			clicaLinha(doDoc, 1);
			clica(selecao.getBtnAdicionarItensSeremConsiderados());
			espera(() -> selecao.getSprItensConsiderados().getRowCount() == 1);
			clica(selecao.getBtnOk());
			// Only the result message comes here, with no confirmation, after SRF0201P7 is closed.
			assertEquals("Itens importados com sucesso!", respondeMensagem(0));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZZSCE2", emEdt(() -> itens.getValorString(0, "C\u00f3digo")));
		} finally {
			executaSql("DELETE FROM Ea011 WHERE ea011id IN (34011, 34012)", "DELETE FROM Ea01 WHERE ea01id = 34011", "DELETE FROM Ab80 WHERE ab80id = 34011",
					"DELETE FROM Aa80 WHERE aa80id = 34011", "DELETE FROM Ab15 WHERE ab15id = 34011");
		}
	}

	@Test
	public void recusaGravarSemItens() throws Exception {
		// With no line created, Gravar is refused straight away with a single message.
		clica(campo(tela, "btnGravar"));
		assertEquals("Não há itens a serem gravados.", respondeMensagem(0));
	}

	/**
	 * An entry of 3 costing 60 with the entry code Z9 onto the 7 that item ZZSCE1 holds at its average price of 0 brings the item's
	 * average price to 6 ((7 x 0 + 60) / 10), which the posting keeps.
	 */
	@Test
	public void entradaRecalculaOPrecoMedio() throws Exception {
		escolhe(tela, "nvgBc02codmov", "Z9");
		navegaESai(campo(tela, "nvgAb50codigo"), "ZZSCE1", null);
		Spread estoque = campo(tela, "sprEstoque"), itens = campo(tela, "sprItens");
		espera(() -> estoque.getRowCount() == 1);
		clicaLinha(estoque, 0);
		espera(() -> itens.getRowCount() == 1);
		String qtdeDoc = campo(tela, "campoDocQtde"), unit = campo(tela, "campoDocUnit");
		TextFieldData dt = campo(tela, "txtBc02Data");
		digitaNaCelula(itens, 0, qtdeDoc, new Decimal(3));
		// A quantity of 3 at a unit cost of 20 gives the cost of 60 checked below: 3 × 20 = 60.
		digitaNaCelula(itens, 0, unit, new Decimal(20));
		digitaESai(dt, "10/05/2098");
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// bc02mov = 0 marks an entry. bc02pm is the new average price: (7 × 0 + 60) / (7 + 3) = 6.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02mov = 0 AND bc02qt = 3 AND bc02custo = 60 AND bc02pm = 6"));
		// The item's own average price, ab50pmatu, must also become 6.
		assertEquals(0, new BigDecimal(6).compareTo(new BigDecimal(valorSql("SELECT ab50pmatu FROM Ab50 WHERE ab50id = 34001"))));
	}
}
