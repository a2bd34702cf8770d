// Stand-in for the core library's DAO of Eb041 (cost-centre shares of an entry).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb041;

public class Eb041DAO extends RootDAO<Eb041> {

	private static Object emp() { return RootDAO.idEmpresa(Eb041.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb041.class, q); }

	/** The share of the entry for the cost centre, or null. */
	public Eb041 findByUniqueKey(Long eb04id, Long ab20id) {
		return unico("WHERE eb04 = :e AND ab20 = :c ORDER BY eb041id", "e", eb04id, "c", ab20id);
	}
}
