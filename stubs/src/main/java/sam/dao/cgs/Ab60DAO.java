// Stand-in for the core library's DAO of Ab60 (price tables).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab60;

public class Ab60DAO extends RootDAO<Ab60> {

	/** The record of the session's company with this code. */
	public Ab60 findByUniqueKey(String codigo) {
		return unico("WHERE ab60codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab60.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab60.class) + "ab60id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab60.class));
	}
}
