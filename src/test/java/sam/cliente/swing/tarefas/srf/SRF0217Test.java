/*
 * Checks the XML validation task. It writes a schema whose NFe element needs an int nNF, and an
 * XML file that puts the text ZZ there. A path that does not exist gets the not-found message, and
 * the real file gets the schema error in the message area.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.text.TextArea;

/** SRF0217 (Validador de Arquivo XML de NFe) opened from the menu: the schema errors of the XML file are shown; a missing file is refused. */
public class SRF0217Test {

	@Test
	public void mostraOsErrosDoSchema() throws Exception {
		// Both files are temporary and are deleted in the finally block, so no run leaves files
		// behind.
		File xsd = File.createTempFile("srf0217", ".xsd");
		File xml = File.createTempFile("srf0217", ".xml");
		Files.writeString(xsd.toPath(), "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"NFe\"><xs:complexType><xs:sequence>"
				+ "<xs:element name=\"nNF\" type=\"xs:int\"/></xs:sequence></xs:complexType></xs:element></xs:schema>");
		Files.writeString(xml.toPath(), "<NFe>\n  <nNF>ZZ</nNF>\n</NFe>");
		SRF0217 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0217");
		try {
			TextFieldArquivo arquivo = campo(tela, "txtArquivoXMLNFe");
			TextFieldArquivo schema = campo(tela, "txtArquivoSchemaXSD");
			TextArea msg = campo(tela, "txtMsg");
			// Adding .falta to the created path names a file that was never made, so OK must
			// refuse it.
			digitaESai(arquivo, xml.getPath() + ".falta");
			digitaESai(schema, xsd.getPath());
			clica(campo(tela, "btnOk"));
			assertEquals("Arquivo xml não encontrado.", respondeMensagem(0));
			digitaESai(arquivo, xml.getPath());
			clica(campo(tela, "btnOk"));
			espera(() -> msg.getText().length() > 0);
			// The error must name both the bad value ZZ and the wanted type int; the whole text is
			// the failure message.
			assertTrue(msg.getText(), msg.getText().contains("ZZ") && msg.getText().contains("int"));
		} finally {
			emEdt(tela::dispose);
			xsd.delete();
			xml.delete();
		}
	}
}
