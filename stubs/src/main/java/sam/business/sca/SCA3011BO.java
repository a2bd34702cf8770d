// Stand-in for the core library's SCA3011BO: the hour bank (Fc20) of the period summed per worker.
package sam.business.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/** One line per worker selected as in SCA3010BO: positive and negative minutes of the period and their balance. */
public class SCA3011BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorioResumoDeHoras(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb89,
			Set<Integer> tiposTrabalhador, Date inicio, Date fim, boolean imprimirDemitidos, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = SCA3010BO.consulta(this.sql, "SUM(COALESCE(fc20hp, 0)) AS hp, SUM(COALESCE(fc20hn, 0)) AS hn", whereAb83, whereAb20, whereAb98, whereAb89,
				tiposTrabalhador, inicio, fim, imprimirDemitidos, "ab83codigo, ab83nome", "ab83codigo");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			int hp = SCA3010BO.minutos(rs.getObject(i, "hp")), hn = SCA3010BO.minutos(rs.getObject(i, "hn"));
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getString(i, "ab83codigo") + " - " + rs.getString(i, "ab83nome"));
			l.put("Horas Positivas", SCA2010BO.horas(hp));
			l.put("Horas Negativas", SCA2010BO.horas(hn));
			l.put("Saldo", SCA3010BO.saldo(hp - hn));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SCA3011", parametros, linhas);
	}
}
