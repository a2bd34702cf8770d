// Stand-in for the core library's DAO of Ab451.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab451;

public class Ab451DAO extends RootDAO<Ab451> {
}
