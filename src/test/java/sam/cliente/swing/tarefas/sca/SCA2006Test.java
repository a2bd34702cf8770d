/*
 * Runs the SCA2006 daily punch report for worker 40401 over March on the shared points from
 * inserePontosSca and checks the printed text.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2006 opened from the menu: each day of the worker is listed with its punches in order. */
public class SCA2006Test {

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
	public void listaMarcacoesDoDia() throws Exception {
		SCA2006 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2006");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			// Each day prints its punches on one line, earliest first, so the whole sequence is
			// matched as one string.
			assertTrue(texto, texto.contains("08:02 12:00 13:00 18:20"));
			assertTrue(texto, texto.contains("08:00 12:00 13:00 16:00"));
			// The day starting 08:02 must print before the day ending 16:00.
			assertTrue(texto, texto.indexOf("08:02 12:00") >= 0 && texto.indexOf("08:00 12:00 13:00 16:00") > texto.indexOf("08:02 12:00"));
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
