// Stand-in for the core library's DAO of Ab86 (calculation scripts: the ordered events Ab861 a calculation runs).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab86;

public class Ab86DAO extends RootDAO<Ab86> {

	/** The company's script of the code, or null. */
	public Ab86 findByUniqueKey(String codigo) {
		return unico("WHERE ab86.ab86codigo = :codigo" + RootDAO.getWherePadrao("AND", Ab86.class, "ab86", null), "codigo", codigo);
	}
}
