// Stand-in for the core library's Ab441DAO: queries of Ab441.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab441;
import sam.vo.cgs.Ab44;
import sam.business.kernel.ConsultaSQL;

public class Ab441DAO extends RootDAO<Ab441> {

	/** The cost centre's row (Ab20) of the apportionment (Ab44), or null. */
	public Ab441 findByUniqueKey(Long idAb44, Long idAb20) {
		return unico("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab44.class, Ab441.class), Ab441.class, "Ab44") + " = :id AND ab20 = :cc ORDER BY ab441id",
				"id", idAb44, "cc", idAb20);
	}
}
