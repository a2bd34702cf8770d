// Stand-in for the core library's DAO of Da1111 (nature apportionment of financial entries, Da111).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da1111;

public class Da1111DAO extends RootDAO<Da1111> {
}
