// Stand-in for the core library's DAO of Eb071 (entries of a lot).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb071;

public class Eb071DAO extends RootDAO<Eb071> {

	private static Object emp() { return RootDAO.idEmpresa(Eb071.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb071.class, q); }

	/** The next entry number of the lot. */
	public Integer findProxNumLctoByLote(Long eb07id) {
		Integer n = UtilDAO.toInteger(valor("SELECT max(eb071lct) FROM Eb071 WHERE eb071lote = :l", "l", eb07id));
		return n == null ? 1 : n + 1;
	}

	/** The total of the lot's entries, the entry of id excluir left out. */
	public Decimal findSomaLctos(Long eb07id, long excluir) {
		Decimal d = UtilDAO.toDecimal(valor("SELECT COALESCE(sum(eb071valor), 0) FROM Eb071 WHERE eb071lote = :l AND eb071id <> :x", "l", eb07id, "x", excluir));
		return d == null ? new Decimal(0) : d;
	}

	public List<Eb071> findByLote(Long eb07id) {
		return lista("WHERE eb071lote = :l ORDER BY eb071lct, eb071id", "l", eb07id);
	}
}
