// Stand-in for the core library's DAO of Ea1011 (the items of an order in a lot).
package sam.dao.srf;

import sam.vo.srf.Ea101;
import sam.vo.srf.Ea10;
import sam.business.kernel.ConsultaSQL;
import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea1011;

public class Ea1011DAO extends RootDAO<Ea1011> {

	/** The quantities to invoice of the lot's orders summed by item: item kind, code, description and quantity. */
	public ListResultSet findSomaQtdeItensByLote(Long idEa10) {
		return consulta("SELECT ab50id, ab50mps, ab50codigo, aa50na, SUM(ea1011qt) AS quantidade FROM Ea1011 INNER JOIN Ea101 ON Ea1011." + ConsultaSQL.colunaDono(Ea101.class, Ea1011.class)
				+ " = ea101id INNER JOIN Ea011 ON Ea1011.ea011 = ea011id INNER JOIN Ab50 ON ea011item = ab50id INNER JOIN Aa50 ON ab50item = aa50id WHERE Ea101."
				+ ConsultaSQL.colunaDono(Ea10.class, Ea101.class) + " = :lote GROUP BY ab50id, ab50mps, ab50codigo, aa50na ORDER BY ab50mps, ab50codigo", "lote", idEa10);
	}
}
