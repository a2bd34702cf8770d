/*
 * Prints the supply order list report for a number range and checks its text. prepara seeds orders
 * 990001 to 990003, each with one line, and the range typed covers only the first two. limpa
 * deletes lines before orders and both before items.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV1010 (Listar Ordem de Suprimento) opened from the menu: the report holds the supply orders of the number range with their items, not the others. */
public class SCV1010Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Order 990003 uses the same item 33901 as order 990001, so its absence shows that the
		// number range, not the item, filters it out.
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr) VALUES (33901, 'ZZ PARAFUSO'), (33902, 'ZZ PORCA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33901, 1, 0, 'ZZI901', 33901, 'PC', 0), (33902, 1, 0, 'ZZI902', 33902, 'PC', 0)",
				"INSERT INTO Cb03 (cb03id, aa65, cb03num, cb03data, cb03status) VALUES (33901, 1, 990001, '2098-05-10', 0), "
				+ "(33902, 1, 990002, '2098-05-11', 1), (33903, 1, 990003, '2098-05-12', 0)",
				"INSERT INTO Cb031 (cb031id, cb031, ab50, cb031qt) VALUES (33901, 33901, 33901, 12.5), (33902, 33902, 33902, 4), (33903, 33903, 33901, 7)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb031 WHERE cb031 BETWEEN 33901 AND 33903",
				"DELETE FROM Cb03 WHERE cb03id BETWEEN 33901 AND 33903",
				"DELETE FROM Ab50 WHERE ab50id IN (33901, 33902)",
				"DELETE FROM Aa50 WHERE aa50id IN (33901, 33902)");
	}

	@Test
	public void relatorioTemAsOrdensDaFaixa() throws Exception {
		SCV1010 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV1010");
		try {
			digitaESai(campo(tela, "txtNumInicial"), "990001");
			digitaESai(campo(tela, "txtNumFinal"), "990002");
			String texto = imprimeRelatorio(tela);
			// Each check passes the whole text as its message, so a failure shows what was
			// printed.
			assertTrue(texto, texto.contains("990001"));
			assertTrue(texto, texto.contains("990002"));
			assertTrue(texto, texto.contains("ZZ PARAFUSO"));
			// This is the 12.5 of order 990001's line, printed with two decimals and a decimal
			// comma.
			assertTrue(texto, texto.contains("12,50"));
			// The label is searched for anywhere in the text and is not tied to a particular
			// order.
			assertTrue(texto, texto.contains("Em Processo"));
			assertFalse(texto, texto.contains("990003"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
