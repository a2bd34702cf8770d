// Stand-in for the core library's DAO of Db21 (the reservation statuses).
package sam.dao.scn;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.scn.Db21;

public class Db21DAO extends RootDAO<Db21> {

	/** The company's statuses, by code. */
	public List<Db21> findAllStatus() {
		return lista("WHERE true" + RootDAO.getWherePadrao("AND", Db21.class, null) + " ORDER BY db21codigo");
	}
}
