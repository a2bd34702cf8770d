// Stand-in for the core library's DAO of Ea018.
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea018;

public class Ea018DAO extends RootDAO<Ea018> {
}
