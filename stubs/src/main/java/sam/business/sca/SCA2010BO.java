// Stand-in for the core library's SCA2010BO: the workers with absence hours (Fc10.fc10hf) on one day, by schedule (Ab89) and cost centre (Ab20).
package sam.business.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sca.Fc10;

/** The company's daily time records (Fc10) of the date with absence minutes, of the day's schedule and cost centre ranges; ordered by worker or by cost centre. */
public class SCA2010BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorioTrabalhadoresComFaltas(ParametrosWhere whereAb89, ParametrosWhere whereAb20, Date data, boolean ordenaPorTrabalhador, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("CAST(fc10data AS date) = CAST(:data AS date) AND fc10hf > 0" + RootDAO.getWherePadrao(" AND", Fc10.class, "Fc10", null), "data", data);
		if (whereAb89 != null && whereAb89.getWhere() != null && whereAb89.getWhere().trim().length() > 0) w.addWhere("AND", whereAb89);
		if (whereAb20 != null && whereAb20.getWhere() != null && whereAb20.getWhere().trim().length() > 0) w.addWhere("AND", whereAb20);
		ListResultSet rs = sql.consultar("SELECT ab83codigo, ab83nome, ab20codigo, ab20nome, ab89codigo, fc10hf"
				+ " FROM Fc10 INNER JOIN Ab83 ON ab83id = fc10trab LEFT JOIN Ab20 ON ab20id = fc10cc LEFT JOIN Ab89 ON ab89id = fc10ch"
				+ " WHERE " + w.getWhere() + " ORDER BY " + (ordenaPorTrabalhador ? "ab83codigo" : "ab20codigo, ab83codigo"), SCA9050BO.pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getString(i, "ab83codigo") + " - " + rs.getString(i, "ab83nome"));
			l.put("Centro de Custo", rs.getObject(i, "ab20codigo") == null ? "" : rs.getString(i, "ab20codigo") + " - " + rs.getString(i, "ab20nome"));
			l.put("Horário", rs.getString(i, "ab89codigo"));
			l.put("Faltas", horas(((Number) rs.getObject(i, "fc10hf")).intValue()));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SCA2010", parametros, linhas);
	}

	/** Minutes as hh:mm. */
	static String horas(int minutos) {
		return String.format("%02d:%02d", minutos / 60, minutos % 60);
	}
}
