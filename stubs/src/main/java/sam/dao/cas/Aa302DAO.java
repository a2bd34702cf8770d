// Stand-in for the core library's DAO of Aa302 (each user's saved F8 list query per table: criteria and order).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa302;

public class Aa302DAO extends RootDAO<Aa302> {

	/** How many saved queries there are (the list screen calls it to probe that the table is there). */
	public Long findCountAa302() {
		Long qtd = UtilDAO.toLong(valor("SELECT count(*) FROM Aa302"));
		return qtd == null ? 0L : qtd;
	}

	/** The user's saved query of a table. */
	public Aa302 findByUniqueKey(Long idUsuario, String tabela) {
		return unico("WHERE aa30 = :usuario AND upper(aa302tabela) = upper(:tabela) ORDER BY aa302id", "usuario", idUsuario, "tabela", tabela);
	}
}
