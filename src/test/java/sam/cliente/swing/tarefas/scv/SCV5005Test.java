/*
 * Seeds two orders for one supplier, one fully attended (ea01pedatend 2) and one not (0). It opens
 * SCV5005 with totals per unit of measure and checks the printed lines. prepara clears leftovers
 * first, and limpa removes ids 33801 to 33803 after each test.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV5005 (Pedidos Entregues) opened from the menu: the report lists the items of the fully attended purchase orders with their quantities and the total per unit. */
public class SCV5005Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Order 33801 carries ZZI801 with 3 and ZZI802 with 4.5, both in KG. Order 33802 holds 99
		// of ZZI801.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33801, 1, 'ZZPE', 'ZZ PEDIDO ENTREGUE', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33801, 'ZZ FORNECEDOR ENTREGA', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33801, 1, 'ZZE801', 33801)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33801, 'ZZ FARINHA', 'ZZ FARINHA'), (33802, 'ZZ ACUCAR', 'ZZ ACUCAR')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (33801, 1, 0, 'ZZI801', 33801, 0), (33802, 1, 0, 'ZZI802', 33802, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01pedatend, ea01alc, ea01tipooper) VALUES "
				+ "(33801, 1, 33801, 660801, 33801, 2, '2098-04-01', 2, 0, 0), (33802, 1, 33801, 660802, 33801, 2, '2098-04-02', 0, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0) VALUES (33801, 33801, 1, 33801, 'KG', 3), "
				+ "(33802, 33801, 2, 33802, 'KG', 4.5), (33803, 33802, 1, 33801, 'KG', 99)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedidos(33801L, 33803L);
	}

	@Test
	public void relatorioTemOsItensDosPedidosAtendidos() throws Exception {
		SCV5005 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5005");
		try {
			// Ticked before the ranges and the print, so the per-unit total line is printed.
			marca(tela, true, "chkTotalizarPorUnidadeMedida");
			scvFaixasDosPedidos(tela, 33801L, 33801L, 33801L, 33802L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("660801"));
			assertTrue(texto, texto.contains("ZZI801"));
			assertTrue(texto, texto.contains("ZZI802"));
			assertTrue(texto, texto.contains("4,50"));
			// 4,50 is ZZI802's quantity, and the KG total is 3 + 4.5 = 7.5.
			assertTrue(texto, texto.contains("7,50"));
			assertFalse(texto, texto.contains("660802"));
			// Order 33802 isn't attended, so its number and its 99 must be absent.
			assertFalse(texto, texto.contains("99,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
