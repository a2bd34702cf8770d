/*
 * Seeds one supplier, two items and two purchase orders with fixed ids, then opens SCV5001 and
 * checks the text that imprimeRelatorio returns. Each test picks Quantidade in the first
 * calculated column, narrows the ranges to the seeded rows with scvFaixasDosPedidos, then prints.
 * prepara runs limpa before inserting, so rows left by an aborted run don't clash with the fixed
 * ids. limpa runs again after every test.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;

/** SCV5001 (Pedidos) opened from the menu: the items of the open purchase order with the value column chosen, and their total; the cancelled order stays out. */
public class SCV5001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Order 45021 is open (ea01cancdata NULL) with items of 7 and 8. Order 45022 carries a
		// cancel date and a single item of 99, which must not reach the report.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (45021, 1, 'ZZPL', 'ZZ PEDIDO LISTA', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (45021, 'ZZ FORNECEDOR LISTA', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (45021, 1, 'ZZE4521', 45021)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45021, 'ZZ SOJA', 'ZZ SOJA'), (45022, 'ZZ ARROZ', 'ZZ ARROZ')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45021, 1, 0, 'ZZI4521', 45021, 0), (45022, 1, 0, 'ZZI4522', 45022, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01cancdata, ea01alc, ea01tipooper) VALUES "
				+ "(45021, 1, 45021, 450021, 45021, 2, '2098-07-01', NULL, 0, 0), (45022, 1, 45021, 450022, 45021, 2, '2098-07-02', '2098-07-03', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011dtentrega) VALUES "
				+ "(45021, 45021, 1, 45021, 'KG', 7, '2098-07-10'), (45022, 45021, 2, 45022, 'KG', 8, '2098-07-10'), (45023, 45022, 1, 45021, 'KG', 99, '2098-07-10')");
		// the value field the orders carry (ea011vlr0) is the seed's Quantidade (NOMEVALOR000 of CAS), so the user finds it in the column's list
	}

	@After
	public void limpa() throws Exception {
		// The range 45021 to 45024 also covers document 45024, which
		// colunaLiquidaDescontaOAtendido inserts.
		scvApagaPedidos(45021L, 45024L);
	}

	@Test
	public void relatorioTemOsItensEOTotal() throws Exception {
		SCV5001 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5001");
		try {
			PanelColunaCalculada coluna1 = campo(tela, "panelColunaCalculada1");
			// Waits until the field list holds more than one entry, so the choice below isn't made
			// against a list still being filled.
			espera(() -> coluna1.getCmbCampos().getItemCount() > 1);
			escolheNoCombo(coluna1, "cmbCampos", "Quantidade");
			marca(coluna1, true, "chkTotalizar");
			scvFaixasDosPedidos(tela, 45021L, 45021L, 45021L, 45022L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("450021"));
			assertTrue(texto, texto.contains("ZZI4521"));
			assertTrue(texto, texto.contains("7,00"));
			assertTrue(texto, texto.contains("8,00"));
			// 15,00 is the total of the open order's two items, 7 + 8. The cancelled order's
			// number and its 99 must stay absent.
			assertTrue(texto, texto.contains("15,00"));
			assertFalse(texto, texto.contains("450022"));
			assertFalse(texto, texto.contains("99,00"));
		} finally {
			// Disposed in finally, so a failed assertion still closes the screen.
			emEdt(tela::dispose);
		}
	}

	/** Líquido (ticked as it opens): 3 of ZZI4521's 7 came into a document from the order, so its column holds 4 and the total 12; unticked, the 7 again. */
	@Test
	public void colunaLiquidaDescontaOAtendido() throws Exception {
		// Document 45024 has 3 of item 45021, with ea011docult 45021 linking it to the first row
		// of order 45021.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01alc, ea01tipooper) VALUES (45024, 1, 45021, 450024, 45021, 0, '2098-07-05', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011docult) VALUES (45024, 45024, 1, 45021, 'KG', 3, 45021)");
		SCV5001 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5001");
		try {
			PanelColunaCalculada coluna1 = campo(tela, "panelColunaCalculada1");
			espera(() -> coluna1.getCmbCampos().getItemCount() > 1);
			escolheNoCombo(coluna1, "cmbCampos", "Quantidade");
			marca(coluna1, true, "chkTotalizar");
			scvFaixasDosPedidos(tela, 45021L, 45021L, 45021L, 45022L);
			String texto = imprimeRelatorio(tela);
			// With Líquido on, ZZI4521 shows 7 − 3 = 4 and the total is 4 + 8 = 12. The
			// surrounding pipes make each match a whole cell, so a 4,00 inside 14,00 wouldn't
			// pass.
			assertTrue(texto, texto.contains("|4,00|") && texto.contains("|12,00|"));
			// The same screen is printed again after unticking, so only this checkbox changes
			// between the two reports.
			marca(coluna1, false, "chkLiquido");
			texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|7,00|") && texto.contains("|15,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Itens sem plano" leaves out the item already on a production plan (ZZI4522). */
	@Test
	public void relatorioSoDosItensSemPlano() throws Exception {
		// Puts item row 45022 (ZZI4522) on plan 45022 through the ba011 column.
		executaSql("UPDATE Ea011 SET ba011 = 45022 WHERE ea011id = 45022");
		SCV5001 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5001");
		try {
			PanelColunaCalculada coluna1 = campo(tela, "panelColunaCalculada1");
			espera(() -> coluna1.getCmbCampos().getItemCount() > 1);
			escolheNoCombo(coluna1, "cmbCampos", "Quantidade");
			scvFaixasDosPedidos(tela, 45021L, 45021L, 45021L, 45022L);
			// Chosen after the ranges and before printing. ZZI4521 has no ba011, so it stays in.
			clicaEm(tela, "rdoItensSemPlano");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZI4521"));
			assertFalse(texto, texto.contains("ZZI4522"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
