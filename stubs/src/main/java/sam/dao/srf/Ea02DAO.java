// Stand-in for the core library's DAO of Ea02.
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;

public class Ea02DAO extends RootDAO<EntidadeMultitec> {
}
