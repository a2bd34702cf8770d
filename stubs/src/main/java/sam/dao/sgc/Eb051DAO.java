// Stand-in for the core library's DAO of Eb051 (lines of an entry worksheet).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb051;

public class Eb051DAO extends RootDAO<Eb051> {

	private static Object emp() { return RootDAO.idEmpresa(Eb051.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb051.class, q); }

	/** Deletes the lines of the worksheet. */
	public void deleteItensPlanilha(Long eb05id) {
		executa("DELETE FROM Eb0511 WHERE eb051 IN (SELECT eb051id FROM Eb051 WHERE eb051 = :p)", "p", eb05id);
		executa("DELETE FROM Eb051 WHERE eb051 = :p", "p", eb05id);
	}
}
