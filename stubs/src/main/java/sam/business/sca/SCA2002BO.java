// Stand-in for the core library's SCA2002BO: the days with absence minutes (fc10hf) of the period, of consisted (fc10cons 1, SCA0503), not consisted or all points.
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

public class SCA2002BO extends SCARelatorioBO {

	/** ordenacao 0 worker code, 1 worker name, 2 cost centre; exibicao 0 consistent points (fc10cons 1), 1 inconsistent ones, 2 all. */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Set<Integer> situacoes, Date ini, Date fim,
			int ordenacao, int exibicao, Map<String, Object> parametros) throws Exception {
		String extra = "COALESCE(fc10.fc10hf, 0) > 0" + (exibicao == 0 ? " AND COALESCE(fc10.fc10cons, 0) = 1" : exibicao == 1 ? " AND COALESCE(fc10.fc10cons, 0) = 0" : "");
		String ordem = ordenacao == 0 ? "ab83.ab83codigo" : ordenacao == 1 ? "ab83.ab83nome" : "ab20.ab20codigo, ab83.ab83codigo";
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, ab20.ab20codigo, fc10.fc10data, fc10.fc10hf", null, whereAb83, whereAb20, whereAb89, situacoes, ini, fim, extra,
				null, ordem + ", fc10.fc10data");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("C. Custo", rs.getString(i, "ab20codigo"));
			l.put("Data", rs.getObject(i, "fc10data"));
			l.put("Faltas", horas(rs, i, "fc10hf"));
			linhas.add(l);
		}
		return relatorio("SCA2002", parametros, linhas);
	}
}
