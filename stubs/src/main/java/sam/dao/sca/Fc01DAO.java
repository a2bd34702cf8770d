// Stand-in for the core library's DAO of Fc01 (workers' occurrences: periods of leave, holidays and the like, with their timetable).
package sam.dao.sca;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sca.Fc01;

public class Fc01DAO extends RootDAO<Fc01> {

	/** Occurrences (fc01dti, fc01dtf, fc01descr) of the worker that overlap the period (null ends: open), by start date. */
	public ListResultSet findDadosFc01sByTrabalhadorAndPeriodo(Long ab83id, Date dataIni, Date dataFim) {
		return consulta("SELECT fc01dti, fc01dtf, fc01descr FROM Fc01 fc01 WHERE fc01trab = :trab"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR fc01dti IS NULL OR fc01dti <= CAST(:fim AS timestamp))"
				+ " AND (CAST(:ini AS timestamp) IS NULL OR fc01dtf IS NULL OR fc01dtf >= CAST(:ini AS timestamp))" + RootDAO.getWherePadrao(" AND", Fc01.class, "fc01", null)
				+ " ORDER BY fc01dti, fc01id", "trab", ab83id, "ini", dataIni, "fim", dataFim);
	}
}
