// Stand-in for the core library's DAO of Eb07 (lots of accounting entries).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb07;

public class Eb07DAO extends RootDAO<Eb07> {

	private static Object emp() { return RootDAO.idEmpresa(Eb07.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb07.class, q); }

	/** The company's lot of that name. */
	public Eb07 findByUniqueKey(String lote) {
		return unico("WHERE eb07lote = :lote AND " + we(null) + " ORDER BY eb07id", "lote", lote, "empresa", emp());
	}

	/** The lot of that name, whichever its state. */
	public Eb07 findByUniqueKeySemDn(String lote) {
		return findByUniqueKey(lote);
	}

	public Eb07 findById(Long id) {
		return id == null ? null : get(id);
	}

	/** The company's lots (eb07id, eb07lote, eb07data, eb07valor, eb07cons), by lot. */
	public ListResultSet findByEmpresa() {
		return consulta("SELECT eb07id, eb07lote, eb07data, eb07valor, eb07cons, eb07criadata FROM Eb07 WHERE " + we(null) + " ORDER BY eb07lote", "empresa", emp());
	}

	/** The company's lots whose name is like the pattern. */
	public ListResultSet findByEmpresaAndNome(String padrao) {
		return consulta("SELECT eb07id, eb07lote, eb07data, eb07valor, eb07cons, eb07criadata FROM Eb07 WHERE eb07lote LIKE :p AND " + we(null) + " ORDER BY eb07lote",
				"p", padrao, "empresa", emp());
	}

	/** The company's lots to release or list (eb07id, eb07lote, eb07data, eb07valor, eb07cons), by lot; the release checks each one's balance. */
	public ListResultSet findLotesAndIdsByConsAndEmpresa() {
		return consulta("SELECT eb07id, eb07lote, eb07data, eb07valor, eb07cons FROM Eb07 WHERE " + we(null) + " ORDER BY eb07lote", "empresa", emp());
	}
}
