// Stand-in for the core library's DAO of Da112.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da112;

public class Da112DAO extends RootDAO<Da112> {
}
