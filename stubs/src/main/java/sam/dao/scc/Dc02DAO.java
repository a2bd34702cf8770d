// Stand-in for the core library's DAO of Dc02 (commission calculations done).
package sam.dao.scc;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.scc.Dc02;

public class Dc02DAO extends RootDAO<Dc02> {

	/** The calculations of the representative in the active company, oldest first. */
	public List<Dc02> findCalculosByRepAndEmpresa(Long ab80id) {
		return lista("WHERE dc02rep = :rep" + RootDAO.getWherePadrao(" AND", Dc02.class, null) + " ORDER BY dc02data, dc02id", "rep", ab80id);
	}
}
