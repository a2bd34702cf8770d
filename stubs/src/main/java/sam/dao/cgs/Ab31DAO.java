// Stand-in for the core library's DAO of Ab31 (payment terms).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab31;

public class Ab31DAO extends RootDAO<Ab31> {

	/** The record of the session's company with this code. */
	public Ab31 findByUniqueKey(String codigo) {
		return unico("WHERE ab31codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab31.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab31.class) + "ab31id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab31.class));
	}
}
