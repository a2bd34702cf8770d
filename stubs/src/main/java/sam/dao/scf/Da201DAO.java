// Stand-in for the core library's DAO of Da201.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da201;

public class Da201DAO extends RootDAO<Da201> {
}
