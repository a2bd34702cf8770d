// Stand-in for the core library's DAO of Dd011 (natures of a budget).
package sam.dao.sco;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab40;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;

public class Dd011DAO extends RootDAO<Dd011> {

	/** The natures of the budget, by nature code. */
	public List<Dd011> findNaturezasByOrc(Long dd01id) {
		return lista("INNER JOIN Ab40 ON ab40id = Dd011." + ConsultaSQL.coluna(Dd011.class, Ab40.class)
				+ " WHERE Dd011." + ConsultaSQL.colunaDono(Dd01.class, Dd011.class) + " = :id ORDER BY ab40codigo, dd011id", "id", dd01id);
	}
}
