/*
 * Drives the SRH2502P1 batch-insert window from SRH2502 with two workers and one course inserted.
 * It sets a range covering both workers, the course, a date, the efficacy flag and a grade, then
 * saves. Afterwards exactly one fa26 entry must exist for that course and date. It must have one
 * fa261 attendance per worker carrying the flag and the grade. limpa deletes by worker and course
 * because the window assigns the ids.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SRH2502P1 (Incluir lançamentos de cursos e treinamentos) opened by the Incluir button of SRH2502: one course entry with an attendance for each worker of the filter. */
public class SRH2502P1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99272, 1, '99272', 'TESTE TRAB INCL CURSO UM', 0, 0, 0, 0), (99273, 1, '99273', 'TESTE TRAB INCL CURSO DOIS', 0, 0, 0, 0)",
				"INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (99272, 1, 'ZZ9272', 'TESTE CURSO INCL')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa261 WHERE ab83 IN (99272, 99273)",
				"DELETE FROM fa26 WHERE fa26curso = 99272",
				"DELETE FROM fa25 WHERE fa25id = 99272",
				"DELETE FROM ab83 WHERE ab83id IN (99272, 99273)");
	}

	@Test
	public void incluiOCursoParaOsTrabalhadoresDoFiltro() throws Exception {
		SRH2502 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2502");
		SRH2502P1 proc = null;
		try {
			// The main screen is put in browse mode before its Incluir button is pressed.
			consultando(tela);
			clica(campo(tela, "btnIncluir"));
			proc = janela(SRH2502P1.class);
			SRH2502P1 p = proc;
			TextFieldString aprov = campo(p, "txtFa26Aproveitamento");
			// Both worker ids are passed, so the range spans 99272 to 99273.
			faixa(p, "controleAb83TrabIni", "controleAb83TrabFim", 99272L, 99273L);
			escolheId(p, "controleFa25Curso", 99272L);
			// GregorianCalendar months start at zero, so month 4 is May and the date is
			// 2088-05-20, the value the check below looks for.
			digitaData(p, "txtFa26Data", new GregorianCalendar(2088, 4, 20).getTime());
			marca(p, true, "chkEficacia");
			digitaESai(aprov, "BOM");
			// Both workers of the range must be in the grid before saving.
			mostraLinhas(p, "sprLancamentos", 2);

			// Answers two dialogs in order: the confirmation, then the success message.
			String[] msg = clicaERespondeMensagens(p, "btnGravar", 2);
			assertTrue(msg[0], msg[0].contains("Confirma gravação"));
			assertTrue(msg[1], msg[1].contains("gravados com sucesso"));
			espera(() -> contaSql("SELECT count(*) FROM fa26 WHERE fa26curso = 99272 AND fa26data = '2088-05-20' AND aa65 = 1") == 1);
			// fa261eficacia = 1 comes from the ticked checkbox, and the count of 2 means one
			// attendance per worker.
			espera(() -> contaSql("SELECT count(*) FROM fa261 INNER JOIN fa26 ON fa26id = fa261.fa26 WHERE fa26curso = 99272"
					+ " AND fa261.ab83 IN (99272, 99273) AND fa261eficacia = 1 AND fa261aproveitam = 'BOM'") == 2);
		} finally {
			if (proc != null) emEdt(proc::dispose);
			emEdt(tela::dispose);
		}
	}
}
