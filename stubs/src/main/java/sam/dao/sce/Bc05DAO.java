// Stand-in for the core library's DAO of Bc05.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc05;

public class Bc05DAO extends RootDAO<Bc05> {
}
