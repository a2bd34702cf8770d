// Stand-in for the core library's DAO of Ea014 (the returned items of a document Ea01).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea014;

public class Ea014DAO extends RootDAO<Ea014> {

	/** The returned item of a document (Ea01 id) with the given sequence, or null. */
	public Ea014 findByDocAndSequencia(Long idEa01, Integer seq) {
		return unico("WHERE ea014doc = :doc AND ea014seq = :seq ORDER BY ea014id", "doc", idEa01, "seq", seq);
	}
}
