// Stand-in for the core library's DAO of Da11.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da11;

public class Da11DAO extends RootDAO<Da11> {
}
