/*
 * Drives the SRH2002P2 deletion window, opened from SRH2002, against the database. prepara inserts
 * a cost centre, two workers, one equipment item and three fa21 rows. The test narrows the window
 * to the first worker and to 2090 delivery and expiry periods, then deletes. It checks that only
 * the matching row is gone. limpa runs before the inserts and again after each test.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRH2002P2 (Excluir lançamentos de EPs) opened by the Excluir button of SRH2002: shows the entries of the worker range and period and deletes those, not the others. */
public class SRH2002P2Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first lets the fixed ids below be reused even when an earlier run stopped
		// before its @After.
		limpa();
		// Only fa21 99232 matches worker 99232 with 2090 dates: 99233 belongs to the other worker
		// and 99234 is dated 2089, so each filter has a row it must keep.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99232, 1, '9923201', 'TESTE CC EXCL EP')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99232, 1, '99232', 'TESTE TRAB EXCL UM', 0, 99232, 0, 0, 0), (99233, 1, '99233', 'TESTE TRAB EXCL DOIS', 0, 99232, 0, 0, 0)",
				"INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99232, 1, 'ZZ9232', 'TESTE EP EXCL')",
				"INSERT INTO fa21 (fa21id, aa65, fa21trab, fa21ep, fa21qt, fa21dtentrega, fa21dtvcto, fa21cc) VALUES (99232, 1, 99232, 99232, 2, '2090-03-10', '2090-09-10', 99232), "
						+ "(99233, 1, 99233, 99232, 2, '2090-03-10', '2090-09-10', 99232), (99234, 1, 99232, 99232, 2, '2089-03-10', '2089-09-10', 99232)");
	}

	@After
	public void limpa() throws Exception {
		// Rows are deleted before the rows they reference: fa21 points to fa20, ab83 and ab20, and
		// ab83 points to ab20.
		executaSql("DELETE FROM fa21 WHERE fa21id BETWEEN 99232 AND 99234",
				"DELETE FROM fa20 WHERE fa20id = 99232",
				"DELETE FROM ab83 WHERE ab83id IN (99232, 99233)",
				"DELETE FROM ab20 WHERE ab20id = 99232");
	}

	@Test
	public void excluiOsLancamentosDoFiltro() throws Exception {
		SRH2002 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2002");
		// Stays null until the window is found, so the finally block disposes it only if it
		// opened.
		SRH2002P2 proc = null;
		try {
			clica(campo(tela, "btnExcluir"));
			proc = janela(SRH2002P2.class);
			faixa(proc, "controleAb83trabIni", "controleAb83trabFim", 99232L);
			periodo(proc, "txtFa21EntregaIni", "txtFa21EntregaFim", "2090-01-01", "2090-12-31");
			periodo(proc, "txtFa21VctoIni", "txtFa21VctoFim", "2090-01-01", "2090-12-31");
			// The filters together leave one row, fa21 99232.
			mostraLinhas(proc, "sprFa21s", 1);

			// Two dialogs are answered, and their texts are returned in order: the confirmation,
			// then the completion message.
			String[] msg = clicaERespondeMensagens(proc, "btnExcluir", 2);
			assertTrue(msg[0], msg[0].contains("Confirma exclusão"));
			assertTrue(msg[1], msg[1].contains("excluídos com sucesso"));
			assertEquals(0, contaSql("SELECT count(*) FROM fa21 WHERE fa21id = 99232"));
			// The other worker's row and the 2089 row survive, so the filters limit what is
			// deleted.
			assertEquals(2, contaSql("SELECT count(*) FROM fa21 WHERE fa21id IN (99233, 99234)"));
		} finally {
			// Windows are disposed on the event thread, the child window before the screen that
			// opened it.
			if (proc != null) emEdt(proc::dispose);
			emEdt(tela::dispose);
		}
	}
}
