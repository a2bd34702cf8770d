// Stand-in for the core library's DAO of Aa28 (custom listings).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa28;

public class Aa28DAO extends RootDAO<Aa28> {

	@Override
	public List<Aa28> findAll() {
		return lista("ORDER BY aa28nome");
	}
}
