// Stand-in for the core library's DAO of Eb071.
package sam.dao.sgc;

import sam.dao.kernel.RootDAO;
import sam.vo.sgc.Eb071;

public class Eb071DAO extends RootDAO<Eb071> {
}
