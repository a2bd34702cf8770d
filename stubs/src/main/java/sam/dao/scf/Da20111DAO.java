// Stand-in for the core library's DAO of Da20111 (a part of the financial movements, Da20).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da20111;

public class Da20111DAO extends RootDAO<Da20111> {
}
