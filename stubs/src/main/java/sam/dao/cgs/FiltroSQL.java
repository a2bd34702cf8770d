// Stand-in for the core library's SQL composition of the general registers' queries: a statement plus the screens' filters (ParametrosWhere) and their parameters.
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.types.ParametrosWhere;

public class FiltroSQL {

	private final StringBuilder sql;
	private final List<Object> parametros = new ArrayList<>();

	/** The statement up to and including its WHERE (e.g. "SELECT ... FROM Ab50 WHERE true"). */
	public FiltroSQL(String inicio, Object... nomeValor) {
		sql = new StringBuilder(inicio);
		for (Object o : nomeValor) parametros.add(o);
	}

	/** Adds " AND (condition)" with its parameters; a null or empty filter adds nothing. */
	public FiltroSQL e(ParametrosWhere where) {
		String c = UtilDAO.condicao(where);
		if (c != null) {
			sql.append(" AND (").append(c).append(")");
			for (Object o : UtilDAO.parametros(where)) parametros.add(o);
		}
		return this;
	}

	/** Adds " AND (condition)" with its (name, value) parameters. */
	public FiltroSQL e(String condicao, Object... nomeValor) {
		sql.append(" AND (").append(condicao).append(")");
		for (Object o : nomeValor) parametros.add(o);
		return this;
	}

	/** Adds the text as it is (ORDER BY ...). */
	public FiltroSQL mais(String texto) {
		sql.append(' ').append(texto);
		return this;
	}

	/** Restricts ab50mps to the kinds chosen (M 0, P 1, S 2); nothing when none is given. */
	public FiltroSQL mps(String coluna, Integer[] mps) {
		if (mps != null && mps.length > 0) {
			List<Integer> l = new ArrayList<>();
			for (Integer i : mps) l.add(i);
			String nome = "mps" + parametros.size();
			e(coluna + " IN (:" + nome + ")", nome, l);
		}
		return this;
	}

	public String getSql() {
		return sql.toString();
	}

	public Object[] getParametros() {
		return parametros.toArray();
	}
}
