// Stand-in for the core library's DAO of Ab76.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab76;

public class Ab76DAO extends RootDAO<Ab76> {
}
