// Stand-in for the core library's DAO of Db10 (the sale entries of business units and of the point of sale).
package sam.dao.scn;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.scn.Db10;

public class Db10DAO extends RootDAO<Db10> {

	/** The next entry number of the company (the greatest plus one). */
	public Integer findProximoLcto() {
		Object o = valor("SELECT MAX(db10lct) FROM Db10 WHERE true" + RootDAO.getWherePadrao("AND", Db10.class, null));
		return o == null ? 1 : ((Number) o).intValue() + 1;
	}

	/** Whether the unit has entries of the origin db10spv (2: any) (of the entity, when given). */
	public boolean isLctosByIdUN(Long idAb36, Long idAb80, int spv) {
		return valor("SELECT db10id FROM Db10 WHERE db10un = :un AND db10spv = :spv AND (CAST(:ent AS bigint) IS NULL OR db10ent = :ent)",
				"un", idAb36, "spv", spv, "ent", idAb80) != null;
	}

	/** The unit's entries of the origin (entity, item and date when given), by entry number; ordem false = by date. */
	public List<Db10> findByUn(Long idAb36, Long idAb80, Long idAb50, java.util.Date data, int spv, boolean ordem) {
		return lista("WHERE db10un = :un AND (:spv = 2 OR db10spv = :spv) AND (CAST(:ent AS bigint) IS NULL OR db10ent = :ent) AND (CAST(:item AS bigint) IS NULL OR db10item = :item) "
				+ "AND (CAST(:data AS timestamp) IS NULL OR CAST(db10data AS date) = CAST(:data AS date)) ORDER BY " + (ordem ? "db10lct" : "db10data, db10lct"),
				"un", idAb36, "spv", spv, "ent", idAb80, "item", idAb50, "data", data);
	}
}
