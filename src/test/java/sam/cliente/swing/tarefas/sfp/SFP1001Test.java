/*
 * Before each test it sets ab83sca to 0 for worker 36001 and makes script ZZ63 the vacation script
 * parameter, and after each test it restores that parameter to FER. sfpAbreFerias opens the
 * vacation screen with a payment date and a second date, which calculaEGrava gives as the
 * enjoyment start. That test waits for the calculated rows, saves, and checks the period dates and
 * the two saved event values. recusaSemRoteiro passes null as the second date and checks that
 * saving is refused.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP1001 (Cálculo de Férias Individuais) opened from the menu: the worker's next acquisition period gets 30 days, the vacation script's events are valued by their formulas and the vacation is saved with its value file; without a script nothing is saved. */
public class SFP1001Test extends ComRoteiroSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE ab83 SET ab83sca = 0 WHERE ab83id = 36001");
		// limpa undoes this with restaura and the value FER.
		sam.cliente.ParametrosGerais.altera("SFP", "ROTEIROFERIAS", "ZZ63");
	}

	@After
	public void limpa() throws Exception {
		sam.cliente.ParametrosGerais.restaura("SFP", "ROTEIROFERIAS", "FER");
	}

	@Test
	public void calculaEGrava() throws Exception {
		SFP1001 tela = sfpAbreFerias(data("29/03/2091"), data("01/04/2091"));
		try {
			Spread valores = campo(tela, "sprValoresFerias");
			// Two calculated rows, the first valued 3000; the second is checked after saving as
			// 270.
			espera(() -> valores.getRowCount() == 2 && valores.getValorDecimal(0, "Valor").intValue() == 3000);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação de férias?", respondeMensagem(0));
			assertEquals("Férias gravadas com sucesso.", respondeMensagem(0));
			// The three dates are joined with '|' so that one query checks them all: acquisition
			// from 10/03/2022 to 09/03/2023, enjoyment from 01/04/2091.
			assertEquals("2022-03-10|2023-03-09|2091-04-01", valorSql("SELECT CAST(fb10pai AS date) || '|' || CAST(fb10paf AS date) || '|' || CAST(fb10pgi AS date) FROM fb10 WHERE fb10trab = 36001 AND fb10dtferias = '2091-03-29'"));
			// The query prefix for the value file of this vacation (fb01tipo = 3); each assert
			// appends an event id.
			String arquivo = "SELECT fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 INNER JOIN fb10 ON fb10id = fb01.fb10 WHERE fb10trab = 36001 AND fb10dtferias = '2091-03-29' AND fb01tipo = 3 AND fb011.ab93 = ";
			assertEquals(3000, contaSql(arquivo + "36001"));
			assertEquals(270, contaSql(arquivo + "36002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemRoteiro() throws Exception {
		SFP1001 tela = sfpAbreFerias(data("29/03/2091"), null);
		try {
			clica(campo(tela, "btnGravar"));
			// The save is refused and no fb10 row exists for that date.
			assertEquals("Necessário informar um roteiro de cálculo para férias.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb10 WHERE fb10trab = 36001 AND fb10dtferias = '2091-03-29'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
