// Stand-in for the core library's DAO of Ea031 (the cost-centre split of a document's accounting entry).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea031;

public class Ea031DAO extends RootDAO<Ea031> {

	/** The cost-centre part of the accounting entry, or null. */
	public Ea031 findByUniqueKey(Long idEa03, Long idAb20) {
		return unico("WHERE ea03 = :ea03 AND ab20 = :cc ORDER BY ea031id", "ea03", idEa03, "cc", idAb20);
	}
}
