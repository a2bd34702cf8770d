/*
 * Drives the scheduled-maintenance listing for a period and checks which schedules its text
 * contains. prepara builds one plan for one asset with two schedules of the same service, one
 * dated inside 2098 and one outside. limpa deletes them again.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SMR5001 (Manutenções Agendadas) opened from the menu: lists the schedules of the plans dated within the period, not the others. */
public class SMR5001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Schedule 17991 is dated 2098-03-01, inside the period; 17992 is dated 2097-03-01,
		// outside it.
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (17991, 1, '9999999991', 'TESTE BEM 91')",
				"INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (17991, 1, 'ZZ17991', 'TESTE SERVICO 17991')",
				"INSERT INTO be05 (be05id, aa65, be05bem) VALUES (17991, 1, 17991)",
				"INSERT INTO be051 (be051id, be05, be01, be051data, be051detalhe) VALUES (17991, 17991, 17991, '2098-03-01', 'AGENDA DENTRO'), (17992, 17991, 17991, '2097-03-01', 'AGENDA FORA')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be051 WHERE be051id IN (17991, 17992)",
				"DELETE FROM be05 WHERE be05id = 17991",
				"DELETE FROM be01 WHERE be01id = 17991",
				"DELETE FROM ab25 WHERE ab25id = 17991");
	}

	@Test
	public void listaOsAgendamentosDoPeriodo() throws Exception {
		// The period is all of 2098, so only 'AGENDA DENTRO' may appear in the rendered text.
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5001", "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		assertTrue(texto, texto.contains("AGENDA DENTRO"));
		assertFalse(texto, texto.contains("AGENDA FORA"));
	}
}
