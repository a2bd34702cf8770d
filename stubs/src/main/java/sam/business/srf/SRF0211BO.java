// Stand-in for the core library's SRF0211BO: checks an XML file against its XSD schema (javax.xml.validation).
package sam.business.srf;

import java.io.File;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SRF0211BO extends ProcessoMultitec {

	/** Validates the XML file against the schema: the XSD file given, or the file nomeXSD in the folder given; a failure is a ValidacaoException with the parser's message. */
	public void validarSchemaXML(String arquivoXML, String caminhoXSD, String nomeXSD) throws Exception {
		if (arquivoXML == null || !new File(arquivoXML.trim()).isFile()) throw new ValidacaoException("Arquivo XML não encontrado: " + arquivoXML);
		File xsd = caminhoXSD == null ? null : new File(caminhoXSD.trim());
		if (xsd != null && xsd.isDirectory()) xsd = new File(xsd, nomeXSD);
		if (xsd == null || !xsd.isFile()) throw new ValidacaoException("Arquivo de Schema (XSD) não encontrado: " + (xsd == null ? nomeXSD : xsd.getPath()));
		try {
			SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd).newValidator().validate(new StreamSource(new File(arquivoXML.trim())));
		} catch (org.xml.sax.SAXException e) {
			throw new ValidacaoException("O arquivo XML não confere com o Schema (XSD): " + e.getMessage());
		}
	}
}
