// Stand-in for the core library's SCA2001BO: per worker, the overtime (fc10hec) and absences (fc10hfc) of the period still to be compensated, and their balance.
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

public class SCA2001BO extends SCARelatorioBO {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Set<Integer> situacoes, Date ini, Date fim,
			Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, SUM(COALESCE(fc10.fc10hec, 0)) AS hec, SUM(COALESCE(fc10.fc10hfc, 0)) AS hfc", null, whereAb83, whereAb20,
				whereAb89, situacoes, ini, fim, null, "ab83.ab83codigo, ab83.ab83nome HAVING SUM(COALESCE(fc10.fc10hec, 0)) + SUM(COALESCE(fc10.fc10hfc, 0)) > 0", "ab83.ab83codigo");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("H.E. a Compensar", horas(rs, i, "hec"));
			l.put("Faltas a Compensar", horas(rs, i, "hfc"));
			l.put("Saldo", SCA3010BO.saldo(((Number) rs.getObject(i, "hec")).intValue() - ((Number) rs.getObject(i, "hfc")).intValue()));
			linhas.add(l);
		}
		return relatorio("SCA2001", parametros, linhas);
	}
}
