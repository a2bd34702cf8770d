/*
 * Covers the bulk inclusion window SRH2002P1, opened from SRH2002 in query mode. Listing the
 * two-worker range must fill sprFa21s with two rows. The equipment, quantity and dates are typed
 * in the top fields, and then the four buttons named after those columns are executed. When the
 * due date falls before the delivery date, Gravar must be refused and save nothing. After a later
 * due date is typed and its button executed again, Gravar asks for confirmation. Once that is
 * answered, one fa21 row per worker must appear, carrying the cost centre both workers have, the
 * equipment, the quantity and both dates.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRH2002P1 (Incluir lançamentos de EPs) opened by the Incluir button of SRH2002: lists the workers of the filter, fills the equipment/quantity/dates, refuses a due date before the delivery and saves one entry per worker. */
public class SRH2002P1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99222, 1, '9922201', 'TESTE CC INCL EP')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99222, 1, '99222', 'TESTE TRAB INCL UM', 0, 99222, 0, 0, 0), (99223, 1, '99223', 'TESTE TRAB INCL DOIS', 0, 99222, 0, 0, 0)",
				"INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99222, 1, 'ZZ9222', 'TESTE EP INCL')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa21 WHERE fa21trab IN (99222, 99223)",
				"DELETE FROM fa20 WHERE fa20id = 99222",
				"DELETE FROM ab83 WHERE ab83id IN (99222, 99223)",
				"DELETE FROM ab20 WHERE ab20id = 99222");
	}

	@Test
	public void incluiUmLancamentoPorTrabalhador() throws Exception {
		SRH2002 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2002");
		SRH2002P1 proc = null;
		try {
			// The Incluir button is used from query mode, so the window is put there first.
			consultando(tela);
			clica(campo(tela, "btnIncluir"));
			proc = janela(SRH2002P1.class);
			SRH2002P1 p = proc;
			Spread spr = campo(p, "sprFa21s");
			// Both range ends are given, covering exactly the two inserted workers, so the grid
			// must reach two rows.
			faixa(p, "controleAb83trabIni", "controleAb83trabFim", 99222L, 99223L);
			clica(campo(p, "btnMostrar"));
			espera(() -> spr.getRowCount() == 2);

			TextFieldInteger qt = campo(p, "txtFa21Quantidade");
			escolheId(p, "controleFa20equip", 99222L);
			digitaESai(qt, "4");
			// Months count from zero: 5 is June and 0 is January. The first due date is therefore
			// months before the delivery date, which triggers the refusal.
			digitaData(p, "txtFa21DataEntrega", new GregorianCalendar(2091, 5, 30).getTime());
			digitaData(p, "txtFa21DataVencimento", new GregorianCalendar(2091, 0, 10).getTime());
			for (String b : new String[] { "btnFa21Equip", "btnFa21Qtde", "btnFa21Entrega", "btnFa21Vencimento" }) {
				Button bt = campo(p, b);
				// Each button runs on the event thread through execute rather than clica.
				emEdt(bt::execute);
			}
			clica(campo(p, "btnGravar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Data de vencimento não pode ser menor"));
			assertEquals(0, contaSql("SELECT count(*) FROM fa21 WHERE fa21trab IN (99222, 99223)"));

			// Month 11 is December, after the delivery. Only the due-date button is executed
			// again, since the other three columns were already set.
			digitaData(p, "txtFa21DataVencimento", new GregorianCalendar(2091, 11, 31).getTime());
			Button bv = campo(p, "btnFa21Vencimento");
			emEdt(bv::execute);
			clica(campo(p, "btnGravar"));
			msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Confirma"));
			// A second message follows the confirmation and is answered with option 0 too.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa21 WHERE fa21trab IN (99222, 99223) AND fa21ep = 99222 AND fa21qt = 4 AND fa21cc = 99222"
					+ " AND fa21dtentrega = '2091-06-30' AND fa21dtvcto = '2091-12-31'") == 2);
		} finally {
			// proc stays null if janela throws, so only an opened window is disposed.
			if (proc != null) emEdt(proc::dispose);
			emEdt(tela::dispose);
		}
	}
}
