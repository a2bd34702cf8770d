// Stand-in for the core library's sam.kernel.util.XMLDoc: an XML element (DOM) with child lookup and text output.
package sam.kernel.util;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sam.kernel.exceptions.MultitecRuntimeException;

public class XMLDoc {
	private final Element elemento;

	public XMLDoc(Element elemento) {
		this.elemento = elemento;
	}

	public Element getDomElement() {
		return elemento;
	}

	public String getName() {
		return nomeLocal(elemento);
	}

	public String getValue() {
		return elemento.getTextContent();
	}

	/** The first descendant element with the name (namespace prefix ignored), searched breadth first; null when absent. */
	public XMLDoc findChildNode(String nome) {
		Element e = procura(elemento, nome);
		return e == null ? null : new XMLDoc(e);
	}

	/** The document indented, one element per line. */
	public String toFormatString() {
		return escreve(true);
	}

	/** The document on one line, without the whitespace between elements. */
	public String toFlatString() {
		Element copia = (Element) elemento.cloneNode(true);
		removeEspacos(copia);
		return new XMLDoc(copia).escreve(false);
	}

	@Override
	public String toString() {
		return toFlatString();
	}

	private String escreve(boolean indentar) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			if (indentar) {
				Element copia = (Element) elemento.cloneNode(true);
				removeEspacos(copia);
				t.setOutputProperty(OutputKeys.INDENT, "yes");
				t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				StringWriter w = new StringWriter();
				t.transform(new DOMSource(copia), new StreamResult(w));
				return w.toString().trim();
			}
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(elemento), new StreamResult(w));
			return w.toString();
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao gerar o texto do XML: " + e.getMessage(), e);
		}
	}

	static String nomeLocal(Node n) {
		String nome = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
		int i = nome.indexOf(':');
		return i >= 0 ? nome.substring(i + 1) : nome;
	}

	static Element procura(Element raiz, String nome) {
		java.util.LinkedList<Element> fila = new java.util.LinkedList<Element>();
		fila.add(raiz);
		while (!fila.isEmpty()) {
			Element atual = fila.removeFirst();
			NodeList filhos = atual.getChildNodes();
			for (int i = 0; i < filhos.getLength(); i++) {
				Node n = filhos.item(i);
				if (n instanceof Element) {
					if (nomeLocal(n).equals(nome)) {
						return (Element) n;
					}
					fila.add((Element) n);
				}
			}
		}
		return null;
	}

	static void removeEspacos(Node no) {
		NodeList filhos = no.getChildNodes();
		boolean temElemento = false;
		for (int i = 0; i < filhos.getLength(); i++) {
			if (filhos.item(i) instanceof Element) temElemento = true;
		}
		for (int i = filhos.getLength() - 1; i >= 0; i--) {
			Node n = filhos.item(i);
			if (n.getNodeType() == Node.TEXT_NODE && temElemento && n.getTextContent().trim().length() == 0) {
				no.removeChild(n);
			} else if (n instanceof Element) {
				removeEspacos(n);
			}
		}
	}
}
