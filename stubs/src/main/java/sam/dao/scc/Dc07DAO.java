// Stand-in for the core library's DAO of Dc07 (parameters for commission documents from the financial module).
package sam.dao.scc;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.scc.Dc07;

public class Dc07DAO extends RootDAO<Dc07> {

	/** The active company's parameters for generating commission documents, in the order they were entered. */
	public List<Dc07> findParametrosByEmpresa() {
		return lista("WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Dc07.class, null) + " ORDER BY dc07id");
	}
}
