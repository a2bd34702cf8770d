// Stand-in for the core library's DAO of Ba11 (the production batches).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba11;

public class Ba11DAO extends RootDAO<Ba11> {
}
