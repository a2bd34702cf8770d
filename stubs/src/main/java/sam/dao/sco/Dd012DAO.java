// Stand-in for the core library's DAO of Dd012 (movements of a budget by cost centre).
package sam.dao.sco;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd012;

public class Dd012DAO extends RootDAO<Dd012> {

	/** Movements of the company's budget that starts on dti for the cost centre, by date. */
	public List<Dd012> findMovByOrcamento(Date dti, Long ab20id) {
		String dono = ConsultaSQL.colunaDono(Dd01.class, Dd012.class);
		return lista("INNER JOIN Dd01 ON dd01id = Dd012." + dono + " WHERE dd01dti = :dti AND dd01cc = :cc"
				+ RootDAO.getWherePadrao(" AND", Dd01.class, null) + " ORDER BY dd012data, dd012id", "dti", dti, "cc", ab20id);
	}

	/** All movements of the budget, by date. */
	public List<Dd012> findByOrcamento(Long dd01id) {
		return lista("WHERE " + ConsultaSQL.colunaDono(Dd01.class, Dd012.class) + " = :id ORDER BY dd012data, dd012id", "id", dd01id);
	}
}
