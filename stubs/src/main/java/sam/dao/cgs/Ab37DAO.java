// Stand-in for the core library's Ab37DAO: queries of Ab37.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab37;

public class Ab37DAO extends RootDAO<Ab37> {

	/** Ids of the elements of the business unit, by code. */
	public java.util.List<Long> findIdsByUN(Long idAb36) {
		java.util.List<Long> ids = new java.util.ArrayList<Long>();
		for (Ab37 ab37 : lista("WHERE ab37un = :un ORDER BY ab37codigo", "un", idAb36)) ids.add(ab37.getAb37id());
		return ids;
	}
}
