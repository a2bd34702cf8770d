// Stand-in for the core library's SAC1021BO: statistics of the customer-service calls (Ca10) of a period per item, per complaint or per both.
package sam.business.sac;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/**
 * Calls of the period of the items and complaints chosen, counted (each call once per group) per item (modo 0),
 * per complaint (modo 1) or per item and complaint (modo 2), with each group's share of the calls.
 */
public class SAC1021BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(Date dataIni, Date dataFin, int modo, ParametrosWhere whereAb50, ParametrosWhere whereCa01,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SAC1001L1BO.whereAtendimentos(null, null, dataIni, dataFin, true, true);
		SAC5030BO.junta(w, whereAb50, whereCa01);
		String grupo = modo == 0 ? "ab50codigo, aa50na" : modo == 1 ? "ca01codigo, ca01descr" : "ab50codigo, aa50na, ca01codigo, ca01descr";
		String from = " FROM Ca10" + SAC1001L1BO.JOIN_CA10 + " LEFT JOIN Ca101 ON Ca101.ca10 = ca10id LEFT JOIN Ca01 ON ca01id = Ca101.ca01"
				+ " WHERE " + w.getWhere();
		verificaCancelamento();
		Object total = sql.valorDe("SELECT count(DISTINCT ca10id)" + from, SAC5030BO.pares(w));
		long tot = total == null ? 0 : ((Number) total).longValue();
		ListResultSet rs = sql.consultar("SELECT " + grupo + ", count(DISTINCT ca10id) AS qtd" + from + " GROUP BY " + grupo + " ORDER BY " + grupo,
				SAC5030BO.pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			long qtd = ((Number) rs.getObject(i, "qtd")).longValue();
			Map<String, Object> l = new LinkedHashMap<>();
			if (modo != 1) {
				l.put("Item", rs.getObject(i, "ab50codigo"));
				l.put("Descrição", rs.getObject(i, "aa50na"));
			}
			if (modo != 0) {
				l.put("Reclamação", rs.getObject(i, "ca01codigo"));
				l.put("Descrição da reclamação", rs.getObject(i, "ca01descr"));
			}
			l.put("Atendimentos", Long.valueOf(qtd));
			l.put("%", new Decimal(tot == 0 ? BigDecimal.ZERO : new BigDecimal(qtd * 100).divide(new BigDecimal(tot), 2, RoundingMode.HALF_UP)));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SAC1021", parametros, linhas);
	}
}
