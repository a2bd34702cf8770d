// Stand-in for the core library's DAO of Aa14 (keys and indexes of the data dictionary).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa14;

public class Aa14DAO extends RootDAO<Aa14> {

	/** A key by its name (aa14nome), whatever the case. */
	public Aa14 findByUniqueKey(String nome) {
		return unico("WHERE lower(aa14nome) = lower(:nome)", "nome", nome);
	}

	/** Whether a column (Aa13 id) is part of a unique key (aa14tipo 1). */
	public boolean isCampoInUniqueKey(Long idAa13) {
		Object qtd = valor("SELECT count(*) FROM Aa141 INNER JOIN Aa14 ON aa14id = Aa141.aa141 "
				+ "WHERE aa14tipo = 1 AND aa141campo = :aa13", "aa13", idAa13);
		Long n = UtilDAO.toLong(qtd);
		return n != null && n > 0;
	}
}
