/*
 * Checks that SMR5021 picks services by the date of their order. Setup inserts a be01 service
 * code, two be25 orders a year apart, and one be251 service line on each order. Only the line
 * whose order is in the searched year may show.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SMR5021 (Histórico dos Serviços) opened from the menu: lists the services of the orders of the period, not those of older orders. */
public class SMR5021Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The be251 rows carry no date of their own here, so the order's be25data is what places
		// each detail inside or outside the period.
		executaSql("INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (17995, 1, 'ZZ17995', 'TESTE SERVICO 17995')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (17993, 1, 99983, '2098-05-01', 0, 'OS SERVICO'), (17994, 1, 99984, '2097-05-01', 0, 'OS ANTIGA')",
				"INSERT INTO be251 (be251id, be25, be01, be251seq, be251detalhe) VALUES (17991, 17993, 17995, 1, 'DETALHE DENTRO'), (17992, 17994, 17995, 1, 'DETALHE FORA')");
	}

	@After
	public void limpa() throws Exception {
		// Service lines are deleted before their orders, and the orders before the be01 service
		// code the lines point to.
		executaSql("DELETE FROM be251 WHERE be251id IN (17991, 17992)",
				"DELETE FROM be25 WHERE be25id IN (17993, 17994)",
				"DELETE FROM be01 WHERE be01id = 17995");
	}

	@Test
	public void listaOsServicosDoPeriodo() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5021", "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		assertTrue(texto, texto.contains("DETALHE DENTRO"));
		assertFalse(texto, texto.contains("DETALHE FORA"));
	}
}
