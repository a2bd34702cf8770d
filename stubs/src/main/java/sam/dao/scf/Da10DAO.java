// Stand-in for the core library's DAO of Da10.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da10;

public class Da10DAO extends RootDAO<Da10> {
}
