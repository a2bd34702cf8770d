/*
 * Exercises SLF0901 on three May 2095 documents sharing CFOP Y451: two exits, 44011 on the 10th
 * and 44012 on the 3rd, and one entry, 44013. preenche fills the period, exit option, folder and
 * file name the same way for both tests, and leaves the folder empty when passed null.
 * TemporaryFolder gives each test a fresh folder that is removed afterwards, so the file checked
 * is the one just written.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SLF0901 (Gerar Arquivo Layout Contimatic) opened from the menu: the month's exit book entries are written one line each, in date order; a missing folder is refused. */
public class SLF0901Test {

	@Rule
	public final TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// 44013 has ea01oper 0 and must stay out of the exit file. 44012 is inserted after 44011
		// but dated earlier, which is what checks the date ordering.
		executaSql("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (44011, 1, 'Y451', 'CFOP TESTE SAIDA')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (44011, 1, 1, 99044011, '2095-05-10', 0, 0), (44012, 1, 1, 99044012, '2095-05-03', 0, 0),"
						+ " (44013, 1, 0, 99044013, '2095-05-03', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04vlrcontabil, ea04bcicms, ea04icms) VALUES (44011, 44011, 44011, '2095-05-10', 1100, 1000, 180),"
						+ " (44012, 44012, 44011, '2095-05-03', 500, 500, 90), (44013, 44013, 44011, '2095-05-03', 70, 70, 7)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ea04 WHERE ea04id IN (44011, 44012, 44013)", "DELETE FROM ea01 WHERE ea01id IN (44011, 44012, 44013)", "DELETE FROM ab13 WHERE ab13id = 44011");
	}

	@Test
	public void geraOArquivoDasSaidasDoMes() throws Exception {
		SLF0901 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF0901");
		try {
			preenche(tela, dir.getRoot().getAbsolutePath());
			TextFieldString ext = campo(tela, "txtExtensao");
			// The extension is read after preenche has chosen May 2095 and rdoOperS, and the
			// export below writes ZZCONT with it.
			assertEquals("S05", emEdt(ext::getValorString));
			String txt = exportaArquivo(tela, "Confirma geração da Contimatic?", "Contimatic gerado com sucesso.", new File(dir.getRoot(), "ZZCONT.S05"));
			// 44012 (03/05) comes before 44011 (10/05). The values follow the rows: accounting
			// value, ICMS base, a zero, then ICMS, for example 500,00;500,00;0,00;90,00. Numbers
			// use decimal commas and lines end in CRLF.
			assertEquals("S;03/05/2095;99044012;;;;Y451;500,00;500,00;0,00;90,00;0,00;0,00;0,00;0,00;0,00;0,00\r\n"
					+ "S;10/05/2095;99044011;;;;Y451;1100,00;1000,00;0,00;180,00;0,00;0,00;0,00;0,00;0,00;0,00\r\n", txt);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semPastaNaoGera() throws Exception {
		SLF0901 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF0901");
		try {
			preenche(tela, null);
			// With no folder, the confirmation still comes first, and the refusal appears only
			// after it is answered.
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Confirma geração da Contimatic?", respondeMensagem(0));
			assertEquals("Informe a pasta onde o arquivo será gerado.", respondeMensagem(0));
			assertFalse(new File(dir.getRoot(), "ZZCONT.S05").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private void preenche(SLF0901 tela, String pasta) throws Exception {
		TextFieldData periodo = campo(tela, "txtPeriodo");
		RadioButton saida = campo(tela, "rdoOperS");
		TextFieldArquivo txtPasta = campo(tela, "txtPasta");
		TextFieldString arquivo = campo(tela, "txtArquivo");
		// Month 4 is May, so the period is 05/2095.
		digitaData(tela, "txtPeriodo", new GregorianCalendar(2095, 4, 1).getTime());
		marca(tela, true, "rdoOperS");
		// null becomes an empty string, so the folder field ends up empty.
		digitaESai(txtPasta, pasta == null ? "" : pasta);
		digitaESai(arquivo, "ZZCONT");
	}
}
