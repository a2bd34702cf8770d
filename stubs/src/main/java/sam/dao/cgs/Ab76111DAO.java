// Stand-in for the core library's Ab76111DAO: queries of Ab76111.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab76111;
import sam.vo.cgs.Ab7611;
import sam.business.kernel.ConsultaSQL;

public class Ab76111DAO extends RootDAO<Ab76111> {

	/** The alternative (item Ab50) of the component (Ab7611), or null. */
	public Ab76111 findByUniqueKey(Long idAb7611, Long idAb50) {
		return unico("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab7611.class, Ab76111.class), Ab76111.class, "Ab7611") + " = :id AND ab50 = :item ORDER BY ab76111id",
				"id", idAb7611, "item", idAb50);
	}
}
