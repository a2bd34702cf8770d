// Stand-in for the core library's SRF8511BO: the listing "SRF8511 - Curva ABC de Itens" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

/** The listing of SRF8510BO, grouped by its own expression. */
public class SRF8511BO extends SRF8510BO {

	public SRF8511BO() {
		super("ab50.ab50codigo AS codigo_item", null, "SRF8511");
	}
}
