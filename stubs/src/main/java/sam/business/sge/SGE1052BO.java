// Stand-in for the core library's SGE1052BO: the values of the loads (Valores da Carga): five chosen values of each load document, grouped by load, vehicle or entity.
package sam.business.sge;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SGE1052BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * One line per document of the loads of the grouping (number, creation dates, vehicles, approval as SGE1051BO) within the document
	 * numbers and of the delivery states ticked (0 no, 1 yes, 2 deliver again, 3 returned), with the five values: each valorPorN is the
	 * SQL expression the screen builds (a document value field, the value kept for the load document in Ga1022, or 0.0), named by the
	 * parameters NOME_CAMPO1-5. Grouped by load (0), vehicle (1) or entity (2), each group with its totals.
	 */
	public JasperPrint getDadosRelatorio(Long aa90id, Integer numIni, Integer numFin, Date dtIni, Date dtFim, ParametrosWhere whereAa85, String valorPor1,
			String valorPor2, String valorPor3, String valorPor4, String valorPor5, Integer numDocIni, Integer numDocFin, int agrupamento, boolean entregaNao,
			boolean entregaSim, boolean entregaReEntregar, boolean entregaDevolucao, Integer aprovacao, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SGE1051BO.cargas(aa90id, numIni, numFin, dtIni, dtFim, whereAa85, aprovacao);
		List<Integer> entregas = new ArrayList<>();
		entregas.add(-1);
		if (entregaNao) entregas.add(0);
		if (entregaSim) entregas.add(1);
		if (entregaReEntregar) entregas.add(2);
		if (entregaDevolucao) entregas.add(3);
		w.addWhere("AND", new ParametrosWhere("COALESCE(ga102entrega, 0) IN (:entregas) AND (CAST(:docIni AS integer) IS NULL OR ea01num >= CAST(:docIni AS integer))"
				+ " AND (CAST(:docFin AS integer) IS NULL OR ea01num <= CAST(:docFin AS integer))", "entregas", entregas, "docIni", numDocIni, "docFin", numDocFin));
		String[] valores = { valorPor1, valorPor2, valorPor3, valorPor4, valorPor5 };
		StringBuilder sel = new StringBuilder("SELECT ga10num, aa85codigo, aa85nome, ab80codigo, aa80na, aa65codigo, ab15codigo, ea01num, ea01dtemis, ga102entrega");
		for (int i = 0; i < 5; i++) sel.append(", CAST(").append(valores[i] == null ? "0.0" : valores[i]).append(" AS numeric) AS valor").append(i + 1);
		String grupo = agrupamento == 0 ? "CAST(ga10num AS varchar)" : agrupamento == 1 ? "aa85codigo || ' ' || COALESCE(aa85nome, '')" : "ab80codigo || ' ' || COALESCE(aa80na, '')";
		ListResultSet rs = sql.consultar(sel + ", " + grupo + " AS grupo FROM Ga102 INNER JOIN Ga10 ga10 ON ga10id = ga102ga10 INNER JOIN Ea01 ON ea01id = ga102ea01"
				+ " LEFT JOIN Aa85 ON aa85id = ga10veiculo LEFT JOIN Aa65 ON aa65id = ea01empresa LEFT JOIN Ab15 ON ab15id = ea01tipo LEFT JOIN Ab80 ON ab80id = ea01ent"
				+ " LEFT JOIN Aa80 ON aa80id = ab80ent WHERE " + w.getWhere() + " ORDER BY grupo, ga10num, aa65codigo, ab15codigo, ea01num", w);
		String[] nomes = new String[5];
		for (int i = 0; i < 5; i++) {
			Object n = parametros == null ? null : parametros.get("NOME_CAMPO" + (i + 1));
			nomes[i] = n == null || String.valueOf(n).trim().isEmpty() ? "Valor " + (i + 1) : String.valueOf(n);
		}
		List<Map<String, Object>> linhas = new ArrayList<>();
		String atual = null;
		sam.types.Decimal[] totais = null;
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			String g = rs.getString(i, "grupo");
			if (atual == null || !atual.equals(g)) {
				if (totais != null) linhas.add(total(atual, nomes, totais));
				atual = g;
				totais = new sam.types.Decimal[] { new sam.types.Decimal(0), new sam.types.Decimal(0), new sam.types.Decimal(0), new sam.types.Decimal(0), new sam.types.Decimal(0) };
			}
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Grupo", g);
			l.put("Carga", rs.getObject(i, "ga10num"));
			l.put("Documento", rs.getString(i, "aa65codigo") + "-" + rs.getString(i, "ab15codigo") + "-" + rs.getObject(i, "ea01num"));
			l.put("Entidade", rs.getString(i, "ab80codigo"));
			l.put("Entrega", rs.getObject(i, "ga102entrega"));
			for (int v = 0; v < 5; v++) {
				sam.types.Decimal d = sam.types.Decimal.paraDecimal(rs.getObject(i, "valor" + (v + 1)));
				l.put(nomes[v], d);
				if (d != null) totais[v] = totais[v].sum(d);
			}
			linhas.add(l);
		}
		if (totais != null) linhas.add(total(atual, nomes, totais));
		return ReportUtils.gerarRelatorio("SGE1052", parametros, linhas);
	}

	private static Map<String, Object> total(String grupo, String[] nomes, sam.types.Decimal[] totais) {
		Map<String, Object> l = new LinkedHashMap<>();
		l.put("Grupo", "Total " + grupo);
		l.put("Carga", null);
		l.put("Documento", null);
		l.put("Entidade", null);
		l.put("Entrega", null);
		for (int v = 0; v < 5; v++) l.put(nomes[v], totais[v]);
		return l;
	}
}
