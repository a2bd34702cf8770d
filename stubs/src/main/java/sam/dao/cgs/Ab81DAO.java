// Stand-in for the core library's DAO of Ab81.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab81;

public class Ab81DAO extends RootDAO<Ab81> {

	/** The card operator's record (Ab81) of the entity, or null. */
	public Ab81 findByUniqueKey(Long ab80id) {
		return unico("WHERE ab81ent = :e" + RootDAO.getWherePadrao(" AND", Ab81.class, null) + " ORDER BY ab81id", "e", ab80id);
	}
}
