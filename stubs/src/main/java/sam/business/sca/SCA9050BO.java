// Stand-in for the core library's SCA9050BO: the accesses (Fc501) of the period, by accessant (Fc50) and access type (Fc51).
package sam.business.sca;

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
import sam.vo.sca.Fc50;

/** Accesses entered within the period, of the company's accessants in the chosen ranges, ordered by accessant and entry. */
public class SCA9050BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorioAcessos(ParametrosWhere whereFc50, ParametrosWhere whereFc51, Date inicio, Date fim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("(CAST(:inicio AS timestamp) IS NULL OR fc501dataent >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR fc501dataent <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Fc50.class, "Fc50", null),
				"inicio", inicio, "fim", fim);
		if (whereFc50 != null && whereFc50.getWhere() != null && whereFc50.getWhere().trim().length() > 0) w.addWhere("AND", whereFc50);
		if (whereFc51 != null && whereFc51.getWhere() != null && whereFc51.getWhere().trim().length() > 0) w.addWhere("AND", whereFc51);
		ListResultSet rs = sql.consultar("SELECT fc50codigo, fc50nome, fc51codigo, fc51descr, fc501dataent, fc501horaent, fc501datasai, fc501horasai, fc501motivo"
				+ " FROM Fc501 INNER JOIN Fc50 ON fc50id = Fc501.fc50 INNER JOIN Fc51 ON fc51id = Fc501.fc51"
				+ " WHERE " + w.getWhere() + " ORDER BY fc50codigo, fc501dataent, fc501horaent", pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Acessante", rs.getString(i, "fc50codigo") + " - " + rs.getString(i, "fc50nome"));
			l.put("Tipo de Acesso", rs.getString(i, "fc51codigo") + " - " + rs.getString(i, "fc51descr"));
			l.put("Data Ent.", rs.getObject(i, "fc501dataent"));
			l.put("Hora Ent.", rs.getObject(i, "fc501horaent"));
			l.put("Data Sai.", rs.getObject(i, "fc501datasai"));
			l.put("Hora Sai.", rs.getObject(i, "fc501horasai"));
			l.put("Motivo", rs.getString(i, "fc501motivo"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SCA9050", parametros, linhas);
	}

	static Object[] pares(ParametrosWhere w) {
		List<Object> l = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}
}
