// Stand-in for the core library's SLF4007BO: the book entries (Ea04) of an operation in a period summed by CFOP and ICMS rate.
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
import sam.types.ParametrosWhere;

public class SLF4007BO extends ProcessoMultitec {

	public JasperPrint getResumo(int oper, Date inicio, Date fim, ParametrosWhere whereAb13, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = UtilSLF.consulta("SELECT ab13codigo, ab13descr, ea04txicms, sum(ea04vlrcontabil) AS vlrcontabil, sum(ea04bcicms) AS bcicms, sum(ea04icms) AS icms,"
				+ " sum(ea04isentasicms) AS isentas, sum(ea04outrasicms) AS outras" + UtilSLF.FROM_LANCAMENTOS,
				UtilSLF.whereLancamentos(oper, inicio, fim, whereAb13), "GROUP BY ab13codigo, ab13descr, ea04txicms ORDER BY ab13codigo, ea04txicms");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("CFOP", rs.getObject(i, "ab13codigo"));
			l.put("Descrição", rs.getObject(i, "ab13descr"));
			l.put("Alíquota ICMS", rs.getObject(i, "ea04txicms"));
			l.put("Vlr. Contábil", rs.getObject(i, "vlrcontabil"));
			l.put("BC ICMS", rs.getObject(i, "bcicms"));
			l.put("ICMS", rs.getObject(i, "icms"));
			l.put("Isentas", rs.getObject(i, "isentas"));
			l.put("Outras", rs.getObject(i, "outras"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF4007", parametros, linhas);
	}
}
