// Stand-in for the core library's DAO of Ea011 (the items of a document Ea01).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea011;

public class Ea011DAO extends RootDAO<Ea011> {

	/** The item of a document (Ea01 id) with the given sequence, or null. */
	public Ea011 findByUniqueKey(Long idEa01, Integer seq) {
		return unico("WHERE ea011doc = :doc AND ea011seq = :seq ORDER BY ea011id", "doc", idEa01, "seq", seq);
	}

	/** Ids of the items of the document (Ea01 id), in sequence order. */
	public java.util.List<Long> findIdsItensByIdDocumento(Long idEa01) {
		java.util.List<Long> ids = new java.util.ArrayList<Long>();
		for (java.util.Map<String, Object> l : consulta("SELECT ea011id FROM Ea011 WHERE ea011doc = :doc ORDER BY ea011seq, ea011id", "doc", idEa01).getLinhas()) {
			ids.add(((Number) l.get("ea011id")).longValue());
		}
		return ids;
	}
}
