// Stand-in for the core library's DAO of Ea03 (the accounting entries of a document).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea03;

public class Ea03DAO extends RootDAO<Ea03> {

	/** The document's accounting entry of this number, or null. */
	public Ea03 findByUniqueKey(Long idEa01, Integer lct) {
		return unico("WHERE ea03 = :doc AND ea03lct = :lct ORDER BY ea03id", "doc", idEa01, "lct", lct);
	}
}
