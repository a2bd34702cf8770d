// Stand-in for the core library's SRH8001BO: plain stand-in for the PPP (professional profile for social security): per worker of the filters his data and the risk factors he was exposed to (Fa12), not the legal form.
package sam.business.srh;

import java.util.ArrayList;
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
import sam.vo.cgs.Ab83;

public class SRH8001BO extends ProcessoMultitec {

	/** The company's workers of the worker, cost centre and position ranges and of the types, by code, each with his exposures by start date. */
	public JasperPrint getDadosRelatorioPPP(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tipos, Map<String, Object> parametros)
			throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null));
		if (tipos != null && !tipos.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:tiposPPP)", "tiposPPP", tipos);
		for (ParametrosWhere f : new ParametrosWhere[] { whereAb83, whereAb20, whereAb98 }) {
			if (f != null && f.getWhere() != null && f.getWhere().trim().length() > 0) w.addWhere("AND", f);
		}
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab83.ab83codigo, ab83.ab83nome, ab83.ab83nit, ab83.ab83dtadmis, ab98.ab98nome, fa12.fa12fator, fa12.fa12intens,"
				+ " fa12.fa12dti, fa12.fa12dtf FROM Ab83 ab83 LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo"
				+ " LEFT JOIN Fa12 fa12 ON fa12.fa12trab = ab83.ab83id WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fa12.fa12dti", w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
			l.put("Nome", rs.getObject(i, "ab83nome"));
			l.put("NIT", rs.getObject(i, "ab83nit"));
			l.put("Admissão", rs.getObject(i, "ab83dtadmis"));
			l.put("Cargo", rs.getObject(i, "ab98nome"));
			l.put("Fator de risco", rs.getObject(i, "fa12fator"));
			l.put("Intensidade", rs.getObject(i, "fa12intens"));
			l.put("De", rs.getObject(i, "fa12dti"));
			l.put("Até", rs.getObject(i, "fa12dtf"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH8001", parametros, linhas);
	}
}
