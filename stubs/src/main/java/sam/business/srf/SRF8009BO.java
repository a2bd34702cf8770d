// Stand-in for the core library's SRF8009BO: the listing "SRF8009 - Resumo por Estados" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

/** The listing of SRF8007BO, grouped by its own expression. */
public class SRF8009BO extends SRF8007BO {

	public SRF8009BO() {
		super("aa60.aa60uf AS uf", null, "SRF8009");
	}
}
