// Stand-in for the core library's DAO of Da0211 (nature apportionment of financial documents, Da021).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da0211;

public class Da0211DAO extends RootDAO<Da0211> {
}
