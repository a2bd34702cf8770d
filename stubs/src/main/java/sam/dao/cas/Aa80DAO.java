// Stand-in for the core library's DAO of Aa80 (the general data of entities: name, CPF/CNPJ, address).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa80;

public class Aa80DAO extends RootDAO<Aa80> {

	/** The entity by CPF/CNPJ (aa80ni). */
	public Aa80 findByUniqueKey(String ni) {
		return unico("WHERE coalesce(aa80ni, '') = :ni ORDER BY aa80id", "ni", ni == null ? "" : ni);
	}
}
