/*
 * Runs the SCA2003 overtime report for worker 40401 over March on the shared points from
 * inserePontosSca and checks the printed text.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2003 opened from the menu: the report holds the days with overtime (1:00 daytime, 0:30 night), not the day without. */
public class SCA2003Test {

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
	public void listaDiasComHorasExtras() throws Exception {
		SCA2003 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2003");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("01:00"));
			assertTrue(texto, texto.contains("00:30"));
			// Splitting with limit -1 yields one more piece than there are matches, so a length of
			// 2 means the worker's name appears exactly once.
			assertTrue(texto, texto.split("ZZ TRAB UM", -1).length == 2);
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
