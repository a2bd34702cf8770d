// Stand-in for the core library's DAO of Da202.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da202;

public class Da202DAO extends RootDAO<Da202> {
}
