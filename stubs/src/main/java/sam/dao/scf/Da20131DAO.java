// Stand-in for the core library's DAO of Da20131 (a part of the financial movements, Da20).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da20131;

public class Da20131DAO extends RootDAO<Da20131> {
}
