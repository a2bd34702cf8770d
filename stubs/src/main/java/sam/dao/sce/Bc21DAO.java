// Stand-in for the core library's DAO of Bc21.
package sam.dao.sce;

import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc21;

public class Bc21DAO extends RootDAO<Bc21> {
}
