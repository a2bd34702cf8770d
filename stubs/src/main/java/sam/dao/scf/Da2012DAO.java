// Stand-in for the core library's DAO of Da2012.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da2012;

public class Da2012DAO extends RootDAO<Da2012> {
}
