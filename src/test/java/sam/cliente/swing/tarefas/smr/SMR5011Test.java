/*
 * Checks that SMR5011 lists only open orders of one type. Three be25 orders fall in the searched
 * year and number range: an open type-0 order, a closed type-0 order and an open type-1 order.
 * Only the first may appear.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SMR5011 (Ordem de Serviços) opened from the menu: lists the open orders of the kind and ranges chosen, not the closed ones nor other kinds. */
public class SMR5011Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// A NULL be25encdata marks an order as open; the closed order carries a closing date.
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, be25encdata) VALUES "
					+ "(17951, 1, 99501, '2098-06-01', 0, 'OS ABERTA CORRETIVA', NULL), (17952, 1, 99502, '2098-06-02', 0, 'OS ENCERRADA', '2098-06-03'),"
					+ " (17953, 1, 99503, '2098-06-02', 1, 'OS PREVENTIVA', NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be25 WHERE be25id BETWEEN 17951 AND 17953");
	}

	@Test
	public void listaAsOrdensAbertasDoTipo() throws Exception {
		// The number range 99501 to 99503 covers all three orders, so only the open state and the
		// type can exclude two of them.
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5011", "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31", (SMR5011 tela) -> {
			numeros(tela, "txtNumIni", "txtNumFin", 99501, 99503);
		});
		assertTrue(texto, texto.contains("OS ABERTA CORRETIVA"));
		assertFalse(texto, texto.contains("OS ENCERRADA"));
		assertFalse(texto, texto.contains("OS PREVENTIVA"));
	}
}
