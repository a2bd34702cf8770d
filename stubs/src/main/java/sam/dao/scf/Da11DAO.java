// Stand-in for the core library's DAO of Da11 (financial entries of the current accounts; da11dc 0 = money in, 1 = money out).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da11;

public class Da11DAO extends RootDAO<Da11> {

	public Da11 findById(Long id) {
		return id == null ? null : get(id);
	}
}
