// Stand-in for the core library's DAO of Da30.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da30;

public class Da30DAO extends RootDAO<Da30> {
}
