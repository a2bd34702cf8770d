// Stand-in for the core library's SRH3050BO: the company's curricula (Fa30) of the chosen positions, cost centres, qualifications, municipalities, numbers, dates, sex and situations.
package sam.business.srh;

import java.util.ArrayList;
import java.util.Collection;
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
import sam.vo.srh.Fa30;
import sam.vo.srh.Fa302;

/**
 * A curriculum passes the position range when any of its five desired positions (cargo1..cargo5) is in it, and likewise the
 * cost centre range (cc1..cc5); the qualification range when one of its qualifications (Fa302) is in it (a range open at one end also takes those without). Dates: entry
 * (fa30dtlctocur) and validity (fa30dtvalidcur). Sex 0 male, 1 female, 2 both. Layout: 0 summary, 1 synthetic, 2 analytic.
 */
public class SRH3050BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(ParametrosWhere cargo1, ParametrosWhere cargo2, ParametrosWhere cargo3, ParametrosWhere cargo4, ParametrosWhere cargo5,
			ParametrosWhere cc1, ParametrosWhere cc2, ParametrosWhere cc3, ParametrosWhere cc4, ParametrosWhere cc5,
			ParametrosWhere whereAb19, ParametrosWhere whereAa601, Integer numeroIni, Integer numeroFim, Date dataIni, Date dataFim,
			Date validadeIni, Date validadeFim, int sexo, Collection<Integer> situacoes, int tipo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("fa30sitcur IN (:sits)"
				+ " AND (CAST(:numIni AS integer) IS NULL OR fa30num >= CAST(:numIni AS integer))"
				+ " AND (CAST(:numFim AS integer) IS NULL OR fa30num <= CAST(:numFim AS integer))"
				+ " AND (CAST(:dataIni AS timestamp) IS NULL OR fa30dtlctocur >= CAST(:dataIni AS timestamp))"
				+ " AND (CAST(:dataFim AS timestamp) IS NULL OR fa30dtlctocur <= CAST(:dataFim AS timestamp))"
				+ " AND (CAST(:valIni AS timestamp) IS NULL OR fa30dtvalidcur >= CAST(:valIni AS timestamp))"
				+ " AND (CAST(:valFim AS timestamp) IS NULL OR fa30dtvalidcur <= CAST(:valFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Fa30.class, null),
				"sits", situacoes, "numIni", numeroIni, "numFim", numeroFim, "dataIni", dataIni, "dataFim", dataFim, "valIni", validadeIni, "valFim", validadeFim);
		if (sexo == 0 || sexo == 1) w.addWhere("AND", "fa30sexo = :sexo", "sexo", sexo);
		algum(w, cargo1, cargo2, cargo3, cargo4, cargo5);
		algum(w, cc1, cc2, cc3, cc4, cc5);
		if (tem(whereAb19)) {
			w.addWhere("AND", new ParametrosWhere("EXISTS (SELECT 1 FROM (SELECT 1) um LEFT JOIN Fa302 ON Fa302." + ConsultaSQL.colunaDono(Fa30.class, Fa302.class) + " = fa30id"
					+ " LEFT JOIN Ab19 ab19 ON ab19.ab19id = Fa302.ab19 WHERE " + whereAb19.getWhere() + ")", whereAb19.getParametros()));
		}
		if (tem(whereAa601)) w.addWhere("AND", whereAa601);
		ListResultSet rs = sql.consultar("SELECT fa30num, fa30nome, fa30nasc, fa30sexo, fa30ddd1, fa30fone1, fa30email, fa30dtlctocur, fa30dtvalidcur, fa30sitcur,"
				+ " aa601.aa601nome, cargo1.ab98nome AS cargo, cc1.ab20nome AS ccusto FROM Fa30"
				+ " LEFT JOIN Aa601 aa601 ON aa601.aa601id = fa30.aa601"
				+ " LEFT JOIN Ab98 cargo1 ON cargo1.ab98id = fa30cargo1 LEFT JOIN Ab98 cargo2 ON cargo2.ab98id = fa30cargo2"
				+ " LEFT JOIN Ab98 cargo3 ON cargo3.ab98id = fa30cargo3 LEFT JOIN Ab98 cargo4 ON cargo4.ab98id = fa30cargo4"
				+ " LEFT JOIN Ab98 cargo5 ON cargo5.ab98id = fa30cargo5"
				+ " LEFT JOIN Ab20 cc1 ON cc1.ab20id = fa30cc1 LEFT JOIN Ab20 cc2 ON cc2.ab20id = fa30cc2 LEFT JOIN Ab20 cc3 ON cc3.ab20id = fa30cc3"
				+ " LEFT JOIN Ab20 cc4 ON cc4.ab20id = fa30cc4 LEFT JOIN Ab20 cc5 ON cc5.ab20id = fa30cc5"
				+ " WHERE " + w.getWhere() + " ORDER BY fa30num", w);
		String[] sits = { "Disponível", "Em recrutamento", "Efetivado", "Arquivado" };
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Número", rs.getObject(i, "fa30num"));
			l.put("Nome", rs.getObject(i, "fa30nome"));
			if (tipo >= 1) {
				Object ddd = rs.getObject(i, "fa30ddd1"), fone = rs.getObject(i, "fa30fone1");
				l.put("Telefone", ddd != null && fone != null ? ddd + "-" + fone : fone);
				l.put("Email", rs.getObject(i, "fa30email"));
				l.put("Cargo", rs.getObject(i, "cargo"));
			}
			if (tipo >= 2) {
				l.put("Nascimento", rs.getObject(i, "fa30nasc"));
				Object sx = rs.getObject(i, "fa30sexo");
				l.put("Sexo", sx == null ? null : ((Number) sx).intValue() == 0 ? "Masculino" : "Feminino");
				l.put("Centro de Custo", rs.getObject(i, "ccusto"));
				l.put("Município", rs.getObject(i, "aa601nome"));
				l.put("Lançamento", rs.getObject(i, "fa30dtlctocur"));
				l.put("Validade", rs.getObject(i, "fa30dtvalidcur"));
				Object s = rs.getObject(i, "fa30sitcur");
				l.put("Situação", s == null || ((Number) s).intValue() < 0 || ((Number) s).intValue() > 3 ? s : sits[((Number) s).intValue()]);
			}
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH3050", parametros, linhas);
	}

	private static boolean tem(ParametrosWhere p) {
		return p != null && p.getWhere() != null && p.getWhere().trim().length() > 0;
	}

	/** One of the alternatives holds (OR), when any of them filters at all. */
	private static void algum(ParametrosWhere w, ParametrosWhere... alternativas) {
		ParametrosWhere ou = null;
		for (ParametrosWhere a : alternativas) {
			if (!tem(a)) return;
			if (ou == null) ou = new ParametrosWhere(a.getWhere(), a.getParametros());
			else ou.addWhere("OR", a);
		}
		if (ou != null) w.addWhere("AND", ou);
	}
}
