// Stand-in for the core library's DAO of Da2011 (a part of the financial movements, Da20).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da2011;

public class Da2011DAO extends RootDAO<Da2011> {
}
