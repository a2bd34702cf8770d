// Stand-in for the core library's DAO of Ea09 (origin documents of the transport documents).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.srf.Ea09;

public class Ea09DAO extends RootDAO<Ea09> {

	/** The transport documents (type code ab15codigo, number ea01num) that carry the origin document, by number. */
	public ListResultSet findConhecimentosTransporteByIdDoc(Long idEa01) {
		return consulta("SELECT ab15codigo, ea01num FROM Ea09 INNER JOIN Ea01 ON ea09ct = ea01id INNER JOIN Ab15 ON ea01tipo = ab15id WHERE ea09doc = :doc ORDER BY ab15codigo, ea01num",
				"doc", idEa01);
	}
}
