/*
 * Seeds a supplier, two items, a partly attended order, a fully attended order, and an invoice of
 * another type drawn from the first order. It then prints SCV5004 and checks the balance of each
 * item. The tests choose purchase operation, items per order, and the not-attended and partial
 * checkboxes, then narrow the ranges with scvFaixasDosPedidos. limpa removes the packing-list rows
 * before the orders, so the same cleanup also serves relatorioDescontaOQueEstaRomaneado.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV5004 (Saldos dos Pedidos) opened from the menu: each item of the partly attended purchase order shows what is left after the invoice that came from it, with the total per unit. */
public class SCV5004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Order 45001 (ea01pedatend 1) holds ZZI451 with 10 worth 130 and ZZI452 with 5 worth 55.
		// Order 45002 (ea01pedatend 2) holds 99. Document 45003, of type 45002, holds 4 of ZZI451
		// worth 52, with ea011docult pointing at row 45001.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (45001, 1, 'ZZPS', 'ZZ PEDIDO SALDO', 0, '99', 0, 0), (45002, 1, 'ZZNS', 'ZZ NOTA SALDO', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (45001, 'ZZ FORNECEDOR SALDO', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (45001, 1, 'ZZE451', 45001)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45001, 'ZZ TRIGO', 'ZZ TRIGO'), (45002, 'ZZ MILHO', 'ZZ MILHO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45001, 1, 0, 'ZZI451', 45001, 0), (45002, 1, 0, 'ZZI452', 45002, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01pedatend, ea01alc, ea01tipooper) VALUES "
				+ "(45001, 1, 45001, 450001, 45001, 2, '2098-05-01', 1, 0, 0), (45002, 1, 45001, 450002, 45001, 2, '2098-05-02', 2, 0, 0), "
				+ "(45003, 1, 45002, 450003, 45001, 2, '2098-05-03', NULL, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011vlr3, ea011docult, ea011dtentrega) VALUES "
				+ "(45001, 45001, 1, 45001, 'KG', 10, 130, NULL, '2098-05-10'), (45002, 45001, 2, 45002, 'KG', 5, 55, NULL, '2098-05-10'), "
				+ "(45003, 45002, 1, 45001, 'KG', 99, 990, NULL, '2098-05-10'), (45004, 45003, 1, 45001, 'KG', 4, 52, 45001, '2098-05-10')");
	}

	@After
	public void limpa() throws Exception {
		// The packing list points at document 45001 and item row 45002, so its rows are deleted
		// before scvApagaPedidos removes those.
		executaSql("DELETE FROM Cb061 WHERE cb061id = 45001", "DELETE FROM Cb06 WHERE cb06id = 45001");
		scvApagaPedidos(45001L, 45004L);
	}

	@Test
	public void relatorioTemOsSaldosDosItens() throws Exception {
		SCV5004 tela = abreSCV5004();
		try {
			marca(tela, true, "rdoOperCompra", "rdoItensPorPedido", "chkNaoAtendidos", "chkParcial");
			// Items with a zero balance are hidden; neither seeded item reaches zero here.
			marca(tela, false, "chkExibirItensSaldoZerado");
			marca(tela, true, "chkTotalizarPorUnidade");
			scvFaixasDosPedidos(tela, 45001L, 45001L, 45001L, 45002L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("450001"));
			assertTrue(texto, texto.contains("ZZI451"));
			assertTrue(texto, texto.contains("ZZI452"));
			assertTrue(texto, texto.contains("6,00"));
			assertTrue(texto, texto.contains("78,00"));
			assertTrue(texto, texto.contains("11,00"));
			// ZZI451 is 10 − 4 = 6, worth 130 − 52 = 78. ZZI452 is untouched at 5, worth 55. The
			// KG totals are 6 + 5 = 11 and 78 + 55 = 133.
			assertTrue(texto, texto.contains("133,00"));
			assertFalse(texto, texto.contains("450002"));
			// 450002 is fully attended and 450003 is the invoice, so neither is listed.
			assertFalse(texto, texto.contains("450003"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With the packed quantity counted, 3 of ZZI452 on a packing list not invoiced leave a balance of 2 (value 22) and 8 per unit (100). */
	@Test
	public void relatorioDescontaOQueEstaRomaneado() throws Exception {
		executaSql("INSERT INTO Cb06 (cb06id, aa65, cb06num, cb06data, cb06doc, cb06stat, cb06sce) VALUES (45001, 1, 945001, '2098-05-05', 45001, 0, 0)",
				"INSERT INTO Cb061 (cb061id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class) + ", ea011, cb061qt) VALUES (45001, 45001, 45002, 3)");
		SCV5004 tela = abreSCV5004();
		try {
			clicaEm(tela, "rdoOperCompra");
			marca(tela, true, "chkNaoAtendidos", "chkParcial", "chkTotalizarPorUnidade", "chkConsiderarQtdeRomaneada");
			marca(tela, false, "chkExibirItensSaldoZerado");
			clicaEm(tela, "rdoItensPorPedido");
			scvFaixasDosPedidos(tela, 45001L, 45001L, 45001L, 45002L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("22,00"));
			// ZZI452's 5 worth 55 is 11 a unit, so 5 − 3 = 2 leaves 22. Per unit that gives 6 + 2
			// = 8 and 78 + 22 = 100.
			assertTrue(texto, texto.contains("100,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With 'Nome Abreviado' chosen for the item's description, ZZI451 is described by its short name. */
	@Test
	public void descreveOItemPeloNomeAbreviado() throws Exception {
		// Only the short name changes and aa50descr stays 'ZZ TRIGO', so the match tells the two
		// descriptions apart.
		executaSql("UPDATE Aa50 SET aa50na = 'ZZ TRIGO CURTO' WHERE aa50id = 45001");
		SCV5004 tela = abreSCV5004();
		try {
			clicaEm(tela, "rdoOperCompra");
			marca(tela, true, "chkNaoAtendidos", "chkParcial");
			clicaEm(tela, "rdoItensPorPedido");
			clicaEm(tela, "rdoNomeAbreviado");
			scvFaixasDosPedidos(tela, 45001L, 45001L, 45001L, 45002L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZI451|ZZ TRIGO CURTO|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
