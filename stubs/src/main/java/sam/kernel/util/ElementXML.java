// Stand-in for the core library's sam.kernel.util.ElementXML: an XML element with its direct children and text value.
package sam.kernel.util;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ElementXML {
	private final Element elemento;

	public ElementXML(Element elemento) {
		this.elemento = elemento;
	}

	/** A new document whose root element has the name. */
	public ElementXML(String nomeRaiz) {
		try {
			javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			org.w3c.dom.Document doc = f.newDocumentBuilder().newDocument();
			this.elemento = doc.createElement(nomeRaiz);
			doc.appendChild(this.elemento);
		} catch (javax.xml.parsers.ParserConfigurationException e) {
			throw new sam.kernel.exceptions.MultitecRuntimeException("Erro ao criar o XML: " + e.getMessage(), e);
		}
	}

	/** Appends a child element with the text (null gives an empty element) and returns it. */
	public ElementXML addChild(String nome, String valor) {
		Element filho = elemento.getOwnerDocument().createElement(nome);
		if (valor != null) {
			filho.setTextContent(valor);
		}
		elemento.appendChild(filho);
		return new ElementXML(filho);
	}

	/** Parses XML text; the result is its root element. */
	public static ElementXML parse(String xml) {
		return new ElementXML(XMLConverter.parse(xml).getDocumentElement());
	}

	public Element getDomElement() {
		return elemento;
	}

	public String getName() {
		return XMLDoc.nomeLocal(elemento);
	}

	/** The direct child with the name (namespace prefix ignored), or null. */
	public ElementXML getChild(String nome) {
		NodeList filhos = elemento.getChildNodes();
		for (int i = 0; i < filhos.getLength(); i++) {
			Node n = filhos.item(i);
			if (n instanceof Element && XMLDoc.nomeLocal(n).equals(nome)) {
				return new ElementXML((Element) n);
			}
		}
		return null;
	}

	public List<ElementXML> getChildren(String nome) {
		List<ElementXML> lista = new ArrayList<ElementXML>();
		NodeList filhos = elemento.getChildNodes();
		for (int i = 0; i < filhos.getLength(); i++) {
			Node n = filhos.item(i);
			if (n instanceof Element && (nome == null || XMLDoc.nomeLocal(n).equals(nome))) {
				lista.add(new ElementXML((Element) n));
			}
		}
		return lista;
	}

	/** The text of the element, or null when it is empty. */
	public String getValue() {
		String t = elemento.getTextContent();
		return t == null || t.length() == 0 ? null : t;
	}

	public String getAttribute(String nome) {
		return elemento.hasAttribute(nome) ? elemento.getAttribute(nome) : null;
	}

	@Override
	public String toString() {
		return new XMLDoc(elemento).toFlatString();
	}
}
