// Stand-in for the core library's DAO of Ab90 (income-tax tables: brackets limite0..5, rates taxa0..5, deductions deducao0..5, value per dependent).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab90;

public class Ab90DAO extends RootDAO<Ab90> {

	/** The company's table of the code, or null. */
	public Ab90 findByUniqueKey(String codigo) {
		return unico("WHERE ab90.ab90codigo = :codigo" + RootDAO.getWherePadrao("AND", Ab90.class, "ab90", null), "codigo", codigo);
	}
}
