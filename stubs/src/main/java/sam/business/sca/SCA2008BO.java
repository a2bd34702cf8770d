// Stand-in for the core library's SCA2008BO: each point of the period with its punches and hours (normal, overtime, absences), of the points with an event of the range.
package sam.business.sca;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

public class SCA2008BO extends SCARelatorioBO {

	public JasperPrint getDadosPontosAnaliticos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, ParametrosWhere whereAb93,
			Set<Integer> situacoes, Date ini, Date fim, boolean porCodigo, Map<String, Object> parametros) throws Exception {
		return horasDosPontos("SCA2008", whereAb83, whereAb20, whereAb89, whereAb93, situacoes, ini, fim, porCodigo ? "ab83.ab83codigo" : "ab83.ab83nome", true, true, parametros);
	}
}
