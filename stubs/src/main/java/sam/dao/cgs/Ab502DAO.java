// Stand-in for the core library's DAO of Ab502 (an item's per-state data).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab502;

public class Ab502DAO extends RootDAO<Ab502> {

	/** The rows of an item (Ab50 id), by Aa60. */
	public List<Ab502> findByItem(Long idAb50) {
		return lista("WHERE ab502 = :ab50 ORDER BY (SELECT aa60uf FROM Aa60 WHERE aa60id = Ab502.aa60), ab502id", "ab50", idAb50);
	}

	/** The row of an item (Ab50 id) for one Aa60 (id). */
	public Ab502 findByUniqueKey(Long idAb50, Long idAa60) {
		return unico("WHERE ab502 = :ab50 AND aa60 = :ref ORDER BY ab502id", "ab50", idAb50, "ref", idAa60);
	}
}
