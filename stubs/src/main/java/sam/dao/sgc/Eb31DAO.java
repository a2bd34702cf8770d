// Stand-in for the core library's DAO of Eb31 (eLalur part B accounts).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb31;

public class Eb31DAO extends RootDAO<Eb31> {

	private static Object emp() { return RootDAO.idEmpresa(Eb31.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb31.class, q); }

	/** Whether the company has the part B account in the year. */
	public boolean existeContaByAno(int ano, Long aa19id) {
		return valor("SELECT eb31id FROM Eb31 WHERE eb31ano = :ano AND eb31conta = :c AND " + we(null), "ano", ano, "c", aa19id, "empresa", emp()) != null;
	}
}
