// Stand-in for the core library's Ab4411DAO: queries of Ab4411.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab4411;
import sam.vo.cgs.Ab441;
import sam.business.kernel.ConsultaSQL;

public class Ab4411DAO extends RootDAO<Ab4411> {

	/** The nature's row (Ab40) of the cost centre's row (Ab441), or null. */
	public Ab4411 findByUniqueKey(Long idAb441, Long idAb40) {
		return unico("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab441.class, Ab4411.class), Ab4411.class, "Ab441") + " = :id AND ab40 = :natureza ORDER BY ab4411id",
				"id", idAb441, "natureza", idAb40);
	}
}
