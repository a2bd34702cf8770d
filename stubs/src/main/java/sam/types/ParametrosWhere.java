// Stand-in for the core library's where-clause with named parameters (sam.types.ParametrosWhere).
package sam.types;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParametrosWhere {
	private final StringBuilder where = new StringBuilder();
	private final Map<String, Object> parametros = new LinkedHashMap<String, Object>();

	public ParametrosWhere() {
	}

	/** where text with its parameters as ("name", value, ...) pairs, or (String[] names, Object[] values). */
	public ParametrosWhere(String where, Object... nomeValor) {
		if (where != null) this.where.append(where);
		addParametros(nomeValor);
	}

	public ParametrosWhere(String where, Map<String, ?> parametros) {
		this(where);
		if (parametros != null) this.parametros.putAll(parametros);
	}

	public ParametrosWhere(String where, String nome, Object valor) {
		this(where);
		parametros.put(nome, valor);
	}

	public ParametrosWhere(String where, String[] nomes, Object[] valores) {
		this(where);
		addParametros(nomes, valores);
	}

	public static ParametrosWhere createWhere(String where) {
		return new ParametrosWhere(where);
	}

	public static ParametrosWhere createWhere(String where, String nome, Object valor) {
		return new ParametrosWhere(where, nome, valor);
	}

	public static ParametrosWhere createWhere(String where, String[] nomes, Object[] valores) {
		return new ParametrosWhere(where, nomes, valores);
	}

	public static ParametrosWhere createWhere(String where, Object... nomeValor) {
		return new ParametrosWhere(where, nomeValor);
	}

	/** Appends a condition; the connector (And/Or) is left out while the clause is still empty. */
	public ParametrosWhere addWhere(String conector, String condicao) {
		if (condicao == null || condicao.trim().length() == 0) return this;
		// a condition that starts with its own connector ("AND fa30sitCur = 0 ", the criteria panel's " AND ab80id IN ..."): that one joins it
		java.util.regex.Matcher proprio = java.util.regex.Pattern.compile("(?i)^(AND|OR)\\s+(.*)$", java.util.regex.Pattern.DOTALL).matcher(condicao.trim());
		if (proprio.matches()) {
			conector = proprio.group(1);
			condicao = proprio.group(2);
		}
		String atual = where.toString().trim();
		where.setLength(0);
		if (atual.length() == 0) {
			where.append(condicao.trim());
		} else {
			String con = conector == null || conector.trim().length() == 0 ? "AND" : conector.trim();
			where.append('(').append(atual).append(") ").append(con).append(" (").append(condicao.trim()).append(')');
		}
		return this;
	}

	public ParametrosWhere addWhere(String conector, String condicao, String nome, Object valor) {
		addWhere(conector, condicao);
		parametros.put(nome, valor);
		return this;
	}

	public ParametrosWhere addWhere(String conector, String condicao, String[] nomes, Object[] valores) {
		addWhere(conector, condicao);
		addParametros(nomes, valores);
		return this;
	}

	public ParametrosWhere addWhere(String conector, ParametrosWhere outro) {
		if (outro == null) return this;
		addWhere(conector, outro.getWhere());
		parametros.putAll(outro.getParametros());
		return this;
	}

	/** Adds (or replaces) one parameter without touching the text. */
	public ParametrosWhere addParametroToWhere(String nome, Object valor) {
		parametros.put(nome, valor);
		return this;
	}

	public void addParametros(Object... nomeValor) {
		if (nomeValor == null) return;
		if (nomeValor.length == 1 && nomeValor[0] instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) nomeValor[0]).entrySet()) parametros.put(String.valueOf(e.getKey()), e.getValue());
			return;
		}
		if (nomeValor.length == 2 && nomeValor[0] instanceof String[] && nomeValor[1] instanceof Object[]) {
			addParametros((String[]) nomeValor[0], (Object[]) nomeValor[1]);
			return;
		}
		for (int i = 0; i + 1 < nomeValor.length; i += 2) {
			parametros.put(String.valueOf(nomeValor[i]), nomeValor[i + 1]);
		}
	}

	public void addParametros(String[] nomes, Object[] valores) {
		if (nomes == null) return;
		for (int i = 0; i < nomes.length; i++) {
			parametros.put(nomes[i], valores != null && i < valores.length ? valores[i] : null);
		}
	}

	public String getWhere() {
		return where.toString();
	}

	public void setWhere(String w) {
		where.setLength(0);
		if (w != null) where.append(w);
	}

	public Map<String, Object> getParametros() {
		return parametros;
	}

	@Override
	public String toString() {
		return where + (parametros.isEmpty() ? "" : " " + parametros);
	}
}
