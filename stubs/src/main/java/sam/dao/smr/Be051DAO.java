// Stand-in for the core library's Be051DAO (scheduled services of the maintenance plans, table Be051).
package sam.dao.smr;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.smr.Be05;
import sam.vo.smr.Be051;

public class Be051DAO extends RootDAO<Be051> {

	/** Schedules without a service order yet, dated within the period, of the plans (Be05) of the company whose asset is in the range. */
	public List<Be051> findAgendamentosEmAberto(ParametrosWhere whereAb25, Date dataIni, Date dataFim) {
		ParametrosWhere w = new ParametrosWhere("be051.be25 IS NULL AND (CAST(:ini AS timestamp) IS NULL OR be051data >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR be051data <= CAST(:fim AS timestamp))" + getWherePadrao(" AND", Be05.class, "be05", null),
				"ini", dataIni, "fim", dataFim);
		if (Be25DAO.temWhere(whereAb25)) w.addWhere("AND", whereAb25);
		return lista("INNER JOIN Be05 be05 ON be05id = be051.be05 LEFT JOIN Ab25 ON ab25id = be05.be05bem WHERE " + w.getWhere()
				+ " ORDER BY be051data, be051id", Be25DAO.pares(w));
	}
}
