// Stand-in for the core library's SRF8002BO: the listing "SRF8002 - Resumo por Condição de Pagamento" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

/** The listing of SRF8001BO, grouped by its own expression. */
public class SRF8002BO extends SRF8001BO {

	public SRF8002BO() {
		super("ab31.ab31codigo AS condicao", null, "SRF8002");
	}
}
