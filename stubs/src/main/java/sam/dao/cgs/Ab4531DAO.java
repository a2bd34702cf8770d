// Stand-in for the core library's DAO of Ab4531.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab4531;

public class Ab4531DAO extends RootDAO<Ab4531> {
}
