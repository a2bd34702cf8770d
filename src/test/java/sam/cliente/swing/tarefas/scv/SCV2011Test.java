/*
 * Seeds one item, three suppliers, one purchase order line and one quotation per supplier, then
 * prints the SCV2011 report under set filters and checks its text. prepara, both tests and limpa
 * share the fixed ids 33821 to 33823.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV2011 (Listar Cotações) opened from the menu: the report holds the quotations of the purchase order item by the suppliers of the range, with their totals. */
public class SCV2011Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Removes rows left by a failed earlier run before inserting rows with fixed ids.
		limpa();
		// Each quotation's vlr3 is its quantity times its unit price: 10 x 3.5 = 35, 10 x 4 = 40
		// and 10 x 5 = 50. Supplier C (33823) is seeded only so the range can filter it out.
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33821, 'ZZ TINTA', 'ZZ TINTA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (33821, 1, 0, 'ZZI821', 33821, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33821, 'ZZ FORN A', '00000000000'), (33822, 'ZZ FORN B', '00000000000'), (33823, 'ZZ FORN C', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33821, 1, 'ZZE821', 33821), (33822, 1, 'ZZE822', 33822), (33823, 1, 'ZZE823', 33823)",
				"INSERT INTO Cb04 (cb04id, aa65, cb04num, cb04data, cb04compuser) VALUES (33821, 1, 770821, '2098-02-01', 1)",
				"INSERT INTO Cb041 (cb041id, cb04, ab50, cb041seq, cb041qt) VALUES (33821, 33821, 33821, 1, 10)",
				"INSERT INTO Cb0411 (cb0411id, cb0411, ab80, aa30, cb0411data, cb0411vlr0, cb0411vlr2, cb0411vlr3) VALUES "
				+ "(33821, 33821, 33821, 1, '2098-02-05', 10, 3.5, 35), (33822, 33821, 33822, 1, '2098-02-06', 10, 4, 40), (33823, 33821, 33823, 1, '2098-02-07', 10, 5, 50)");
	}

	@After
	public void limpa() throws Exception {
		// Quotations go first and the item's description last, so each row is removed before the
		// rows it points to.
		executaSql("DELETE FROM Cb0411 WHERE cb0411id BETWEEN 33821 AND 33823",
				"DELETE FROM Cb041 WHERE cb041id = 33821",
				"DELETE FROM Cb04 WHERE cb04id = 33821",
				"DELETE FROM Ab80 WHERE ab80id BETWEEN 33821 AND 33823",
				"DELETE FROM Aa80 WHERE aa80id BETWEEN 33821 AND 33823",
				"DELETE FROM Ab50 WHERE ab50id = 33821",
				"DELETE FROM Aa50 WHERE aa50id = 33821");
	}

	@Test
	public void relatorioTemAsCotacoesDosFornecedores() throws Exception {
		SCV2011 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2011");
		try {
			digitaESai(campo(tela, "txtDataInicial"), "01/01/2098");
			digitaESai(campo(tela, "txtDataFinal"), "31/12/2098");
			// The supplier range ends at 33822, short of supplier C's 33823, so neither C nor its
			// total of 50 may appear.
			faixa(tela, "controleAb80codigoInicial", "controleAb80codigoFinal", 33821L, 33822L);
			faixa(tela, "controleAa30userInicialCot", "controleAa30userFinalCot", 1L);
			faixa(tela, "controleAa30userInicial", "controleAa30userFinal", 1L);
			faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 33821L);
			faixa(tela, "controleCb04numInicial", "controleCb04numFinal", 33821L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("770821"));
			assertTrue(texto, texto.contains("ZZ FORN A"));
			// This is supplier A's total, 10 x 3,50, printed with a decimal comma.
			assertTrue(texto, texto.contains("35,00"));
			assertTrue(texto, texto.contains("ZZ FORN B"));
			assertTrue(texto, texto.contains("40,00"));
			assertFalse(texto, texto.contains("ZZ FORN C"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With 'Nome Abreviado' (the default) the item is described by its short name. */
	@Test
	public void descreveOItemPeloNomeAbreviado() throws Exception {
		// Only the short name changes and aa50descr stays 'ZZ TINTA', so the report can match the
		// new text only through the short name.
		executaSql("UPDATE Aa50 SET aa50na = 'ZZ TINTA CURTA' WHERE aa50id = 33821");
		SCV2011 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2011");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-01-01", "2098-12-31");
			faixa(tela, "controleAb80codigoInicial", "controleAb80codigoFinal", 33821L, 33822L);
			faixa(tela, "controleAa30userInicialCot", "controleAa30userFinalCot", 1L);
			faixa(tela, "controleAa30userInicial", "controleAa30userFinal", 1L);
			faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 33821L);
			faixa(tela, "controleCb04numInicial", "controleCb04numFinal", 33821L);
			// The option is clicked so the test does not rest on which option the screen starts
			// with.
			clica(campo(tela, "rdoNomeAbreviado"));
			String texto = imprimeRelatorio(tela);
			// The code, the short name and the separator that follows it must appear together,
			// which ties the name to item ZZI821.
			assertTrue(texto, texto.contains("ZZI821|ZZ TINTA CURTA|"));
		} finally {
			// Closes the window on the event thread even when an assertion fails, so no screen is
			// left open for the next test.
			emEdt(tela::dispose);
		}
	}
}
