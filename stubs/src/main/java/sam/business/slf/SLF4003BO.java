// Stand-in for the core library's SLF4003BO: the book entries (Ea04) of an operation in a period summed by CFOP, entity, ICMS (or ICMS ST) rate or state, with up to six chosen value columns.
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

public class SLF4003BO extends ProcessoMultitec {

	/** groupBy: 0 CFOP, 1 entity, 2 rate (ICMS when aliqIcms, else ICMS ST), 3 state. Rates are grouped, other value columns summed. */
	public JasperPrint getResumo(int oper, Date inicio, Date fim, ParametrosWhere whereAb80, ParametrosWhere whereAb13, int groupBy, boolean aliqIcms, String campo1, String campo2,
			String campo3, String campo4, String campo5, String campo6, Map<String, Object> parametros) throws Exception {
		String[] grupo;
		String[] titulos;
		switch (groupBy) {
		case 0: grupo = new String[] {"ab13codigo", "ab13descr"}; titulos = new String[] {"CFOP", "Descrição"}; break;
		case 1: grupo = new String[] {"ab80codigo", "aa80na"}; titulos = new String[] {"Entidade", "Nome"}; break;
		case 2: grupo = new String[] {aliqIcms ? "ea04txicms" : "ea04txicmsst"}; titulos = new String[] {aliqIcms ? "Alíquota ICMS" : "Alíquota ICMS ST"}; break;
		default: grupo = new String[] {"aa60uf"}; titulos = new String[] {"UF"}; break;
		}
		List<String> valores = UtilSLF.colunas(campo1, campo2, campo3, campo4, campo5, campo6);
		valores.removeIf(c -> c.startsWith("ea04tx"));
		String g = String.join(", ", grupo);
		StringBuilder sel = new StringBuilder("SELECT " + g);
		for (String c : valores) sel.append(", sum(").append(c).append(") AS ").append(c);
		ListResultSet rs = UtilSLF.consulta(sel + UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, inicio, fim, whereAb80, whereAb13), "GROUP BY " + g + " ORDER BY " + g);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			for (int k = 0; k < grupo.length; k++) l.put(titulos[k], rs.getObject(i, grupo[k]));
			for (String c : valores) l.put(UtilSLF.titulo(c), rs.getObject(i, c));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF4003", parametros, linhas);
	}
}
