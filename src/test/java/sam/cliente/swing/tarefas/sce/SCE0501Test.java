/*
 * Drives the SCE0501 screen through its tabs against rows the tests insert, and asserts what each
 * grid shows for item ZZSCE1. Each test that works on the item first builds the shared stock with
 * criaItens and may add or move rows by SQL. It then opens the screen and waits with espera for
 * the grids, which fill asynchronously. The screen is disposed on the event thread in a finally
 * block. entra runs before each test, and limpa afterwards deletes each row id the tests insert
 * and then the shared stock.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE0501 (Consultar Itens) opened from the menu: item ZZSCE1's postings with their running balance, then its balance by local. */
public class SCE0501Test {

	@org.junit.Before
	public void prepara() throws Exception {
		entra();
	}

	@After
	public void limpa() throws Exception {
		// Bc021 points at Aa291 through bc021campo, and Aa291 points at Aa29, so the referring
		// rows are deleted first. A test that inserted none of them just deletes zero rows.
		executaSql("DELETE FROM Bc021 WHERE bc021id IN (34051, 34052)", "DELETE FROM Aa291 WHERE aa291id = 34051", "DELETE FROM Aa29 WHERE aa29id = 34051");
		// Ea018 and Ea011 refer to the Ea01 documents. Ea01 refers to Ab15 through ea01tipo and to
		// Ab80 through ea01ent, and Ab80 refers to Aa80 through ab80ent, so the deletes run down
		// that chain.
		executaSql("DELETE FROM Ab01 WHERE ab01id = 81002", "DELETE FROM Ea018 WHERE ea018id IN (34101, 34102)", "DELETE FROM Ea011 WHERE ea011id BETWEEN 34101 AND 34104",
				"DELETE FROM Ea01 WHERE ea01id BETWEEN 34101 AND 34104", "DELETE FROM Ab15 WHERE ab15id = 34101", "DELETE FROM Ab80 WHERE ab80id = 34101", "DELETE FROM Aa80 WHERE aa80id = 34101");
		// Runs only after the test's own rows are gone, undoing what EstoqueTeste.cria set up in
		// criaItens.
		EstoqueTeste.limpa();
	}

	@Test
	public void consultaLancamentosESaldosDoItem() throws Exception {
		criaItens();
		SCE0501 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0501");
		try {
			navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
			// the dates are on the tab of the postings, which the user chooses to type them
			EstoqueTeste.datas(tela, "txtDataInicial", EstoqueTeste.data(1, 1), "txtDataFinal", EstoqueTeste.data(12, 31));
			// Only this button fills the postings grid, for the period typed above.
			clica(campo(tela, "btnMostrarLancamentos"));
			Spread lctos = campo(tela, "sprLctos");
			// The grid fills asynchronously, so the test waits for both the entry row and the exit
			// row before reading them.
			espera(() -> lctos.getRowCount() == 2);
			// Saldo is a running balance: 10 after the entry, then 10 - 3 = 7 after the exit.
			// compareTo is used because BigDecimal.equals also compares scale, so 10.00 would not
			// equal 10.
			assertEquals(0, new BigDecimal("10").compareTo(lctos.getValorDecimal(0, "Saldo")));
			assertEquals(0, new BigDecimal("7").compareTo(lctos.getValorDecimal(1, "Saldo")));
			Spread saldos = campo(tela, "sprSaldos");
			// The balance grid is only awaited after its tab is shown. The item has one local,
			// ZZL1, which holds the 7 left.
			mostraAbaDe(saldos);
			espera(() -> saldos.getRowCount() == 1);
			assertEquals("ZZL1", saldos.getValorString(0, "Local"));
			assertEquals(0, new BigDecimal("7").compareTo(saldos.getValorDecimal(0, "Saldo")));
		} finally {
			// Disposing in finally closes the window even when an assertion fails, so the next
			// test starts without it.
			emEdt(tela::dispose);
		}
	}

	/** With the default period (this month) and lot/series ranges, the entry of 10 without lot of 2000 is the opening balance, and this month's exit of 3 leaves 7. */
	@Test
	public void saldoInicialComOPeriodoPadrao() throws Exception {
		criaItens();
		// Moving the entry far before this month puts it outside the default period, where it
		// counts only in the opening balance. Moving the exit to today keeps it inside the period.
		executaSql("UPDATE Bc02 SET bc02data = '2000-01-10' WHERE bc02id = 34001", "UPDATE Bc02 SET bc02data = CURRENT_DATE WHERE bc02id = 34002");
		SCE0501 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0501");
		try {
			navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
			clica(campo(tela, "btnMostrarLancamentos"));
			Spread lctos = campo(tela, "sprLctos");
			// Only the exit falls in the period, so a single row is expected.
			espera(() -> lctos.getRowCount() == 1);
			assertEquals(0, new BigDecimal("10").compareTo(((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(tela, "txtSaldoInicial")).getValorDecimal()));
			assertEquals(0, new BigDecimal("7").compareTo(lctos.getValorDecimal(0, "Saldo")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * This month, ZZSCE1's purchase order 34101 of 8 (order kind 2) with 3 received by the entry invoice 34102 and its sale order 34103 of 6
	 * with 2 invoiced by the exit invoice 34104 (Ea018, owned by the invoice: ea018seq its item, ea018seqa the order's): tab Pedidos leaves 5
	 * and 4, Ped. Entregues shows each invoice under its order, Documentos the entry and the exit invoice.
	 */
	@Test
	public void pedidosAtendidosEDocumentosDoItem() throws Exception {
		criaItens();
		// Here each ea011id equals its document's id. So in Ea018 the pair ea018seq/ea018seqa
		// 34102/34101 ties the entry invoice's line to the purchase order's line, and 34104/34103
		// ties the exit invoice's line to the sale order's. The entity, its Ab80 row and the
		// document type all use id 34101.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (34101, 1, 'ZZSCE', 'ZZ DOC SCE', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (34101, 'ZZ ENT SCE', 'ZZ ENT SCE', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (34101, 1, 'ZZSCE', 34101, 1, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01alc) VALUES (34101, 1, 2, 2, 34101, 34101, 34101, CURRENT_DATE, 0), "
						+ "(34102, 1, 0, 0, 34101, 34102, 34101, CURRENT_DATE, 0), (34103, 1, 3, 2, 34101, 34103, 34101, CURRENT_DATE, 0), (34104, 1, 1, 1, 34101, 34104, 34101, CURRENT_DATE, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr26) VALUES (34101, 34101, 1, 34001, 8), (34102, 34102, 1, 34001, 3), (34103, 34103, 1, 34001, 6), (34104, 34104, 1, 34001, 2)",
				"INSERT INTO Ea018 (ea018id, ea018, ea018doca, ea018seq, ea018seqa) VALUES (34101, 34102, 34101, 34102, 34101), (34102, 34104, 34103, 34104, 34103)");
		SCE0501 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0501");
		try {
			navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
			Spread compras = campo(tela, "sprPedidosCompra"), vendas = campo(tela, "sprPedidosVenda");
			mostraAbaDe(compras);
			espera(() -> compras.getRowCount() == 1 && vendas.getRowCount() == 1);
			// Both balances are read on the event thread and joined into one string, so a single
			// assertion checks 8 - 3 = 5 and 6 - 2 = 4. intValue drops any scale.
			assertEquals("5 4", emEdt(() -> compras.getValorDecimal(0, "Saldo").intValue() + " " + vendas.getValorDecimal(0, "Saldo").intValue()));
			Spread entregues = campo(tela, "sprPedidosEntregues");
			mostraAbaDe(entregues);
			espera(() -> entregues.getRowCount() == 1);
			// The default view lists purchase orders, so the purchase order and its entry invoice
			// come first.
			assertEquals("34101 34102", emEdt(() -> entregues.getValueAt(0, "Número") + " " + entregues.getValueAt(0, "Número NF")));
			// Choosing sale orders takes effect only once the button reloads the grid.
			marca(tela, true, "rdoPedEntregueVenda");
			clica(campo(tela, "btnMostrarPedidosEntregues"));
			espera(() -> entregues.getRowCount() == 1);
			assertEquals("34103 34104", emEdt(() -> entregues.getValueAt(0, "Número") + " " + entregues.getValueAt(0, "Número NF")));
			Spread docs = campo(tela, "sprDocumentos");
			mostraAbaDe(docs);
			espera(() -> docs.getRowCount() == 1);
			// The documents tab opens on entries, so only the entry invoice is listed.
			assertEquals(34102, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			marca(tela, true, "rdoSaida");
			clica(campo(tela, "btnMostrarDocumentosEntradaSaida"));
			// The grid already holds one row, so the wait also checks the number to see the exit
			// invoice replace the entry.
			espera(() -> docs.getRowCount() == 1 && Integer.valueOf(34104).equals(docs.getValueAt(0, "Número")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** ZZSCE1's entry 34001 of Cor AZUL and exit 34002 of Cor VERDE (specification ZZ ESPEC COR; numbered, as the tab's number range asks): tab Especificações, Cor AZUL..AZUL, Filtrar finds 34001 alone. */
	@Test
	public void filtraLancamentosPelaEspecificacao() throws Exception {
		criaItens();
		// The specification defines one text field, ZZCOR labelled Cor, and each posting gets a
		// value: AZUL for 34001 and VERDE for 34002. bc02num takes the posting's id, so both
		// postings carry a number.
		executaSql("INSERT INTO Aa29 (aa29id, aa29tarefa, aa29tipo) VALUES (34051, 'ZZ ESPEC COR', 0)",
				"INSERT INTO Aa291 (aa291id, aa29, aa291nome, aa291label, aa291ordem, aa291tipo, aa291tamanho, aa291requerido, aa291tipomsg, aa291desabilitado) VALUES (34051, 34051, 'ZZCOR', 'Cor', 1, '$', 10, 0, 0, 0)",
				"INSERT INTO Bc021 (bc021id, bc021lct, bc021campo, bc021valor) VALUES (34051, 34001, 34051, 'AZUL'), (34052, 34002, 34051, 'VERDE')",
				"UPDATE Bc02 SET bc02num = bc02id WHERE bc02id IN (34001, 34002)");
		SCE0501 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0501");
		try {
			navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
			Spread especificacoes = campo(tela, "sprEspecificacoes");
			mostraAbaDe(especificacoes);
			EstoqueTeste.datas(tela, "txtEspecDataInicial", EstoqueTeste.data(1, 1), "txtEspecDataFinal", EstoqueTeste.data(12, 31));
			clicaLinha(especificacoes, emEdt(() -> {
				// Searches on the event thread for the row of the Cor field (aa291id 34051),
				// giving -1 when it is not listed.
				for (int i = 0; i < especificacoes.getRowCount(); i++) if (Long.valueOf(34051).equals(especificacoes.getValorLong(i, "aa291id"))) return i;
				return -1;
			}));
			// Montar builds one range panel per chosen field, so exactly one panel is awaited.
			clica(campo(tela, "btnMontar"));
			java.awt.Container montados = campo(tela, "pnlEspecComponentes");
			espera(() -> montados.getComponentCount() == 1);
			PanelAa29InicialFinal cor = (PanelAa29InicialFinal) montados.getComponent(0);
			// Using AZUL as both the start and the end of the range matches AZUL alone, which
			// leaves out VERDE.
			digitaESai(componenteDe(cor.getPnlAa29Ini(), javax.swing.text.JTextComponent.class), "AZUL");
			digitaESai(componenteDe(cor.getPnlAa29Fin(), javax.swing.text.JTextComponent.class), "AZUL");
			clica(campo(tela, "btnFiltrarEspec"));
			Spread lctos = campo(tela, "sprEspecLctos");
			espera(() -> lctos.getRowCount() == 1);
			assertEquals(Long.valueOf(34001), emEdt(() -> lctos.getValorLong(0, "id")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The tests' stock, its items of the type ZZ TIPO SCE. */
	private static void criaItens() throws Exception {
		EstoqueTeste.cria();
		// The Ab01 row is deleted before it is inserted, so a row left by an earlier run cannot
		// clash with the insert. Both items then take type 81.
		executaSql("DELETE FROM Ab01 WHERE ab01id = 81002", "INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (81002, 'AB50', 'AB50TIPO81', 'ZZ TIPO SCE')",
				"UPDATE Ab50 SET ab50tipo = 81 WHERE ab50id IN (34001, 34002)");
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		// Needs no item, since the message comes from opening the screen, and it must match
		// exactly.
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", EstoqueTeste.mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE0501"));
	}
}
