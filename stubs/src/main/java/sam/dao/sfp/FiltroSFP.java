// Stand-in helper of the core library's payroll DAOs: joins the optional range filters of the screens into one where.
package sam.dao.sfp;

import java.util.Collection;
import java.util.Map;

import sam.types.ParametrosWhere;

public final class FiltroSFP {

	private FiltroSFP() {
	}

	/** Whether the filter filters at all. */
	public static boolean tem(ParametrosWhere p) {
		return p != null && p.getWhere() != null && p.getWhere().trim().length() > 0;
	}

	/** Adds each filter that filters (AND). */
	public static ParametrosWhere e(ParametrosWhere w, ParametrosWhere... outros) {
		for (ParametrosWhere o : outros) {
			if (tem(o)) w.addWhere("AND", o);
		}
		return w;
	}

	/** "coluna IN (:nome)" when the collection holds values. */
	public static ParametrosWhere em(ParametrosWhere w, String coluna, String nome, Collection<?> valores) {
		if (valores != null && !valores.isEmpty()) w.addWhere("AND", coluna + " IN (:" + nome + ")", nome, valores);
		return w;
	}

	/** The where's parameters as ("name", value, ...) pairs. */
	public static Object[] pares(ParametrosWhere w) {
		Object[] pares = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			pares[i++] = e.getKey();
			pares[i++] = e.getValue();
		}
		return pares;
	}
}
