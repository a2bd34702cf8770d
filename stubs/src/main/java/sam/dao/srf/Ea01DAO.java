// Stand-in for the core library's DAO of Ea01 (the documents: invoices and other fiscal documents).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea01;

public class Ea01DAO extends RootDAO<Ea01> {
}
