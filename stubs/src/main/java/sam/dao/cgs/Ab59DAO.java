// Stand-in for the core library's DAO of Ab59 (stock movement kinds).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab59;

public class Ab59DAO extends RootDAO<Ab59> {

	/** The record of the session's company with this code. */
	public Ab59 findByUniqueKey(String codigo) {
		return unico("WHERE ab59codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab59.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab59.class) + "ab59id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab59.class));
	}
}
