// Stand-in for the core library's DAO of Ab76 (compositions (formulas) of items).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab76;

public class Ab76DAO extends RootDAO<Ab76> {

	/** The company's composition of the item with the formula number. */
	public Ab76 findByUniqueKey(Long ab50id, Integer formula) {
		return unico("WHERE ab76item = :item AND ab76formula = :formula AND " + UtilDAO.whereEmpresa(Ab76.class, null) + " ORDER BY ab76id", "item", ab50id, "formula", formula,
				"empresa", RootDAO.idEmpresa(Ab76.class));
	}
}
