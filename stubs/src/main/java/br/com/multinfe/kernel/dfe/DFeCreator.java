// Stand-in for the vendor library's br.com.multinfe.kernel.dfe.DFeCreator: builds the document objects of the returned XML.
package br.com.multinfe.kernel.dfe;

public class DFeCreator {

	public static DFeCreator createByDFeVersion() {
		return new DFeCreator();
	}

	/** The nfeProc of the XML text (validar is accepted for compatibility; no schema validation is made). */
	public NFeProc buildNFeProc(String xml, boolean validar) {
		return new NFeProc(xml);
	}
}
