// Stand-in for the core library's DAO of Ab49 (the financial entry codes).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab49;

public class Ab49DAO extends RootDAO<Ab49> {

	/** The company's code, or null. */
	public Ab49 findByUniqueKey(String codigo) {
		return unico("WHERE ab49codigo = :codigo" + RootDAO.getWherePadrao("AND", Ab49.class, null) + " ORDER BY ab49id", "codigo", codigo);
	}
}
