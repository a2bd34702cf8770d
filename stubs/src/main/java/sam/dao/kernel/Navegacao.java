// Stand-in for the core library's navigation SQL: order-by parsing and "next/previous row" conditions shared by the framework DAOs.
package sam.dao.kernel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sam.types.ParametrosWhere;

final class Navegacao {
	private static final Pattern DIRECAO = Pattern.compile("(?is)^(.*?)\\s+(asc|desc)\\s*$");

	private Navegacao() {
	}

	/** One ORDER BY item: expression and direction. */
	static final class Ordem {
		final String expressao;
		final boolean asc;

		Ordem(String expressao, boolean asc) {
			this.expressao = expressao;
			this.asc = asc;
		}
	}

	/** The order items (each may end in ASC/DESC, or hold several separated by commas), then the id as tiebreak. */
	static List<Ordem> ordens(String[] orderBy, String colunaIdQualificada) {
		List<Ordem> l = new ArrayList<Ordem>();
		if (orderBy != null) {
			for (String item : orderBy) {
				if (item == null) continue;
				for (String parte : divide(item)) {
					String p = parte.trim();
					if (p.length() == 0) continue;
					Matcher m = DIRECAO.matcher(p);
					if (m.matches()) l.add(new Ordem(m.group(1).trim(), m.group(2).equalsIgnoreCase("asc")));
					else l.add(new Ordem(p, true));
				}
			}
		}
		boolean temId = false;
		for (Ordem o : l) {
			String e = o.expressao.toLowerCase();
			if (e.equals(colunaIdQualificada.toLowerCase()) || e.equals(colunaIdQualificada.substring(colunaIdQualificada.indexOf('.') + 1).toLowerCase())) temId = true;
		}
		if (!temId) l.add(new Ordem(colunaIdQualificada, true));
		return l;
	}

	/** Splits on commas outside parentheses. */
	private static List<String> divide(String s) {
		List<String> r = new ArrayList<String>();
		int nivel = 0, ini = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '(') nivel++;
			else if (c == ')') nivel--;
			else if (c == ',' && nivel == 0) {
				r.add(s.substring(ini, i));
				ini = i + 1;
			}
		}
		r.add(s.substring(ini));
		return r;
	}

	/** ORDER BY text, forward or reversed. */
	static String orderBy(List<Ordem> ordens, boolean inverte) {
		StringBuilder sb = new StringBuilder();
		for (Ordem o : ordens) {
			if (sb.length() > 0) sb.append(", ");
			boolean asc = inverte ? !o.asc : o.asc;
			sb.append(o.expressao).append(asc ? " ASC" : " DESC");
		}
		return sb.toString();
	}

	/**
	 * Condition selecting the rows after (depois) or before the given values in this order
	 * (PostgreSQL sorts NULLs last ascending, first descending); parameters go into params.
	 */
	static String apos(List<Ordem> ordens, List<Object> valores, boolean depois, Map<String, Object> params) {
		StringBuilder ou = new StringBuilder();
		for (int k = 0; k < ordens.size(); k++) {
			StringBuilder e = new StringBuilder();
			for (int j = 0; j < k; j++) {
				if (e.length() > 0) e.append(" AND ");
				e.append(igual(ordens.get(j).expressao, valores.get(j), params));
			}
			boolean asc = depois ? ordens.get(k).asc : !ordens.get(k).asc;
			String mais = maior(ordens.get(k).expressao, valores.get(k), asc, params);
			if (mais == null) continue;
			if (e.length() > 0) e.append(" AND ");
			e.append(mais);
			if (ou.length() > 0) ou.append(" OR ");
			ou.append('(').append(e).append(')');
		}
		return ou.length() == 0 ? "1 = 0" : ou.toString();
	}

	private static String param(Object v, Map<String, Object> params) {
		String n = "__o" + params.size();
		params.put(n, v);
		return ":" + n;
	}

	private static String igual(String expr, Object v, Map<String, Object> params) {
		return v == null ? expr + " IS NULL" : expr + " = " + param(v, params);
	}

	/** Rows after v in an ascending (asc) or descending order; null when none can follow. */
	private static String maior(String expr, Object v, boolean asc, Map<String, Object> params) {
		if (v == null) return asc ? null : expr + " IS NOT NULL";
		return asc ? "(" + expr + " > " + param(v, params) + " OR " + expr + " IS NULL)" : expr + " < " + param(v, params);
	}

	/** The non-empty clauses joined with AND, parameters merged. */
	static ParametrosWhere junta(ParametrosWhere... partes) {
		ParametrosWhere r = new ParametrosWhere();
		for (ParametrosWhere p : partes) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) r.addWhere("AND", p);
			else if (p != null) r.getParametros().putAll(p.getParametros());
		}
		return r;
	}

	/** " WHERE ..." or "". */
	static String where(ParametrosWhere w) {
		return w == null || w.getWhere().trim().length() == 0 ? "" : " WHERE " + w.getWhere();
	}

	static String join(String join) {
		return join == null || join.trim().length() == 0 ? "" : " " + join.trim();
	}
}
