// Stand-in for the core library's DAO of Aa10 (business areas of the data dictionary).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa10;

public class Aa10DAO extends RootDAO<Aa10> {

	public List<Aa10> findOrderByNome() {
		return lista("ORDER BY aa10nome");
	}
}
