// Stand-in for the core library's SLF5010BO: the list of issuer codes (model P10): the entities in the range that appear in the session company's book entries, with their tax ids.
package sam.business.slf;

import java.util.ArrayList;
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
import sam.vo.srf.Ea01;

public class SLF5010BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb80, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("EXISTS (SELECT 1 FROM Ea01 INNER JOIN Ea04 ON Ea04.ea01 = ea01id WHERE ea01ent = ab80id"
				+ RootDAO.getWherePadrao(" AND", Ea01.class, null) + ")");
		if (whereAb80 != null && whereAb80.getWhere() != null && whereAb80.getWhere().trim().length() > 0) w.addWhere("AND", whereAb80);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab80codigo, aa80na, aa80ni, aa80ie FROM Ab80 LEFT JOIN Aa80 ON aa80id = ab80ent WHERE " + w.getWhere()
				+ " ORDER BY ab80codigo", UtilSLF.pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Código", rs.getObject(i, "ab80codigo"));
			l.put("Nome", rs.getObject(i, "aa80na"));
			l.put("CNPJ/CPF", rs.getObject(i, "aa80ni"));
			l.put("Inscrição Estadual", rs.getObject(i, "aa80ie"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF5010", parametros, linhas);
	}
}
