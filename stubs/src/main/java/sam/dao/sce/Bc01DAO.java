// Stand-in for the core library's DAO of Bc01.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc01;

public class Bc01DAO extends RootDAO<Bc01> {
}
