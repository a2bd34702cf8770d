// Stand-in helper of the core library's payroll report BOs: the filters of the screens as one where, and the rows of a query as the columnar report.
package sam.business.sfp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.sfp.Fb01;

final class RelatorioSFP {

	/** The events' values (Fb011) of the value files (Fb01) with the worker, and the cost centre, position and union of the file. */
	static final String VALORES = " FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93"
			+ " INNER JOIN Ab83 ab83 ON ab83.ab83id = fb01.fb01trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb01.fb01cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = fb01.fb01cargo"
			+ " LEFT JOIN Ab96 ab96 ON ab96.ab96id = fb01.fb01sind LEFT JOIN Ab45 ab45 ON ab45.ab45id = ab83.ab45";

	/** The workers with their cost centre, position and union. */
	static final String TRABALHADORES = " FROM Ab83 ab83 LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo"
			+ " LEFT JOIN Ab96 ab96 ON ab96.ab96id = ab83.ab83sindsindical";

	private static int n;

	private RelatorioSFP() {
	}

	static boolean tem(ParametrosWhere p) {
		return p != null && p.getWhere() != null && p.getWhere().trim().length() > 0;
	}

	/** The company's workers (or value files, when valores) and the filters that filter. */
	static ParametrosWhere filtro(boolean valores, ParametrosWhere... filtros) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + (valores ? RootDAO.getWherePadrao(" AND", Fb01.class, "fb01", null) : RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null)));
		for (ParametrosWhere f : filtros) {
			if (tem(f)) w.addWhere("AND", f);
		}
		return w;
	}

	/** The column within the period; an open end takes all. */
	static ParametrosWhere periodo(ParametrosWhere w, String coluna, Date ini, Date fim) {
		String p = "p" + (n++);
		if (ini != null) w.addWhere("AND", coluna + " >= :" + p + "i", p + "i", ini);
		if (fim != null) w.addWhere("AND", coluna + " <= :" + p + "f", p + "f", fim);
		return w;
	}

	/** The column among the values, when some are given. */
	static ParametrosWhere em(ParametrosWhere w, String coluna, Collection<?> valores) {
		if (valores != null && !valores.isEmpty()) {
			String p = "p" + (n++);
			w.addWhere("AND", coluna + " IN (:" + p + ")", p, valores);
		}
		return w;
	}

	/** The column equal to the value, when it is given. */
	static ParametrosWhere igual(ParametrosWhere w, String coluna, Object valor) {
		if (valor != null) {
			String p = "p" + (n++);
			w.addWhere("AND", coluna + " = :" + p, p, valor);
		}
		return w;
	}

	/** Only workers not dismissed (no termination date), unless demitidos. */
	static ParametrosWhere ativos(ParametrosWhere w, boolean demitidos) {
		if (!demitidos) w.addWhere("AND", "ab83.ab83dtres IS NULL");
		return w;
	}

	static ListResultSet consulta(String sql, ParametrosWhere w) {
		return new ConsultaSQL().consultar(sql, w);
	}

	/** The rows of "SELECT ... FROM ... WHERE where ORDER BY ..." as the report, each column titled as given: pairs ("Título", "coluna"). */
	static JasperPrint gera(String nome, Map<String, Object> parametros, String select, String from, ParametrosWhere w, String resto, String... tituloColuna) throws Exception {
		ListResultSet rs = consulta("SELECT " + select + from + " WHERE " + w.getWhere() + (resto == null ? "" : " " + resto), w);
		return gera(nome, parametros, rs, tituloColuna);
	}

	/** The rows in the template nome (a report name or the path of a template file), else the columnar report. */
	static JasperPrint gera(String nome, Map<String, Object> parametros, ListResultSet rs, String... tituloColuna) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			linhas.add(linha(rs, i, tituloColuna));
		}
		return sam.business.kernel.Relatorios.gerar(nome, parametros, linhas);
	}

	/** Row i of the rows as the report's line, each column titled as given: pairs ("Título", "coluna"). */
	static Map<String, Object> linha(ListResultSet rs, int i, String... tituloColuna) {
		Map<String, Object> l = new LinkedHashMap<>();
		for (int c = 0; c + 1 < tituloColuna.length; c += 2) {
			l.put(tituloColuna[c], rs.getObject(i, tituloColuna[c + 1]));
		}
		return l;
	}

	static String ordem(boolean porCodigo) {
		return porCodigo ? "ab83.ab83codigo" : "ab83.ab83nome";
	}
}
