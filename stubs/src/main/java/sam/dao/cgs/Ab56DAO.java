// Stand-in for the core library's DAO of Ab56 (the entity's own codes mapped to the company's).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab56;

public class Ab56DAO extends RootDAO<Ab56> {

	/** The entity's record of own codes, or null. */
	public Ab56 findByUniqueKey(Long idAb80) {
		return unico("WHERE ab56ent = :ent ORDER BY ab56id", "ent", idAb80);
	}
}
