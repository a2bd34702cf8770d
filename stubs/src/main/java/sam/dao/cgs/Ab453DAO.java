// Stand-in for the core library's DAO of Ab453 (the return occurrences of a bank: code and description).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab453;

public class Ab453DAO extends RootDAO<Ab453> {

	/** The bank's occurrence of that code, or null. */
	public Ab453 findByUniqueKey(Long ab45id, String codigo) {
		return unico("WHERE ab45 = :b AND ab453codigo = :c ORDER BY ab453id", "b", ab45id, "c", codigo == null ? null : codigo.trim());
	}
}
