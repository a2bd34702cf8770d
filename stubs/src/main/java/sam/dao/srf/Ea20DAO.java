// Stand-in for the core library's DAO of Ea20 (sales projections).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea20;

public class Ea20DAO extends RootDAO<Ea20> {
}
