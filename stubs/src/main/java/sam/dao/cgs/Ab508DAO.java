// Stand-in for the core library's DAO of Ab508.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab508;

public class Ab508DAO extends RootDAO<Ab508> {
}
