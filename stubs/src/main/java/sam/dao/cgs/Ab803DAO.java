// Stand-in for the core library's DAO of Ab803 (criteria, Ab031, given to entities (Ab80)).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab803;

public class Ab803DAO extends RootDAO<Ab803> {

	/** Filter "ab80id IN (...)" for the entities (Ab80) that have at least one of the criteria, after the prefix (e.g. " AND "); ab80id qualified by the table alias the screen hands (condicaoExtra: "ab80"...), when given. */
	public ParametrosWhere getWhereEntidadeByCriterioOR(List ab031ids, StringBuilder prefixo, String condicaoExtra) {
		return where(ab031ids, prefixo, condicaoExtra, false);
	}

	/** Filter "ab80id IN (...)" for the entities (Ab80) that have every one of the criteria, after the prefix (e.g. " AND "); ab80id qualified by the table alias the screen hands (condicaoExtra: "ab80"...), when given. */
	public ParametrosWhere getWhereEntidadesByCriterioAND(List ab031ids, StringBuilder prefixo, String condicaoExtra) {
		return where(ab031ids, prefixo, condicaoExtra, true);
	}

	private ParametrosWhere where(List ab031ids, StringBuilder prefixo, String condicaoExtra, boolean todos) {
		if (ab031ids == null || ab031ids.isEmpty()) return new ParametrosWhere();
		StringBuilder sql = new StringBuilder(prefixo == null ? " " : prefixo.toString());
		sql.append(condicaoExtra != null && condicaoExtra.trim().length() > 0 ? " " + condicaoExtra.trim() + "." : " ").append("ab80id IN (SELECT ab803.ab803 FROM Ab803 ab803 WHERE ab803.ab031 IN (:ab803ab031ids)");
		if (todos) {
			sql.append(" GROUP BY ab803.ab803 HAVING count(DISTINCT ab803.ab031) = :ab803qtd");
			sql.append(") ");
			return new ParametrosWhere(sql.toString(), "ab803ab031ids", ab031ids, "ab803qtd", (long) new java.util.HashSet<Object>(ab031ids).size());
		}
		sql.append(") ");
		return new ParametrosWhere(sql.toString(), "ab803ab031ids", ab031ids);
	}
}
