// Stand-in for the core library's DAO of Eb09 (accounts by cost centre).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb09;

public class Eb09DAO extends RootDAO<Eb09> {

	private static Object emp() { return RootDAO.idEmpresa(Eb09.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb09.class, q); }

	/** The cost-centre rows of the account. */
	public List<Eb09> findByContaContabil(Long ab21id) {
		return lista("WHERE eb09cta = :cta AND " + we(null) + " ORDER BY eb09id", "cta", ab21id, "empresa", emp());
	}

	/** Deletes the cost-centre rows of the account. */
	public void deleteContaContabil(Long ab21id) {
		executa("DELETE FROM Eb09 WHERE eb09cta = :cta AND " + we(null), "cta", ab21id, "empresa", emp());
	}

	/** The first cost-centre row of the account, or null. */
	public Eb09 findUniqueContaContabil(Long ab21id) {
		return unico("WHERE eb09cta = :cta AND " + we(null) + " ORDER BY eb09id", "cta", ab21id, "empresa", emp());
	}
}
