// Stand-in for the core library's DAO of Ab11 (the sub-items of the tax books).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab11;

public class Ab11DAO extends RootDAO<Ab11> {
}
