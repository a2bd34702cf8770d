// Stand-in for the core library's DAO of Ab54 (stock statuses).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab54;

public class Ab54DAO extends RootDAO<Ab54> {

	/** The record of the session's company with this code. */
	public Ab54 findByUniqueKey(String codigo) {
		return unico("WHERE ab54codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab54.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab54.class) + "ab54id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab54.class));
	}

	/** The ids of the stock statuses (Ab54) in the range of the where (codes between, or listed). */
	public java.util.Set<Long> findStatusBetween(sam.types.ParametrosWhere where) {
		return Ab15DAO.ids("ab54id", Ab54.class, where);
	}

	/** ab54id and ab54codigo of the statuses in which the item has balances. */
	public sam.types.ListResultSet findStatusByIdItem(Long ab50id) {
		return consulta("SELECT DISTINCT ab54id, ab54codigo FROM Ab54 INNER JOIN Bc03 ON Bc03.ab54 = ab54id WHERE Bc03.ab50 = :item ORDER BY ab54codigo", "item", ab50id);
	}
}
