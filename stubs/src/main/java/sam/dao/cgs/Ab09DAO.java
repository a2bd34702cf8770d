// Stand-in for the core library's DAO of Ab09 (the company's electronic-document settings: certificate, proxy, service login).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab09;

public class Ab09DAO extends RootDAO<Ab09> {

	/** The settings of the session's company (one row per company). */
	public Ab09 findByUniqueKey() {
		return unico("WHERE " + UtilDAO.whereEmpresa(Ab09.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab09.class) + "ab09id", "empresa", RootDAO.idEmpresa(Ab09.class));
	}
}
