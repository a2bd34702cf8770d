// Stand-in for the core library's SRH2002L1BO: the protective equipment entries (Fa21) of the worker and equipment ranges delivered in the period, by worker or by equipment.
package sam.business.srh;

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
import sam.vo.srh.Fa21;

public class SRH2002L1BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorioEPs(ParametrosWhere whereAb83, ParametrosWhere whereFa20, Date entregaIni, Date entregaFim,
			boolean porTrabalhador, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("(CAST(:entIni AS timestamp) IS NULL OR fa21dtentrega >= CAST(:entIni AS timestamp))"
				+ " AND (CAST(:entFim AS timestamp) IS NULL OR fa21dtentrega <= CAST(:entFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Fa21.class, null), "entIni", entregaIni, "entFim", entregaFim);
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb83, whereFa20 }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		ListResultSet rs = sql.consultar("SELECT ab83codigo, ab83nome, fa20codigo, fa20descr, fa21qt, fa21dtentrega, fa21dtvcto FROM Fa21"
				+ " INNER JOIN Ab83 ON ab83id = fa21trab INNER JOIN Fa20 ON fa20id = fa21ep"
				+ " WHERE " + w.getWhere() + " ORDER BY " + (porTrabalhador ? "ab83codigo, fa21dtentrega, fa20codigo" : "fa20codigo, fa21dtentrega, ab83codigo"), w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			if (porTrabalhador) {
				l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
				l.put("Nome", rs.getObject(i, "ab83nome"));
				l.put("EP", rs.getObject(i, "fa20codigo"));
				l.put("Descrição", rs.getObject(i, "fa20descr"));
			} else {
				l.put("EP", rs.getObject(i, "fa20codigo"));
				l.put("Descrição", rs.getObject(i, "fa20descr"));
				l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
				l.put("Nome", rs.getObject(i, "ab83nome"));
			}
			l.put("Quantidade", rs.getObject(i, "fa21qt"));
			l.put("Entrega", rs.getObject(i, "fa21dtentrega"));
			l.put("Vencimento", rs.getObject(i, "fa21dtvcto"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH2002L1", parametros, linhas);
	}
}
