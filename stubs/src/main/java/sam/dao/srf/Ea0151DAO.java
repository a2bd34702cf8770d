// Stand-in for the core library's DAO of Ea0151 (the natures of a document's cost-centre apportionment).
package sam.dao.srf;

import sam.vo.srf.Ea015;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea0151;

public class Ea0151DAO extends RootDAO<Ea0151> {

	/** The nature of the cost-centre apportionment, or null. */
	public Ea0151 findByUniqueKey(Long idEa015, Long idAb40) {
		return unico("WHERE " + ConsultaSQL.colunaDono(Ea015.class, Ea0151.class) + " = :cc AND ab40 = :nat ORDER BY ea0151id", "cc", idEa015, "nat", idAb40);
	}
}
