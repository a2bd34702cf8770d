// Stand-in for the core library's DAO of Dc01 (commission accounting parameters).
package sam.dao.scc;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.scc.Dc01;

public class Dc01DAO extends RootDAO<Dc01> {

	/** The active company's accounting parameters, in the order they were entered. */
	public List<Dc01> findParametrosByEmpresa() {
		return lista("WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Dc01.class, null) + " ORDER BY dc01id");
	}
}
