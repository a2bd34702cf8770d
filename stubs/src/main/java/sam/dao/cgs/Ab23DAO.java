// Stand-in for the core library's DAO of Ab23 (standard histories: code and wording).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab23;

public class Ab23DAO extends RootDAO<Ab23> {

	/** The company's standard history of that code; null when the code is empty or not found. */
	public Ab23 findByUniqueKey(String codigo) {
		if (codigo == null) return null;
		return unico("WHERE ab23codigo = :cod" + RootDAO.getWherePadrao("AND", Ab23.class, null) + " ORDER BY ab23id", "cod", codigo);
	}
}
