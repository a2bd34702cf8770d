// Stand-in for the core library's SCA2009BO: the time card, one line per point of the period with its punches (clock or base times) and hours.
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

public class SCA2009BO extends SCARelatorioBO {

	/**
	 * marcREP shows the clock (REP) times, else the base times; pa includes the pre-assigned punches (fc101pa). The parameters of the
	 * absence discount field, DSR complement and hour-bank months go to the report as parameters. ordenacao 0 worker code, 1 name, 2 cost centre.
	 */
	public JasperPrint getDadosCartaoDePonto(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, ParametrosWhere whereAb93,
			sam.types.Decimal campoFaltaDesc, sam.types.Decimal complemDSR, sam.types.Decimal mesesBcoHoras, boolean marcREP, boolean pa, Date ini, Date fim,
			Set<Integer> situacoes, int ordenacao, Map<String, Object> parametros) throws Exception {
		if (parametros != null) {
			parametros.put("CAMPOFALTADESC", campoFaltaDesc);
			parametros.put("COMPLEMDSR", complemDSR);
			parametros.put("MESESBCOHORAS", mesesBcoHoras);
		}
		String ordem = ordenacao == 0 ? "ab83.ab83codigo" : ordenacao == 1 ? "ab83.ab83nome" : "ab20.ab20codigo, ab83.ab83codigo";
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, " + MARCACOES + " AS marcacoes, fc10.fc10hn, COALESCE(fc10.fc10hed, 0) + COALESCE(fc10.fc10hen, 0) AS he,"
				+ " fc10.fc10hf, " + eventosDaFaixa(whereAb93) + " AS eventos", null, whereAb83, whereAb20, whereAb89, situacoes, ini, fim, null, null, ordem + ", fc10.fc10data", parametros(whereAb93, "__rep", Boolean.valueOf(marcREP), "__pa", Boolean.valueOf(pa)));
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
		return relatorio("SCA2009", parametros, linhas);
	}
}
