// Stand-in for the core library's DAO of Bd013 (item shares of a cost apportionment, SPC).
package sam.dao.spc;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.spc.Bd013;

public class Bd013DAO extends RootDAO<Bd013> {

	/** Whether the item (Ab50 id) is among the cost items of some apportionment. */
	public boolean isItemInCusto(Long idAb50) {
		Long qtd = UtilDAO.toLong(valor("SELECT count(*) FROM Bd013 WHERE ab50 = :ab50", "ab50", idAb50));
		return qtd != null && qtd > 0;
	}
}
