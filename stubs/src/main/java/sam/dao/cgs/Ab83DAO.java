// Stand-in for the core library's DAO of Ab83 (workers).
package sam.dao.cgs;

import java.util.Collection;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class Ab83DAO extends RootDAO<Ab83> {

	/** The company's workers of the worker, cost centre, position and timetable ranges and of these types (ab83tipo), by code. */
	public List<Ab83> findTrabalhadoresByCCAndCargoAndHorarioAndTipo(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98,
			ParametrosWhere whereAb89, Collection<Integer> tipos) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null));
		if (tipos != null && !tipos.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:tiposAb83)", "tiposAb83", tipos);
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb83, whereAb20, whereAb98, whereAb89 }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		Object[] pares = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (java.util.Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			pares[i++] = e.getKey();
			pares[i++] = e.getValue();
		}
		return lista("LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo"
				+ " LEFT JOIN Ab89 ab89 ON ab89.ab89id = ab83.ab83tabhor WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo", pares);
	}

	/** The highest worker code of the active company among the workers that the screen's type condition selects (a fragment such as "AND ab83tipo = 0 ", or empty for every type). */
	public String findUltimoCodigoAb83(String condicaoTipo) {
		Object c = valor("SELECT ab83codigo FROM Ab83 WHERE 1 = 1 " + (condicaoTipo == null ? "" : condicaoTipo)
				+ RootDAO.getWherePadrao(" AND", Ab83.class, null) + " ORDER BY LENGTH(ab83codigo) DESC, ab83codigo DESC LIMIT 1");
		return c == null ? null : c.toString();
	}
	/** The company's workers of the worker, cost centre and timetable ranges and types, employed at some day of the period (admitted by its end, not dismissed before its start), by code. */
	public List<Ab83> findTrabalhadoresByCCAndHorarioAndData(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, java.util.Date dataIni,
			java.util.Date dataFim, Collection<Integer> tipos) {
		List<Ab83> todos = findTrabalhadoresByCCAndCargoAndHorarioAndTipo(whereAb83, whereAb20, null, whereAb89, tipos);
		List<Ab83> lista = new java.util.ArrayList<Ab83>();
		for (Ab83 ab83 : todos) {
			if (dataFim != null && ab83.getAb83dtadmis() != null && ab83.getAb83dtadmis().after(dataFim)) continue;
			if (dataIni != null && ab83.getAb83dtres() != null && ab83.getAb83dtres().before(dataIni)) continue;
			lista.add(ab83);
		}
		return lista;
	}
	/**
	 * Code and name (ab83codigo, ab83nome) of the company's workers of the worker, cost centre, role and timetable ranges, the screen's
	 * criteria (a where that starts with its own AND, or empty), types and admission period (null ends: open), by code.
	 */
	public sam.types.ListResultSet findTrabalhadoresByManutencaoOcorrencias(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98,
			ParametrosWhere whereAb89, ParametrosWhere criterios, Collection<Integer> tipos, java.util.Date admissaoIni, java.util.Date admissaoFim) {
		ParametrosWhere w = whereTrabalhadoresOcorrencias(whereAb83, whereAb20, whereAb98, whereAb89, criterios, tipos, admissaoIni, admissaoFim);
		return consulta("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome FROM Ab83 ab83 LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc"
				+ " LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo LEFT JOIN Ab89 ab89 ON ab89.ab89id = ab83.ab83tabhor WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo", w);
	}

	/** The where of findTrabalhadoresByManutencaoOcorrencias, over the aliases ab83, ab20, ab98 and ab89 (also used for the occurrences' query). */
	public static ParametrosWhere whereTrabalhadoresOcorrencias(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb89,
			ParametrosWhere criterios, Collection<Integer> tipos, java.util.Date admissaoIni, java.util.Date admissaoFim) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:__admIni AS timestamp) IS NULL OR ab83.ab83dtadmis >= CAST(:__admIni AS timestamp))"
				+ " AND (CAST(:__admFim AS timestamp) IS NULL OR ab83.ab83dtadmis <= CAST(:__admFim AS timestamp))" + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null),
				"__admIni", admissaoIni, "__admFim", admissaoFim);
		if (tipos != null && !tipos.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:__tiposOco)", "__tiposOco", new java.util.ArrayList<Integer>(tipos));
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb83, whereAb20, whereAb98, whereAb89 }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		if (criterios != null && criterios.getWhere() != null && criterios.getWhere().trim().length() > 0) {
			ParametrosWhere c = new ParametrosWhere(w.getWhere() + " " + criterios.getWhere(), w.getParametros());
			c.getParametros().putAll(criterios.getParametros());
			return c;
		}
		return w;
	}
}
