// Stand-in for the core library's DAO of Ab506 (an item's per-entity data).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab506;

public class Ab506DAO extends RootDAO<Ab506> {

	/** The rows of an item (Ab50 id), by Ab80. */
	public List<Ab506> findByItem(Long idAb50) {
		return lista("WHERE ab506 = :ab50 ORDER BY (SELECT ab80codigo FROM Ab80 WHERE ab80id = Ab506.ab80), ab506id", "ab50", idAb50);
	}

	/** The row of an item (Ab50 id) for one Ab80 (id). */
	public Ab506 findByUniqueKey(Long idAb50, Long idAb80) {
		return unico("WHERE ab506 = :ab50 AND ab80 = :ref ORDER BY ab506id", "ab50", idAb50, "ref", idAb80);
	}
}
