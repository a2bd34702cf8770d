// Stand-in for the core library's SLF4008BO: the book entries (Ea04) of an operation in a period summed by CFOP and state (Aa60), by state and CFOP ranges, with up to six chosen value columns.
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

public class SLF4008BO extends ProcessoMultitec {

	public JasperPrint getRelatorio(int oper, Date inicio, Date fim, ParametrosWhere whereAa60, ParametrosWhere whereAb13, String campo1, String campo2, String campo3,
			String campo4, String campo5, String campo6, Map<String, Object> parametros) throws Exception {
		List<String> valores = UtilSLF.colunas(campo1, campo2, campo3, campo4, campo5, campo6);
		valores.removeIf(c -> c.startsWith("ea04tx"));
		StringBuilder sel = new StringBuilder("SELECT ab13codigo, aa60uf");
		for (String c : valores) sel.append(", sum(").append(c).append(") AS ").append(c);
		ListResultSet rs = UtilSLF.consulta(sel + UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, inicio, fim, whereAa60, whereAb13),
				"GROUP BY ab13codigo, aa60uf ORDER BY ab13codigo, aa60uf");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("CFOP", rs.getObject(i, "ab13codigo"));
			l.put("UF", rs.getObject(i, "aa60uf"));
			for (String c : valores) l.put(UtilSLF.titulo(c), rs.getObject(i, c));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF4008", parametros, linhas);
	}
}
