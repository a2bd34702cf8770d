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

	/** Whether the document has an item of the MPS kinds (all when none given) and of the item where. */
	public boolean isContemItensIdDocumento(Long idEa01, Integer[] mps, sam.types.ParametrosWhere whereItem) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea011doc = :doc", "doc", idEa01);
		if (mps != null && mps.length > 0) w.addWhere("AND", "ab50mps IN (:mps)", "mps", java.util.Arrays.asList(mps));
		if (whereItem != null && whereItem.getWhere() != null && whereItem.getWhere().trim().length() > 0) w.addWhere("AND", whereItem);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT COUNT(*) AS n FROM Ea011 INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE "
				+ w.getWhere(), w).getLong(0, "n").longValue() > 0;
	}
}
