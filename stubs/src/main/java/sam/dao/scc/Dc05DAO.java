// Stand-in for the core library's DAO of Dc05 (alignment of a document type's values into the commission value fields).
package sam.dao.scc;

import sam.dao.kernel.RootDAO;
import sam.vo.scc.Dc05;

public class Dc05DAO extends RootDAO<Dc05> {

	/** The company's alignment of the document type ab15id (column dc05tipo); null when there is none. */
	public Dc05 findByUniqueKey(Long ab15id) {
		return unico("WHERE dc05tipo = :tipo" + RootDAO.getWherePadrao("AND", Dc05.class, null) + " ORDER BY dc05id", "tipo", ab15id);
	}
}
