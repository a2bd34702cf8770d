/*
 * Checks that SCA2011, with the out-of-tolerance option on, lists only the punches that break the
 * timetable. Each run logs in and inserts the SCA punches first, then deletes them afterwards.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2011 opened from the menu: with out-of-tolerance only the punches beyond the timetable's 5 minutes are listed (18:20 against 18:00), not 08:02. */
public class SCA2011Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
	}

	@Test
	public void listaForaDaTolerancia() throws Exception {
		SCA2011 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2011");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			marca(tela, true, "chkForaDaTolerancia");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("18:20"));
			// 00:20 is the 20 minutes by which the 18:20 punch passes the 18:00 of the timetable.
			assertTrue(texto, texto.contains("00:20"));
			assertTrue(texto, !texto.contains("08:02"));
		} finally {
			// The screen is disposed on the event thread in finally, so it closes even when an
			// assertion fails.
			emEdt(tela::dispose);
		}
	}
}
