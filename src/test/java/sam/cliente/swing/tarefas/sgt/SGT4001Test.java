/*
 * Checks that SGT4001 splits the period's documents between two files according to their series.
 * The rule loads shared Sintegra data, and prepara adds one series D document inside the period.
 * The test types the period, the folder and both file names, then exports. MOD1 must hold 654321
 * but neither 654322 nor 654323, while MOD2 holds 654323 and not 654321.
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

/** SGT4001 (REDF) opened from the menu: the documents issued in the period go to the file of their model (series D to model 2). */
public class SGT4001Test {

	@Rule
	public final ExternalResource sintegra = sgtDadosSintegra();

	@Before
	public void prepara() throws Exception {
		// Adds document 654323 with series 'D' and a matching ea04 row on the same day, inside the
		// period typed below, so the second model file has a document of its own to receive.
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent, ea01alc, ea01tipooper) VALUES (16502, 1, 654323, 'D', '2096-03-11', 1, '5102', 16500, 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ea04data) VALUES (16502, 16502, '2096-03-11')");
	}

	@Test
	public void geraOsArquivosDosDoisModelos() throws Exception {
		File pasta = pastaTemporaria("sgt");
		TelaProcesso tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT4001");
		try {
			TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			TextFieldString mod1 = campo(tela, "txtArquivoMod1");
			TextFieldString mod2 = campo(tela, "txtArquivoMod2");
			// GregorianCalendar months count from zero, so month index 2 with days 1 and 31 covers
			// the whole of March.
			digitaData(tela, "txtPeriodoIni", new GregorianCalendar(2096, 2, 1).getTime());
			digitaData(tela, "txtPeriodoFin", new GregorianCalendar(2096, 2, 31).getTime());
			digitaESai(txtPasta, pasta.getAbsolutePath());
			digitaESai(mod1, "MOD1.TXT");
			digitaESai(mod2, "MOD2.TXT");
			// Only MOD1's path goes to exportaArquivo; MOD2 is read afterwards with textoArquivo,
			// so this check relies on one export writing both files.
			String t1 = exportaArquivo(tela, "Confirma geração do REDF?", "REDF gerada com sucesso.", new File(pasta, "MOD1.TXT"));
			String t2 = textoArquivo(new File(pasta, "MOD2.TXT"));
			assertTrue(t1, t1.contains("654321"));
			// One combined assertFalse covers both documents that must stay out of the model 1
			// file.
			assertFalse(t1, t1.contains("654322") || t1.contains("654323"));
			assertTrue(t2, t2.contains("654323"));
			assertFalse(t2, t2.contains("654321"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
