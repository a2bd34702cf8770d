// Stand-in for the core library's DAO of Ab36 (the business units).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab36;

public class Ab36DAO extends RootDAO<Ab36> {

	private static String emp() {
		return RootDAO.getWherePadrao("AND", Ab36.class, null);
	}

	/** The company's unit of the code, or null. */
	public Ab36 findByUniqueKey(String codigo) {
		return unico("WHERE ab36codigo = :codigo" + emp() + " ORDER BY ab36id", "codigo", codigo);
	}

	/** The units of the group (all groups when null) within the code range, by code. */
	public List<Ab36> findBetweenIniFin(Long idAb35, ParametrosWhere where) {
		FiltroSQL f = new FiltroSQL("SELECT Ab36.* FROM Ab36 WHERE true" + emp()).e(where);
		if (idAb35 != null) f.e("ab36gun = :gun", "gun", idAb35);
		return lista(f.mais("ORDER BY ab36codigo").getSql(), f.getParametros());
	}

	/** The units of the groups in the range, by code. */
	public List<Ab36> findUNByGUN(ParametrosWhere whereAb35) {
		FiltroSQL f = new FiltroSQL("SELECT Ab36.* FROM Ab36 INNER JOIN Ab35 ON ab35id = ab36gun WHERE true" + emp()).e(whereAb35);
		return lista(f.mais("ORDER BY ab36codigo").getSql(), f.getParametros());
	}

	/** The id of the unit the entity is responsible for (a unit that is its own parent), or null. */
	public Long findIdUNRespByEntidade(Long idAb80) {
		Ab36 u = unico("WHERE ab36ent = :ent AND (ab36unr IS NULL OR ab36unr = ab36id)" + emp() + " ORDER BY ab36codigo", "ent", idAb80);
		return u == null ? null : u.getAb36id();
	}

	/** The id of the first unit of the entity, or null. */
	public Long findIdByEntidade(Long idAb80) {
		Ab36 u = unico("WHERE ab36ent = :ent" + emp() + " ORDER BY ab36codigo", "ent", idAb80);
		return u == null ? null : u.getAb36id();
	}

	/** The group's units held exclusively by an entity (ab36une = 1), by code. */
	public List<Ab36> findUNComUnidadeExclusivaByGun(Long idAb35) {
		return lista("WHERE ab36gun = :gun AND ab36une = 1" + emp() + " ORDER BY ab36codigo", "gun", idAb35);
	}

	/** The group's units not held exclusively, by code. */
	public List<Ab36> findUNSemUnidadeExclusivaByGrupo(Long idAb35) {
		return lista("WHERE ab36gun = :gun AND (ab36une IS NULL OR ab36une = 0)" + emp() + " ORDER BY ab36codigo", "gun", idAb35);
	}

	// spv sale
	/** Marks the unit as in use (1) or free (0) at the point of sale. */
	public void updateSetarEmUso(Long idAb36, int emUso) {
		executa("UPDATE Ab36 SET ab36emuso = :uso WHERE ab36id = :id", "uso", emUso, "id", idAb36);
	}

	/** The entity (ab36ent) of the unit. */
	public Long findIdEntidadeByIdUN(Long idAb36) {
		Object o = valor("SELECT ab36ent FROM Ab36 WHERE ab36id = :id", "id", idAb36);
		return o == null ? null : ((Number) o).longValue();
	}

	/** The first unit (by code) of the company that the where selects. */
	public Long findIdByParametrosWhere(sam.types.ParametrosWhere where) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("true" + RootDAO.getWherePadrao("AND", Ab36.class, null));
		if (where != null && where.getWhere() != null && where.getWhere().trim().length() > 0) w.addWhere("AND", where);
		sam.types.ListResultSet rs = consulta("SELECT ab36id FROM Ab36 WHERE " + w.getWhere() + " ORDER BY ab36codigo", w);
		return rs == null || rs.size() == 0 ? null : rs.getLong(0, "ab36id");
	}
}
