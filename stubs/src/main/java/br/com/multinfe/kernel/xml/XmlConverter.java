// Stand-in for the vendor library's br.com.multinfe.kernel.xml.XmlConverter: parses XML text into an ElementXml.
package br.com.multinfe.kernel.xml;

import br.com.multitec.utils.xml.ElementXml;

public final class XmlConverter {

	private XmlConverter() {
	}

	public static ElementXml string2Element(String xml) {
		return ElementXml.parse(xml);
	}
}
