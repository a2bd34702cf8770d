// Stand-in for the core library's DAO of Ea042 (the sub-items of a document's tax-book entry).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea042;

public class Ea042DAO extends RootDAO<Ea042> {

	/** The sub-item of the tax-book entry, or null. */
	public Ea042 findByUniqueKey(Long idEa04, Long idAb11) {
		return unico("WHERE ea04 = :ea04 AND ab11 = :ab11 ORDER BY ea042id", "ea04", idEa04, "ab11", idAb11);
	}
}
