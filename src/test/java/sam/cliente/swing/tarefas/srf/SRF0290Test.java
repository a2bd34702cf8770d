/*
 * Tests the exit-document export. Setup builds the shared documents through criaDocumentosSrf and
 * makes a temporary folder. Entity ZZ01, type ZZ1 and March 2098 leave exactly two documents
 * shown. The test sets the folder and bank number, then exports with no file name, which is
 * refused after the confirmation; with invoic.txt it succeeds. The file must hold the bank field,
 * the header and item lines of 32901, a header of 32902 and the trailer FIM;2.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SRF0290 (Exportar Nota Fiscal Padrão Pão de Açúcar) opened from the menu: the exit documents shown are written to the file; a file without name is refused. */
public class SRF0290Test {

	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		pasta = pastaTemporaria("srf0290");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
		apagaPasta(pasta);
	}

	@Test
	public void exportaOsDocumentos() throws Exception {
		SRF0290 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0290");
		try {
			faixa(tela, "btlAb80", "ZZ01");
			faixa(tela, "btlAb15", "ZZ1");
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-03-01", "2098-03-31");
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprEa01s");
			// The two rows are documents 32901 and 32902; the trailer count 2 checked below
			// follows from them.
			espera(() -> docs.getRowCount() == 2);
			TextFieldArquivo dir = campo(tela, "txtPasta");
			TextFieldString arquivo = campo(tela, "txtArquivo");
			TextFieldString banco = campo(tela, "txtNumBco");
			digitaESai(dir, pasta.getPath());
			digitaESai(banco, "ZZ1");
			clica(campo(tela, "btnExportar"));
			// The confirmation comes before the file-name check, so the two dialogs are answered
			// in this order.
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertEquals("Necessário informar o nome do arquivo.", respondeMensagem(0));
			digitaESai(arquivo, "invoic.txt");
			clica(campo(tela, "btnExportar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			String texto = Files.readString(new File(pasta, "invoic.txt").toPath());
			assertTrue(texto, texto.contains(";ZZ1;") && texto.contains("NF;32901;1;20980301;;99999999000191;100.00") && texto.contains("ITEM;1;ZZI01;ZZ ITEM;UN;100.00")
					&& texto.contains("NF;32902;") && texto.endsWith("FIM;2\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
