// Stand-in for the core library's SCA2011BO: each punch against its base time, with the difference; optionally only those beyond the timetable's tolerances (Ab89).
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

public class SCA2011BO extends SCARelatorioBO {

	/** Odd punches of a day are entries (tolerances ab89tae before / ab89tde after), even ones exits (ab89tas / ab89tds). */
	public JasperPrint getDadosRelatorioVerificacoesPorAcesso(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Set<Integer> situacoes,
			Date ini, Date fim, boolean foraDaTolerancia, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, to_char(fc101.fc101base, 'HH24:MI') AS base, to_char(fc101.fc101rep, 'HH24:MI') AS rep,"
				+ " CAST(EXTRACT(EPOCH FROM (fc101.fc101rep - fc101.fc101base)) / 60 AS integer) AS dif,"
				+ " MOD(CAST((SELECT COUNT(*) FROM Fc101 f2 WHERE f2.fc10 = fc10.fc10id AND (f2.fc101base < fc101.fc101base OR (f2.fc101base = fc101.fc101base AND f2.fc101id < fc101.fc101id))) AS integer), 2) AS saida,"
				+ " ab89.ab89tae, ab89.ab89tde, ab89.ab89tas, ab89.ab89tds", "INNER JOIN Fc101 fc101 ON fc101.fc10 = fc10.fc10id", whereAb83, whereAb20, whereAb89, situacoes, ini,
				fim, "fc101.fc101rep IS NOT NULL AND fc101.fc101base IS NOT NULL", null, "ab83.ab83codigo, fc10.fc10data, fc101.fc101base");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			int dif = ((Number) rs.getObject(i, "dif")).intValue();
			boolean saida = ((Number) rs.getObject(i, "saida")).intValue() == 1;
			int tol = dif < 0 ? n(rs.getObject(i, saida ? "ab89tas" : "ab89tae")) : n(rs.getObject(i, saida ? "ab89tds" : "ab89tde"));
			if (foraDaTolerancia && Math.abs(dif) <= tol) continue;
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", trabalhador(rs, i));
			l.put("Data", rs.getObject(i, "fc10data"));
			l.put("Tipo", saida ? "Saída" : "Entrada");
			l.put("Horário", rs.getString(i, "base"));
			l.put("Marcação", rs.getString(i, "rep"));
			l.put("Diferença", SCA3010BO.saldo(dif));
			linhas.add(l);
		}
		return relatorio("SCA2011", parametros, linhas);
	}

	private static int n(Object v) {
		return v == null ? 0 : ((Number) v).intValue();
	}
}
