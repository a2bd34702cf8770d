// Stand-in for the core library's SCA2007BO: the events (fc10eveNN, Ab93) of the period's points with their minutes (fc10folhaNN), of the event range.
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

public class SCA2007BO extends SCARelatorioBO {

	/** orderBy 0 the point's cost centre, 1 the worker's code, 2 his name; then worker, date and event. */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, ParametrosWhere whereAb93, Set<Integer> situacoes,
			Date ini, Date fim, int orderBy, Map<String, Object> parametros) throws Exception {
		String ordem = (orderBy == 0 ? "ab20.ab20codigo, " : orderBy == 2 ? "ab83.ab83nome, " : "") + "ab83.ab83codigo, fc10.fc10data, ab93.ab93codigo";
		ParametrosWhere w93 = vazio(whereAb93);
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, ab93.ab93codigo, ab93.ab93nome, ev.min", eventos(), w93 == null ? whereAb83 : junta(whereAb83, w93),
				whereAb20, whereAb89, situacoes, ini, fim, null, null, ordem);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("Data", rs.getObject(i, "fc10data"));
			l.put("Evento", rs.getString(i, "ab93codigo") + " - " + rs.getString(i, "ab93nome"));
			l.put("Horas", horas(rs, i, "min"));
			linhas.add(l);
		}
		return relatorio("SCA2007", parametros, linhas);
	}

	static ParametrosWhere junta(ParametrosWhere a, ParametrosWhere b) {
		ParametrosWhere w = new ParametrosWhere("true");
		if (vazio(a) != null) w.addWhere("AND", a);
		w.addWhere("AND", b);
		return w;
	}
}
