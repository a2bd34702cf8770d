// Stand-in for the core library's DAO of Ab81.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab81;

public class Ab81DAO extends RootDAO<Ab81> {
}
