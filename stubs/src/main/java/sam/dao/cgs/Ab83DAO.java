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
		java.util.Map.Entry<String, Object[]> f = filtro("1 = 1", tipos, whereAb83, whereAb20, whereAb98, whereAb89);
		return lista("LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo"
				+ " LEFT JOIN Ab89 ab89 ON ab89.ab89id = ab83.ab83tabhor WHERE " + f.getKey() + " ORDER BY ab83.ab83codigo", f.getValue());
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


	/** The where's parameters as name/value pairs (the cgs DAOs). */
	static Object[] pares(ParametrosWhere w) {
		Object[] pares = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (java.util.Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			pares[i++] = e.getKey();
			pares[i++] = e.getValue();
		}
		return pares;
	}

	private static java.util.Map.Entry<String, Object[]> filtro(String base, Collection<Integer> tipos, ParametrosWhere... filtros) {
		ParametrosWhere w = new ParametrosWhere(base + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null));
		if (tipos != null && !tipos.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:tiposAb83)", "tiposAb83", tipos);
		for (ParametrosWhere p : filtros) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		Object[] pares = pares(w);
		return new java.util.AbstractMap.SimpleEntry<String, Object[]>(w.getWhere(), pares);
	}

	private static final String JOIN_CC_CARGO = "LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo ";

	/** The workers of the ranges (worker, cost centre, position, timetable, union), the criteria panel and the types, by code: working (situacao 0), dismissed (3) or both (9). */
	public List<Ab83> findTrabalhadoresByManutencaoOcorrenciasFolha(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb89,
			ParametrosWhere whereAb96, ParametrosWhere whereCriterio, java.util.Set<Integer> tipos, int situacao) {
		java.util.Map.Entry<String, Object[]> f = filtro(situacao == 0 ? "ab83.ab83dtres IS NULL" : situacao == 3 ? "ab83.ab83dtres IS NOT NULL" : "1 = 1", tipos, whereAb83, whereAb20,
				whereAb98, whereAb89, whereAb96, whereCriterio);
		return lista(JOIN_CC_CARGO + "LEFT JOIN Ab89 ab89 ON ab89.ab89id = ab83.ab83tabhor LEFT JOIN Ab96 ab96 ON ab96.ab96id = ab83.ab83sindsindical WHERE " + f.getKey()
				+ " ORDER BY ab83.ab83codigo", f.getValue());
	}

	/** The company's worker of the auxiliary code, or null. */
	public Ab83 findTrabalhadorByCodAux(String codAux) {
		return unico("WHERE ab83.ab83codaux = :cod" + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null) + " ORDER BY ab83.ab83codigo", "cod", codAux);
	}

	/** The company's worker of the PIS (NIT, digits compared without punctuation), or null. */
	public Ab83 findTrabalhadorByPIS(String pis) {
		return unico("WHERE REGEXP_REPLACE(ab83.ab83nit, '[^0-9]', '', 'g') = REGEXP_REPLACE(:pis, '[^0-9]', '', 'g')" + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null)
				+ " ORDER BY ab83.ab83codigo", "pis", pis);
	}

	/** The company's worker of the CPF (digits compared without punctuation), or null. */
	public Ab83 findTrabalhadorByCPF(String cpf) {
		return unico("WHERE REGEXP_REPLACE(ab83.ab83cpf, '[^0-9]', '', 'g') = REGEXP_REPLACE(:cpf, '[^0-9]', '', 'g')" + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null)
				+ " ORDER BY ab83.ab83codigo", "cpf", cpf);
	}

	/** The company's active workers (no termination) of the worker, cost centre and position ranges and types, by code. */
	public List<Ab83> findAb83sByCCAndCargo(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, java.util.Set<Integer> tipos) {
		java.util.Map.Entry<String, Object[]> f = filtro("ab83.ab83dtres IS NULL", tipos, whereAb83, whereAb20, whereAb98);
		return lista(JOIN_CC_CARGO + "WHERE " + f.getKey() + " ORDER BY ab83.ab83codigo", f.getValue());
	}

	/** The company's workers of the ranges admitted up to the date and not terminated before it, by code. */
	public List<Ab83> findAb83sByCCAndData(ParametrosWhere whereAb83, ParametrosWhere whereAb20, java.util.Date data) {
		java.util.Map.Entry<String, Object[]> f = filtro("(ab83.ab83dtadmis IS NULL OR ab83.ab83dtadmis <= :dataRef) AND (ab83.ab83dtres IS NULL OR ab83.ab83dtres >= :dataRef)", null,
				whereAb83, whereAb20);
		Object[] pares = java.util.Arrays.copyOf(f.getValue(), f.getValue().length + 2);
		pares[pares.length - 2] = "dataRef";
		pares[pares.length - 1] = data;
		return lista(JOIN_CC_CARGO + "WHERE " + f.getKey() + " ORDER BY ab83.ab83codigo", pares);
	}

	/** The active workers of the range and types with no vacation record (Fb10): ab83id, ab83codigo, ab83nome, ab83dtadmis. */
	public sam.types.ListResultSet findDadosAb83sByUltimoPeriodoAquisitivo(ParametrosWhere whereAb83, java.util.Set<Integer> tipos) {
		java.util.Map.Entry<String, Object[]> f = filtro("ab83.ab83dtres IS NULL AND NOT EXISTS (SELECT 1 FROM Fb10 fb10 WHERE fb10.fb10trab = ab83.ab83id)", tipos, whereAb83);
		return consulta("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83dtadmis FROM Ab83 ab83 WHERE " + f.getKey() + " ORDER BY ab83.ab83codigo", f.getValue());
	}

	/** The workers of the ranges and types admitted up to the date and not terminated before its year: ab83id, ab83codigo, ab83nome, ab83dtadmis, ab83hs, ab83salvlr, ab83saltipo. */
	public sam.types.ListResultSet findDadosAb83sByCalculo13Salario(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96,
			java.util.Set<Integer> tipos, java.util.Date data) {
		java.util.Map.Entry<String, Object[]> f = filtro("(ab83.ab83dtadmis IS NULL OR ab83.ab83dtadmis <= :dataRef) AND ab83.ab83dtres IS NULL", tipos, whereAb83, whereAb20, whereAb98,
				whereAb96);
		Object[] pares = java.util.Arrays.copyOf(f.getValue(), f.getValue().length + 2);
		pares[pares.length - 2] = "dataRef";
		pares[pares.length - 1] = data;
		return consulta("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83dtadmis, ab83.ab83hs, ab83.ab83salvlr, ab83.ab83saltipo FROM Ab83 ab83 " + JOIN_CC_CARGO
				+ "LEFT JOIN Ab96 ab96 ON ab96.ab96id = ab83.ab83sindsindical WHERE " + f.getKey() + " ORDER BY ab83.ab83codigo", pares);
	}

	/** How many workers of the companies of the range (or also of the third parties) were dismissed in the month with unemployment insurance (ab83segdesemp = 1). */
	public Integer findQtdeAb83sComSeguroDesempregoByCAGED(ParametrosWhere whereAa65, int mes, int ano, boolean terceiros) {
		ParametrosWhere w = new ParametrosWhere("ab83.ab83segdesemp = 1 AND EXTRACT(MONTH FROM ab83.ab83dtres) = :mes AND EXTRACT(YEAR FROM ab83.ab83dtres) = :ano", "mes", mes, "ano", ano);
		if (whereAa65 != null && whereAa65.getWhere() != null && whereAa65.getWhere().trim().length() > 0) w.addWhere("AND", whereAa65);
		Object[] pares = pares(w);
		Object v = valor("SELECT COUNT(*) FROM Ab83 ab83 INNER JOIN Aa65 aa65 ON aa65.aa65id = ab83.ab83empresa WHERE " + w.getWhere(), pares);
		return v == null ? 0 : ((Number) v).intValue();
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

	/** The workers of the ranges (worker, cost centre, position, union) and types in the situation (0 not dismissed, 3 dismissed, else all), by code: ab83id, ab83codigo, ab83nome, ab83cc, ab83cargo. */
	public sam.types.ListResultSet findDadosAb83sByManutencaoMovimentacaoFuncional(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96,
			java.util.Set<Integer> tipos, int situacao) {
		java.util.Map.Entry<String, Object[]> f = filtro(situacao == 0 ? "ab83.ab83dtres IS NULL" : situacao == 3 ? "ab83.ab83dtres IS NOT NULL" : "1 = 1", tipos, whereAb83, whereAb20, whereAb98, whereAb96);
		return consulta("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83cc, ab83.ab83cargo FROM Ab83 ab83 " + JOIN_CC_CARGO
				+ "LEFT JOIN Ab96 ab96 ON ab96.ab96id = ab83.ab83sindsindical WHERE " + f.getKey() + " ORDER BY ab83.ab83codigo", f.getValue());
	}

	/** The worker of the code in the company of the code (aa65codigo), or null. */
	public Ab83 findAb83ByCodigoAndEmpresa(String codigo, String codigoEmpresa) {
		String col = UtilDAO.colunaEmpresa(Ab83.class);
		return unico("WHERE ab83codigo = :codigo" + (col == null ? "" : " AND " + col + " IN (SELECT aa65id FROM Aa65 WHERE aa65codigo = :emp)") + " ORDER BY ab83id",
				col == null ? new Object[] {"codigo", codigo} : new Object[] {"codigo", codigo, "emp", codigoEmpresa});
	}
}
