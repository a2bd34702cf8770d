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

	/** The joins of the document's five representatives (Ab80 ab80rep0..ab80rep4) on its columns ea01rep0..4 (prefixo: the document's alias and dot, or ""), then a space. */
	static String joinRepresentantes(String prefixo) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			sb.append("LEFT JOIN Ab80 ab80rep").append(i).append(" ON ").append(prefixo).append("ea01rep").append(i).append(" = ab80rep").append(i).append(".ab80id ");
		}
		return sb.toString();
	}

	/**
	 * The where of the orders not cancelled (of purchase when compra, else of sale) of the company: alias the orders' Ea01 alias for the company filter (or
	 * null), prefixo before their columns ("alias." or "") (SCV5001BO, SCV5004BO, SCV5005BO, SCV5007BO).
	 */
	static ParametrosWhere wherePedidos(String alias, String prefixo, boolean compra) {
		ParametrosWhere w = new ParametrosWhere("true" + sam.dao.kernel.RootDAO.getWherePadrao("AND", sam.vo.srf.Ea01.class, alias, null));
		w.addWhere("AND", prefixo + "ea01oper = :oper AND " + prefixo + "ea01cancdata IS NULL", "oper", Integer.valueOf(compra ? 2 : 3));
		return w;
	}

	/** Adds the screens' order filters: type, number and issue ranges (columns prefixo + ea01num/ea01dtemis), item kinds, items, entities, any of the five representatives, operations. */
	static void filtrosPedidos(ParametrosWhere w, String prefixo, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim, Integer[] mps,
			ParametrosWhere whereAb50, ParametrosWhere whereEnt, ParametrosWhere whereRep0, ParametrosWhere whereRep1, ParametrosWhere whereRep2, ParametrosWhere whereRep3,
			ParametrosWhere whereRep4, ParametrosWhere whereAb18) {
		e(w, whereAb15);
		entre(w, prefixo + "ea01num", numIni, numFim);
		entre(w, prefixo + "ea01dtemis", emisIni, emisFim);
		em(w, "ab50mps", mps);
		e(w, whereAb50);
		e(w, whereEnt);
		algum(w, whereRep0, whereRep1, whereRep2, whereRep3, whereRep4);
		e(w, whereAb18);
	}

	/** An order's report line begun with its type, number, issue, entity and name (columns ab15codigo, ea01num, ea01dtemis, entidade, aa80na of r). */
	static Map<String, Object> cabecalhoPedido(Map<String, Object> r) {
		Map<String, Object> l = new java.util.LinkedHashMap<String, Object>();
		l.put("Tipo", r.get("ab15codigo"));
		l.put("Número", r.get("ea01num"));
		l.put("Emissão", r.get("ea01dtemis"));
		l.put("Entidade", r.get("entidade"));
		l.put("Nome", r.get("aa80na"));
		return l;
	}

	/** The rows as report lines: each a title followed by the column of the row it shows, in order (pairs title, column). */
	static List<Map<String, Object>> titulos(List<Map<String, Object>> linhas, String... tituloColuna) {
		List<Map<String, Object>> l = new java.util.ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : linhas) {
			Map<String, Object> t = new java.util.LinkedHashMap<String, Object>();
			for (int i = 0; i < tituloColuna.length; i += 2) t.put(tituloColuna[i], r.get(tituloColuna[i + 1]));
			l.add(t);
		}
		return l;
	}

	/** Only the orders of the service states ticked (prefixo + ea01pedatend: none 0, partly 1, fully 2), when any is ticked (SCV5001BO, SCV5004BO). */
	static void atendimento(ParametrosWhere w, String prefixo, boolean naoAtendidos, boolean parcial, boolean total) {
		List<String> at = new java.util.ArrayList<String>();
		if (naoAtendidos) at.add("COALESCE(" + prefixo + "ea01pedatend, 0) = 0");
		if (parcial) at.add(prefixo + "ea01pedatend = 1");
		if (total) at.add(prefixo + "ea01pedatend = 2");
		if (!at.isEmpty()) w.addWhere("AND", "(" + String.join(" OR ", at) + ")");
	}
}
