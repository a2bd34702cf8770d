// Stand-in for the core library's DAO of Ed40 (entries for the FCont file: purged accounting entries and fiscal entries).
package sam.dao.sgt;

import sam.dao.kernel.RootDAO;
import sam.vo.sgt.Ed40;

public class Ed40DAO extends RootDAO<Ed40> {

	/** The next entry number of the session's company: highest used + 1 (1 when there is none). */
	public Integer findProxNumLcto() {
		Object n = valor("SELECT max(ed40num) FROM Ed40 WHERE TRUE" + RootDAO.getWherePadrao("AND", Ed40.class, null));
		return n == null ? 1 : ((Number) n).intValue() + 1;
	}
}
