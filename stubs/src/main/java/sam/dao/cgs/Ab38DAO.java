// Stand-in for the core library's DAO of Ab38 (the payment options).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab38;

public class Ab38DAO extends RootDAO<Ab38> {

	/** The company's options: ab38id, ab38codigo, ab38descr, by code. */
	public ListResultSet findIdAndNome() {
		return consulta("SELECT ab38id, ab38codigo, ab38descr FROM Ab38 WHERE true" + RootDAO.getWherePadrao("AND", Ab38.class, null) + " ORDER BY ab38codigo");
	}
}
