// Stand-in for the core library's DAO of Bd01 (costs of the cost sheet, SPC).
package sam.dao.spc;

import sam.dao.kernel.RootDAO;
import sam.vo.spc.Bd01;

public class Bd01DAO extends RootDAO<Bd01> {
}
