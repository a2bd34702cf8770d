// Stand-in for the core library's shared helpers of the scv business objects: filters by range and the columnar listing of rows.
package sam.business.scv;

import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

class SCVUtil {

	/** A where with the condition "true" and the company filter of the record class, for the alias-free SQL of the listings. */
	static ParametrosWhere where(Class<?> classe) {
		return new ParametrosWhere("true" + sam.dao.kernel.RootDAO.getWherePadrao("AND", classe, null));
	}

	/** Adds the other where (null or empty ignored). */
	static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro == null || outro.getWhere() == null || outro.getWhere().trim().length() == 0) return;
		// a where that brings its own connector ("AND ab80id IN ...") joins with it
		if (outro.getWhere().trim().toUpperCase().matches("(?s)^(AND|OR)\\s.*")) {
			w.addWhere("", outro.getWhere());
			w.addParametros(outro.getParametros());
		} else {
			w.addWhere("AND", outro);
		}
	}

	/** The wheres joined by OR (empty ones left out), added as one condition. */
	static void algum(ParametrosWhere w, ParametrosWhere... outros) {
		ParametrosWhere ou = new ParametrosWhere();
		for (ParametrosWhere o : outros) {
			if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) ou.addWhere("OR", o);
		}
		e(w, ou);
	}

	/** The column ea011vlr<n> of the document value the CAS parameter (CAMPODOCQTDE, CAMPODOCUNIT, CAMPODOCTOTAL) names. */
	static String colunaValorDoc(String parametro, int padrao) {
		sam.types.Decimal d = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return "ea011vlr" + (d == null ? padrao : d.intValue());
	}

	/** Adds "coluna >= ini" and "coluna <= fim" for the bounds that were given; a date bound covers its whole day. */
	static void entre(ParametrosWhere w, String coluna, Object ini, Object fim) {
		String p = coluna.replaceAll("\\W", "");
		if (ini != null) w.addWhere("AND", coluna + " >= :" + p + "Ini", p + "Ini", ini);
		if (fim instanceof Date) {
			w.addWhere("AND", coluna + " < :" + p + "Fim", p + "Fim", new Date(((Date) fim).getTime() + 24L * 3600 * 1000));
		} else if (fim != null) {
			w.addWhere("AND", coluna + " <= :" + p + "Fim", p + "Fim", fim);
		}
	}

	/** The values as an "IN" condition; nothing added when no values are given. */
	static void em(ParametrosWhere w, String coluna, Object[] valores) {
		if (valores == null || valores.length == 0) return;
		String p = coluna.replaceAll("\\W", "") + "Lista";
		w.addWhere("AND", coluna + " IN (:" + p + ")", p, java.util.Arrays.asList(valores));
	}

	static List<Map<String, Object>> linhas(String sql, ParametrosWhere w) {
		return new ConsultaSQL().consultar(sql, w).getLinhas();
	}

	static List<Map<String, Object>> linhas(String sql, Object... nomeValor) {
		return new ConsultaSQL().consultar(sql, nomeValor).getLinhas();
	}

	/** The report of the rows through the plain columnar layout, titled by the screen's report name. */
	static JasperPrint relatorio(String nome, Map<String, Object> parametros, List<Map<String, Object>> linhas) throws Exception {
		Object titulo = parametros == null ? null : parametros.get("TITULO_RELATORIO");
		return ReportUtils.gerarRelatorioColunar(titulo != null ? titulo.toString() : nome, parametros, linhas);
	}
}
