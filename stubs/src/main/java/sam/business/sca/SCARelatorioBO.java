// Stand-in for the core library's shared time-clock report query (SCA listings): points (Fc10) and punches (Fc101) of the screens' filters, laid out by ReportUtils.
package sam.business.sca;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/** Base of the SCA report BOs: the company's points of the period, worker / cost centre / timetable ranges and day situations. */
public class SCARelatorioBO extends ProcessoMultitec {

	protected final ConsultaSQL sql = new ConsultaSQL();

	/** The punches of a point, in order, as "hh:mm hh:mm ..." (REP times, or the base times when rep is false). */
	protected static final String MARCACOES = "(SELECT string_agg(to_char(CASE WHEN :__rep THEN fc101rep ELSE fc101base END, 'HH24:MI'), ' ' ORDER BY fc101base, fc101id)"
			+ " FROM Fc101 fc101 WHERE fc101.fc10 = fc10.fc10id AND (:__pa OR COALESCE(fc101pa, 0) = 0))";

	/** Events of a point as rows (eve = Ab93 id, min = minutes), for the event reports. */
	protected static String eventos() {
		StringBuilder sb = new StringBuilder("CROSS JOIN LATERAL (VALUES ");
		for (int n = 0; n < 20; n++) {
			String nn = n < 10 ? "0" + n : "" + n;
			sb.append(n == 0 ? "" : ", ").append("(fc10.fc10eve").append(nn).append(", fc10.fc10folha").append(nn).append(")");
		}
		return sb.append(") ev(eve, min) INNER JOIN Ab93 ab93 ON ab93.ab93id = ev.eve").toString();
	}

	/** The point's events of the event range with their hours, "code hh:mm ..." (a subquery over the 20 event slots). */
	protected static String eventosDaFaixa(ParametrosWhere whereAb93) {
		StringBuilder sb = new StringBuilder("(SELECT string_agg(ab93.ab93codigo || ' ' || lpad(CAST(COALESCE(v.min, 0) / 60 AS varchar), 2, '0') || ':'"
				+ " || lpad(CAST(MOD(COALESCE(v.min, 0), 60) AS varchar), 2, '0'), ' ' ORDER BY ab93.ab93codigo) FROM (VALUES ");
		for (int n = 0; n < 20; n++) {
			String nn = n < 10 ? "0" + n : "" + n;
			sb.append(n == 0 ? "" : ", ").append("(fc10.fc10eve").append(nn).append(", fc10.fc10folha").append(nn).append(")");
		}
		sb.append(") v(id, min) INNER JOIN Ab93 ab93 ON ab93.ab93id = v.id");
		if (vazio(whereAb93) != null) sb.append(" WHERE (").append(whereAb93.getWhere()).append(")");
		return sb.append(")").toString();
	}

	/** The name-value pairs of the filter followed by the given ones. */
	protected static Object[] parametros(ParametrosWhere w, Object... outros) {
		List<Object> l = new java.util.ArrayList<>();
		if (vazio(w) != null) l.addAll(java.util.Arrays.asList(SCA9050BO.pares(w)));
		l.addAll(java.util.Arrays.asList(outros));
		return l.toArray();
	}

	/** Runs SELECT colunas FROM Fc10 with JOIN_PONTOS (and joins) WHERE the filters [AND extra] [GROUP BY] ORDER BY ordem. */
	protected ListResultSet pontos(String colunas, String joins, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89,
			Collection<Integer> situacoes, Date ini, Date fim, String extra, String agrupar, String ordem, Object... parametros) throws Exception {
		verificaCancelamento();
		ParametrosWhere w = Fc10DAO.wherePontos(ini, fim, vazio(whereAb83), vazio(whereAb20), vazio(whereAb89), situacoes);
		if (extra != null) w.addWhere("AND", extra);
		List<Object> pares = new java.util.ArrayList<>(java.util.Arrays.asList(SCA9050BO.pares(w)));
		pares.addAll(java.util.Arrays.asList(parametros));
		return sql.consultar("SELECT " + colunas + " FROM Fc10 fc10 " + Fc10DAO.JOIN_PONTOS + (joins == null ? "" : " " + joins) + " WHERE " + w.getWhere()
				+ (agrupar == null ? "" : " GROUP BY " + agrupar) + " ORDER BY " + ordem, pares.toArray());
	}

	/** A range the screen left open (empty where) counts as no filter. */
	protected static ParametrosWhere vazio(ParametrosWhere w) {
		return w == null || w.getWhere() == null || w.getWhere().trim().length() == 0 ? null : w;
	}

	protected static String trabalhador(ListResultSet rs, int i) {
		return rs.getString(i, "ab83codigo") + " - " + rs.getString(i, "ab83nome");
	}

	protected static String horas(ListResultSet rs, int i, String coluna) {
		Object v = rs.getObject(i, coluna);
		return SCA2010BO.horas(v == null ? 0 : ((Number) v).intValue());
	}

	protected static JasperPrint relatorio(String nome, Map<String, Object> parametros, List<Map<String, Object>> linhas) throws Exception {
		return ReportUtils.gerarRelatorio(nome, parametros, linhas);
	}

	/** A point's report line begun with its worker, date and punches (columns ab83codigo, ab83nome, fc10data, marcacoes). */
	protected static Map<String, Object> linhaPonto(ListResultSet rs, int i) {
		Map<String, Object> l = new java.util.LinkedHashMap<>();
		l.put("Trabalhador", trabalhador(rs, i));
		l.put("Data", rs.getObject(i, "fc10data"));
		l.put("Marcações", rs.getString(i, "marcacoes"));
		return l;
	}

	/**
	 * The points of the period with their punches (clock times when rep, pre-assigned ones when pa), normal hours, overtime, absences and the events of
	 * the range whereAb93, ordered by ordem and date, as the report nome (SCA2008, SCA2009).
	 */
	protected JasperPrint horasDosPontos(String nome, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, ParametrosWhere whereAb93,
			Collection<Integer> situacoes, Date ini, Date fim, String ordem, boolean rep, boolean pa, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10data, " + MARCACOES + " AS marcacoes, COALESCE(fc10.fc10hd, 0) + COALESCE(fc10.fc10hn, 0) AS normais, COALESCE(fc10.fc10hed, 0) + COALESCE(fc10.fc10hen, 0) AS he,"
				+ " fc10.fc10hf, " + eventosDaFaixa(whereAb93) + " AS eventos", null, whereAb83, whereAb20, whereAb89, situacoes, ini, fim, null, null, ordem + ", fc10.fc10data",
				parametros(whereAb93, "__rep", Boolean.valueOf(rep), "__pa", Boolean.valueOf(pa)));
		List<Map<String, Object>> linhas = new java.util.ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = linhaPonto(rs, i);
			l.put("Normais", horas(rs, i, "normais"));
			l.put("H. Extras", horas(rs, i, "he"));
			l.put("Faltas", horas(rs, i, "fc10hf"));
			l.put("Eventos", rs.getString(i, "eventos"));
			linhas.add(l);
		}
		return relatorio(nome, parametros, linhas);
	}
}
