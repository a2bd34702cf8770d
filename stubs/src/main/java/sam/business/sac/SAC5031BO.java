// Stand-in for the core library's SAC5031BO: statistics of the answers (Ca51) given in the contacts (Ca601) of the period.
package sam.business.sac;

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
import sam.vo.sac.Ca50;
import sam.vo.sac.Ca51;
import sam.vo.sac.Ca601;

/**
 * Contacts of the period selected by the contact's subject (Ca50), the follow-up's entity (Ab80) and the answer (Ca51),
 * counted per answer, with each answer's share of the total.
 */
public class SAC5031BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(ParametrosWhere whereCa50, ParametrosWhere whereAb80, Date dataIni, Date dataFin, ParametrosWhere whereCa51,
			Map<String, Object> parametros) throws Exception {
		String dono = SAC5030BO.donoCa601();
		ParametrosWhere w = SAC5030BO.wherePeriodo(dataIni, dataFin);
		SAC5030BO.junta(w, whereCa50, whereAb80, whereCa51);
		verificaCancelamento();
		ListResultSet rs = sql.consultar("SELECT ca51codigo, ca51descr, count(*) AS qtd"
				+ " FROM Ca601 INNER JOIN Ca60 ON ca60id = Ca601." + dono
				+ " INNER JOIN Ab80 ON ab80id = ca60ent"
				+ " INNER JOIN Ca50 ON ca50id = Ca601." + ConsultaSQL.coluna(Ca601.class, Ca50.class)
				+ " INNER JOIN Ca51 ON ca51id = Ca601." + ConsultaSQL.coluna(Ca601.class, Ca51.class)
				+ " WHERE " + w.getWhere() + " GROUP BY ca51codigo, ca51descr ORDER BY ca51codigo", SAC5030BO.pares(w));
		long total = 0;
		for (int i = 0; i < rs.size(); i++) total += ((Number) rs.getObject(i, "qtd")).longValue();
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			long qtd = ((Number) rs.getObject(i, "qtd")).longValue();
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Resposta", rs.getObject(i, "ca51codigo"));
			l.put("Descrição", rs.getObject(i, "ca51descr"));
			l.put("Quantidade", Long.valueOf(qtd));
			l.put("%", new Decimal(new java.math.BigDecimal(qtd * 100).divide(new java.math.BigDecimal(total), 2, java.math.RoundingMode.HALF_UP)));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SAC5031", parametros, linhas);
	}
}
