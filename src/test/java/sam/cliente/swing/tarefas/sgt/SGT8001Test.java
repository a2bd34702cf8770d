/*
 * Drives the SGT8001 screen with only the data the sgtDadosSintegra rule prepares, since this
 * class inserts no rows of its own. The test types the reference and posting dates, the folder and
 * the file name, and selects the exit and normal options. It then exports and checks the file's
 * text for the reference period, the posting date and which documents went in.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;

/** SGT8001 (Exportar Arquivo de ISS) opened from the menu: the documents of the reference month and operation go to the file. */
public class SGT8001Test {

	@Rule
	public final ExternalResource sintegra = sgtDadosSintegra();

	@Test
	public void geraOArquivoDoMesDeReferencia() throws Exception {
		File pasta = pastaTemporaria("sgt");
		TelaProcesso tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT8001");
		try {
			TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			TextFieldString txtArquivo = campo(tela, "txtArquivo");
			RadioButton saida = campo(tela, "rdoSaida");
			RadioButton normal = campo(tela, "rdoNormal");
			// Month 2 is March and month 3 is April, so the reference is 03/2096 and the posting
			// date is 05/04/2096.
			digitaData(tela, "txtReferencia", new GregorianCalendar(2096, 2, 1).getTime());
			digitaData(tela, "txtLancamento", new GregorianCalendar(2096, 3, 5).getTime());
			digitaESai(txtPasta, pasta.getAbsolutePath());
			digitaESai(txtArquivo, "ISS.TXT");
			// Each option is clicked only when it is not already selected, so both end up selected
			// whatever state the screen starts in.
			if (!emEdt(saida::isSelected)) clica(saida);
			if (!emEdt(normal::isSelected)) clica(normal);
			String texto = exportaArquivo(tela, "Confirma geração do arquivo de ISS?", "Arquivo de ISS gerado com sucesso.", new File(pasta, "ISS.TXT"));
			// 209603 is the reference year and month and 20960405 is the posting date, both as
			// typed above.
			assertTrue(texto, texto.contains("209603NP20960405"));
			assertTrue(texto, texto.contains("654321"));
			assertFalse(texto, texto.contains("654322"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
