// Stand-in for the core library's DAO of Ea0124 (the referenced documents of a document).
package sam.dao.srf;

import sam.vo.srf.Ea012;
import sam.business.kernel.ConsultaSQL;
import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea0124;

public class Ea0124DAO extends RootDAO<Ea0124> {

	/** The documents referenced by the document (through its additional data Ea012). */
	public List<Ea0124> findByIdDocumento(Long idEa01) {
		String dono = ConsultaSQL.colunaDono(Ea012.class, Ea0124.class);
		return lista("WHERE " + dono + " IN (SELECT ea012id FROM Ea012 WHERE ea012doc = :doc) ORDER BY ea0124id", "doc", idEa01);
	}
}
