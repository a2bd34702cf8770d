// Stand-in for the core library's DAO of Bc06.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc06;

public class Bc06DAO extends RootDAO<Bc06> {
}
