// Stand-in for the core library's DAO of Fc10 (time-clock points, one per worker and day).
package sam.dao.sca;

import java.util.Collection;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.sca.Fc10;

public class Fc10DAO extends RootDAO<Fc10> {

	/**
	 * Whether the company has, in the period, a point of the workers (worker range), cost centres (of the point), timetables (of the
	 * point) and day situations (fc10sit) given that is inconsistent: its marks (Fc101) are an odd number, an entry without its exit.
	 */
	public boolean existePontosInconsistentesByRelatorio(Date dataIni, Date dataFin, ParametrosWhere whereAb83, ParametrosWhere whereAb20,
			ParametrosWhere whereAb89, Collection<Integer> situacoes) {
		ParametrosWhere w = wherePontos(dataIni, dataFin, whereAb83, whereAb20, whereAb89, situacoes);
		w.addWhere("AND", "MOD((SELECT COUNT(*) FROM Fc101 fc101 WHERE fc101.fc10 = fc10.fc10id), 2) = 1");
		Object n = valor("SELECT COUNT(*) FROM Fc10 fc10 " + JOIN_PONTOS + " WHERE " + w.getWhere(), w);
		return n != null && ((Number) n).longValue() > 0;
	}

	/** Joins of a point with its worker (ab83), cost centre (ab20) and timetable (ab89), for the range filters of the screens. */
	public static final String JOIN_PONTOS = "INNER JOIN Ab83 ab83 ON ab83.ab83id = fc10.fc10trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = fc10.fc10cc"
			+ " LEFT JOIN Ab89 ab89 ON ab89.ab89id = fc10.fc10ch";

	/** The company's points of the period, ranges (null: all) and day situations (null: all), over the joins of JOIN_PONTOS. */
	public static ParametrosWhere wherePontos(Date dataIni, Date dataFin, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89,
			Collection<Integer> situacoes) {
		ParametrosWhere w = new ParametrosWhere("fc10.fc10data BETWEEN :dataIni AND :dataFin" + RootDAO.getWherePadrao(" AND", Fc10.class, "fc10", null),
				"dataIni", dataIni, "dataFin", dataFin);
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb83, whereAb20, whereAb89 }) {
			if (p != null) w.addWhere("AND", p);
		}
		if (situacoes != null && !situacoes.isEmpty()) w.addWhere("AND", "fc10.fc10sit IN (:situacoes)", "situacoes", situacoes);
		return w;
	}

	/**
	 * The worker's points of the period for the payroll: per event of column n (fc10eveNN, when fc10folhaNN is 1) and cost centre of the point,
	 * the minutes of that column (fc10comN for n < 5, else none): ab93codigo, ab20codigo, valor.
	 */
	public sam.types.ListResultSet findDadosFc10sByCalculoSalarios(Long idAb83, Date dataIni, Date dataFim, int n) {
		String nn = String.format("%02d", n);
		String minutos = n < 5 ? "COALESCE(fc10.fc10com" + n + ", 0)" : "0";
		return consulta("SELECT ab93.ab93codigo, ab20.ab20codigo, SUM(" + minutos + ") AS valor FROM Fc10 fc10 INNER JOIN Ab93 ab93 ON ab93.ab93id = fc10.fc10eve" + nn
				+ " LEFT JOIN Ab20 ab20 ON ab20.ab20id = fc10.fc10cc WHERE fc10.fc10trab = :ab83 AND fc10.fc10data BETWEEN :ini AND :fim AND fc10.fc10folha" + nn + " = 1"
				+ RootDAO.getWherePadrao("AND", Fc10.class, "fc10", null) + " GROUP BY ab93.ab93codigo, ab20.ab20codigo", "ab83", idAb83, "ini", dataIni, "fim", dataFim);
	}

	/** The worker's points of the termination's period, as for the payroll (findDadosFc10sByCalculoSalarios): ab93codigo, ab20codigo, valor. */
	public sam.types.ListResultSet findDadosFc10sByRescisao(Long idAb83, Date dataIni, Date dataFim, int n) {
		return findDadosFc10sByCalculoSalarios(idAb83, dataIni, dataFim, n);
	}

	/** The worker's points of the period with overtime and a division rule: ab88id, ab88tdiv, fc10tdia, fc10hed, fc10hen, fc10data. */
	public sam.types.ListResultSet findDadosFc10sByDivisaoHorasExtras(Long idAb83, Date dataIni, Date dataFim) {
		return consulta("SELECT ab88.ab88id, ab88.ab88tdiv, fc10.fc10tdia, COALESCE(fc10.fc10hed, 0) AS fc10hed, COALESCE(fc10.fc10hen, 0) AS fc10hen, fc10.fc10data"
				+ " FROM Fc10 fc10 INNER JOIN Ab88 ab88 ON ab88.ab88id = fc10.fc10dhe WHERE fc10.fc10trab = :ab83 AND fc10.fc10data BETWEEN :ini AND :fim"
				+ " AND (COALESCE(fc10.fc10hed, 0) + COALESCE(fc10.fc10hen, 0)) > 0" + RootDAO.getWherePadrao("AND", Fc10.class, "fc10", null)
				+ " ORDER BY fc10.fc10data", "ab83", idAb83, "ini", dataIni, "fim", dataFim);
	}

	/** Whether a point of the period, worker and cost centre ranges and day situations has an odd number of punches. */
	public boolean existePontosInconsistentes(Date dataIni, Date dataFin, ParametrosWhere whereAb83, ParametrosWhere whereAb20, Collection<Integer> situacoes) {
		return existePontosInconsistentesByRelatorio(dataIni, dataFin, whereAb83, whereAb20, null, situacoes);
	}
	/** The company's points of the worker in the period (null ends: open), by date. */
	public java.util.List<Fc10> findFc10sByTrabalhadorAndPeriodo(Long ab83id, Date dataIni, Date dataFim) {
		return lista("WHERE fc10trab = :trab AND (CAST(:ini AS timestamp) IS NULL OR fc10data >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR fc10data <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Fc10.class, "fc10", null)
				+ " ORDER BY fc10data, fc10id", "trab", ab83id, "ini", dataIni, "fim", dataFim);
	}

	/** The company's points of the period, worker and cost centre ranges and day situations with overtime (fc10hed, fc10hen) or absences (fc10hf) still to be paid or discounted, by worker and date. */
	public java.util.List<Fc10> findFc10sComHorasACompensar(Date dataIni, Date dataFin, ParametrosWhere whereAb83, ParametrosWhere whereAb20, Collection<Integer> situacoes) {
		ParametrosWhere w = wherePontos(dataIni, dataFin, vazio(whereAb83), vazio(whereAb20), null, situacoes);
		w.addWhere("AND", "COALESCE(fc10.fc10hed, 0) + COALESCE(fc10.fc10hen, 0) + COALESCE(fc10.fc10hf, 0) > 0");
		return lista(JOIN_PONTOS + " WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fc10.fc10data", w);
	}

	private static ParametrosWhere vazio(ParametrosWhere w) {
		return w == null || w.getWhere() == null || w.getWhere().trim().length() == 0 ? null : w;
	}
	/** The company's points of the worker, cost centre and timetable ranges and period whose event field fc10eveNN (campo 0..19) holds the event, by worker and date. */
	public java.util.List<Fc10> findFc10sByTrabalhadorAndCCAndHorarioAndDataAndCampoEve(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89,
			Date dataIni, Date dataFin, Integer campo, Long ab93id) {
		ParametrosWhere w = wherePontos(dataIni, dataFin, vazio(whereAb83), vazio(whereAb20), vazio(whereAb89), null);
		w.addWhere("AND", String.format("fc10.fc10eve%02d = :__eve", campo == null ? 0 : campo.intValue()), "__eve", ab93id);
		return lista(JOIN_PONTOS + " WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fc10.fc10data", w);
	}

	/** The company's point of the worker on the day; null when none. */
	public Fc10 findByUniqueKey(Long ab83id, Date data) {
		return unico("WHERE fc10trab = :trab AND CAST(fc10data AS date) = CAST(:data AS date)" + RootDAO.getWherePadrao(" AND", Fc10.class, "fc10", null), "trab", ab83id, "data", data);
	}
	/**
	 * The company's points of the period, worker and cost centre ranges and day situations with an event of the range in any of the 20
	 * event fields: whereEveN is the range over the alias eveN (Ab93 of fc10eveNN); by worker and date.
	 */
	public java.util.List<Fc10> findFc10sByEventos(Date dataIni, Date dataFin, ParametrosWhere whereAb83, ParametrosWhere whereAb20, Collection<Integer> situacoes,
			ParametrosWhere whereEve0, ParametrosWhere whereEve1, ParametrosWhere whereEve2, ParametrosWhere whereEve3, ParametrosWhere whereEve4, ParametrosWhere whereEve5, ParametrosWhere whereEve6, ParametrosWhere whereEve7, ParametrosWhere whereEve8, ParametrosWhere whereEve9, ParametrosWhere whereEve10, ParametrosWhere whereEve11, ParametrosWhere whereEve12, ParametrosWhere whereEve13, ParametrosWhere whereEve14, ParametrosWhere whereEve15, ParametrosWhere whereEve16, ParametrosWhere whereEve17, ParametrosWhere whereEve18, ParametrosWhere whereEve19) {
		ParametrosWhere w = wherePontos(dataIni, dataFin, vazio(whereAb83), vazio(whereAb20), null, situacoes);
		ParametrosWhere[] eventos = { whereEve0, whereEve1, whereEve2, whereEve3, whereEve4, whereEve5, whereEve6, whereEve7, whereEve8, whereEve9, whereEve10, whereEve11, whereEve12, whereEve13, whereEve14, whereEve15, whereEve16, whereEve17, whereEve18, whereEve19 };
		StringBuilder joins = new StringBuilder(JOIN_PONTOS);
		StringBuilder ou = new StringBuilder();
		for (int n = 0; n < 20; n++) {
			joins.append(String.format(" LEFT JOIN Ab93 eve%d ON eve%d.ab93id = fc10.fc10eve%02d", n, n, n));
			if (vazio(eventos[n]) == null) continue;
			ou.append(ou.length() == 0 ? "" : " OR ").append("(").append(String.format("fc10.fc10eve%02d IS NOT NULL AND ", n)).append(eventos[n].getWhere()).append(")");
			w.getParametros().putAll(eventos[n].getParametros());
		}
		if (ou.length() > 0) w.addWhere("AND", "(" + ou + ")");
		return lista(joins + " WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fc10.fc10data", w);
	}

	/** The company's points of the period and timetable and worker ranges that are inconsistent (an odd number of punches), by worker and date. */
	public java.util.List<Fc10> findFc10sInconsistentesByPeriodoAndHorarioAndTrabalhador(Date dataIni, Date dataFin, ParametrosWhere whereAb89, ParametrosWhere whereAb83) {
		ParametrosWhere w = wherePontos(dataIni, dataFin, vazio(whereAb83), null, vazio(whereAb89), null);
		w.addWhere("AND", "MOD((SELECT COUNT(*) FROM Fc101 fc101 WHERE fc101.fc10 = fc10.fc10id), 2) = 1");
		return lista(JOIN_PONTOS + " WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fc10.fc10data", w);
	}
}
