// Stand-in for the core library's DAO of Ea10 (the order lots).
package sam.dao.srf;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea10;

public class Ea10DAO extends RootDAO<Ea10> {

	/** The lot, or null. */
	public Ea10 findById(Long id) {
		return id == null ? null : get(id);
	}

	/** The session company's lots: id, lot, date and the IDM print path of the lot's document type (ab15faturaidm), newest first. */
	public ListResultSet findByEmpresa() {
		return consulta("SELECT ea10id, ea10lote, ea10data, ab15faturaidm FROM Ea10 LEFT JOIN Ab15 ON Ea10.ab15 = ab15id WHERE 1 = 1" + RootDAO.getWherePadrao("AND", Ea10.class, null) + " ORDER BY ea10data DESC, ea10lote");
	}
}
