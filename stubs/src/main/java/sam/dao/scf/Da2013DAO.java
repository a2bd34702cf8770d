// Stand-in for the core library's DAO of Da2013.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da2013;

public class Da2013DAO extends RootDAO<Da2013> {
}
