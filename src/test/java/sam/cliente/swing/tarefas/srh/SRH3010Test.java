/*
 * Checks the SRH3010 search. A JUnit rule creates test curricula for 99361 before each test and
 * removes them afterwards. srhFiltraCurriculos sets the filters, and after Mostrar the grid must
 * hold exactly one row: curriculum 99361 with its candidate name.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRH3010 (Consulta de Currículos) opened from the menu: the search by numbers, position and sex shows the male candidate only. */
public class SRH3010Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> srhCriaCurriculos(99361), () -> srhApagaCurriculos(99361));

	@Test
	public void consultaMasculinosDoCargo() throws Exception {
		SRH3010 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3010");
		try {
			srhFiltraCurriculos(tela, 99361L);
			Spread curriculos = campo(tela, "sprCurriculos");
			clica((Button) campo(tela, "btnMostrar"));
			// Waits for any row, then reads the count on the event thread so that exactly one
			// match is required.
			espera(() -> curriculos.getRowCount() > 0);
			assertEquals(1, (int) emEdt(() -> curriculos.getRowCount()));
			// Cells are read by column title on the event thread.
			assertEquals(Integer.valueOf(99361), emEdt(() -> curriculos.getValorInteger(0, "Número")));
			assertEquals("TESTE CANDIDATO LISTA", emEdt(() -> curriculos.getValorString(0, "Candidato")));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
