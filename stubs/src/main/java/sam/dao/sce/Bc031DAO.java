// Stand-in for the core library's DAO of Bc031.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc031;

public class Bc031DAO extends RootDAO<Bc031> {
}
