// Stand-in for the core library's DAO of Ed11 (IR, DIRF and DARF parameters of each launch code of group 25).
package sam.dao.sgt;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.sgt.Ed11;

public class Ed11DAO extends RootDAO<Ed11> {

	/** The parameters of the session's company, by launch code. */
	public List<Ed11> findAllByEmpresa() {
		return lista("WHERE TRUE" + RootDAO.getWherePadrao(" AND", Ed11.class, null) + " ORDER BY ed11id");
	}
}
