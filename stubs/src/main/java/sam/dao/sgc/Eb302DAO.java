// Stand-in for the core library's DAO of Eb302 (accounts of an eLalur part).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb302;

public class Eb302DAO extends RootDAO<Eb302> {

	private static Object emp() { return RootDAO.idEmpresa(Eb302.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb302.class, q); }

	/** The entries linked to the eLalur account row. */
	public List<Eb302> findLancamentosEb302sByConta(Long eb302id) {
		return lista("WHERE eb302id = :id ORDER BY eb302id", "id", eb302id);
	}
}
