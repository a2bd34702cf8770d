// Stand-in for the core library's DAO of Ee02 (the CIAP records: fixed assets and their ICMS credit).
package sam.dao.slf;

import sam.dao.kernel.RootDAO;
import sam.vo.slf.Ee02;

public class Ee02DAO extends RootDAO<Ee02> {

	/** The next order number of a CIAP model (A, B, C, D...) in the session company: highest used + 1. */
	public Integer findProxNumOrdemByModelo(String modelo) {
		Object n = valor("SELECT max(ee02num) FROM Ee02 WHERE ee02modelo = :modelo" + RootDAO.getWherePadrao("AND", Ee02.class, null), "modelo", modelo);
		return n == null ? 1 : ((Number) n).intValue() + 1;
	}
}
