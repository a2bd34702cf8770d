/*
 * Seeds calculation rows for two representatives and two dates, runs the cancel screen for
 * representative 13904 on 1 February 2026, and checks with SQL counts which rows went and which
 * stayed. Each test answers the screen's dialogs in order with respondeMensagem. prepara and limpa
 * share fixed ids, so limpa removes exactly what prepara inserted.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SCC0702 (Cancelar Cálculos): the calculation of a date is undone for the representatives in the range; a calculation already posted blocks it. */
public class SCC0702Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// limpa runs before the inserts, so rows with the same fixed ids left by an interrupted
		// run are removed first.
		limpa();
		sccCriaRepresentantes();
		// Only dc02 13920 matches both the representative and the date. 13921 belongs to 13914 and
		// 13922 to March, so both must survive the cancel.
		executaSql("INSERT INTO dc02 (dc02id, dc02rep, dc02data, dc02scf, dc02sgc) VALUES (13920, 13904, '2026-02-01', 0, 0), (13921, 13914, '2026-02-01', 0, 0), (13922, 13904, '2026-03-01', 0, 0)",
				"INSERT INTO dc03 (dc03id, aa65, dc03rep, dc03dtcalc, dc03valor, dc03origem) VALUES (13923, 1, 13904, '2026-02-01', 50, 0), (13924, 1, 13914, '2026-02-01', 60, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc03 WHERE dc03id IN (13923, 13924)", "DELETE FROM dc02 WHERE dc02id IN (13920, 13921, 13922)");
		sccApagaRepresentantes();
	}

	@Test
	public void cancelaOCalculoDaDataDoRepresentante() throws Exception {
		SCC0702 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC0702");
		try {
			roda(tela);
			// The first answer accepts the question and the second closes the success notice.
			assertEquals("Confirma cancelamento dos cálculos?", respondeMensagem(0));
			assertEquals("Cancelamento dos calculos efetuado com sucesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM dc02 WHERE dc02id = 13920"));
			assertEquals(2, contaSql("SELECT count(*) FROM dc02 WHERE dc02id IN (13921, 13922)"));
			// The entry of the matching representative keeps its row but loses its calculation
			// date, while 13924 of the other representative keeps its date.
			assertEquals(1, contaSql("SELECT count(*) FROM dc03 WHERE dc03id = 13923 AND dc03dtcalc IS NULL"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc03 WHERE dc03id = 13924 AND dc03dtcalc IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void calculoJaLancadoNaoECancelado() throws Exception {
		// Marking this calculation as posted is enough for the screen to refuse the whole date.
		executaSql("UPDATE dc02 SET dc02scf = 1 WHERE dc02id = 13920");
		SCC0702 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC0702");
		try {
			roda(tela);
			// Accepts the confirmation without checking its text, which the other test already
			// asserts.
			respondeMensagem(0);
			assertEquals("Existem cálculos desta data já lançados no financeiro ou na contabilidade.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM dc02 WHERE dc02id = 13920"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc03 WHERE dc03id = 13923 AND dc03dtcalc IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void roda(SCC0702 tela) throws Exception {
		faixa(tela, "controleAb80RepI", "controleAb80RepF", 13904L);
		// GregorianCalendar months count from 0, so (2026, 1, 1) is 1 February 2026, the date of
		// rows 13920 and 13921.
		digitaData(tela, "txtDtCalculo", new GregorianCalendar(2026, 1, 1).getTime());
		clica(campo(tela, "btnOk"));
	}
}
