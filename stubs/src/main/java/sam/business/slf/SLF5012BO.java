// Stand-in for the core library's SLF5012BO: the interstate operations and services (GI/ICMS): the book entries of an operation in a period summed by state (other than the company's) and CFOP, or by state only.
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
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa65;

public class SLF5012BO extends ProcessoMultitec {

	/** agrupCFOP: one line per state and CFOP; otherwise one line per state. Entries without a state or of the company's own state are left out. */
	public JasperPrint getRelatorio(int oper, Date inicio, Date fim, ParametrosWhere whereAa60, ParametrosWhere whereAb13, boolean agrupCFOP, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = UtilSLF.whereLancamentos(oper, inicio, fim, whereAa60, whereAb13);
		w.addWhere("AND", new ParametrosWhere("aa60uf IS NOT NULL AND aa60uf <> :ufEmpresa", "ufEmpresa", ufEmpresa()));
		String g = agrupCFOP ? "aa60uf, ab13codigo" : "aa60uf";
		ListResultSet rs = UtilSLF.consulta("SELECT " + g + ", sum(ea04vlrcontabil) AS vlrcontabil, sum(ea04bcicms) AS bcicms, sum(coalesce(ea04outrasicms, 0) + coalesce(ea04isentasicms, 0)) AS outras,"
				+ " sum(ea04icmsst) AS icmsst" + UtilSLF.FROM_LANCAMENTOS, w, "GROUP BY " + g + " ORDER BY " + g);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("UF", rs.getObject(i, "aa60uf"));
			if (agrupCFOP) l.put("CFOP", rs.getObject(i, "ab13codigo"));
			l.put("Vlr. Contábil", rs.getObject(i, "vlrcontabil"));
			l.put("BC ICMS", rs.getObject(i, "bcicms"));
			l.put("Outras", rs.getObject(i, "outras"));
			l.put("ICMS ST", rs.getObject(i, "icmsst"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF5012", parametros, linhas);
	}

	/** The state of the active company's municipality, or "" when it has none. */
	private static String ufEmpresa() {
		Aa65 aa65 = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		if (aa65 == null || aa65.getAa601ByAa65municipio() == null || aa65.getAa601ByAa65municipio().getAa60() == null) return "";
		String uf = aa65.getAa601ByAa65municipio().getAa60().getAa60uf();
		return uf == null ? "" : uf;
	}
}
