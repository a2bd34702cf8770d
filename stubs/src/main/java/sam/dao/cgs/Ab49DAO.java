// Stand-in for the core library's DAO of Ab49.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab49;

public class Ab49DAO extends RootDAO<Ab49> {
}
