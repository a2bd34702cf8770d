// Stand-in for the core library's SCA2008BO: each point of the period with its punches and hours (normal, overtime, absences), of the points with an event of the range.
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

public class SCA2008BO extends SCARelatorioBO {

	public JasperPrint getDadosPontosAnaliticos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, ParametrosWhere whereAb93,
			Set<Integer> situacoes, Date ini, Date fim, boolean porCodigo, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, " + MARCACOES + " AS marcacoes, fc10.fc10hn, COALESCE(fc10.fc10hed, 0) + COALESCE(fc10.fc10hen, 0) AS he,"
				+ " fc10.fc10hf, " + eventosDaFaixa(whereAb93) + " AS eventos", null, whereAb83, whereAb20, whereAb89, situacoes, ini, fim, null, null, (porCodigo ? "ab83.ab83codigo" : "ab83.ab83nome") + ", fc10.fc10data",
				parametros(whereAb93, "__rep", Boolean.TRUE, "__pa", Boolean.TRUE));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("Data", rs.getObject(i, "fc10data"));
			l.put("Marcações", rs.getString(i, "marcacoes"));
			l.put("Normais", horas(rs, i, "fc10hn"));
			l.put("H. Extras", horas(rs, i, "he"));
			l.put("Faltas", horas(rs, i, "fc10hf"));
			l.put("Eventos", rs.getString(i, "eventos"));
			linhas.add(l);
		}
		return relatorio("SCA2008", parametros, linhas);
	}
}
