// Stand-in for the core library's DAO of Ab99 (time clocks, REP, with the layout of their mark files).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab99;

public class Ab99DAO extends RootDAO<Ab99> {

	/** The company's time clocks of the range (filter on Ab99 columns), by code. */
	public List<Ab99> findByAb99InicialFinal(ParametrosWhere whereAb99) {
		ParametrosWhere w = whereAb99 == null || whereAb99.getWhere() == null || whereAb99.getWhere().trim().isEmpty() ? new ParametrosWhere("1 = 1") : whereAb99;
		return lista("WHERE " + w.getWhere() + RootDAO.getWherePadrao(" AND", Ab99.class, null) + " ORDER BY ab99codigo", w);
	}
}
