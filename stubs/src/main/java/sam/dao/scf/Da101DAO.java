// Stand-in for the core library's DAO of Da101.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da101;

public class Da101DAO extends RootDAO<Da101> {
}
