// Stand-in for the core library's DAO of Fb05 (payroll data of a cost centre: RAT, FAP, third-party entity).
package sam.dao.sfp;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb05;

public class Fb05DAO extends RootDAO<Fb05> {

	/** The company's record of the cost centre, or null. */
	public Fb05 findByUniqueKey(Long idAb20) {
		return unico("WHERE fb05.fb05cc = :ab20" + RootDAO.getWherePadrao("AND", Fb05.class, "fb05", null), "ab20", idAb20);
	}

	/** The cost centres of the range that have an entity (fb05ent) tied, by code: fb05cc and fb05ent. */
	public ListResultSet findFb05sCentrosCustoComEntidadeVinculada(ParametrosWhere whereAb20) {
		ParametrosWhere w = new ParametrosWhere("fb05.fb05ent IS NOT NULL" + RootDAO.getWherePadrao("AND", Fb05.class, "fb05", null));
		FiltroSFP.e(w, whereAb20);
		return consulta("SELECT fb05.fb05cc, fb05.fb05ent, ab20.ab20codigo FROM Fb05 fb05 INNER JOIN Ab20 ab20 ON ab20.ab20id = fb05.fb05cc WHERE " + w.getWhere() + " ORDER BY ab20.ab20codigo", FiltroSFP.pares(w));
	}

	/** The company's payroll record of the cost centre (its entity and the way it is registered), or null. */
	public Fb05 findFb05ByIdCCusto(Long idAb20) {
		return findByUniqueKey(idAb20);
	}
}
