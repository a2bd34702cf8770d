// Helper of the core library's stand-in DAOs: searches by words typed in a field (point-of-sale searches).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import sam.dao.cas.UtilDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

final class UtilDAOPalavras {

	private UtilDAOPalavras() { }

	/** Runs select + "WHERE" every word (case and accents as typed) inside campo + the caller's filter + order. */
	static ListResultSet pesquisa(BiFunction<String, Object[], ListResultSet> consulta, String select, String campo,
			String texto, ParametrosWhere where, String ordem) {
		StringBuilder sql = new StringBuilder(select).append(" WHERE 1 = 1");
		List<Object> parametros = new ArrayList<>();
		int n = 0;
		if (texto != null) {
			for (String palavra : texto.trim().split("\\s+")) {
				if (palavra.isEmpty()) continue;
				String nome = "palavra" + n++;
				sql.append(" AND upper(CAST(").append(campo).append(" AS varchar)) LIKE upper(:").append(nome).append(")");
				parametros.add(nome);
				parametros.add("%" + palavra + "%");
			}
		}
		String condicao = UtilDAO.condicao(where);
		if (condicao != null) {
			sql.append(" AND (").append(condicao).append(")");
			for (Object o : UtilDAO.parametros(where)) parametros.add(o);
		}
		sql.append(" ORDER BY ").append(ordem);
		return consulta.apply(sql.toString(), parametros.toArray());
	}
}
