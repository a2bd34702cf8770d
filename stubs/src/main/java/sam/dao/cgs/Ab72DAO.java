// Stand-in for the core library's Ab72DAO: queries of Ab72.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab72;

public class Ab72DAO extends RootDAO<Ab72> {
}
