// Stand-in for the core library's DAO of Ab4531 (the reasons of a bank's return occurrence: code and description).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab4531;

public class Ab4531DAO extends RootDAO<Ab4531> {

	/** The occurrence's reason of that code, or null. */
	public Ab4531 findByUniqueKey(Long ab453id, String codigo) {
		return unico("WHERE ab453 = :o AND ab4531codigo = :c ORDER BY ab4531id", "o", ab453id, "c", codigo == null ? null : codigo.trim());
	}
}
