// Stand-in for the core library's Ab52DAO: queries of Ab52.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab52;
import java.util.List;
import sam.dao.cas.UtilDAO;

public class Ab52DAO extends RootDAO<Ab52> {

	/** The company's items to replicate (Ab52), by code. */
	public List<Ab52> findByEmpresa() {
		return lista("WHERE " + UtilDAO.whereEmpresa(Ab52.class, null) + " ORDER BY ab52codigo, ab52id", "empresa", RootDAO.idEmpresa(Ab52.class));
	}
}
