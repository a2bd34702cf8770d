// Stand-in for the core library's DAO of Cc90 (the tables sent to the POS terminals).
package sam.dao.spv;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.spv.Cc90;

public class Cc90DAO extends RootDAO<Cc90> {

	/** The active company's tables, by name. */
	public List<Cc90> findByEmpresa() {
		return lista("WHERE true" + RootDAO.getWherePadrao("AND", Cc90.class, null) + " ORDER BY cc90tabela");
	}
}
