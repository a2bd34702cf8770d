// Stand-in for the core library's DAO of Ab504 (alternative items of an item).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab504;

public class Ab504DAO extends RootDAO<Ab504> {

	/** The conversion factor from the item to its alternative, or null. */
	public Decimal findFatorByItemANdItemAlternativo(Long item, Long alternativo) {
		return UtilDAO.toDecimal(valor("SELECT ab504fator FROM Ab504 WHERE ab504item = :item AND ab504itemalt = :alt ORDER BY ab504seq", "item", item, "alt", alternativo));
	}

	/** Ids of the item's alternatives, in their sequence. */
	public List<Long> findIdsItensAlternativosByIdItem(Long item) {
		return UtilDAO.colunaLong(consulta("SELECT ab504itemalt FROM Ab504 WHERE ab504item = :item ORDER BY ab504seq, ab504id", "item", item), "ab504itemalt");
	}
}
