// Stand-in for the core library's DAO of Da20.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da20;

public class Da20DAO extends RootDAO<Da20> {
}
