// Stand-in for the core library's DAO of Bc101 (postings of a production movement).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc101;

public class Bc101DAO extends RootDAO<Bc101> {

	public Integer findCountLctosByBc10id(Long bc10id) {
		return UtilDAO.toInteger(valor("SELECT count(*) FROM Bc101 WHERE bc10 = :id", "id", bc10id));
	}

	/** The next posting number of the movement (1 for the first). */
	public Integer findNextNumLctoByMovim(Long bc10id) {
		return UtilDAO.toInteger(valor("SELECT coalesce(max(bc101lct), 0) + 1 FROM Bc101 WHERE bc10 = :id", "id", bc10id));
	}
}
