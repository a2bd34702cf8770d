// Stand-in for the core library's DAO of Ab561 (the entity's item codes mapped to the company's items).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab561;

public class Ab561DAO extends RootDAO<Ab561> {

	/** The company item of the entity's item code (in the entity's record Ab56), or null. */
	public Ab561 findByUniqueKey(Long idAb56, String codigo) {
		return unico("WHERE ab561 = :ab56 AND ab561itement = :cod ORDER BY ab561id", "ab56", idAb56, "cod", codigo);
	}
}
