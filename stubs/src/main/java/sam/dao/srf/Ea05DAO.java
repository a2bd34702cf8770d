// Stand-in for the core library's DAO of Ea05 (the service-book entry of a document Ea01).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea05;

public class Ea05DAO extends RootDAO<Ea05> {

	/** The service-book entry of a document (Ea01 id), or null. */
	public Ea05 findByUniqueKey(Long idEa01) {
		return unico("WHERE ea01 = :doc ORDER BY ea05id", "doc", idEa01);
	}
}
