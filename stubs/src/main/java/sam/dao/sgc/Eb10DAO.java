// Stand-in for the core library's DAO of Eb10 (account groups).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb10;

public class Eb10DAO extends RootDAO<Eb10> {

	private static Object emp() { return RootDAO.idEmpresa(Eb10.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb10.class, q); }

	/** The name of the company's group of the code, or null. */
	public String findNomeByCodigo(String codigo) {
		return UtilDAO.toStr(valor("SELECT eb10nome FROM Eb10 WHERE eb10codigo = :c AND " + we(null), "c", codigo, "empresa", emp()));
	}

	/** Deletes the company's group of the code and those below it. */
	public void deletaFamilia(String codigo) {
		executa("DELETE FROM Eb10 WHERE eb10codigo LIKE :c AND " + we(null), "c", codigo + "%", "empresa", emp());
	}

	/** The company's group of the code, or null. */
	public Eb10 findByUniqueKey(String codigo) {
		return unico("WHERE eb10codigo = :c AND " + we(null) + " ORDER BY eb10id", "c", codigo, "empresa", emp());
	}

	/** The highest code starting with the code (the code itself when none is below it). */
	public String findUltimoCodigo(String codigo) {
		String s = UtilDAO.toStr(valor("SELECT max(eb10codigo) FROM Eb10 WHERE eb10codigo LIKE :c AND " + we(null), "c", codigo + "%", "empresa", emp()));
		return s == null ? codigo : s;
	}
}
