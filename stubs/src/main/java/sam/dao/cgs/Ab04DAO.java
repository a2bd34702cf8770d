// Stand-in for the core library's Ab04DAO: queries of Ab04.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab04;
import sam.dao.cas.UtilDAO;

public class Ab04DAO extends RootDAO<Ab04> {

	/** The company's formula class of the kind (ab04tipo), or null. */
	public Ab04 findByUniqueKey(Integer tipo) {
		return unico("WHERE ab04tipo = :tipo AND " + UtilDAO.whereEmpresa(Ab04.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab04.class) + "ab04id",
				"tipo", tipo, "empresa", RootDAO.idEmpresa(Ab04.class));
	}
}
