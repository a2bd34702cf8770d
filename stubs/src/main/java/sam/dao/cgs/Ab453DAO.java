// Stand-in for the core library's DAO of Ab453.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab453;

public class Ab453DAO extends RootDAO<Ab453> {
}
