// Stand-in for the core library's DAO of Aa141 (columns of a key of the data dictionary).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa141;

public class Aa141DAO extends RootDAO<Aa141> {
}
