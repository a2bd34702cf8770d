/*
 * Checks that SMR2006 filters orders by situation within date and number ranges. One open order
 * (99921) and one closed order (99922) are seeded on the same day; the default listing must show
 * the open one, and choosing rdoEncerradas must show the closed one with its own data. Cleanup
 * deletes both by id.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SMR2006 (Consultar Ordens de Serviços): lists the orders of the ranges by situation (open by default, closed on request). */
public class SMR2006Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, be25encdata) VALUES "
					+ "(17921, 1, 99921, '2098-06-01', 0, 'ABERTA', NULL), (17922, 1, 99922, '2098-06-01', 1, 'ENCERRADA', '2098-06-02')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be25 WHERE be25id IN (17921, 17922)");
	}

	@Test
	public void consultaPorSituacao() throws Exception {
		SMR2006 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2006");
		try {
			periodo(tela, "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
			// The number range is limited to the two seeded orders, so other orders in the
			// database do not reach the grid.
			numeros(tela, "txtNumIni", "txtNumFin", 99921, 99922);
			Spread spr = campo(tela, "sprBe25s");
			clica((Button) campo(tela, "btnMostrar"));
			// The number is checked along with the count, since both listings have one row and a
			// count alone could match the old row before the reload.
			espera(() -> spr.getRowCount() == 1 && Integer.valueOf(99921).equals(spr.getValorInteger(0, "Número")));
			assertEquals("ABERTA", emEdt(() -> spr.getValorString(0, "Descrição")));

			clicaEm(tela, "rdoEncerradas");
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> spr.getRowCount() == 1 && Integer.valueOf(99922).equals(spr.getValorInteger(0, "Número")));
			// the closed order's own data fill the row
			assertEquals("ENCERRADA", emEdt(() -> spr.getValorString(0, "Descrição")));
			// GregorianCalendar months start at 0, so month 5 is the sixth month, matching the
			// be25data inserted for order 99922.
			assertEquals(new GregorianCalendar(2098, 5, 1).getTime(), emEdt(() -> spr.getValorDate(0, "Data")));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
