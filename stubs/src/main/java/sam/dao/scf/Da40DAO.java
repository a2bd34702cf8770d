// Stand-in for the core library's DAO of Da40.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da40;

public class Da40DAO extends RootDAO<Da40> {
}
