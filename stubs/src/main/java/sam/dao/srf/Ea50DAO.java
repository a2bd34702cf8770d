// Stand-in for the core library's DAO of Ea50 (the apportionment of a nature over cost centres).
package sam.dao.srf;

import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea50;

public class Ea50DAO extends RootDAO<Ea50> {

	/** The apportionment rows of the nature (Ab40), by cost centre code. */
	public List<Ea50> findByNatureza(Long idAb40) {
		return lista("INNER JOIN Ab20 ON Ea50.ab20 = ab20id WHERE ea50nat = :nat" + RootDAO.getWherePadrao("AND", Ea50.class, null) + " ORDER BY ab20codigo", "nat", idAb40);
	}

	/** One apportionment row of the nature, or null when it has none. */
	public Ea50 findUniqueNatureza(Long idAb40) {
		return unico("WHERE ea50nat = :nat" + RootDAO.getWherePadrao("AND", Ea50.class, null) + " ORDER BY ea50id", "nat", idAb40);
	}

	/** Deletes the nature's apportionment. */
	public void deleteByNat(Long idAb40) {
		executa("DELETE FROM Ea50 WHERE ea50nat = :nat" + RootDAO.getWherePadrao("AND", Ea50.class, null), "nat", idAb40);
	}
}
