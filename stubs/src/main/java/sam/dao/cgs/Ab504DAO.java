// Stand-in for the core library's DAO of Ab504.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab504;

public class Ab504DAO extends RootDAO<Ab504> {
}
