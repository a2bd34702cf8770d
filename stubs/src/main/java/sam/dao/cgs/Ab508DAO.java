// Stand-in for the core library's DAO of Ab508 (quality specifications of an item).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab508;

public class Ab508DAO extends RootDAO<Ab508> {

	/** The item's specifications: aa29id, aa29tarefa. */
	public ListResultSet findEspecificacoesByItem(Long ab50id) {
		return consulta("SELECT aa29id, aa29tarefa FROM Ab508 INNER JOIN Aa29 ON aa29id = ab508espec WHERE ab508item = :item ORDER BY aa29tarefa", "item", ab50id);
	}

	/** Ids (Aa29) of the item's specifications. */
	public List<Long> findIdEspecificacoesByItem(Long ab50id) {
		return UtilDAO.colunaLong(findEspecificacoesByItem(ab50id), "aa29id");
	}
}
