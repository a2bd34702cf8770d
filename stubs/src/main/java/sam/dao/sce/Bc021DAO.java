// Stand-in for the core library's DAO of Bc021.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc021;

public class Bc021DAO extends RootDAO<Bc021> {
}
