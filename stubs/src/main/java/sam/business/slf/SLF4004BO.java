// Stand-in for the core library's SLF4004BO: the occurrences (sub-items Ab11 of the book entries, Ea042) of an operation's entries in a period, with their values.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;

public class SLF4004BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(int oper, Date inicio, Date fim, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = UtilSLF.consulta("SELECT ab11codigo, ab11ocorrencia, ab11fundlegal, ea04data, ea01num, ea01serie, ab13codigo, ea042valor"
				+ UtilSLF.FROM_LANCAMENTOS + " INNER JOIN Ea042 ON Ea042.ea04 = ea04id INNER JOIN Ab11 ON ab11id = Ea042.ab11",
				UtilSLF.whereLancamentos(oper, inicio, fim), "ORDER BY ab11codigo, ea04data, ea01num, ea042id");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Sub-Item", rs.getObject(i, "ab11codigo"));
			l.put("Ocorrência", rs.getObject(i, "ab11ocorrencia"));
			l.put("Fundamentação Legal", rs.getObject(i, "ab11fundlegal"));
			l.put("Data", rs.getObject(i, "ea04data"));
			l.put("Documento", rs.getObject(i, "ea01num"));
			l.put("Série", rs.getObject(i, "ea01serie"));
			l.put("CFOP", rs.getObject(i, "ab13codigo"));
			l.put("Valor", rs.getObject(i, "ea042valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF4004", parametros, linhas);
	}
}
