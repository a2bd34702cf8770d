// Stand-in for the core library's SRF8014BO: the listing "SRF8014 - Resumo por BC Crédito de Pis/Cofins" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

/** The listing of SRF8007BO, grouped by its own expression. */
public class SRF8014BO extends SRF8007BO {

	public SRF8014BO() {
		super("bcc.ab19codigo AS bc_credito", "LEFT JOIN Ab19 bcc ON ea011.ea011codbccred = bcc.ab19id", "SRF8014");
	}
}
