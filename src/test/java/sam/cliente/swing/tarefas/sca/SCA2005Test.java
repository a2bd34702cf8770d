/*
 * Runs the SCA2005 punch report for worker 40401 over March with an hour range, on the shared
 * points from inserePontosSca, and checks the printed text.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2005 opened from the menu: the punches within the hour range (12:00 to 13:30) are listed, the others not. */
public class SCA2005Test {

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
	public void listaAcessosDaFaixaDeHoras() throws Exception {
		SCA2005 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2005");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			digitaESai(campo(tela, "txtHoraIni"), "12:00");
			digitaESai(campo(tela, "txtHoraFin"), "13:30");
			String texto = imprimeRelatorio(tela);
			// 12:00 and 13:00 both lie within 12:00 to 13:30, so both must appear.
			assertTrue(texto, texto.contains("12:00"));
			assertTrue(texto, texto.contains("13:00"));
			// 08:02 falls before 12:00 and 18:20 falls after 13:30, so both punches must be
			// missing from the report.
			assertTrue(texto, !texto.contains("08:02"));
			assertTrue(texto, !texto.contains("18:20"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
