// Stand-in for the core library's SLF4002BO: the book entries (Ea04) of an operation in a period, by entity and CFOP ranges, with their ICMS and IPI values.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SLF4002BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(int oper, Date inicio, Date fim, ParametrosWhere whereAb80, ParametrosWhere whereAb13, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = UtilSLF.consulta("SELECT ea04data, ea01num, ea01serie, ab80codigo, aa80na, ab13codigo, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi"
				+ UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, inicio, fim, whereAb80, whereAb13), "ORDER BY ea04data, ea01num, ea04id");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = UtilSLF.linhaLancamento(rs, i);
			l.put("Vlr. Contábil", rs.getObject(i, "ea04vlrcontabil"));
			l.put("BC ICMS", rs.getObject(i, "ea04bcicms"));
			l.put("ICMS", rs.getObject(i, "ea04icms"));
			l.put("Isentas", rs.getObject(i, "ea04isentasicms"));
			l.put("Outras", rs.getObject(i, "ea04outrasicms"));
			l.put("IPI", rs.getObject(i, "ea04ipi"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF4002", parametros, linhas);
	}
}
