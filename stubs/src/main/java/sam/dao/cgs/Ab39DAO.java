// Stand-in for the core library's DAO of Ab39.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab39;

public class Ab39DAO extends RootDAO<Ab39> {
}
