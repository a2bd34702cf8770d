// Stand-in for the core library's Ab37DAO: queries of Ab37.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab37;

public class Ab37DAO extends RootDAO<Ab37> {
}
