// Stand-in for the core library's DAO of Da10.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da10;

public class Da10DAO extends RootDAO<Da10> {

	/** The company's current account/cash of the code, or null. */
	public Da10 findByUniqueKey(String codigo) {
		return unico("WHERE da10codigo = :codigo" + RootDAO.getWherePadrao("AND", Da10.class, null) + " ORDER BY da10id", "codigo", codigo);
	}
}
