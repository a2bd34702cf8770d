// Stand-in for the core library's SCA3010BO: the hour bank entries (Fc20) of the period, one line per entry, of the workers the filters select.
package sam.business.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sca.Fc20;

/**
 * Entries dated within the period, of the company's workers of the worker, cost centre (ab83cc), role (ab83cargo) and schedule
 * (ab83tabhor) ranges and of the chosen worker types; dismissed workers (ab83dtres) only when asked for.
 */
public class SCA3010BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosBancoDeHorasAnalitico(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb89,
			Set<Integer> tiposTrabalhador, Date inicio, Date fim, boolean imprimirDemitidos, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = consulta(this.sql, "fc20data, fc20hp, fc20hn, fc20dtpagto", whereAb83, whereAb20, whereAb98, whereAb89, tiposTrabalhador, inicio, fim, imprimirDemitidos,
				null, "ab83codigo, fc20data");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			int hp = minutos(rs.getObject(i, "fc20hp")), hn = minutos(rs.getObject(i, "fc20hn"));
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getString(i, "ab83codigo") + " - " + rs.getString(i, "ab83nome"));
			l.put("Data", rs.getObject(i, "fc20data"));
			l.put("Horas Positivas", SCA2010BO.horas(hp));
			l.put("Horas Negativas", SCA2010BO.horas(hn));
			l.put("Saldo", saldo(hp - hn));
			l.put("Data Pagto", rs.getObject(i, "fc20dtpagto"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SCA3010", parametros, linhas);
	}

	/** The query shared with SCA3011BO: ab83codigo, ab83nome and the given Fc20 columns (or aggregates, with agrupar as GROUP BY). */
	static ListResultSet consulta(ConsultaSQL sql, String colunas, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb89,
			Set<Integer> tiposTrabalhador, Date inicio, Date fim, boolean imprimirDemitidos, String agrupar, String ordem) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:inicio AS timestamp) IS NULL OR fc20data >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR fc20data <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Fc20.class, "Fc20", null),
				"inicio", inicio, "fim", fim);
		if (tiposTrabalhador != null && !tiposTrabalhador.isEmpty()) w.addWhere("AND", new ParametrosWhere("ab83tipo IN (:tipos)", "tipos", new ArrayList<Integer>(tiposTrabalhador)));
		if (!imprimirDemitidos) w.addWhere("AND", new ParametrosWhere("ab83dtres IS NULL"));
		for (ParametrosWhere f : new ParametrosWhere[] { whereAb83, whereAb20, whereAb98, whereAb89 }) {
			if (f != null && f.getWhere() != null && f.getWhere().trim().length() > 0) w.addWhere("AND", f);
		}
		return sql.consultar("SELECT ab83codigo, ab83nome, " + colunas + " FROM Fc20 INNER JOIN Ab83 ON ab83id = fc20trab"
				+ " LEFT JOIN Ab20 ON ab20id = ab83cc LEFT JOIN Ab98 ON ab98id = ab83cargo LEFT JOIN Ab89 ON ab89id = ab83tabhor"
				+ " WHERE " + w.getWhere() + (agrupar == null ? "" : " GROUP BY " + agrupar) + " ORDER BY " + ordem, SCA9050BO.pares(w));
	}

	static int minutos(Object v) {
		return v == null ? 0 : ((Number) v).intValue();
	}

	/** Signed minutes as [-]hh:mm. */
	static String saldo(int minutos) {
		return (minutos < 0 ? "-" : "") + SCA2010BO.horas(Math.abs(minutos));
	}
}
