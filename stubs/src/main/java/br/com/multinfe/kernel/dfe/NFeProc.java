// Stand-in for the vendor library's br.com.multinfe.kernel.dfe.NFeProc: an authorised electronic invoice (nfeProc XML) with its NFe and protNFe parts.
package br.com.multinfe.kernel.dfe;

import br.com.multitec.utils.xml.ElementXml;

public class NFeProc {
	private final String xml;
	private final ElementXml raiz;

	public NFeProc(String xml) {
		this.xml = xml;
		this.raiz = ElementXml.parse(xml);
	}

	public String getXml() {
		return xml;
	}

	public NFe getNFe() {
		return new NFe(raiz);
	}

	/** The authorisation protocol, or null when the XML has none. */
	public ProtNFe getProtNFe() {
		ElementXml p = raiz.findChild("protNFe");
		return p == null ? null : new ProtNFe(p);
	}

	public static class NFe {
		private final ElementXml raiz;

		NFe(ElementXml raiz) {
			this.raiz = raiz;
		}

		/** The Id attribute of infNFe, e.g. "NFe3519...". */
		public String getID() {
			ElementXml inf = raiz.findChild("infNFe");
			return inf == null ? null : inf.getElement().getAttribute("Id");
		}
	}

	public static class ProtNFe {
		private final ElementXml prot;

		ProtNFe(ElementXml prot) {
			this.prot = prot;
		}

		public String getNProt() {
			return prot.findChildValue("infProt.nProt");
		}

		public Integer getCStat() {
			String c = prot.findChildValue("infProt.cStat");
			return c == null ? null : Integer.valueOf(c.trim());
		}

		public String getXMotivo() {
			return prot.findChildValue("infProt.xMotivo");
		}

		public String getDhRecbto() {
			return prot.findChildValue("infProt.dhRecbto");
		}
	}
}
