// Stand-in for the core library's SCA2004BO: per worker, the totals of the period's points (normal hours, overtime, absences, night hours).
package sam.business.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCA2004BO extends SCARelatorioBO {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Set<Integer> situacoes, Date ini, Date fim,
			Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, COUNT(*) AS dias, SUM(COALESCE(fc10.fc10hd, 0) + COALESCE(fc10.fc10hn, 0)) AS hn, SUM(COALESCE(fc10.fc10hed, 0)) AS hed,"
				+ " SUM(COALESCE(fc10.fc10hen, 0)) AS hen, SUM(COALESCE(fc10.fc10hf, 0)) AS hf", null, whereAb83, whereAb20, whereAb89, situacoes, ini, fim, null,
				"ab83.ab83codigo, ab83.ab83nome", "ab83.ab83codigo");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("Dias", rs.getObject(i, "dias"));
			l.put("Normais", horas(rs, i, "hn"));
			l.put("H.E. Diurnas", horas(rs, i, "hed"));
			l.put("H.E. Noturnas", horas(rs, i, "hen"));
			l.put("Faltas", horas(rs, i, "hf"));
			linhas.add(l);
		}
		return relatorio("SCA2004", parametros, linhas);
	}
}
