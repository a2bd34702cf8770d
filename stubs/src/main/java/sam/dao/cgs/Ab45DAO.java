// Stand-in for the core library's Ab45DAO: queries of Ab45.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab45;

public class Ab45DAO extends RootDAO<Ab45> {
}
