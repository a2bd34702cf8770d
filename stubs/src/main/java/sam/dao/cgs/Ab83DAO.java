// Stand-in for the core library's DAO of Ab83 (workers).
package sam.dao.cgs;

import java.util.Collection;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import java.util.Set;
import java.util.ArrayList;
import sam.dao.cas.UtilDAO;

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

	/** The company's workers within the ranges of worker, cost centre (ab83cc), position (ab83cargo) and union (ab83sindsindical) and of the kinds (ab83tipo) given, by code. */
	public List<Ab83> findAb83sByCCAndCargoAndSindicato(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96, Set<Integer> tipos) {
		FiltroSQL f = new FiltroSQL("SELECT ab83id FROM Ab83 LEFT JOIN Ab20 ON ab20id = ab83cc LEFT JOIN Ab98 ON ab98id = ab83cargo LEFT JOIN Ab96 ON ab96id = ab83sindsindical WHERE "
				+ UtilDAO.whereEmpresa(Ab83.class, "Ab83"), "empresa", RootDAO.idEmpresa(Ab83.class)).e(whereAb83).e(whereAb20).e(whereAb98).e(whereAb96);
		if (tipos != null && !tipos.isEmpty()) f.e("ab83tipo IN (:tipos)", "tipos", new ArrayList<>(tipos));
		List<Ab83> lista = new ArrayList<>();
		for (Long id : UtilDAO.colunaLong(consulta(f.mais("ORDER BY ab83codigo").getSql(), f.getParametros()), "ab83id")) lista.add(get(id));
		return lista;
	}

	/** The company's worker of the code, or null. */
	public Ab83 findByUniqueKey(String codigo) {
		return unico("WHERE ab83codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab83.class, null) + " ORDER BY ab83id", "codigo", codigo, "empresa", RootDAO.idEmpresa(Ab83.class));
	}
}
