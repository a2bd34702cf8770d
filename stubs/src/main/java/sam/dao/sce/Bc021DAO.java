// Stand-in for the core library's DAO of Bc021 (specifications recorded for a stock posting).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc021;

public class Bc021DAO extends RootDAO<Bc021> {

	/** The value recorded for the posting (Bc02 id) and specification field (Aa291 id). */
	public Bc021 findByUniqueKey(Long bc02id, Long aa291id) {
		return unico("WHERE bc021lct = :bc02 AND bc021campo = :aa291 ORDER BY bc021id", "bc02", bc02id, "aa291", aa291id);
	}
}
