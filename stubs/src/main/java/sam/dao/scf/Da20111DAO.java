// Stand-in for the core library's DAO of Da20111.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da20111;

public class Da20111DAO extends RootDAO<Da20111> {
}
