/*
 * Checks the SCA0701 query screen on the shared points from inserePontosSca plus two occurrences
 * of worker 40401. One test shows the three grids for March, and the other clicks with no worker
 * chosen.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCA0701 (Consultar Pontos) opened from the menu: the worker's points of the period, the first one's punches in order and the occurrences within the period are shown; without a worker nothing is shown. */
public class SCA0701Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA0701";

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		// March 10 to 12 lies inside the March period and May 1 to 5 lies outside, so the
		// occurrence grid must keep one row.
		executaSql("INSERT INTO fc01 (fc01id, aa65, fc01trab, fc01dti, fc01dtf, fc01descr) VALUES (40401, 1, 40401, '2098-03-10', '2098-03-12', 'ZZ FERIAS MARCO'),"
				+ " (40402, 1, 40401, '2098-05-01', '2098-05-05', 'ZZ FERIAS MAIO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc01 WHERE fc01id IN (40401, 40402)");
		apagaPontosSca();
	}

	@Test
	public void mostraPontosDoTrabalhador() throws Exception {
		SCA0701 tela = abreTarefa(CLASSE);
		try {
			escolheId(tela, "controleAb83trab", 40401L);
			periodo(tela, "txtPeriodoIni", "txtPeriodoFin", "2098-03-01", "2098-03-31");
			clica((Button) campo(tela, "btnMostrar"));
			Spread pontos = campo(tela, "sprFc10s");
			// The points grid fills after the click, so the test waits for its two rows before
			// reading the other grids.
			espera(() -> pontos.getRowCount() == 2);
			// Row 1 is the second point, whose absence column holds 120.
			assertEquals(Integer.valueOf(120), emEdt(() -> pontos.getValorInteger(1, "Faltas")));
			Spread marcacoes = campo(tela, "sprFc101s");
			assertEquals(4, (int) emEdt(marcacoes::getRowCount));
			// The first punch row of the first point is its earliest punch, 08:02 as recorded by
			// the clock (REP).
			assertEquals("08:02", emEdt(() -> new java.text.SimpleDateFormat("HH:mm").format(marcacoes.getValorTime(0, "H. Marcada (REP)"))));
			Spread ocorrencias = campo(tela, "sprFc01s");
			assertEquals(1, (int) emEdt(ocorrencias::getRowCount));
			assertEquals("ZZ FERIAS MARCO", emEdt(() -> ocorrencias.getValorString(0, "Descrição")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTrabalhadorAvisa() throws Exception {
		assertEquals("Necessário informar o trabalhador.", mensagemDoBotao(abreTarefa(CLASSE), "btnMostrar"));
	}
}
