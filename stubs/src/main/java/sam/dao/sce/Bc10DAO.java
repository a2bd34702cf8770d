// Stand-in for the core library's DAO of Bc10.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc10;

public class Bc10DAO extends RootDAO<Bc10> {
}
