// Stand-in for the core library's SCA2101BO: the electronic time-record mirror, one line per point of the period with its timetable and clock (REP) punches.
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

public class SCA2101BO extends SCARelatorioBO {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Date ini, Date fim, Set<Integer> situacoes,
			Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, ab89.ab89codigo, " + MARCACOES + " AS marcacoes, fc10.fc10jl", null, whereAb83, whereAb20,
				whereAb89, situacoes, ini, fim, null, null, "ab83.ab83codigo, fc10.fc10data", "__rep", Boolean.TRUE, "__pa", Boolean.FALSE);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("Data", rs.getObject(i, "fc10data"));
			l.put("Horário", rs.getString(i, "ab89codigo"));
			l.put("Marcações REP", rs.getString(i, "marcacoes"));
			l.put("Trabalhadas", horas(rs, i, "fc10jl"));
			linhas.add(l);
		}
		return relatorio("SCA2101", parametros, linhas);
	}
}
