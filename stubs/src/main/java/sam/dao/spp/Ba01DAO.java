// Stand-in for the core library's DAO of Ba01 (production plans).
package sam.dao.spp;

import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba01;

public class Ba01DAO extends RootDAO<Ba01> {

	/**
	 * Sets the plan's status from the status of the item line just changed (statusItem) and whether documents exist for its lines
	 * (existeProducao 1): 0 open, 1 with production documents created for some lines.
	 */
	public int updateStatusPlanosAndDocProdCriados(Long ba01id, Integer statusItem, Integer existeProducao) {
		int stat = existeProducao != null && existeProducao.intValue() == 1 ? 1 : (statusItem == null ? 0 : statusItem.intValue());
		return executa("UPDATE Ba01 SET ba01stat = :stat WHERE ba01id = :id", "stat", stat, "id", ba01id);
	}

	/** Concluded plans (ba01stat 2), by number. */
	public ListResultSet findPlanosConcluidos() {
		return findPlanosConcluidosByIntervaloNum(null);
	}

	/** Concluded plans (ba01stat 2) of the number range, by number. */
	public ListResultSet findPlanosConcluidosByIntervaloNum(ParametrosWhere numeros) {
		ParametrosWhere w = new ParametrosWhere("ba01stat = 2");
		w.addWhere("AND", numeros);
		String sql = "SELECT * FROM Ba01 WHERE " + w.getWhere() + " ORDER BY ba01num";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	/** Plans not concluded (ba01stat under 2) with some line whose net need is above what was destined to production. */
	public ListResultSet findPlanosComSaldoADestinar() {
		return consulta("SELECT * FROM Ba01 WHERE COALESCE(ba01stat, 0) < 2 AND ba01id IN (SELECT ba011plano FROM Ba011 WHERE COALESCE(ba011nl, 0) > COALESCE(ba011destprod, 0)) ORDER BY ba01num");
	}

	/** The number of a new plan: the last one plus 1 (1 when there is none), as SPP0101 numbers with it. */
	public Integer findUltimoNumLcto() {
		Object n = valor("SELECT MAX(ba01num) FROM Ba01");
		return n == null ? 1 : ((Number) n).intValue() + 1;
	}
}
