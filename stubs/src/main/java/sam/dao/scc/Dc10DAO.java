// Stand-in for the core library's DAO of Dc10 (standard commission entries per representative).
package sam.dao.scc;

import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc10;

public class Dc10DAO extends RootDAO<Dc10> {

	/** The representative's standard entries in the active company, by start of validity. */
	public List<Dc10> findByContaContabil(Long ab80id) {
		return lista("WHERE dc10rep = :rep" + RootDAO.getWherePadrao(" AND", Dc10.class, null) + " ORDER BY dc10vigini, dc10id", "rep", ab80id);
	}

	/** One standard entry of the representative (the first), or null when it has none. */
	public Dc10 findUniqueByRep(Long ab80id) {
		return unico("WHERE dc10rep = :rep" + RootDAO.getWherePadrao(" AND", Dc10.class, null) + " ORDER BY dc10vigini, dc10id", "rep", ab80id);
	}

	/** Deletes every standard entry of the representative in the active company. */
	public void deleteByRep(Long ab80id) {
		executa("DELETE FROM Dc10 WHERE dc10rep = :rep" + RootDAO.getWherePadrao(" AND", Dc10.class, null), "rep", ab80id);
	}

	/** The standard entries valid on data of the active company's representatives that the range filter (on Ab80 columns) selects, by representative and entry code. */
	public List<Dc10> findLctosByRepresentante(ParametrosWhere whereAb80, Date data) {
		ParametrosWhere w = new ParametrosWhere("(dc10vigini IS NULL OR dc10vigini <= CAST(:data AS timestamp)) AND (dc10vigfin IS NULL OR dc10vigfin >= CAST(:data AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Dc10.class, null), "data", data);
		String reps = "SELECT ab80id FROM Ab80 WHERE ab80rep = 1" + RootDAO.getWherePadrao(" AND", Ab80.class, null);
		if (whereAb80 != null && whereAb80.getWhere() != null && whereAb80.getWhere().trim().length() > 0) {
			reps += " AND (" + whereAb80.getWhere() + ")";
			w.getParametros().putAll(whereAb80.getParametros());
		}
		Object[] pares = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			pares[i++] = e.getKey();
			pares[i++] = e.getValue();
		}
		return lista("INNER JOIN Ab80 ON ab80id = dc10rep LEFT JOIN Dc09 ON dc09id = dc10lcto WHERE " + w.getWhere() + " AND dc10rep IN (" + reps + ")"
				+ " ORDER BY ab80codigo, dc09codigo, dc10id", pares);
	}
}
