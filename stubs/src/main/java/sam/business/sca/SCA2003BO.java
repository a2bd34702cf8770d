// Stand-in for the core library's SCA2003BO: the days of the period with daytime (fc10hed) or night (fc10hen) overtime, by worker.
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

public class SCA2003BO extends SCARelatorioBO {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Set<Integer> situacoes, Date ini, Date fim,
			Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, fc10.fc10hed, fc10.fc10hen", null, whereAb83, whereAb20, whereAb89, situacoes, ini, fim,
				"COALESCE(fc10.fc10hed, 0) + COALESCE(fc10.fc10hen, 0) > 0", null, "ab83.ab83codigo, fc10.fc10data");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("Data", rs.getObject(i, "fc10data"));
			l.put("H.E. Diurnas", horas(rs, i, "fc10hed"));
			l.put("H.E. Noturnas", horas(rs, i, "fc10hen"));
			linhas.add(l);
		}
		return relatorio("SCA2003", parametros, linhas);
	}
}
