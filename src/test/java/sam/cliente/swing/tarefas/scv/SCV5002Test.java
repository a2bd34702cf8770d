/*
 * Seeds two purchase orders that share item ZZI4531, opens SCV5002 in its items' summary and
 * checks that quantities add up per item across orders. The first calculated column shows
 * Quantidade with its total. prepara clears leftover rows before inserting the fixed ids.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;

/** SCV5002 (Itens de Pedidos) opened from the menu: the items' summary adds up one item over two purchase orders, and the total closes it. */
public class SCV5002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Item 45031 is on both orders, with 7 on 45031 and 8 on 45032. Item 45032 is only on the
		// first order, with 4.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (45031, 1, 'ZZPI', 'ZZ PEDIDO ITENS', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (45031, 'ZZ FORNECEDOR ITENS', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (45031, 1, 'ZZE4531', 45031)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45031, 'ZZ CAFE', 'ZZ CAFE'), (45032, 'ZZ CHA', 'ZZ CHA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45031, 1, 0, 'ZZI4531', 45031, 0), (45032, 1, 0, 'ZZI4532', 45032, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01alc, ea01tipooper) VALUES "
				+ "(45031, 1, 45031, 450031, 45031, 2, '2098-08-01', 0, 0), (45032, 1, 45031, 450032, 45031, 2, '2098-08-02', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011dtentrega) VALUES "
				+ "(45031, 45031, 1, 45031, 'KG', 7, '2098-08-10'), (45032, 45031, 2, 45032, 'KG', 4, '2098-08-10'), (45033, 45032, 1, 45031, 'KG', 8, '2098-08-10')");
		// the value field the orders carry (ea011vlr0) is the seed's Quantidade (NOMEVALOR000 of CAS), so the user finds it in the column's list
	}

	@After
	public void limpa() throws Exception {
		// Clears the fixed ids used by prepara, from 45031 to 45033.
		scvApagaPedidos(45031L, 45033L);
	}

	@Test
	public void resumoSomaOItemDosDoisPedidos() throws Exception {
		SCV5002 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5002");
		try {
			PanelColunaCalculada coluna1 = campo(tela, "panelColunaCalculada1");
			espera(() -> coluna1.getCmbCampos().getItemCount() > 1);
			escolheNoCombo(coluna1, "cmbCampos", "Quantidade");
			marca(coluna1, true, "chkTotalizar");
			// The summary-of-items mode is set before the ranges and the print.
			marca(tela, true, "rdoResumoDeItens");
			scvFaixasDosPedidos(tela, 45031L, 45031L, 45031L, 45032L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZI4531"));
			assertTrue(texto, texto.contains("ZZI4532"));
			assertTrue(texto, texto.contains("15,00"));
			assertTrue(texto, texto.contains("4,00"));
			// ZZI4531 sums to 7 + 8 = 15, ZZI4532 stays at 4, and the closing total is 15 + 4 =
			// 19.
			assertTrue(texto, texto.contains("19,00"));
			// The order number 450031 must not appear, since the summary lists items rather than
			// orders.
			assertFalse(texto, texto.contains("450031"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
