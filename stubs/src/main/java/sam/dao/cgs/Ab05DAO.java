// Stand-in for the core library's Ab05DAO: queries of Ab05.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab05;
import sam.dao.cas.UtilDAO;

public class Ab05DAO extends RootDAO<Ab05> {

	/** The company's consistency of the code, or null. */
	public Ab05 findByUniqueKey(String codigo) {
		return unico("WHERE ab05codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab05.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab05.class) + "ab05id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab05.class));
	}
}
