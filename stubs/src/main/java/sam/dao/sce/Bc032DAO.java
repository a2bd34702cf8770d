// Stand-in for the core library's DAO of Bc032.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc032;

public class Bc032DAO extends RootDAO<Bc032> {
}
