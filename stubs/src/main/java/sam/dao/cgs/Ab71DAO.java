// Stand-in for the core library's Ab71DAO: queries of Ab71.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab71;

public class Ab71DAO extends RootDAO<Ab71> {
}
