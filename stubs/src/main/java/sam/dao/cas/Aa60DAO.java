// Stand-in for the core library's DAO of Aa60 (states, by UF).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa60;

public class Aa60DAO extends RootDAO<Aa60> {

	public Aa60 findByUniqueKey(String uf) {
		return unico("WHERE upper(trim(aa60uf)) = upper(trim(:uf))", "uf", uf);
	}

	/** Every state, by UF. */
	public List<Aa60> findOrderByUF() {
		return lista("ORDER BY aa60uf");
	}

	/** Every state, by name. */
	public List<Aa60> findOrderByNome() {
		return lista("ORDER BY aa60nome, aa60uf");
	}
}
