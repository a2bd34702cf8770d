// Stand-in for the core library's DAO of Ea70 (the electronic cargo manifests (MDF-e)).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea70;

public class Ea70DAO extends RootDAO<Ea70> {

	/** The next MDF-e number of the session's company: the highest plus one. */
	public Integer findProximoNumeroMDFe() {
		Object max = valor("SELECT MAX(ea70num) FROM Ea70 WHERE 1 = 1" + RootDAO.getWherePadrao("AND", Ea70.class, null));
		return max == null ? 1 : ((Number) max).intValue() + 1;
	}
}
