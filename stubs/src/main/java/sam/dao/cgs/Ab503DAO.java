// Stand-in for the core library's DAO of Ab503 (criteria, Ab031, given to items (Ab50)).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab503;

public class Ab503DAO extends RootDAO<Ab503> {

	/** Filter "ab50id IN (...)" for the items (Ab50) that have at least one of the criteria, after the prefix (e.g. " AND "); ab50id qualified by the table alias the screen hands (condicaoExtra), when given. */
	public ParametrosWhere getWhereItensByCriterioOR(List ab031ids, StringBuilder prefixo, String condicaoExtra) {
		return where(ab031ids, prefixo, condicaoExtra, false);
	}

	/** Filter "ab50id IN (...)" for the items (Ab50) that have every one of the criteria, after the prefix (e.g. " AND "); ab50id qualified by the table alias the screen hands (condicaoExtra), when given. */
	public ParametrosWhere getWhereItensByCriterioAND(List ab031ids, StringBuilder prefixo, String condicaoExtra) {
		return where(ab031ids, prefixo, condicaoExtra, true);
	}

	private ParametrosWhere where(List ab031ids, StringBuilder prefixo, String condicaoExtra, boolean todos) {
		if (ab031ids == null || ab031ids.isEmpty()) return new ParametrosWhere();
		StringBuilder sql = new StringBuilder(prefixo == null ? " " : prefixo.toString());
		sql.append(condicaoExtra != null && condicaoExtra.trim().length() > 0 ? " " + condicaoExtra.trim() + "." : " ").append("ab50id IN (SELECT ab503.ab503 FROM Ab503 ab503 WHERE ab503.ab031 IN (:ab503ab031ids)");
		if (todos) {
			sql.append(" GROUP BY ab503.ab503 HAVING count(DISTINCT ab503.ab031) = :ab503qtd");
			sql.append(") ");
			return new ParametrosWhere(sql.toString(), "ab503ab031ids", ab031ids, "ab503qtd", (long) new java.util.HashSet<Object>(ab031ids).size());
		}
		sql.append(") ");
		return new ParametrosWhere(sql.toString(), "ab503ab031ids", ab031ids);
	}
}
