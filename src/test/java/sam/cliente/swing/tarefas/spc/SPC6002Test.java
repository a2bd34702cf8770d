/*
 * Deletes estimated calculations through the SPC6002 screen. The window comes from abreTarefa and
 * its controls are driven by name. The test sets a period, clicks the delete button and answers
 * the two dialogs in turn, then counts rows in Bd60 and Bd601 with contaSql. The calculation rows
 * come from the shared rule. Each test disposes the window in a finally block.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;


/** SPC6002 (delete estimated calculation): the calculations of the period go with their items, the others stay; the period is required. */
public class SPC6002Test {

	/**
	 * As a JUnit ExternalResource rule, spcDadosCalculos sets up the calculation rows before each
	 * test and runs its after step once the test ends; this test relies on the rows with ids 7790
	 * and 7791.
	 */
	@Rule
	public final ExternalResource calculos = spcDadosCalculos();

	@Test
	public void excluiCalculosDoPeriodo() throws Exception {
		SPC6002 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6002");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-05-31");
			clica(campo(tela, "btnExcluir"));
			// The confirmation comes first and the success message second; each is answered with
			// option 0, and the deletion is checked only after both.
			assertEquals("Confirma exclusão dos custos?", respondeMensagem(0));
			assertEquals("Custos excluídos com sucesso.", respondeMensagem(0));
			// Calculation 7790 falls in May 2095, and both its header row in Bd60 and its item in
			// Bd601 must be gone.
			assertEquals(0, contaSql("SELECT count(*) FROM Bd60 WHERE bd60id = 7790"));
			assertEquals(0, contaSql("SELECT count(*) FROM Bd601 WHERE bd601id = 7790"));
			// Calculation 7791 must survive in both tables, which shows the deletion stays inside
			// the period.
			assertEquals(1, contaSql("SELECT count(*) FROM Bd60 WHERE bd60id = 7791"));
			assertEquals(1, contaSql("SELECT count(*) FROM Bd601 WHERE bd601id = 7791"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoEObrigatorio() throws Exception {
		SPC6002 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6002");
		try {
			// Calendar months count from 0, so month 4 is May and the start date is 2095-05-01;
			// the end date is cleared.
			digitaData(tela, "txtDataInicial", new GregorianCalendar(2095, 4, 1).getTime());
			digitaData(tela, "txtDataFinal", null);
			clica(campo(tela, "btnExcluir"));
			assertEquals("Necessário informar o período para a exclusão.", respondeMensagem(0));
			// Both rows still exist, so the missing end date is refused before anything is
			// deleted.
			assertEquals(2, contaSql("SELECT count(*) FROM Bd60 WHERE bd60id IN (7790, 7791)"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
