// Stand-in for the core library's DAO of Da12.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da12;

public class Da12DAO extends RootDAO<Da12> {
}
