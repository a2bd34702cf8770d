// Stand-in for the core library's DAO of Ab505 (an item's per-city data).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab505;

public class Ab505DAO extends RootDAO<Ab505> {

	/** The rows of an item (Ab50 id), by Aa601. */
	public List<Ab505> findByItem(Long idAb50) {
		return lista("WHERE ab505 = :ab50 ORDER BY (SELECT aa601nome FROM Aa601 WHERE aa601id = Ab505.aa601), ab505id", "ab50", idAb50);
	}

	/** The row of an item (Ab50 id) for one Aa601 (id). */
	public Ab505 findByUniqueKey(Long idAb50, Long idAa601) {
		return unico("WHERE ab505 = :ab50 AND aa601 = :ref ORDER BY ab505id", "ab50", idAb50, "ref", idAa601);
	}
}
