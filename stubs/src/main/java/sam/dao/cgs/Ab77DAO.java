// Stand-in for the core library's DAO of Ab77 (classifications of the time entries of production).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab77;

public class Ab77DAO extends RootDAO<Ab77> {
}
