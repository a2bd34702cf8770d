// Stand-in for the core library's DAO of Bc101 (postings of a production movement).
package sam.dao.sce;

import sam.types.ParametrosWhere;
import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc101;

public class Bc101DAO extends RootDAO<Bc101> {

	public Integer findCountLctosByBc10id(Long bc10id) {
		return UtilDAO.toInteger(valor("SELECT count(*) FROM Bc101 WHERE bc101movim = :id", "id", bc10id));
	}

	/** The next posting number of the movement (1 for the first). */
	public Integer findNextNumLctoByMovim(Long bc10id) {
		return UtilDAO.toInteger(valor("SELECT coalesce(max(bc101lct), 0) + 1 FROM Bc101 WHERE bc101movim = :id", "id", bc10id));
	}

	/** Quantities of the stock-movement batch lines (Bc101) summed per item and formula, of the MPS kinds, item and batch ranges. */
	public ListResultSet findSomaQuantidadeBetweenItemBetweenMovimento(Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereBc10) {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		if (mps != null && mps.length > 0) w.addWhere("AND", "ab50mps IN (:mps)", "mps", java.util.Arrays.asList(mps));
		for (ParametrosWhere o : new ParametrosWhere[] { whereAb50, whereBc10 })
			if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) w.addWhere("AND", o);
		return consulta("SELECT ab50id, ab50mps, bc101formula, SUM(bc101qt) AS qtde FROM Bc101 INNER JOIN Bc10 ON bc101movim = bc10id INNER JOIN Ab50 ON bc101item = ab50id"
				+ " WHERE " + w.getWhere() + " GROUP BY ab50id, ab50mps, bc101formula ORDER BY ab50id", w);
	}
}
