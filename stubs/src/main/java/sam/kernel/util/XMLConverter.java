// Stand-in for the core library's sam.kernel.util.XMLConverter: parses XML text into an XMLDoc.
package sam.kernel.util;

import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import sam.kernel.exceptions.MultitecRuntimeException;

public final class XMLConverter {

	private XMLConverter() {
	}

	/** The root element of the XML text; malformed text throws MultitecRuntimeException. */
	public static XMLDoc string2Element(String xml) {
		return new XMLDoc(parse(xml).getDocumentElement());
	}

	static Document parse(String xml) {
		if (xml == null) {
			throw new MultitecRuntimeException("XML n\u00e3o informado.");
		}
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder b = f.newDocumentBuilder();
			return b.parse(new InputSource(new StringReader(xml.trim())));
		} catch (Exception e) {
			throw new MultitecRuntimeException("XML inv\u00e1lido: " + e.getMessage(), e);
		}
	}
}
