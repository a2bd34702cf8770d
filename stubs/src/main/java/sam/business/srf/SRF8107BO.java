// Stand-in for the core library's SRF8107BO: the listing "SRF8107 - Documentos por Estados" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

/** The listing of SRF8007BO, grouped by its own expression. */
public class SRF8107BO extends SRF8007BO {

	public SRF8107BO() {
		super("aa60.aa60uf AS uf", null, "SRF8107");
	}
}
