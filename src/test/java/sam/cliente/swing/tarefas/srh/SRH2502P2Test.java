/*
 * Checks the SRH2502P2 batch-delete window opened from SRH2502. Two workers attend a 2087 course
 * entry, and the first worker also attends a 2086 entry. Narrowing to worker 99282 and the year
 * 2087 must show one row. Deleting must remove only that attendance, leaving the other two
 * attendances and both fa26 entries in place.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRH2502P2 (Excluir lançamentos de cursos e treinamentos) opened by the Excluir button of SRH2502: deletes the attendances of the worker range and period, not the others. */
public class SRH2502P2Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// fa261 99282 is the only attendance matching both the worker and the 2087 period. 99283
		// differs in worker and 99284 in entry date.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99282, 1, '99282', 'TESTE TRAB EXCL CURSO UM', 0, 0, 0, 0), (99283, 1, '99283', 'TESTE TRAB EXCL CURSO DOIS', 0, 0, 0, 0)",
				"INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (99282, 1, 'ZZ9282', 'TESTE CURSO EXCL')",
				"INSERT INTO fa26 (fa26id, aa65, fa26curso, fa26data, fa26ch) VALUES (99282, 1, 99282, '2087-03-10', 8), (99283, 1, 99282, '2086-03-10', 4)",
				"INSERT INTO fa261 (fa261id, fa26, ab83, fa261eficacia, fa261certificado) VALUES (99282, 99282, 99282, 0, 0), (99283, 99282, 99283, 0, 0), (99284, 99283, 99282, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa261 WHERE fa261id BETWEEN 99282 AND 99284",
				"DELETE FROM fa26 WHERE fa26id IN (99282, 99283)",
				"DELETE FROM fa25 WHERE fa25id = 99282",
				"DELETE FROM ab83 WHERE ab83id IN (99282, 99283)");
	}

	@Test
	public void excluiOsLancamentosDoFiltro() throws Exception {
		SRH2502 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2502");
		SRH2502P2 proc = null;
		try {
			clica(campo(tela, "btnExcluir"));
			proc = janela(SRH2502P2.class);
			faixa(proc, "controleAb83TrabIni", "controleAb83TrabFim", 99282L);
			periodo(proc, "txtFa21DataIni", "txtFa21DataFim", "2087-01-01", "2087-12-31");
			// The single grid row is attendance 99282.
			mostraLinhas(proc, "sprLancamentos", 1);

			String[] msg = clicaERespondeMensagens(proc, "btnExcluir", 2);
			assertTrue(msg[0], msg[0].contains("Confirma exclusão"));
			assertTrue(msg[1], msg[1].contains("excluídos com sucesso"));
			assertEquals(0, contaSql("SELECT count(*) FROM fa261 WHERE fa261id = 99282"));
			// The other worker's attendance and the 2086 one survive.
			assertEquals(2, contaSql("SELECT count(*) FROM fa261 WHERE fa261id IN (99283, 99284)"));
			// Both fa26 entries remain, so the window deletes attendances and not the entries,
			// even when an entry loses an attendee.
			assertEquals(2, contaSql("SELECT count(*) FROM fa26 WHERE fa26id IN (99282, 99283)"));
		} finally {
			if (proc != null) emEdt(proc::dispose);
			emEdt(tela::dispose);
		}
	}
}
