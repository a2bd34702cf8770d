// Stand-in for the core library's Be101DAO (technical assistance sends and returns of an asset, table Be101 under Be10).
package sam.dao.smr;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.smr.Be10;
import sam.vo.smr.Be101;

public class Be101DAO extends RootDAO<Be101> {

	/** The send of the asset to the entity that has no return yet (latest send first), or null. */
	public Be101 findEnvioSemRetornoByBemAndEntidade(Long ab25id, Long ab80id) {
		return unico("WHERE be101dtret IS NULL AND ab80 = :ab80 AND be101 IN (SELECT be10id FROM Be10 WHERE be10bem = :ab25 "
				+ getWhereEmpresa("AND", Be10.class, null) + ") ORDER BY be101dtenv DESC, be101id DESC", "ab80", ab80id, "ab25", ab25id);
	}

	/**
	 * Deletes the technical assistance entries (Be101) sent before the given instant whose asset (Ab25) and the
	 * asset's cost centre (Ab20) fall in the given ranges, of the active company. Returns how many.
	 */
	public int deleteLancamentos(ParametrosWhere whereAb25, ParametrosWhere whereAb20, Date limite) {
		ParametrosWhere sel = new ParametrosWhere("true " + getWhereEmpresa("AND", Be10.class, null));
		if (whereAb25 != null && whereAb25.getWhere() != null && !whereAb25.getWhere().trim().isEmpty()) sel.addWhere("AND", whereAb25);
		if (whereAb20 != null && whereAb20.getWhere() != null && !whereAb20.getWhere().trim().isEmpty()) sel.addWhere("AND", whereAb20);
		ParametrosWhere w = new ParametrosWhere("be101dtenv < :limite", "limite", limite);
		w.addWhere("AND", new ParametrosWhere("be101 IN (SELECT be10id FROM Be10 INNER JOIN Ab25 ON ab25id = be10bem LEFT JOIN Ab20 ON ab20id = ab25cc WHERE "
				+ sel.getWhere() + ")", sel.getParametros()));
		return executa("DELETE FROM Be101 WHERE " + w.getWhere(), w);
	}
}
