// Stand-in for the core library's DAO of Aa141 (columns of a key of the data dictionary).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa141;

public class Aa141DAO extends RootDAO<Aa141> {

	/** The column of the id; a row without one (a field just added to the index in SamDic04, which reads each row through get) is a new column. */
	@Override
	public Aa141 get(Long id) {
		return id == null ? new Aa141() : super.get(id);
	}
}
