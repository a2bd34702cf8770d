/*
 * Drives the SGT7001 screen end to end: the sgtDadosSintegra rule supplies its prepared data and
 * prepara adds one more entry document. The single test fills the period, folder, file name and
 * successor CNPJ fields, exports, and reads back the written file. The asserts tie the file's
 * content to the rows: the document added here must appear, while 654321 and 654322 must not.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;

/** SGT7001 (PER/DCOMP) opened from the menu: the purchase documents of the period (the credits) go to the file. */
public class SGT7001Test {

	@Rule
	public final ExternalResource sintegra = sgtDadosSintegra();

	@Before
	public void prepara() throws Exception {
		// Document 654323 is dated 2096-03-11 with ea01oper 0, and its ea04 row carries the same
		// date, so it falls inside the March 2096 period typed below.
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent, ea01alc, ea01tipooper) VALUES (16502, 1, 654323, '1', '2096-03-11', 0, '1102', 16500, 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ea04data) VALUES (16502, 16502, '2096-03-11')");
	}

	@Test
	public void geraOArquivoComAsEntradasDoPeriodo() throws Exception {
		File pasta = pastaTemporaria("sgt");
		TelaProcesso tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT7001");
		try {
			TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			TextFieldString arq = campo(tela, "txtArquivo");
			TextFieldString sucedida = campo(tela, "txtCNPJSucedida");
			// GregorianCalendar months count from zero, so month 2 is March and the period runs
			// from 01/03/2096 to 31/03/2096.
			digitaData(tela, "txtPeriodoIni", new GregorianCalendar(2096, 2, 1).getTime());
			digitaData(tela, "txtPeriodoFin", new GregorianCalendar(2096, 2, 31).getTime());
			digitaESai(txtPasta, pasta.getAbsolutePath());
			digitaESai(arq, "PERDCOMP.TXT");
			digitaESai(sucedida, "99888777000166");
			// exportaArquivo is handed the expected confirmation text, the expected success text
			// and the target file, and the asserts read the string it returns. Each assert passes
			// that string as its failure message, so the whole content shows when one fails.
			String t = exportaArquivo(tela, "Confirma geração do PER/DCOMP?", "Arquivo PER/DCOMP gerado com sucesso.", new File(pasta, "PERDCOMP.TXT"));
			assertTrue(t, t.startsWith("R10"));
			assertTrue(t, t.contains("99888777000166"));
			assertTrue(t, t.contains("654323"));
			assertFalse(t, t.contains("654321") || t.contains("654322"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
