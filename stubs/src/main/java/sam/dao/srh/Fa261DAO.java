// Stand-in for the core library's DAO of Fa261 (workers attending a course entry).
package sam.dao.srh;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.srh.Fa26;
import sam.vo.srh.Fa261;

public class Fa261DAO extends RootDAO<Fa261> {

	/** The attendances of the company's course entries (Fa26) of the worker and course ranges dated in the period, by date, course and worker. */
	public List<Fa261> findFa261sByTrabalhadorAndCursoAndData(ParametrosWhere whereAb83, ParametrosWhere whereFa25, Date dataIni, Date dataFim) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:dataIni AS timestamp) IS NULL OR fa26.fa26data >= CAST(:dataIni AS timestamp))"
				+ " AND (CAST(:dataFim AS timestamp) IS NULL OR fa26.fa26data <= CAST(:dataFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Fa26.class, "fa26", null), "dataIni", dataIni, "dataFim", dataFim);
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb83, whereFa25 }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		return lista("INNER JOIN Fa26 fa26 ON fa26.fa26id = fa261.fa26 INNER JOIN Fa25 fa25 ON fa25.fa25id = fa26.fa26curso"
				+ " INNER JOIN Ab83 ab83 ON ab83.ab83id = fa261.ab83 WHERE " + w.getWhere() + " ORDER BY fa26.fa26data, fa25.fa25codigo, ab83.ab83codigo", w);
	}

	/** The worker's course attendances (Fa261) of the company's courses (Fa26), by course date. */
	public java.util.List<Fa261> findFa261sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fa261.ab83 = :trab AND fa261." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srh.Fa26.class, Fa261.class)
				+ " IN (SELECT fa26id FROM Fa26 WHERE true" + RootDAO.getWherePadrao(" AND", sam.vo.srh.Fa26.class, null) + ") ORDER BY fa261.fa261id", "trab", idAb83);
	}
}
