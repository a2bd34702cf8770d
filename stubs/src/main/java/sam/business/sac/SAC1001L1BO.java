// Stand-in for the core library's SAC1001L1BO: the list of customer-service calls (Ca10) with their complaints (Ca101) and measures (Ca102).
package sam.business.sac;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sac.Ca10;

/** Calls of the number and date ranges, users and items chosen, closed and/or pending, in number order. */
public class SAC1001L1BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFin, Date dataIni, Date dataFin, ParametrosWhere whereAa30,
			boolean encerrados, boolean pendentes, ParametrosWhere whereAb50, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = whereAtendimentos(numIni, numFin, dataIni, dataFin, encerrados, pendentes);
		SAC5030BO.junta(w, whereAa30, whereAb50);
		verificaCancelamento();
		ListResultSet rs = sql.consultar("SELECT DISTINCT ca10id, ca10num FROM Ca10" + JOIN_CA10 + " WHERE " + w.getWhere() + " ORDER BY ca10num, ca10id",
				SAC5030BO.pares(w));
		return ReportUtils.gerarRelatorio("SAC1001L1", parametros, linhas(sql, ids(rs)));
	}

	static final String JOIN_CA10 = " LEFT JOIN Aa30 ON aa30id = Ca10.aa30 LEFT JOIN Ab50 ON ab50id = ca10item LEFT JOIN Aa50 ON aa50id = ab50item";

	/** Calls of the session's company in the number and date ranges (either end may be empty), closed (ca10dtenc filled) and/or pending. */
	static ParametrosWhere whereAtendimentos(Integer numIni, Integer numFin, Date dataIni, Date dataFin, boolean encerrados, boolean pendentes) {
		String situacao = encerrados && pendentes ? "1 = 1" : encerrados ? "ca10dtenc IS NOT NULL" : pendentes ? "ca10dtenc IS NULL" : "1 = 0";
		return new ParametrosWhere("(CAST(:numini AS integer) IS NULL OR ca10num >= CAST(:numini AS integer))"
				+ " AND (CAST(:numfin AS integer) IS NULL OR ca10num <= CAST(:numfin AS integer))"
				+ " AND (CAST(:dtini AS timestamp) IS NULL OR ca10data >= CAST(:dtini AS timestamp))"
				+ " AND (CAST(:dtfin AS timestamp) IS NULL OR ca10data <= CAST(:dtfin AS timestamp))"
				+ " AND " + situacao + RootDAO.getWherePadrao(" AND", Ca10.class, null),
				"numini", numIni, "numfin", numFin, "dtini", SACBO.inicioDoDia(dataIni), "dtfin", SACBO.fimDoDia(dataFin));
	}

	static List<Long> ids(ListResultSet rs) {
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(((Number) rs.getObject(i, "ca10id")).longValue());
		return ids;
	}

	/** One line per call, in the order of ids, with its complaints and measures (codes) listed. */
	static List<Map<String, Object>> linhas(ConsultaSQL sql, List<Long> ids) {
		List<Map<String, Object>> linhas = new ArrayList<>();
		if (ids.isEmpty()) return linhas;
		Map<Long, Map<String, Object>> porId = new LinkedHashMap<>();
		ListResultSet rs = sql.consultar("SELECT ca10id, ca10num, ca10data, aa30user, ca10nome, ab50codigo, aa50na, ca10dtenc FROM Ca10" + JOIN_CA10
				+ " WHERE ca10id IN (:ids)", "ids", ids);
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Número", rs.getObject(i, "ca10num"));
			l.put("Data", rs.getObject(i, "ca10data"));
			l.put("Usuário", rs.getObject(i, "aa30user"));
			l.put("Nome", rs.getObject(i, "ca10nome"));
			l.put("Item", rs.getObject(i, "ab50codigo"));
			l.put("Descrição", rs.getObject(i, "aa50na"));
			l.put("Reclamações", "");
			l.put("Providências", "");
			l.put("Encerramento", rs.getObject(i, "ca10dtenc"));
			porId.put(((Number) rs.getObject(i, "ca10id")).longValue(), l);
		}
		acrescenta(sql, porId, ids, "Ca101", "Reclamações");
		acrescenta(sql, porId, ids, "Ca102", "Providências");
		for (Long id : ids) {
			if (porId.containsKey(id)) linhas.add(porId.get(id));
		}
		return linhas;
	}

	private static void acrescenta(ConsultaSQL sql, Map<Long, Map<String, Object>> porId, Collection<Long> ids, String tabela, String coluna) {
		ListResultSet rs = sql.consultar("SELECT " + tabela + ".ca10 AS ca10id, ca01codigo FROM " + tabela + " INNER JOIN Ca01 ON ca01id = " + tabela + ".ca01"
				+ " WHERE " + tabela + ".ca10 IN (:ids) ORDER BY " + tabela + "." + tabela.toLowerCase() + "id", "ids", ids);
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = porId.get(((Number) rs.getObject(i, "ca10id")).longValue());
			if (l == null) continue;
			String atual = (String) l.get(coluna);
			l.put(coluna, atual.isEmpty() ? rs.getString(i, "ca01codigo") : atual + ", " + rs.getString(i, "ca01codigo"));
		}
	}
}
