// Stand-in for the core library's DAO of Bc101.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc101;

public class Bc101DAO extends RootDAO<Bc101> {
}
