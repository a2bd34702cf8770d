// Stand-in for the core library's DAO of Ab566 (the entity's document types mapped to the company's).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab566;

public class Ab566DAO extends RootDAO<Ab566> {

	/** The company document type of the entity's type code (in the entity's record Ab56), or null. */
	public Ab566 findByUniqueKey(Long idAb56, String tipo) {
		return unico("WHERE ab566 = :ab56 AND ab566tipoent = :tipo ORDER BY ab566id", "ab56", idAb56, "tipo", tipo);
	}
}
