// Stand-in for the core library's Be2511DAO (supplies of the services of a service order, table Be2511).
package sam.dao.smr;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.smr.Be2511;

public class Be2511DAO extends RootDAO<Be2511> {

	/** Supplies of one service (Be251) of an order. */
	public List<Be2511> findInsumosPorServico(Long be251id) {
		return lista("WHERE be251 = :id ORDER BY be2511id", "id", be251id);
	}

	/**
	 * Supplies of the order's services with their item and service: those not yet moved in stock (be2511sce null or 0), or
	 * with movedInStock the ones already requested (be2511sce = 1) - a return can only give back what was requested.
	 */
	public ListResultSet findInsumosMovSCEByOS(Long be25id, boolean movimentados) {
		return consulta("SELECT be2511id, be2511qtprev, be2511qtreal, ab50id, ab50mps, ab50codigo, be251.be01 AS be251serv, be251detalhe"
				+ " FROM Be2511 be2511 INNER JOIN Be251 be251 ON be251id = be2511.be251 INNER JOIN Ab50 ON ab50id = be2511.ab50"
				+ " WHERE be251.be25 = :os AND " + (movimentados ? "be2511sce = 1" : "COALESCE(be2511sce, 0) = 0") + " ORDER BY be251seq, be2511id",
				"os", be25id);
	}
}
