// Stand-in for the core library's SLF1102BO: the CIAP record (ficha) of each asset of a model in the chosen range: its monthly installments (Ee021) and credits.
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
import sam.vo.slf.Ee02;

public class SLF1102BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereEe02, String modelo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("ee02modelo = :modelo" + RootDAO.getWherePadrao(" AND", Ee02.class, null), "modelo", modelo);
		if (whereEe02 != null && whereEe02.getWhere() != null && whereEe02.getWhere().trim().length() > 0) w.addWhere("AND", whereEe02);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ee02num, ab25codigo, ab25nome, ee02data, ee02icms, ee021parcela, ee021mes, ee021ano, ee021icmsmes, ee021fator, ee021icms"
				+ " FROM Ee02 LEFT JOIN Ab25 ON ab25id = ee02bem INNER JOIN Ee021 ON Ee021.ee021 = ee02id WHERE " + w.getWhere()
				+ " ORDER BY ee02num, ee021ano, ee021mes, ee021parcela", UtilSLF.pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Ordem", rs.getObject(i, "ee02num"));
			l.put("Bem", rs.getObject(i, "ab25codigo"));
			l.put("Nome", rs.getObject(i, "ab25nome"));
			l.put("Entrada", rs.getObject(i, "ee02data"));
			l.put("ICMS", rs.getObject(i, "ee02icms"));
			l.put("Parcela", rs.getObject(i, "ee021parcela"));
			l.put("Mês/Ano", UtilSLF.mesAno(rs.getObject(i, "ee021mes"), rs.getObject(i, "ee021ano")));
			l.put("Valor Fixo", rs.getObject(i, "ee021icmsmes"));
			l.put("Fator", rs.getObject(i, "ee021fator"));
			l.put("Crédito", rs.getObject(i, "ee021icms"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF1102", parametros, linhas);
	}
}
