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
	/** The occurrences overlapping the period (null ends: open) of the workers that findTrabalhadoresByManutencaoOcorrencias selects, by worker and start. */
	public java.util.List<Fc01> findFc01sByOcorrenciaAndBetweenData(sam.types.ParametrosWhere whereAb83, sam.types.ParametrosWhere whereAb20, sam.types.ParametrosWhere whereAb98,
			sam.types.ParametrosWhere whereAb89, sam.types.ParametrosWhere criterios, java.util.Collection<Integer> tipos, Date dataIni, Date dataFim, Date admissaoIni,
			Date admissaoFim) {
		sam.types.ParametrosWhere w = sam.dao.cgs.Ab83DAO.whereTrabalhadoresOcorrencias(whereAb83, whereAb20, whereAb98, whereAb89, criterios, tipos, admissaoIni, admissaoFim);
		w.addWhere("AND", "(CAST(:__fim AS timestamp) IS NULL OR fc01.fc01dti IS NULL OR fc01.fc01dti <= CAST(:__fim AS timestamp))"
				+ " AND (CAST(:__ini AS timestamp) IS NULL OR fc01.fc01dtf IS NULL OR fc01.fc01dtf >= CAST(:__ini AS timestamp))", new String[] {"__ini", "__fim"}, new Object[] {dataIni, dataFim});
		Object[] pares = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (java.util.Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			pares[i++] = e.getKey();
			pares[i++] = e.getValue();
		}
		return lista("INNER JOIN Ab83 ab83 ON ab83.ab83id = fc01.fc01trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo"
				+ " LEFT JOIN Ab89 ab89 ON ab89.ab89id = ab83.ab83tabhor WHERE " + w.getWhere() + " AND fc01.aa65 = ab83.ab83empresa ORDER BY ab83.ab83codigo, fc01.fc01dti", pares);
	}
}
