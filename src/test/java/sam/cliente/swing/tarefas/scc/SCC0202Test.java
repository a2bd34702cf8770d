/*
 * Drives the calculation-deletion task through its representative range, dates and delete button,
 * then checks the database. Each test starts from the same three calculations and one settled
 * entry. Each run answers a confirmation before the outcome message can be read, so the order of
 * the respondeMensagem calls matters.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SCC0202 (Excluir Cálculos): the calculation records of the period are deleted for the representatives in the range, releasing the entries they settled; a period with a posted calculation is refused. */
public class SCC0202Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// limpa also runs first, so rows left by a run that stopped before its @After do not
		// collide with the fixed ids inserted below.
		limpa();
		sccCriaRepresentantes();
		// Calculations 13920 and 13922 belong to representative 13904, in February and March;
		// 13921 belongs to the other representative, in February. Entry 13920 carries the
		// dc03dtcalc of the February calculation, and deletion must clear it.
		executaSql("INSERT INTO dc02 (dc02id, dc02rep, dc02data, dc02scf, dc02sgc) VALUES (13920, 13904, '2026-02-01', 0, 0), (13921, 13914, '2026-02-01', 0, 0), (13922, 13904, '2026-03-01', 0, 0)",
				"INSERT INTO Dc03 (dc03id, aa65, dc03rep, dc03data, dc03lct, dc03campo, dc03sdi, dc03valor, dc03hist, dc03dtcalc, dc03origem) VALUES (13920, 1, 13904, '2026-01-20', 1, 0, 0, 10, 'ZZ LCTO', '2026-02-01', 0)");
	}

	@After
	public void limpa() throws Exception {
		// 13923 is listed even though only one test inserts it, so every test leaves the same
		// state behind.
		executaSql("DELETE FROM dc02 WHERE dc02id IN (13920, 13921, 13922, 13923)", "DELETE FROM Dc03 WHERE dc03id = 13920");
		sccApagaRepresentantes();
	}

	@Test
	public void excluiOsCalculosDoPeriodo() throws Exception {
		SCC0202 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC0202");
		try {
			// GregorianCalendar months start at zero, so 1 is February: the period 01/02 to 28/02
			// for representative 13904 catches only calculation 13920.
			roda(tela, new GregorianCalendar(2026, 1, 1).getTime(), new GregorianCalendar(2026, 1, 28).getTime());
			assertEquals("Confirma exclusão dos cálculos?", respondeMensagem(0));
			assertEquals("Exclusão dos cálculos realizada com sucesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM dc02 WHERE dc02id = 13920"));
			// 13921 survives because its representative is outside the range, and 13922 because
			// March is outside the period.
			assertEquals(2, contaSql("SELECT count(*) FROM dc02 WHERE dc02id IN (13921, 13922)"));
			assertEquals(1, contaSql("SELECT count(*) FROM Dc03 WHERE dc03id = 13920 AND dc03dtcalc IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void calculoLancadoNoFinanceiroERecusado() throws Exception {
		// A calculation posted to the financial module (dc02scf 1) inside the February period.
		executaSql("INSERT INTO dc02 (dc02id, dc02rep, dc02data, dc02scf, dc02sgc) VALUES (13923, 13904, '2026-02-15', 1, 0)");
		SCC0202 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC0202");
		try {
			roda(tela, new GregorianCalendar(2026, 1, 1).getTime(), new GregorianCalendar(2026, 1, 28).getTime());
			// Answers the confirmation; its text is checked in the first test.
			respondeMensagem(0);
			assertEquals("Existem cálculos deste período já lançados no financeiro ou na contabilidade.", respondeMensagem(0));
			// Neither the posted calculation nor 13920 is deleted: the refusal stops the whole
			// period.
			assertEquals(2, contaSql("SELECT count(*) FROM dc02 WHERE dc02id IN (13920, 13923)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoInvertidoERecusado() throws Exception {
		SCC0202 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC0202");
		try {
			// The period runs from 1 March back to 1 February, so the end comes before the start.
			roda(tela, new GregorianCalendar(2026, 2, 1).getTime(), new GregorianCalendar(2026, 1, 1).getTime());
			respondeMensagem(0);
			assertEquals("A data final é menor que a data inicial.", respondeMensagem(0));
			assertEquals(3, contaSql("SELECT count(*) FROM dc02 WHERE dc02id IN (13920, 13921, 13922)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Puts 13904 at both ends of the representative range, then types both dates, and only then
	 * clicks delete.
	 */
	private static void roda(SCC0202 tela, java.util.Date inicio, java.util.Date fim) throws Exception {
		faixa(tela, "controleAb80RepI", "controleAb80RepF", 13904L);
		digitaData(tela, "txtDataInicial", inicio);
		digitaData(tela, "txtDataFinal", fim);
		clica(campo(tela, "btnExcluir"));
	}
}
