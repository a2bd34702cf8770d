// Stand-in for the core library's DAO of Fc50 (accessants of the access control).
package sam.dao.sca;

import sam.dao.kernel.RootDAO;
import sam.vo.sca.Fc50;

public class Fc50DAO extends RootDAO<Fc50> {

	/** The company's accessant with the code (its unique key), or null. */
	public Fc50 findByUniqueKey(String codigo) {
		return unico("WHERE UPPER(fc50codigo) = UPPER(:codigo)" + RootDAO.getWherePadrao(" AND", Fc50.class, null), "codigo", codigo);
	}
}
