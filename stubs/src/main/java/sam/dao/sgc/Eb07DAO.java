// Stand-in for the core library's DAO of Eb07 (accounting batches: the lot name eb07lote of the company).
package sam.dao.sgc;

import sam.dao.kernel.RootDAO;
import sam.vo.sgc.Eb07;

public class Eb07DAO extends RootDAO<Eb07> {

	/** The company's batch of the name, or null. */
	public Eb07 findByUniqueKey(String lote) {
		return unico("WHERE eb07.eb07lote = :lote" + RootDAO.getWherePadrao("AND", Eb07.class, "eb07", null), "lote", lote);
	}
}
