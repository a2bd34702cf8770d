/*
 * Checks that SMR5022 filters work notes by the note's own date. Two workers log be2514 notes on
 * the same service line of one order, with the notes dated a year apart. Only the worker whose
 * note falls in the searched year may appear.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SMR5022 (Histórico dos Executores) opened from the menu: lists the work notes of the period by worker, not the older ones. */
public class SMR5022Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The order is dated inside the period and serves both notes, so be2514data is the only
		// thing that separates the two workers.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83aplichor, ab83dvt, ab83saltipo, ab83tipo) VALUES (17996, 1, 'ZZ996', 'EXECUTOR DENTRO', 0, 0, 0, 0), (17997, 1, 'ZZ997', 'EXECUTOR FORA', 0, 0, 0, 0)",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (17995, 1, 99985, '2098-05-01', 0, 'OS EXECUTOR')",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (17993, 17995, 1)",
				"INSERT INTO be2514 (be2514id, be251, ab83, be2514data) VALUES (17991, 17993, 17996, '2098-05-01'), (17992, 17993, 17997, '2097-05-01')");
	}

	@After
	public void limpa() throws Exception {
		// Deletion runs notes, service line, order, then both workers, which is the reverse of the
		// inserts.
		executaSql("DELETE FROM be2514 WHERE be2514id IN (17991, 17992)",
				"DELETE FROM be251 WHERE be251id = 17993",
				"DELETE FROM be25 WHERE be25id = 17995",
				"DELETE FROM ab83 WHERE ab83id IN (17996, 17997)");
	}

	@Test
	public void listaOsApontamentosDoPeriodo() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5022", "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		assertTrue(texto, texto.contains("EXECUTOR DENTRO"));
		assertFalse(texto, texto.contains("EXECUTOR FORA"));
	}
}
