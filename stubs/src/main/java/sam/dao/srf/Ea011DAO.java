// Stand-in for the core library's DAO of Ea011 (the items of a document Ea01).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea011;

public class Ea011DAO extends RootDAO<Ea011> {

	/** The item of a document (Ea01 id) with the given sequence, or null. */
	public Ea011 findByUniqueKey(Long idEa01, Integer seq) {
		return unico("WHERE ea011doc = :doc AND ea011seq = :seq ORDER BY ea011id", "doc", idEa01, "seq", seq);
	}
}
