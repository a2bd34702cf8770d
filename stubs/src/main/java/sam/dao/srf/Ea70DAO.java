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

	/** The manifests of the session's company in the states given (ea70status), by number. */
	public java.util.List<Ea70> findMDFeByStatus(Integer[] status) {
		return lista(Ea70.class, "WHERE ea70status IN (:status)" + RootDAO.getWherePadrao("AND", Ea70.class, null) + " ORDER BY ea70num, ea70id", "status",
				java.util.Arrays.asList(status));
	}

	/**
	 * The manifests to export to the transmitter: not transmitted (0) or rejected (3), and the authorised ones (2) with a cancellation
	 * or closure not yet answered (answers 101/135 and 132).
	 */
	public java.util.List<Ea70> findMDFeAEnviar() {
		return lista(Ea70.class, "WHERE (COALESCE(ea70status, 0) IN (0, 3) OR (ea70status = 2 AND ((ea70cancdata IS NOT NULL AND COALESCE(ea70codvalid, 0) NOT IN (101, 135)) "
				+ "OR (ea70encdata IS NOT NULL AND ea70cancdata IS NULL AND COALESCE(ea70codvalid, 0) <> 132))))" + RootDAO.getWherePadrao("AND", Ea70.class, null)
				+ " ORDER BY ea70num, ea70id");
	}
}

