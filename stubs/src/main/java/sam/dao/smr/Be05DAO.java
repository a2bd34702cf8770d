// Stand-in for the core library's Be05DAO (service schedules of the assets, table Be05 with its items Be051).
package sam.dao.smr;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.smr.Be05;

public class Be05DAO extends RootDAO<Be05> {

	/**
	 * Deletes the scheduled services (Be051) dated before the given instant whose asset (Ab25) and the asset's
	 * cost centre (Ab20) fall in the given ranges, of the active company; only those with a service order
	 * (executed) when asked. Returns how many.
	 */
	public int deleteAgendamentos(ParametrosWhere whereAb25, ParametrosWhere whereAb20, Date limite, boolean somenteExecutados) {
		ParametrosWhere w = new ParametrosWhere("be051data < :limite", "limite", limite);
		if (somenteExecutados) w.addWhere("AND", "be051.be25 IS NOT NULL");
		ParametrosWhere sel = new ParametrosWhere("true " + getWhereEmpresa("AND", Be05.class, null));
		if (whereAb25 != null && whereAb25.getWhere() != null && !whereAb25.getWhere().trim().isEmpty()) sel.addWhere("AND", whereAb25);
		if (whereAb20 != null && whereAb20.getWhere() != null && !whereAb20.getWhere().trim().isEmpty()) sel.addWhere("AND", whereAb20);
		w.addWhere("AND", new ParametrosWhere("be051.be05 IN (SELECT be05id FROM Be05 INNER JOIN Ab25 ON ab25id = be05bem LEFT JOIN Ab20 ON ab20id = ab25cc WHERE "
				+ sel.getWhere() + ")", sel.getParametros()));
		return executa("DELETE FROM Be051 WHERE " + w.getWhere(), w);
	}
}
