// Stand-in for the core library's Ga1022DAO: the values kept for a load's document (Ga1022).
package sam.dao.sge;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.vo.sge.Ga1022;

public class Ga1022DAO extends RootDAO<Ga1022> {

	/** The values of the load document. */
	public Set<Ga1022> findValoresCargaDocById(Long ga102id) {
		return new LinkedHashSet<Ga1022>(lista("WHERE ga1022docum = :doc ORDER BY ga1022id", "doc", ga102id));
	}
}
