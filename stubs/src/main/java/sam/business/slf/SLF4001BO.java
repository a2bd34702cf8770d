// Stand-in for the core library's SLF4001BO: the book entries (Ea04) of an operation in a period, by entity and CFOP ranges, with up to six chosen value columns; ordered by CFOP, entity or date.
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

public class SLF4001BO extends ProcessoMultitec {

	/** ordem: 0 CFOP, 1 entity, 2 date. With the IMPRIMIR_OBS parameter ("Imprimir observações fiscais") each entry carries its observation (ea04obs). */
	public JasperPrint getDadosRelatorio(int oper, Date inicio, Date fim, ParametrosWhere whereAb80, ParametrosWhere whereAb13, String campo1, String campo2, String campo3,
			String campo4, String campo5, String campo6, int ordem, Map<String, Object> parametros) throws Exception {
		List<String> valores = UtilSLF.colunas(campo1, campo2, campo3, campo4, campo5, campo6);
		String ordemSql = ordem == 0 ? "ab13codigo, ea04data" : ordem == 1 ? "ab80codigo, ea04data" : "ea04data, ea01num";
		StringBuilder sel = new StringBuilder("SELECT ea04data, ea01num, ea01serie, ab80codigo, aa80na, ab13codigo, ea04obs");
		for (String c : valores) sel.append(", ").append(c);
		ListResultSet rs = UtilSLF.consulta(sel + UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, inicio, fim, whereAb80, whereAb13), "ORDER BY " + ordemSql + ", ea04id");
		boolean obs = Boolean.TRUE.equals(parametros.get("IMPRIMIR_OBS"));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = UtilSLF.linhaLancamento(rs, i);
			for (String c : valores) l.put(UtilSLF.titulo(c), rs.getObject(i, c));
			if (obs) l.put("Observações", rs.getObject(i, "ea04obs"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF4001", parametros, linhas);
	}
}
