/*
 * Prints SRH0120 documents through a layout row in ab79 that names a temporary file, and checks
 * the preview text. prepara inserts a cost centre and two workers admitted in the same year. It
 * adds one equipment and three fa21 deliveries: one for each worker in the EP year, and an older
 * one for the first worker. imprime is shared by both document tests: it picks the kind by its
 * radio, sets the admission and EP periods and the worker range, selects the single layout and
 * returns the preview. limpa deletes the rows, including the fa11 and fa13 rows that only one test
 * inserts, and then the file.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SRH0120 (Impressão de Documentos - IDM) opened from the menu: the protective equipment document holds the entries of the worker range and EP period, in the layout registered for the task; the exams' document holds the worker's exams. */
public class SRH0120Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH0120";
	/**
	 * Set by prepara and deleted by limpa. It is still null when prepara first calls limpa,
	 * because JUnit makes a new instance for each test, hence the null check.
	 */
	private File layout;

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		layout = File.createTempFile("srh0120", ".idm");
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99120, 1, '9912001', 'TESTE CC IDM')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83dtadmis, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99120, 1, '99120', 'TESTE TRAB IDM UM', 0, 99120, '2080-01-10', 0, 0, 0), "
						+ "(99121, 1, '99121', 'TESTE TRAB IDM DOIS', 0, 99120, '2080-01-10', 0, 0, 0)",
				"INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99120, 1, 'ZZ9120', 'TESTE EP IDM')",
				"INSERT INTO fa21 (fa21id, aa65, fa21trab, fa21ep, fa21qt, fa21dtentrega, fa21dtvcto, fa21cc) VALUES (99120, 1, 99120, 99120, 6, '2085-03-10', '2085-09-10', 99120), "
						+ "(99121, 1, 99121, 99120, 6, '2085-03-10', '2085-09-10', 99120), (99122, 1, 99120, 99120, 6, '2084-03-10', '2084-09-10', 99120)");
		// The layout path is bound through the placeholder, so characters in the temporary path
		// need no quoting in the SQL text.
		executaSql("INSERT INTO ab79 (ab79id, aa65, ab79codigo, ab79nome, ab79tarefa, ab79idm) VALUES (99120, 1, 'ZZ1', 'TESTE IDM SRH', 'SRH0120', ?)", (Object) layout.getAbsolutePath());
	}

	@After
	public void limpa() throws Exception {
		// fa11 and fa13 are cleared here although only the exams test inserts them, so a failed
		// run of that test leaves nothing behind for the next one.
		executaSql("DELETE FROM ab79 WHERE ab79id = 99120", "DELETE FROM fa11 WHERE fa11id = 99120", "DELETE FROM fa13 WHERE fa13id = 99120",
				"DELETE FROM fa21 WHERE fa21id BETWEEN 99120 AND 99122",
				"DELETE FROM fa20 WHERE fa20id = 99120",
				"DELETE FROM ab83 WHERE ab83id IN (99120, 99121)",
				"DELETE FROM ab20 WHERE ab20id = 99120");
		if (layout != null) layout.delete();
	}

	@Test
	public void documentoDeEPsTemOsLancamentosDoFiltro() throws Exception {
		String texto = imprime("rdoEquipProtecao");
		assertTrue(texto, texto.contains("99120"));
		assertTrue(texto, texto.contains("ZZ9120"));
		assertFalse(texto, texto.contains("99121"));
		// The older delivery is the only test row with dates in that year, and 99121 is the second
		// worker. Their absence shows the EP period and the range both applied.
		assertFalse(texto, texto.contains("2084"));
	}

	/** "Registros de exames médicos clínicos" prints the worker's exam (Fa13), not his CAT (Fa11). */
	@Test
	public void documentoDeExamesTemOExameDoTrabalhador() throws Exception {
		executaSql("INSERT INTO fa13 (fa13id, aa65, fa13trab, fa13data, fa13tipo, fa13result) VALUES (99120, 1, 99120, '2085-04-01', 0, 'ZZ APTO')",
				"INSERT INTO fa11 (fa11id, aa65, fa11trab, fa11num, fa11data) VALUES (99120, 1, 99120, 'ZZCAT9120', '2085-05-01')");
		String texto = imprime("rdoRegExamesMedCli");
		// The exam date is matched as the document prints it, day/month/year, so the date format
		// is part of what this checks.
		assertTrue(texto, texto.contains("99120") && texto.contains("ZZ APTO") && texto.contains("01/04/2085"));
		assertFalse(texto, texto.contains("ZZCAT9120"));
	}

	/** The document of the kind (its radio button) of worker 99120, both situations, admitted in 2080, EP period (where it is open) 2085, in the layout registered. */
	private String imprime(String tipo) throws Exception {
		SRH0120 tela = abreTarefa(CLASSE);
		try {
			espera(tela::isShowing);
			// The layouts list must hold exactly the ab79 row from prepara before its index 0 is
			// clicked further down.
			espera(() -> tela.getLstIDMs().getModel().getSize() == 1);
			RadioButton radio = campo(tela, tipo);
			RadioButton ambos = campo(tela, "rdoAmbos");
			// Each radio is read on the event thread and clicked only when it is not yet selected,
			// so a choice already made is left alone.
			if (!emEdt(radio::isSelected)) clica(radio);
			if (!emEdt(ambos::isSelected)) clica(ambos);
			// GregorianCalendar months count from zero, so 0 is January and 11 is December. The
			// range spans the whole admission year of both workers.
			digitaData(tela, "txtDataInicial", new GregorianCalendar(2080, 0, 1).getTime());
			digitaData(tela, "txtDataFinal", new GregorianCalendar(2080, 11, 31).getTime());
			TextFieldData epIni = campo(tela, "txtDataInicialEP");
			// The EP period fields are filled only when enabled. For a kind that disables them,
			// the test leaves them as they are.
			if (emEdt(epIni::isEnabled)) {
				digitaData(tela, "txtDataInicialEP", new GregorianCalendar(2085, 0, 1).getTime());
				digitaData(tela, "txtDataFinalEP", new GregorianCalendar(2085, 11, 31).getTime());
			}
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 99120L);
			clicaItemDaLista(tela.getLstIDMs(), 0, false);
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemDataDeAdmissao() throws Exception {
		SRH0120 tela = abreTarefa(CLASSE);
		try {
			TextFieldData admIni = campo(tela, "txtDataInicial");
			// A null date clears the start of the admission period, which the visualize action
			// must refuse.
			digitaData(tela, "txtDataInicial", null);
			aciona(tela, "visualizarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("data de admissão inicial"));
			// the refused action ends (its processes and the events it queued) without a report
			esperaProcessos();
			// An empty task queued on the event thread runs only after the events already queued
			// there.
			emEdt(() -> {
			});
			assertNull(tela.getPrint());
			// Every open window is checked, so a report preview from any source fails the test,
			// not only one tied to tela.
			for (java.awt.Window w : java.awt.Window.getWindows()) assertFalse(w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.ReportView);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
