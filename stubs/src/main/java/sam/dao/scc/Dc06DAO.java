// Stand-in for the core library's DAO of Dc06 (parameters for commission entries).
package sam.dao.scc;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.scc.Dc06;

public class Dc06DAO extends RootDAO<Dc06> {

	/** The active company's entry parameters, in the order they were entered. */
	public List<Dc06> findParametrosByEmpresa() {
		return lista("WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Dc06.class, null) + " ORDER BY dc06id");
	}
}
