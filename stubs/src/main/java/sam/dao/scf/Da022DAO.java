// Stand-in for the core library's DAO of Da022.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da022;

public class Da022DAO extends RootDAO<Da022> {
}
