// Stand-in for the core library's Ab17DAO: queries of Ab17.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab17;

public class Ab17DAO extends RootDAO<Ab17> {
}
