// Stand-in for the core library's SCO0101L1BO: the budget report (Dd01/Dd011) by cost centre, by cost centre and nature, or by nature.
package sam.business.sco;

import java.util.ArrayList;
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
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;

/** Budgets whose period lies within the chosen one, of the company, filtered by the cost centre and nature ranges. */
public class SCO0101L1BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosByCCusto(Date inicio, Date fim, ParametrosWhere whereAb20, Map<String, Object> parametros) throws Exception {
		return porCCusto("SCO0101L1", inicio, fim, whereAb20, parametros);
	}

	JasperPrint porCCusto(String relatorio, Date inicio, Date fim, ParametrosWhere whereAb20, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = consulta("SELECT ab20codigo, ab20nome, dd01dti, dd01dtf, dd01valor, dd01aprov FROM Dd01 INNER JOIN Ab20 ON ab20id = dd01cc",
				inicio, fim, whereAb20, null, "ab20codigo, dd01dti");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Centro de Custo", rs.getObject(i, "ab20codigo"));
			l.put("Nome", rs.getObject(i, "ab20nome"));
			l.put("Início", rs.getObject(i, "dd01dti"));
			l.put("Fim", rs.getObject(i, "dd01dtf"));
			l.put("Valor", rs.getObject(i, "dd01valor"));
			l.put("Aprovado", aprovado(rs.getObject(i, "dd01aprov")));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio(relatorio, parametros, linhas);
	}

	public JasperPrint getDadosByCCAndNatureza(Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, Map<String, Object> parametros) throws Exception {
		return porNatureza("SCO0101L1", inicio, fim, whereAb20, whereAb40, parametros, "ab20codigo, dd01dti, ab40codigo", true);
	}

	public JasperPrint getDadosByNatureza(Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, Map<String, Object> parametros) throws Exception {
		return porNatureza("SCO0101L1", inicio, fim, whereAb20, whereAb40, parametros, "ab40codigo, dd01dti", false);
	}

	JasperPrint porNatureza(String relatorio, Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, Map<String, Object> parametros, String ordem, boolean ccPrimeiro) throws Exception {
		String dono = ConsultaSQL.colunaDono(Dd01.class, Dd011.class);
		String nat = ConsultaSQL.coluna(Dd011.class, sam.vo.cgs.Ab40.class);
		ListResultSet rs = consulta("SELECT ab20codigo, ab20nome, ab40codigo, ab40nome, dd01dti, dd01dtf, dd011valor FROM Dd01"
				+ " LEFT JOIN Ab20 ON ab20id = dd01cc INNER JOIN Dd011 ON Dd011." + dono + " = dd01id INNER JOIN Ab40 ON ab40id = Dd011." + nat,
				inicio, fim, whereAb20, whereAb40, ordem);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			if (ccPrimeiro) {
				l.put("Centro de Custo", rs.getObject(i, "ab20codigo"));
				l.put("Nome C.C.", rs.getObject(i, "ab20nome"));
			}
			l.put("Natureza", rs.getObject(i, "ab40codigo"));
			l.put("Nome Natureza", rs.getObject(i, "ab40nome"));
			if (!ccPrimeiro) l.put("Centro de Custo", rs.getObject(i, "ab20codigo"));
			l.put("Início", rs.getObject(i, "dd01dti"));
			l.put("Fim", rs.getObject(i, "dd01dtf"));
			l.put("Valor", rs.getObject(i, "dd011valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio(relatorio, parametros, linhas);
	}

	private ListResultSet consulta(String select, Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, String ordem) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:inicio AS timestamp) IS NULL OR dd01dti >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR dd01dtf <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Dd01.class, null),
				"inicio", inicio, "fim", fim);
		if (whereAb20 != null && whereAb20.getWhere() != null && whereAb20.getWhere().trim().length() > 0) w.addWhere("AND", whereAb20);
		if (whereAb40 != null && whereAb40.getWhere() != null && whereAb40.getWhere().trim().length() > 0) w.addWhere("AND", whereAb40);
		return sql.consultar(select + " WHERE " + w.getWhere() + " ORDER BY " + ordem, pares(w));
	}

	static Object[] pares(ParametrosWhere w) {
		List<Object> l = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}

	private static String aprovado(Object v) {
		return v != null && ((Number) v).intValue() == 1 ? "Sim" : "Não";
	}
}
