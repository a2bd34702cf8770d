/*
 * Setup and cleanup run in @Before/@After rather than a rule. They create the fixture, a temporary
 * .jasper file registered in Ab79 as the layout of task SCN1004, and two Db20 reservations over
 * the same dates. The print test answers the confirmation, then reads the JasperPrint held by the
 * task's viewManager instead of the window, and checks the report text.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.tela.ReportView;

/** SCN1004 (Impressão da Reserva) opened from the menu: through the layout registered for the task, prints the active reservation 73001 of group ZSG and leaves out the cancelled 73002; without a group it is refused. */
public class SCN1004Test {

	/**
	 * Temporary layout file whose absolute path is stored in Ab79 row 73001. It is created in
	 * prepara and deleted last in limpa.
	 */
	private File idm;

	@Before
	public void prepara() throws Exception {
		entra();
		spvscnCriaDados();
		idm = File.createTempFile("scn1004", ".jasper");
		executaSql("INSERT INTO Ab79 (ab79id, aa65, ab79codigo, ab79nome, ab79tarefa, ab79idm) VALUES (73001, 1, 'ZZ1', 'ZZ RESERVA', 'SCN1004', ?)", (Object) idm.getAbsolutePath());
		long ini = Timestamp.valueOf("2098-05-04 10:00:00").getTime(), fim = Timestamp.valueOf("2098-05-06 10:00:00").getTime();
		// Both rows span 04/05 10:00 to 06/05 10:00. The fifth parameter binds ini again as
		// db20dthrcanc of 73002, which marks it cancelled, while 73001 keeps NULL.
		executaSql("INSERT INTO Db20 (db20id, aa65, db20num, db20un, ab80, db21, db20reservai, db20reservaf, db20dthrcanc) VALUES "
				+ "(73001, 1, 73001, 56001, 56001, 56001, ?, ?, NULL), (73002, 1, 73002, 56002, 56001, 56001, ?, ?, ?)", ini, fim, ini, fim, ini);
	}

	@After
	public void limpa() throws Exception {
		// Test rows are removed before the shared fixture they point at, and the temporary file is
		// deleted after both.
		executaSql("DELETE FROM Db20 WHERE db20id IN (73001, 73002)",
				"DELETE FROM Ab79 WHERE ab79id = 73001");
		spvscnApagaDados();
		idm.delete();
	}

	@Test
	public void imprimeAsReservasAtivas() throws Exception {
		SCN1004 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1004");
		ReportView view = null;
		try {
			scnEscolheGrupo(tela);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-31");
			clica(campo(tela, "btnImprimir"));
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains("Confirma"));
			// The preview window is kept so finally can close it. It stays null when the failure
			// comes earlier, hence the null check there.
			view = janela(ReportView.class);
			// The report is taken from the viewManager field inside the task, and its text is what
			// gets asserted.
			JasperPrint print = campo(campo(tela, "viewManager"), "print");
			String texto = textoRelatorio(print);
			assertTrue(texto, texto.contains("73001"));
			assertFalse(texto, texto.contains("73002"));
		} finally {
			if (view != null) emEdt(view::dispose);
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semGrupoERecusado() throws Exception {
		SCN1004 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1004");
		try {
			clica(campo(tela, "btnImprimir"));
			assertEquals("Necessário informar um grupo de unidade de negócio.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
