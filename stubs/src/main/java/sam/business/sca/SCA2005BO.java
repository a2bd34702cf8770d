// Stand-in for the core library's SCA2005BO: the punches (Fc101) of the period whose clock time falls within the hour range.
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

public class SCA2005BO extends SCARelatorioBO {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Set<Integer> situacoes, Date ini, Date fim,
			Date horaIni, Date horaFim, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, to_char(fc101.fc101rep, 'HH24:MI') AS rep", "INNER JOIN Fc101 fc101 ON fc101.fc10 = fc10.fc10id",
				whereAb83, whereAb20, whereAb89, situacoes, ini, fim,
				"(CAST(:hi AS time) IS NULL OR fc101.fc101rep >= CAST(:hi AS time)) AND (CAST(:hf AS time) IS NULL OR fc101.fc101rep <= CAST(:hf AS time))", null,
				"ab83.ab83codigo, fc10.fc10data, fc101.fc101rep", "hi", hora(horaIni), "hf", hora(horaFim));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("Data", rs.getObject(i, "fc10data"));
			l.put("Marcação", rs.getString(i, "rep"));
			linhas.add(l);
		}
		return relatorio("SCA2005", parametros, linhas);
	}

	private static String hora(Date d) {
		return d == null ? null : new java.text.SimpleDateFormat("HH:mm:ss").format(d);
	}
}
