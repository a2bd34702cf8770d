// Stand-in for the core library's DAO of Ea015 (the cost-centre apportionment of a document).
package sam.dao.srf;

import sam.vo.srf.Ea01;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea015;

public class Ea015DAO extends RootDAO<Ea015> {

	/** The document's apportionment to the cost centre, or null. */
	public Ea015 findByUniqueKey(Long idEa01, Long idAb20) {
		return unico("WHERE " + ConsultaSQL.colunaDono(Ea01.class, Ea015.class) + " = :doc AND ab20 = :cc ORDER BY ea015id", "doc", idEa01, "cc", idAb20);
	}
}
