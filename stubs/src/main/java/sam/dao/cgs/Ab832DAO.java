// Stand-in for the core library's DAO of Ab832 (criteria, Ab031, given to workers (Ab83)).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab832;

public class Ab832DAO extends RootDAO<Ab832> {

	/** Filter "ab83id IN (...)" for the workers (Ab83) that have at least one of the criteria, after the prefix (e.g. " AND "); ab83id qualified by the table alias the screen hands (condicaoExtra), when given. */
	public ParametrosWhere getWhereTrabalhadorByCriterioOR(List ab031ids, StringBuilder prefixo, String condicaoExtra) {
		return where(ab031ids, prefixo, condicaoExtra, false);
	}

	/** Filter "ab83id IN (...)" for the workers (Ab83) that have every one of the criteria, after the prefix (e.g. " AND "); ab83id qualified by the table alias the screen hands (condicaoExtra), when given. */
	public ParametrosWhere getWhereTrabalhadorByCriterioAND(List ab031ids, StringBuilder prefixo, String condicaoExtra) {
		return where(ab031ids, prefixo, condicaoExtra, true);
	}

	private ParametrosWhere where(List ab031ids, StringBuilder prefixo, String condicaoExtra, boolean todos) {
		if (ab031ids == null || ab031ids.isEmpty()) return new ParametrosWhere();
		StringBuilder sql = new StringBuilder(prefixo == null ? " " : prefixo.toString());
		sql.append(condicaoExtra != null && condicaoExtra.trim().length() > 0 ? " " + condicaoExtra.trim() + "." : " ").append("ab83id IN (SELECT ab832.ab832 FROM Ab832 ab832 WHERE ab832.ab031 IN (:ab832ab031ids)");
		if (todos) {
			sql.append(" GROUP BY ab832.ab832 HAVING count(DISTINCT ab832.ab031) = :ab832qtd");
			sql.append(") ");
			return new ParametrosWhere(sql.toString(), "ab832ab031ids", ab031ids, "ab832qtd", (long) new java.util.HashSet<Object>(ab031ids).size());
		}
		sql.append(") ");
		return new ParametrosWhere(sql.toString(), "ab832ab031ids", ab031ids);
	}
}
