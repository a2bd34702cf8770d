// Stand-in for the core library's DAO of Ba011 (the items of the production plans).
package sam.dao.spp;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba011;

public class Ba011DAO extends RootDAO<Ba011> {

	/** The lines of the plan still to send to production (net need above what is already destined), with item and formula. */
	public ListResultSet findItensPlanoDestinarProducaoById(Long ba01id) {
		return consulta("SELECT Ba011.*, ab50id, ab50codigo, ab50mps, ab50umu, aa50na, ab76id, ab76formula FROM Ba011 LEFT JOIN Ab76 ON Ba011.ab76 = ab76id "
				+ "LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE ba011plano = :id AND COALESCE(ba011nl, 0) > COALESCE(ba011destprod, 0) "
				+ "ORDER BY ba011linha, ba011id", "id", ba01id);
	}
}
