// Stand-in for the core library's DAO of Ab7611.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab7611;

public class Ab7611DAO extends RootDAO<Ab7611> {
}
