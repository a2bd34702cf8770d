/*
 * Checks that the SMR5010 listing of maintenance requests follows the date range. Two be20 rows a
 * year apart are inserted and the report is run for the later year. Only the request dated inside
 * that year may appear.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SMR5010 (Solicitações de Serviços) opened from the menu: lists the maintenance requests of the period, not the others. */
public class SMR5010Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Both rows have type 0 and differ only in number and date, so the date filter alone
		// decides which one is listed.
		executaSql("INSERT INTO be20 (be20id, aa65, be20num, be20data, be20tipo, be20defeito) VALUES (17991, 1, 99991, '2098-05-01', 0, 'SOLICITACAO DENTRO'), (17992, 1, 99992, '2097-05-01', 0, 'SOLICITACAO FORA')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be20 WHERE be20id IN (17991, 17992)");
	}

	@Test
	public void listaAsSolicitacoesDoPeriodo() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5010", "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		assertTrue(texto, texto.contains("SOLICITACAO DENTRO"));
		assertFalse(texto, texto.contains("SOLICITACAO FORA"));
	}
}
