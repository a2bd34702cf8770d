/*
 * Exports the SEFIP file for May 2023 into the test folder. abre sets the month, folder and file
 * name; exporta ticks the payroll calculation type and checks the header and the workers listed,
 * while the refusal test clears all six calculation types and checks that no file is written.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** SFP9002 (SEFIP) opened from the menu: the file holds the company's active workers, not the dismissed one; without a calculation type nothing is exported. */
public class SFP9002Test extends ComPastaSFP {

	private SFP9002 abre() throws Exception {
		SFP9002 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9002");
		digitaData(tela, "txtMesAno", data("01/05/2023"));
		digitaESai(campo(tela, "txtPasta"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtArquivo"), "sefip.re");
		return tela;
	}

	@Test
	public void exporta() throws Exception {
		SFP9002 tela = abre();
		marca(tela, true, "chkConsideraFolha");
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma exportação do SEFIP?", respondeMensagem(0));
		assertEquals("SEFIP exportado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "sefip.re").toPath()), "ISO-8859-1");
		// The header carries the year and month of 01/05/2023 as 202305.
		assertTrue(texto, texto.startsWith("00;202305"));
		contemTodos(texto, "36001;TESTE SFP UM;11122233344;");
		contemNenhum(texto, "TESTE SFP DOIS");
	}

	@Test
	public void recusaSemTipoDeCalculo() throws Exception {
		SFP9002 tela = abre();
		try {
			// All six type boxes are cleared so no calculation type is chosen.
			marca(tela, false, "chkConsideraFolha", "chkConsideraFerias", "chkConsideraRescisao", "chkConsideraOutros", "chkConsideraAdiantamento", "chkConsidera13Sal");
			clica(campo(tela, "btnExportar"));
			assertEquals("Necessário informar um tipo de cálculo.", respondeMensagem(0));
			// The file's absence shows the refusal stops the export before anything is written.
			assertFalse(new File(pasta, "sefip.re").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
