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

	/** The unit's entries of the origin db10spv (2: any), of the entity, element (Ab37) and cost centre (Ab20) when given (the cost centre is not looked at when semCentroCusto), by entry number. */
	public List<Db10> findByUn(Long idAb36, Long idAb80, Long idAb37, Long idAb20, int spv, boolean semCentroCusto) {
		return lista("WHERE db10un = :un AND (:spv = 2 OR db10spv = :spv) AND (CAST(:ent AS bigint) IS NULL OR db10ent = :ent) AND (CAST(:eun AS bigint) IS NULL OR db10eun = :eun) "
				+ "AND (:semcc OR CAST(:cc AS bigint) IS NULL OR db10cc = :cc) ORDER BY db10lct",
				"un", idAb36, "spv", spv, "ent", idAb80, "eun", idAb37, "cc", idAb20, "semcc", semCentroCusto);
	}

	// spv sale
	/** Whether the unit (entity, cost centre when given) has point-of-sale entries of an agent other than this one. */
	public boolean isOutrosLctosByUNEntidadeCCAgente(Long idAb36, Long idAb80, Long idAb20, Long idAgente) {
		return valor("SELECT db10id FROM Db10 WHERE db10un = :un AND db10spv = 1 AND (CAST(:ent AS bigint) IS NULL OR db10ent = :ent) AND (CAST(:cc AS bigint) IS NULL OR db10cc = :cc) "
				+ "AND db10rep IS NOT NULL AND db10rep <> :rep LIMIT 1", "un", idAb36, "ent", idAb80, "cc", idAb20, "rep", idAgente) != null;
	}

	/** The agent (db10rep and its name aa80na) and note of the unit's entries of the origin (entity, cost centre when given), first entry first. */
	public sam.types.ListResultSet findIdAgenteByUn(Long idAb36, Long idAb80, Long idAb20, int spv, boolean semCentroCusto) {
		return consulta("SELECT db10rep, aa80na, db10obs FROM Db10 LEFT JOIN Ab80 ON ab80id = db10rep LEFT JOIN Aa80 ON aa80id = ab80ent WHERE db10un = :un AND db10spv = :spv "
				+ "AND (CAST(:ent AS bigint) IS NULL OR db10ent = :ent) AND (:semcc OR CAST(:cc AS bigint) IS NULL OR db10cc = :cc) ORDER BY db10lct",
				"un", idAb36, "spv", spv, "ent", idAb80, "cc", idAb20, "semcc", semCentroCusto);
	}

	/** The next sale identifier (the greatest db10identvda plus one). */
	public Long findProximaIdentVda() {
		Object o = valor("SELECT MAX(db10identvda) FROM Db10");
		return o == null ? 1L : ((Number) o).longValue() + 1;
	}

	/** The open point-of-sale entries summed per sale (total, and net of discounts and additions), grouped (and ordered) by unit (0), entity (1), agent (2) or sale identifier (3); units of the groups (Ab35 codes) and filters when given. */
	public sam.types.ListResultSet findLctosGroupByUnidadesNegocio(int agrupamento, List<String> grupos, Long idAb36, Long idAb80, Long idAgente, Long identVda) {
		String ordem = agrupamento == 0 ? "ab36codigo" : agrupamento == 1 ? "ent.ab80codigo" : agrupamento == 2 ? "rep.ab80codigo" : "db10identvda";
		boolean semGrupos = grupos == null || grupos.isEmpty();
		return consulta("SELECT db10un AS ab36id, ab36codigo, ab36descr, db10ent AS ab80idEnt, ent.ab80codigo AS ab80codigoEnt, aent.aa80na AS aa80naEnt, db10rep AS ab80idAgente, "
				+ "rep.ab80codigo AS ab80codigoAgente, arep.aa80na AS aa80naAgente, db10identvda, MIN(db10data) AS db10data, SUM(db10total) AS total, "
				+ "SUM(db10total - COALESCE(db10desc, 0) + COALESCE(db10acresc, 0)) AS totalliq, MAX(db10obs) AS db10obs FROM Db10 INNER JOIN Ab36 ON ab36id = db10un LEFT JOIN Ab35 ON ab35id = ab36gun "
				+ "LEFT JOIN Ab80 ent ON ent.ab80id = db10ent LEFT JOIN Aa80 aent ON aent.aa80id = ent.ab80ent LEFT JOIN Ab80 rep ON rep.ab80id = db10rep LEFT JOIN Aa80 arep ON arep.aa80id = rep.ab80ent "
				+ "WHERE db10spv = 1 AND (:semgrupos OR ab35codigo IN (:grupos)) AND (CAST(:un AS bigint) IS NULL OR db10un = :un) AND (CAST(:ent AS bigint) IS NULL OR db10ent = :ent) "
				+ "AND (CAST(:rep AS bigint) IS NULL OR db10rep = :rep) AND (CAST(:ident AS bigint) IS NULL OR db10identvda = :ident) "
				+ "GROUP BY db10un, ab36codigo, ab36descr, db10ent, ent.ab80codigo, aent.aa80na, db10rep, rep.ab80codigo, arep.aa80na, db10identvda ORDER BY " + ordem,
				"semgrupos", semGrupos, "grupos", semGrupos ? java.util.Arrays.asList("") : grupos, "un", idAb36, "ent", idAb80, "rep", idAgente, "ident", identVda);
	}

	/** The date of the first point-of-sale entry of the sale (unit, entity, agent and identifier when given). */
	public java.util.Date findDataByUNAndEntAndRepAndIdentVda(Long idAb36, Long idAb80, Long idAgente, Long identVda) {
		return (java.util.Date) valor("SELECT MIN(db10data) FROM Db10 WHERE db10spv = 1 AND db10un = :un AND (CAST(:ent AS bigint) IS NULL OR db10ent = :ent) "
				+ "AND (CAST(:rep AS bigint) IS NULL OR db10rep = :rep) AND (CAST(:ident AS bigint) IS NULL OR db10identvda = :ident)", "un", idAb36, "ent", idAb80, "rep", idAgente, "ident", identVda);
	}

	/** The entries of the units (of the entity when given), by unit and entry number. */
	public List<Db10> findByUnsAndEntidade(List<Long> idsAb36, Long idAb80) {
		if (idsAb36 == null || idsAb36.isEmpty()) return new java.util.ArrayList<Db10>();
		return lista("WHERE db10un IN (:uns) AND (CAST(:ent AS bigint) IS NULL OR db10ent = :ent) ORDER BY db10un, db10lct", "uns", idsAb36, "ent", idAb80);
	}
}
