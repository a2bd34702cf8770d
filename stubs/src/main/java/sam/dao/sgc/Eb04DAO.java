// Stand-in for the core library's DAO of Eb04.
package sam.dao.sgc;

import sam.dao.kernel.RootDAO;
import sam.vo.sgc.Eb04;

public class Eb04DAO extends RootDAO<Eb04> {
}
