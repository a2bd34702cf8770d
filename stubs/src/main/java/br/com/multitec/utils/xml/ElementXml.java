// Stand-in for the vendor library's br.com.multitec.utils.xml.ElementXml: an XML element whose values are read by dotted paths of child names.
package br.com.multitec.utils.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ElementXml {
	private final Element elemento;

	public ElementXml(Element elemento) {
		this.elemento = elemento;
	}

	public static ElementXml parse(String xml) {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return new ElementXml(f.newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim()))).getDocumentElement());
		} catch (Exception e) {
			throw new IllegalArgumentException("XML inv\u00e1lido: " + e.getMessage(), e);
		}
	}

	public Element getElement() {
		return elemento;
	}

	public String getName() {
		return nome(elemento);
	}

	/**
	 * The text of the element at a dotted path of child names, e.g. "retEvento.infEvento.nProt".
	 * The first name may also be the element itself or any descendant (the path starts where it is
	 * first found, breadth first); null when the path does not exist.
	 */
	public String findChildValue(String caminho) {
		ElementXml e = findChild(caminho);
		return e == null ? null : e.elemento.getTextContent();
	}

	public ElementXml findChild(String caminho) {
		String[] partes = caminho.split("\\.");
		java.util.LinkedList<Element> fila = new java.util.LinkedList<Element>();
		fila.add(elemento);
		while (!fila.isEmpty()) {
			Element inicio = fila.removeFirst();
			if (nome(inicio).equals(partes[0])) {
				Element e = segue(inicio, partes, 1);
				if (e != null) return new ElementXml(e);
			}
			NodeList filhos = inicio.getChildNodes();
			for (int i = 0; i < filhos.getLength(); i++) {
				if (filhos.item(i) instanceof Element) fila.add((Element) filhos.item(i));
			}
		}
		return null;
	}

	private static Element segue(Element atual, String[] partes, int indice) {
		if (indice == partes.length) return atual;
		NodeList filhos = atual.getChildNodes();
		for (int i = 0; i < filhos.getLength(); i++) {
			Node n = filhos.item(i);
			if (n instanceof Element && nome(n).equals(partes[indice])) {
				Element e = segue((Element) n, partes, indice + 1);
				if (e != null) return e;
			}
		}
		return null;
	}

	private static String nome(Node n) {
		String nome = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
		int i = nome.indexOf(':');
		return i >= 0 ? nome.substring(i + 1) : nome;
	}

	@Override
	public String toString() {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(elemento), new StreamResult(w));
			return w.toString();
		} catch (Exception e) {
			return super.toString();
		}
	}
}
