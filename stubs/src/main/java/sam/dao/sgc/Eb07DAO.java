// Stand-in for the core library's DAO of Eb07.
package sam.dao.sgc;

import sam.dao.kernel.RootDAO;
import sam.vo.sgc.Eb07;

public class Eb07DAO extends RootDAO<Eb07> {
}
