// Stand-in for the core library's DAO of Dd0111 (movements of a budget's nature).
package sam.dao.sco;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;
import sam.vo.sco.Dd0111;

public class Dd0111DAO extends RootDAO<Dd0111> {

	/** Movements of the nature in the company's budget that starts on dti for the cost centre, by date. */
	public List<Dd0111> findMovByOrcamento(Date dti, Long ab20id, Long ab40id) {
		return lista(join() + " WHERE dd01dti = :dti AND dd01cc = :cc AND Dd011." + ConsultaSQL.coluna(Dd011.class, sam.vo.cgs.Ab40.class) + " = :nat"
				+ RootDAO.getWherePadrao(" AND", Dd01.class, null) + " ORDER BY dd0111data, dd0111id", "dti", dti, "cc", ab20id, "nat", ab40id);
	}

	/** Movements of the nature in the company's budgets that start on dti (budgets by nature only), by date. */
	public List<Dd0111> findMovByOrcamento(Date dti, Long ab40id) {
		return lista(join() + " WHERE dd01dti = :dti AND Dd011." + ConsultaSQL.coluna(Dd011.class, sam.vo.cgs.Ab40.class) + " = :nat"
				+ RootDAO.getWherePadrao(" AND", Dd01.class, null) + " ORDER BY dd0111data, dd0111id", "dti", dti, "nat", ab40id);
	}

	/** All movements of the budget nature (Dd011), by date. */
	public List<Dd0111> findMovimentacoesByNatOrc(Long dd011id) {
		return lista("WHERE " + ConsultaSQL.colunaDono(Dd011.class, Dd0111.class) + " = :id ORDER BY dd0111data, dd0111id", "id", dd011id);
	}

	private static String join() {
		return "INNER JOIN Dd011 ON dd011id = Dd0111." + ConsultaSQL.colunaDono(Dd011.class, Dd0111.class)
				+ " INNER JOIN Dd01 ON dd01id = Dd011." + ConsultaSQL.colunaDono(Dd01.class, Dd011.class);
	}
}
