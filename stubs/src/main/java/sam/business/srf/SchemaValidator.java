// Stand-in for the core library's SchemaValidator: validates an XML text against an XSD file and keeps the errors found.
package sam.business.srf;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class SchemaValidator {

	private final List<String> erros = new ArrayList<String>();

	/** Validates the XML text against the schema file; each warning, error or fatal error becomes a line "line:column message". */
	public void validate(String xml, File xsd) throws Exception {
		erros.clear();
		Validator v = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd).newValidator();
		v.setErrorHandler(new ErrorHandler() {
			public void warning(SAXParseException e) { erros.add(texto(e)); }
			public void error(SAXParseException e) { erros.add(texto(e)); }
			public void fatalError(SAXParseException e) { erros.add(texto(e)); }
		});
		try {
			v.validate(new StreamSource(new StringReader(xml)));
		} catch (SAXParseException e) {
			if (erros.isEmpty()) erros.add(texto(e));
		}
	}

	private static String texto(SAXParseException e) {
		return e.getLineNumber() + ":" + e.getColumnNumber() + " " + e.getMessage();
	}

	public List<String> getListaComErrosDeValidacao() {
		return erros;
	}
}
