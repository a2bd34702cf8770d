/*
 * Checks the SRH2050 report for one worker holding two fa21 entries: 99205 expires 2021-06-30 and
 * 99206 expires 2023-06-30. The first test filters the worker and the year 2021 and expects only
 * the first item in the preview text. The second test moves 99206 to one month after today and
 * leaves the period at its default, expecting it to stay out.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRH2050 (EPs Vencidos) opened from the menu: lists the worker's equipment expiring in the period, not the one expiring later nor, with the default range, one due next month. */
public class SRH2050Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Both entries share the worker and the delivery date and differ only in expiry, so the
		// period alone decides which one is listed.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99205, 1, '99205', 'TESTE TRABALHADOR EP', 0, 0, 0, 0)",
				"INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99205, 1, 'ZZ9205', 'TESTE EP LUVA')",
				"INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99206, 1, 'ZZ9206', 'TESTE EP BOTA')",
				"INSERT INTO fa21 (fa21id, aa65, fa21trab, fa21ep, fa21qt, fa21dtentrega, fa21dtvcto) VALUES (99205, 1, 99205, 99205, 2, '2021-01-10', '2021-06-30')",
				"INSERT INTO fa21 (fa21id, aa65, fa21trab, fa21ep, fa21qt, fa21dtentrega, fa21dtvcto) VALUES (99206, 1, 99205, 99206, 1, '2021-01-10', '2023-06-30')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa21 WHERE fa21id IN (99205, 99206)",
				"DELETE FROM fa20 WHERE fa20id IN (99205, 99206)",
				"DELETE FROM ab83 WHERE ab83id = 99205");
	}

	@Test
	public void listaVencidosNoPeriodo() throws Exception {
		SRH2050 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH2050");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 99205L);
			periodo(tela, "txtDataVencInicial", "txtDataVencFinal", "2021-01-01", "2021-12-31");
			String texto = visualiza(tela);
			// Preview cells are pipe-delimited, so whole cells are matched rather than fragments
			// of other fields.
			assertTrue(texto, texto.contains("|99205|TESTE TRABALHADOR EP|"));
			assertTrue(texto, texto.contains("|ZZ9205|TESTE EP LUVA|"));
			// Expiry 2023-06-30 lies past the 2021 period.
			assertFalse(texto, texto.contains("ZZ9206"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void deixaForaOQueAindaNaoVenceu() throws Exception {
		// The database computes the date from the current date, so the entry is always one month
		// ahead whenever the test runs.
		executaSql("UPDATE fa21 SET fa21dtvcto = CURRENT_DATE + INTERVAL '1 month' WHERE fa21id = 99206");
		SRH2050 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH2050");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 99205L);
			// No period is set, so the screen's default range applies. The test expects it to
			// include the 2021 expiry and exclude the one next month.
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|ZZ9205|TESTE EP LUVA|"));
			assertFalse(texto, texto.contains("ZZ9206"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
