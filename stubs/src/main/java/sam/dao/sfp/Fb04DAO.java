// Stand-in for the core library's DAO of Fb04 (accounting sheet: the ledger account of an event per cost centre and type).
package sam.dao.sfp;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb04;

public class Fb04DAO extends RootDAO<Fb04> {

	/** The company's entries of the event and cost-centre ranges and of the types, by cost centre, event and type. */
	public List<Fb04> findFb04sByEventoAndCCAndTipo(ParametrosWhere whereAb93, ParametrosWhere whereAb20, List<Integer> tipos) {
		ParametrosWhere w = new ParametrosWhere("true" + RootDAO.getWherePadrao("AND", Fb04.class, "fb04", null));
		FiltroSFP.em(w, "fb04.fb04tipo", "tipos", tipos);
		FiltroSFP.e(w, whereAb93, whereAb20);
		return lista("INNER JOIN Ab93 ab93 ON ab93.ab93id = fb04.fb04eve INNER JOIN Ab20 ab20 ON ab20.ab20id = fb04.fb04cc WHERE " + w.getWhere()
				+ " ORDER BY ab20.ab20codigo, ab93.ab93codigo, fb04.fb04tipo", FiltroSFP.pares(w));
	}
}
