// Stand-in for the core library's Ga103DAO: the annotations of a load (Ga103).
package sam.dao.sge;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sge.Ga103;

public class Ga103DAO extends RootDAO<Ga103> {

	/** The annotations of the load of the grouping, with the user's name, oldest first. */
	public ListResultSet findAnotacoesByIdCarga(Long aa90id, Long ga10id) {
		return consulta("SELECT ga103.*, aa30nome FROM Ga103 ga103 LEFT JOIN Aa30 ON aa30id = ga103user INNER JOIN Ga10 ON ga10id = ga103ga10"
				+ " WHERE ga103ga10 = :carga AND ga10agrup = :agrup ORDER BY ga103data, ga103hora, ga103id", "carga", ga10id, "agrup", aa90id);
	}
}
