// Stand-in for the core library's DAO of Ab35 (the groups of business units).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab35;

public class Ab35DAO extends RootDAO<Ab35> {

	/** The company's group of the code, or null. */
	public Ab35 findByUniqueKey(String codigo) {
		return unico("WHERE ab35codigo = :codigo" + RootDAO.getWherePadrao("AND", Ab35.class, null) + " ORDER BY ab35id", "codigo", codigo);
	}
}
