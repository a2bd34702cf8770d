// Stand-in for the core library's SLF4005BO: the items (Ea041) of the book entries of an operation in a period, by entity and CFOP ranges, with up to six chosen value columns; analytic (one line per item) or summed per product.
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

public class SLF4005BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(int oper, Date inicio, Date fim, ParametrosWhere whereAb80, ParametrosWhere whereAb13, String campo1, String campo2, String campo3,
			String campo4, String campo5, String campo6, boolean analitico, Map<String, Object> parametros) throws Exception {
		List<String> valores = UtilSLF.colunas(campo1, campo2, campo3, campo4, campo5, campo6);
		ParametrosWhere w = UtilSLF.whereLancamentos(oper, inicio, fim, whereAb80, whereAb13);
		List<Map<String, Object>> linhas = new ArrayList<>();
		if (analitico) {
			StringBuilder sel = new StringBuilder("SELECT ea04data, ea01num, ea01serie, ab13codigo, ea041seq, ab50codigo, aa50descr");
			for (String c : valores) sel.append(", ").append(c);
			ListResultSet rs = UtilSLF.consulta(sel + UtilSLF.FROM_ITENS, w, "ORDER BY ea04data, ea01num, ea041seq, ea041id");
			for (int i = 0; i < rs.size(); i++) {
				Map<String, Object> l = new LinkedHashMap<>();
				l.put("Data", rs.getObject(i, "ea04data"));
				l.put("Documento", rs.getObject(i, "ea01num"));
				l.put("Série", rs.getObject(i, "ea01serie"));
				l.put("CFOP", rs.getObject(i, "ab13codigo"));
				l.put("Seq.", rs.getObject(i, "ea041seq"));
				l.put("Item", rs.getObject(i, "ab50codigo"));
				l.put("Descrição", rs.getObject(i, "aa50descr"));
				for (String c : valores) l.put(UtilSLF.titulo(c), rs.getObject(i, c));
				linhas.add(l);
			}
		} else {
			valores.removeIf(c -> c.startsWith("ea041tx"));
			linhas.addAll(UtilSLF.somas(UtilSLF.FROM_ITENS, w, valores, "ab50codigo", "ab50codigo", "Item", "aa50descr", "Descrição"));
		}
		return ReportUtils.gerarRelatorio("SLF4005", parametros, linhas);
	}
}
