// Stand-in for the core library's DAO of Ab18 (the document issue settings, PCD).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab18;

public class Ab18DAO extends RootDAO<Ab18> {

	/** The company's setting of the code, or null. */
	public Ab18 findByUniqueKey(String codigo) {
		return unico("WHERE ab18codigo = :codigo" + RootDAO.getWherePadrao("AND", Ab18.class, null) + " ORDER BY ab18id", "codigo", codigo);
	}
}
