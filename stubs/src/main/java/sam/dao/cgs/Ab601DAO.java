// Stand-in for the core library's DAO of Ab601 (the items of a price table).
package sam.dao.cgs;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab601;

public class Ab601DAO extends RootDAO<Ab601> {

	/** The items of the price table (for the payment condition when given): item id, kind, code, price and the price range. */
	public ListResultSet findItensByTabelaPrecoANDCondPagto(Long idAb60, Long idAb31) {
		return consulta("SELECT ab50 AS ab601item, ab50mps, ab50codigo, aa50na, ab601preco, ab601precomin, ab601precomax FROM Ab601 INNER JOIN Ab50 ON ab50 = ab50id "
				+ "INNER JOIN Aa50 ON ab50item = aa50id WHERE ab60 = :tab" + (idAb31 == null ? " AND ab31 IS NULL" : " AND ab31 = :cond") + " ORDER BY ab50mps, ab50codigo",
				"tab", idAb60, "cond", idAb31);
	}
}
