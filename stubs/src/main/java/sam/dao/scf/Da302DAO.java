// Stand-in for the core library's DAO of Da302.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da302;

public class Da302DAO extends RootDAO<Da302> {
}
