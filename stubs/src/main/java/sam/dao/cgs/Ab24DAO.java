// Stand-in for the core library's DAO of Ab24.
package sam.dao.cgs;

import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab24;

public class Ab24DAO extends RootDAO<Ab24> {
}
