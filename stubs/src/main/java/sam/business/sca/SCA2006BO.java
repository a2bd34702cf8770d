// Stand-in for the core library's SCA2006BO: each point of the period with its punches in order.
package sam.business.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCA2006BO extends SCARelatorioBO {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Set<Integer> situacoes, Date ini, Date fim,
			Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, " + MARCACOES + " AS marcacoes", null, whereAb83, whereAb20, whereAb89, situacoes, ini, fim,
				null, null, "ab83.ab83codigo, fc10.fc10data", "__rep", Boolean.TRUE, "__pa", Boolean.TRUE);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			linhas.add(linhaPonto(rs, i));
		}
		return relatorio("SCA2006", parametros, linhas);
	}
}
