// Stand-in for the core library's DAO of Aa2911 (options of a custom field).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa2911;

public class Aa2911DAO extends RootDAO<Aa2911> {
}
