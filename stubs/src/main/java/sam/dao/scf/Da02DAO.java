// Stand-in for the core library's DAO of Da02.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da02;

public class Da02DAO extends RootDAO<Da02> {
}
