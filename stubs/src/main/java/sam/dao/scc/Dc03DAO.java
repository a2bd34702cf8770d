// Stand-in for the core library's DAO of Dc03 (commission entries of the representatives).
package sam.dao.scc;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.vo.scc.Dc03;

public class Dc03DAO extends RootDAO<Dc03> {

	/** The next entry number of the representative on the date in the active company (1 for the first). */
	public Integer findProxNumLcto(Long ab80id, Date data) {
		Object max = valor("SELECT MAX(dc03lct) FROM Dc03 WHERE dc03rep = :rep AND dc03data = CAST(:data AS timestamp)"
				+ RootDAO.getWherePadrao(" AND", Dc03.class, null), "rep", ab80id, "data", data);
		return max == null ? 1 : ((Number) max).intValue() + 1;
	}
}
