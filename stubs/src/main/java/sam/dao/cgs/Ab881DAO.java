// Stand-in for the core library's DAO of Ab881 (overtime division of a rule Ab88 per day type Ab19).
package sam.dao.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab881;

public class Ab881DAO extends RootDAO<Ab881> {

	/** The division of the rule for the day type, or null. */
	public Ab881 findByUniqueKey(Long idAb88, Long idAb19) {
		return unico("WHERE ab881." + ConsultaSQL.colunaDono(Ab88.class, Ab881.class) + " = :ab88 AND ab881.ab19 = :ab19", "ab88", idAb88, "ab19", idAb19);
	}
}
