// Stand-in for the core library's DAO of Aa90 (groupings of companies, one per system).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa90;

public class Aa90DAO extends RootDAO<Aa90> {
}
