/*
 * Drives the purchase-return screen SCE0603 end to end. Setup signs in, builds the shared stock
 * data through EstoqueTeste, adds a supplier and a document type, and binds posting 34001 to them
 * before opening the screen. Each return test enters document type, number and supplier, then
 * shows the items and waits for both grids. It then types a quantity in the balances grid, picks
 * movement code Z8, dates the posting and records it. The new Bc02 row is checked by SQL. Teardown
 * disposes the screen before EstoqueTeste.limpa and then deletes the added supplier and document
 * type.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SCE0603 (Devolução de Compras) opened from the menu: purchase ZZC 82031 of supplier ZZF03 brought 10 of item 1 (lot L1, serial S1); 4 of its
 * available balance are returned by an exit of code Z8 under the same document.
 */
public class SCE0603Test {

	/**
	 * Reassigned by the second test, so teardown disposes whichever SCE0603 window is open last.
	 */
	private SCE0603 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		// Binds posting 34001 and balance 34001 to document ZZC 82031 of entity 82031 with lot L1
		// and serial S1, so the screen finds the purchase and the return matches that lot. It also
		// clears ab59requercc on movement code 34001.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (82031, 'ZZ FORNECEDOR', 'ZZ FORNECEDOR SCE B', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (82031, 1, 'ZZF03', 82031)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (82031, 1, 'ZZC', 'ZZ NOTA DE COMPRA', 0, '99', 0, 0)",
				"UPDATE Bc02 SET bc02tipo = 82031, bc02num = 82031, bc02ent = 82031, bc02lote = 'L1', bc02serie = 'S1', bc02custounit = 10 WHERE bc02id = 34001",
				"UPDATE Bc03 SET bc03lote = 'L1', bc03serie = 'S1' WHERE bc03id = 34001", "UPDATE Ab59 SET ab59requercc = 0 WHERE ab59id = 34001");
		// Opened only after the rows exist, so the screen loads with them.
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0603");
	}

	@After
	public void limpa() throws Exception {
		// Disposal runs on the event thread and comes before EstoqueTeste.limpa removes the data
		// the screen shows.
		emEdt(tela::dispose);
		EstoqueTeste.limpa();
		executaSql("DELETE FROM Ab15 WHERE ab15id = 82031", "DELETE FROM Ab80 WHERE ab80id = 82031", "DELETE FROM Aa80 WHERE aa80id = 82031");
	}

	@Test
	public void devolveParteDaCompra() throws Exception {
		navega(campo(tela, "nvgBc02tipo"), "ZZC");
		digitaESai(campo(tela, "txtBc02num"), "82031");
		navega(campo(tela, "nvgBc02ent"), "ZZF03");
		// Filling the grids is not immediate, so the next lines wait for both row counts and then
		// for background processes before reading any cell.
		clica(campo(tela, "btnMostrar"));
		Spread itens = campo(tela, "sprItens"), saldos = campo(tela, "sprSaldos");
		espera(() -> itens.getRowCount() == 1 && saldos.getRowCount() == 1);
		esperaProcessos();
		// Nothing has been returned yet, so "A Devolver" is the whole 10 of the purchase. It is
		// read on the event thread.
		assertEquals("10.00", emEdt(() -> itens.getValorDecimal(0, "A Devolver").setScale(2).toPlainString()));
		// Returns 4 of the 10, leaving 6 still returnable.
		digitaNaCelula(saldos, 0, "Devolver", new Decimal(4));
		navega(campo(tela, "nvgCodMov"), "Z8");
		// data(4, 10) is the 2098-04-10 that the final query expects in bc02data.
		datas(tela, "txtDataLcto", data(4, 10));
		clica(campo(tela, "btnGravar"));
		// Recording first asks for confirmation and then reports success; option 0 answers both.
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// Exactly one row must carry quantity 4, lot L1 and document 82031. The query expects
		// movement code Z8 stored as id 34001.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02codmov = 34001 AND bc02qt = 4 AND bc02num = 82031 AND bc02lote = 'L1' AND bc02data = '2098-04-10'"));
	}

	/** An entry of 6 of ZZSCE2 typed in SCE0201 under the document ZZC 82032 of ZZF03 without lot or serial: 2 of it are returned from its balance of 11. */
	@Test
	public void devolveParteDeUmaEntradaSemLote() throws Exception {
		// the type shows every value field in SCE0201, as CGS0206 saves one
		executaSql("UPDATE Ab50 SET ab50movest = 1 WHERE ab50id = 34002", "UPDATE Ab15 SET " + java.util.stream.IntStream.range(0, 130).mapToObj(i -> "ab15vlr" + i + " = 1")
				.collect(java.util.stream.Collectors.joining(", ")) + " WHERE ab15id = 82031");
		// Opened inside try so the entry screen is disposed even if a step fails.
		SCE0201 entrada = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0201");
		try {
			escolhe(entrada, "nvgBc02codmov", "Z9");
			navega(campo(entrada, "nvgBc02tipo"), "ZZC");
			digitaESai(campo(entrada, "txtBc02num"), "82032");
			navega(campo(entrada, "nvgBc02ent"), "ZZF03");
			navegaESai(campo(entrada, "nvgAb50codigo"), "ZZSCE2", null);
			Spread estoque = campo(entrada, "sprEstoque"), linhas = campo(entrada, "sprItens");
			espera(() -> estoque.getRowCount() == 1);
			clicaLinha(estoque, 0);
			espera(() -> linhas.getRowCount() == 1);
			// Column titles come from the screen's campoDocQtde and campoDocUnit fields rather
			// than fixed strings.
			digitaNaCelula(linhas, 0, (String) campo(entrada, "campoDocQtde"), new Decimal(6));
			digitaNaCelula(linhas, 0, (String) campo(entrada, "campoDocUnit"), new Decimal(10));
			digitaESai(campo(entrada, "txtBc02Data"), "10/05/2098");
			clica(campo(entrada, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		} finally {
			emEdt(entrada::dispose);
		}
		// The setup screen is replaced by a fresh one so the lookup sees the entry just recorded.
		emEdt(tela::dispose);
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0603");
		navega(campo(tela, "nvgBc02tipo"), "ZZC");
		digitaESai(campo(tela, "txtBc02num"), "82032");
		navega(campo(tela, "nvgBc02ent"), "ZZF03");
		clica(campo(tela, "btnMostrar"));
		Spread itens = campo(tela, "sprItens"), saldos = campo(tela, "sprSaldos");
		espera(() -> itens.getRowCount() == 1 && saldos.getRowCount() == 1);
		esperaProcessos();
		digitaNaCelula(saldos, 0, "Devolver", new Decimal(2));
		navega(campo(tela, "nvgCodMov"), "Z8");
		datas(tela, "txtDataLcto", data(5, 20));
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// The entry had no lot, so the return row must have a null lot as well.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34002 AND bc02codmov = 34001 AND bc02qt = 2 AND bc02num = 82032 AND bc02lote IS NULL"));
		// The balance of 11 less the 2 returned leaves 9.
		assertEquals("9", valorSql("SELECT CAST(bc03qtdatu AS integer) FROM Bc03 WHERE bc03id = 34002"));
	}

	@Test
	public void recusaSemTipoDeDocumento() throws Exception {
		// Nothing has been filled in, so pressing show must be refused before any lookup.
		clica(campo(tela, "btnMostrar"));
		assertEquals("Necessário informar um tipo de documento.", respondeMensagem(0));
	}
}
