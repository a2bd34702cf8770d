/*
 * Checks the SCE1002 balance report in its synthetic, analytic and physical-and-financial modes.
 * Most tests open the screen, set the item range, storage filters and balance date through the
 * EstoqueTeste helpers, then print the report and search the pipe-separated text for given rows.
 * Tests that add their own records or change parameters undo them in finally blocks, so a failing
 * assertion does not leave data behind for later tests.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCE1002 (Saldo Físico e Financeiro) opened from the menu: the balances of the items on the date: item 1 had 10 at the end of 5 March 2098 (the exit of the 20th came later), item 2 nothing yet. */
public class SCE1002Test extends EstoqueTeste {

	/**
	 * Each test assigns its own screen.
	 */
	private SCE1002 tela;

	@Test
	public void imprimeOSaldoNaData() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(3, 10));
		// With zero balances left out, item 2, which has nothing on 10 March, must not appear.
		marca(tela, false, "chkItensComSaldoZero");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		assertTrue(texto, texto.contains("|10,00|"));
	}

	/** The title typed in the report's bar heads the report instead of its file name. */
	@Test
	public void imprimeOTituloDigitado() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(3, 10));
		digitaESai(tela.getTxtNomeRelatorio(), "ZZ SALDOS DE MARCO");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZZ SALDOS DE MARCO"));
		// The report's file name is SCE1002R1, and the typed title must replace it in the heading.
		assertFalse(texto, texto.contains("SCE1002R1"));
	}

	/** Físico e Financeiro at the registered cost (2,50) on 10 April 2098: item 1's 7 are worth 17,50; item 2, inactive, stays out. */
	@Test
	public void imprimeOValorDoSaldoSemOsInativos() throws Exception {
		// Item 1 gets a registered cost of 2.5, and item 2 gets a value in ab50di, which is what
		// leaves it out once inactive items are not listed.
		executaSql("UPDATE Ab50 SET ab50custo = 2.5 WHERE ab50id = 34001", "UPDATE Ab50 SET ab50di = '2098-01-01' WHERE ab50id = 34002");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(4, 10));
		clicaEm(tela, "rdoFisicoFinanceiro", "rdoValorCadastro");
		marca(tela, false, "chkListarItensInativos");
		sam.cliente.swing.kernel.componentes.ComboBox base = campo(tela, "cmbSaldo");
		// Picks the second entry of the cmbSaldo combo, whatever its label is.
		escolheNoCombo(tela, "cmbSaldo", itemNaPosicao(base, 1));
		String texto = imprimeRelatorio(tela);
		// Valued at the registered cost, 7 × 2,50 = 17,50.
		assertTrue(texto, texto.contains("|7,00|2,50|17,50|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	/** With material codes of two grades (4 digits, then 2) the items ZZSCE1 and ZZSCE2 close with the total of their group ZZSC (7 + 5). */
	@Test
	public void totalizaOGrauDoCodigo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(4, 10));
		// The report is printed inside comGraus, so it uses the two-grade code setup. Item 2's row
		// with 5 is then followed by group ZZSC with 7 + 5 = 12.
		String texto = comGraus(() -> imprimeRelatorio(tela));
		assertTrue(texto, texto.contains("|ZZSCE2|ZZ ITEM DOIS|5,00|ZZSC|ZZ GRUPO SCE|12,00|"));
	}

	/** Analítico: item 1's balance held under third party ZZE3's document names it by its code. */
	@Test
	public void nomeiaOTerceiroDoSaldo() throws Exception {
		// Links balance 34001 to a new third party ZZE3, creating the person, the third party and
		// the Bc032 row in that order.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (34003, 'ZZ TERCEIRO SCE', '00000000000')", "INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (34003, 1, 'ZZE3', 34003)",
				"INSERT INTO Bc032 (bc032id, bc03, ab80) VALUES (34001, 34001, 34003)");
		try {
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
			itens(tela);
			armazenamento(tela);
			datas(tela, "txtDataSaldo", data(4, 10));
			clicaEm(tela, "rdoAnalitica");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|ZZSCE1|") && texto.contains("|ZZE3|"));
		} finally {
			// Rows are deleted in the reverse order they were created, the balance link first, so
			// no row is removed while another still points to it.
			executaSql("DELETE FROM Bc032 WHERE bc032id = 34001", "DELETE FROM Ab80 WHERE ab80id = 34003", "DELETE FROM Aa80 WHERE aa80id = 34003");
		}
	}

	/**
	 * March's postings of ZZSCE1 leave it at 10,00 and SCE0610 closes up to 01/04/2098, eliminating them: by Movimentação on 10 April its 7
	 * are valued at the average the closing kept (10,00, 70,00), as SCE0607 starts from, not at 0,00.
	 */
	@Test
	public void valorDaMovimentacaoAposOEncerramento() throws Exception {
		// Both March postings get an average of 10, so after the closing the kept average is 10
		// and the 7 units are worth 7 × 10 = 70.
		executaSql("UPDATE Bc02 SET bc02pm = 10 WHERE bc02id IN (34001, 34002)");
		try {
			encerra(data(4, 1));
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
			itens(tela);
			armazenamento(tela);
			datas(tela, "txtDataSaldo", data(4, 10));
			clicaEm(tela, "rdoFisicoFinanceiro", "rdoValorMovimentacao");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|7,00|10,00|70,00|"));
		} finally {
			// The last-closing parameter is put back to 31/12/1999, the date the other tests rely
			// on, such as the SCE0614 refusal test.
			sam.cliente.ParametrosGerais.restaura("SCE", "DATAULTENC", "31/12/1999");
		}
	}

	/**
	 * Item ZZSCE21's openings typed in SCE0103 (no lot: '0'): 20 own and 4 with third party ZZF4 under document ZZ3U 34021, then SCE0607.
	 * Today SCE0211 brings 2 to the third party's document (code Z9 of balance by document, no lot) and SCE0201 gives out 2 of the own
	 * balance: SCE1002's Analítico for yesterday shows the openings as typed, 20 and 4.
	 */
	@Test
	public void saldoDeOntemComOsLancamentosDeHoje() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (34021, 'ZZ ITEM 21', 'ZZ ITEM SCE 21')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo, ab50movest, ab50pmatu) VALUES (34021, 1, 34021, 0, 'ZZSCE21', 'UN', 0, 1, 0)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (34021, 1, 'ZZ3U', 'ZZ REMESSA SCE 21', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (34021, 'ZZ TERC SCE 21', 'ZZ TERCEIRO SCE 21', '99999999000191')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (34021, 1, 'ZZF4', 34021, 1, 0)",
				"INSERT INTO Aa29 (aa29id, aa29tarefa, aa29tipo) VALUES (34021, 'ZZ ESPEC SCE 21', 1)",
				"INSERT INTO Aa291 (aa291id, aa29, aa291nome, aa291label, aa291ordem, aa291tipo, aa291tamanho, aa291requerido, aa291tipomsg, aa291desabilitado) VALUES "
						+ "(34021, 34021, 'ZZLOTE', 'Lote', 1, '$', 15, 0, 0, 0), (34022, 34021, 'ZZSERIE', 'Série', 2, '$', 15, 0, 0, 0)",
				"INSERT INTO Ab508 (ab508id, ab508espec, ab508item) VALUES (34021, 34021, 34021)", "UPDATE Ab59 SET ab59saldodoc = 1 WHERE ab59id = 34002");
		// tipoSemValores runs on the new document type 34021 before its two value flags are set.
		tipoSemValores(34021);
		executaSql("UPDATE Ab15 SET ab15vlr0 = 1, ab15vlr8 = 1 WHERE ab15id = 34021");
		try {
			SCE0103 inicial = alteraSaldoInicial("ZZSCE21");
			Spread spr = campo(inicial, "sprBc03s");
			// Row 0 of the openings grid is the item's own balance, and the new row becomes the
			// third-party balance.
			int terceiro = novaLinha(spr);
			digitaNaCelula(spr, terceiro, "MPS", "M");
			escolheNaCelula((ControleDeNavegacao) campo(inicial, "controleBc03item"), terceiro, 34021L);
			// Both rows get status and location 34001 and an average price of 5, with quantity 20
			// on the own row and 4 on the third-party row.
			for (int linha : new int[] {0, terceiro}) {
				escolheNaCelula((ControleDeNavegacao) campo(inicial, "controleBc03stat"), linha, 34001L);
				escolheNaCelula((ControleDeNavegacao) campo(inicial, "controleBc03local"), linha, 34001L);
				digitaNaCelula(spr, linha, "Quantidade", new Decimal(linha == terceiro ? 4 : 20));
				digitaNaCelula(spr, linha, "Preço Médio\nUnitário", new Decimal(5));
			}
			// Document type, number and third party are filled only on the third-party row.
			escolheNaCelula((ControleDeNavegacao) campo(inicial, "controleAb15"), terceiro, 34021L);
			digitaNaCelula(spr, terceiro, "Número", Integer.valueOf(34021));
			escolheNaCelula((ControleDeNavegacao) campo(inicial, "controleAb80"), terceiro, 34021L);
			aciona(inicial, "salvarAction");
			// Saving is awaited by polling until both lot-'0' balances of the item exist, since
			// later steps need them.
			espera(() -> contaSql("SELECT count(*) FROM Bc03 WHERE ab50 = 34021 AND bc03lote = '0'") == 2);
			atualizaLancamentos();

			SCE0211 entrada = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0211");
			datas(entrada, "txtBc02data", new java.util.Date());
			navega(campo(entrada, "nvgAb50codigo"), "ZZSCE21");
			// Leaving the item field loads the item's specification into sprLctos, and getAa29 is
			// awaited before a row is added so the spread already has its columns.
			perdeFoco(campo(campo(entrada, "nvgAb50codigo"), "textField"));
			sam.cliente.swing.kernel.componentes.compostos.SpreadAa29 lctos = campo(entrada, "sprLctos");
			espera(() -> lctos.getAa29() != null);
			navega(campo(entrada, "nvgBc02codmov"), "Z9");
			navega(campo(entrada, "nvgAb54codigo"), "ZZS");
			navega(campo(entrada, "nvgAb19codigo"), "ZZL1");
			navega(campo(entrada, "nvgBc02tipo"), "ZZ3U");
			digitaESai(campo(entrada, "txtBc02num"), "34021");
			navega(campo(entrada, "nvgAb80codigo"), "ZZF4");
			int linha = novaLinha(lctos);
			digitaNaCelula(lctos, linha, "Quantidade", new Decimal(2));
			digitaNaCelula(lctos, linha, "Qtde Estoque", new Decimal(2));
			clica(campo(entrada, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Gravação realizada com sucesso!", respondeMensagem(0));

			SCE0201 saida = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0201");
			escolhe(saida, "nvgBc02codmov", "Z8");
			navegaESai(campo(saida, "nvgAb50codigo"), "ZZSCE21", null);
			Spread estoque = campo(saida, "sprEstoque"), itens = campo(saida, "sprItens");
			espera(() -> estoque.getRowCount() == 2);
			// The own balance is the row with no entity, so row 0 is chosen when its Entidade is
			// null and row 1 otherwise. The check runs on the event thread.
			int proprio = emEdt(() -> estoque.getValorString(0, "Entidade") == null ? 0 : 1);
			clicaLinha(estoque, proprio);
			espera(() -> itens.getRowCount() == 1);
			// The quantity column's header is read from the screen's campoDocQtde field, not
			// written out here.
			digitaNaCelula(itens, 0, (String) campo(saida, "campoDocQtde"), new Decimal(2));
			datas(saida, "txtBc02Data", new java.util.Date());
			clica(campo(saida, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));

			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
			navega(campo(tela, "nvgAb50codigoInicial"), "ZZSCE21");
			navega(campo(tela, "nvgAb50codigoFinal"), "ZZSCE21");
			armazenamento(tela);
			// Subtracting 86 400 000 ms, one day, gives yesterday. Today's entry and exit of 2
			// therefore fall after the balance date, and the openings show as typed: 20 own, and 4
			// under ZZF4.
			datas(tela, "txtDataSaldo", new java.util.Date(System.currentTimeMillis() - 86400000L));
			clicaEm(tela, "rdoAnalitica");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|0|0||20,00|") && texto.contains("|0|0|ZZF4|4,00|"));
		} finally {
			// Cleanup deletes postings, specification values and balance children before the
			// balances, the item and its referenced records. It also removes the DATAATULCTOS
			// parameter that updating the postings may have stored.
			executaSql("DELETE FROM Bc06 WHERE ab50 = 34021", "DELETE FROM Bc021 WHERE bc021campo IN (34021, 34022)", "DELETE FROM Bc02 WHERE bc02item = 34021",
					"DELETE FROM Bc031 WHERE bc031 IN (SELECT bc03id FROM Bc03 WHERE ab50 = 34021)", "DELETE FROM Bc032 WHERE bc03 IN (SELECT bc03id FROM Bc03 WHERE ab50 = 34021)",
					"DELETE FROM Bc03 WHERE ab50 = 34021", "DELETE FROM Ab508 WHERE ab508id = 34021", "DELETE FROM Aa291 WHERE aa291id IN (34021, 34022)", "DELETE FROM Aa29 WHERE aa29id = 34021",
					"DELETE FROM Ab50 WHERE ab50id = 34021", "DELETE FROM Aa50 WHERE aa50id = 34021", "DELETE FROM Ab80 WHERE ab80id = 34021", "DELETE FROM Aa80 WHERE aa80id = 34021",
					"DELETE FROM Ab15 WHERE ab15id = 34021", "DELETE FROM Ab01 WHERE ab01ccp = 'DATAATULCTOS' AND ab01aplic = 'SCE'");
		}
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1002"));
	}
}
