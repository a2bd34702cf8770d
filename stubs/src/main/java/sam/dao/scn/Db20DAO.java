// Stand-in for the core library's DAO of Db20 (the reservations of business units; times are epoch milliseconds).
package sam.dao.scn;

import java.util.List;

import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.scn.Db20;

/** A reservation is cancelled when db20dthrcanc is set; checked in/out when db20checkin/db20checkout are. */
public class Db20DAO extends RootDAO<Db20> {

	private static final String ATIVA = " AND db20dthrcanc IS NULL";

	private static String emp() {
		return RootDAO.getWherePadrao("AND", Db20.class, null);
	}

	/** The next reservation number of the company (the greatest plus one). */
	public Integer findProximoNumero() {
		Object o = valor("SELECT MAX(db20num) FROM Db20 WHERE true" + emp());
		return o == null ? 1 : ((Number) o).intValue() + 1;
	}

	/** Whether another active reservation of the unit overlaps the period (excluding the given ones). */
	public boolean existeReservaByUNAndVigenciasAndHorarios(Long idAb36, Long inicio, Long fim, Long idExcluir1, Long idExcluir2) {
		return valor("SELECT db20id FROM Db20 WHERE db20un = :un AND db20reservai < :fim AND db20reservaf > :ini" + ATIVA
				+ " AND (CAST(:ex1 AS bigint) IS NULL OR db20id <> :ex1) AND (CAST(:ex2 AS bigint) IS NULL OR db20id <> :ex2)",
				"un", idAb36, "ini", inicio, "fim", fim, "ex1", idExcluir1, "ex2", idExcluir2) != null;
	}

	public boolean existeReservaByUNAndVigenciasAndHorarios(Long idAb36, long inicio, long fim, Long idExcluir) {
		return existeReservaByUNAndVigenciasAndHorarios(idAb36, Long.valueOf(inicio), Long.valueOf(fim), idExcluir, null);
	}

	/** Whether another reservation of the unit is checked in and not out. */
	public boolean existeReservaByUNComCheckInSemCheckOut(Long idAb36, Long idExcluir) {
		return valor("SELECT db20id FROM Db20 WHERE db20un = :un AND db20checkin IS NOT NULL AND db20checkout IS NULL" + ATIVA
				+ " AND (CAST(:ex AS bigint) IS NULL OR db20id <> :ex)", "un", idAb36, "ex", idExcluir) != null;
	}

	/** The active reservations of the entities in the range that overlap the period. */
	public List<Db20> findByReservasEntidadesDoPeriodo(long inicio, long fim, ParametrosWhere whereAb80) {
		FiltroSQL f = new FiltroSQL("SELECT Db20.* FROM Db20 LEFT JOIN Ab80 ON ab80id = Db20.ab80 WHERE db20reservai <= :fim AND db20reservaf >= :ini" + ATIVA + emp(), "ini", inicio, "fim", fim)
				.e(whereAb80);
		return lista(f.mais("ORDER BY db20reservai, db20id").getSql(), f.getParametros());
	}

	/** The unit's first active reservation overlapping the period, or null. */
	public Db20 findByUnidadeNegocioANDData(Long idAb36, long inicio, long fim) {
		return unico("WHERE db20un = :un AND db20reservai <= :fim AND db20reservaf >= :ini" + ATIVA + emp() + " ORDER BY db20reservai", "un", idAb36, "ini", inicio, "fim", fim);
	}

	/** The unit's reservations overlapping the period. */
	public List<Db20> findByUnidadeNegocioAndVigencias(Long idAb36, long inicio, long fim) {
		return lista("WHERE db20un = :un AND db20reservai <= :fim AND db20reservaf >= :ini" + emp() + " ORDER BY db20reservai, db20id", "un", idAb36, "ini", inicio, "fim", fim);
	}

	/** The group's active reservations not checked out that end on the date or later; soAbertas: not checked in either. */
	public List<Db20> findUNComReservaByGun(Long idAb35, long data, boolean soAbertas) {
		return lista("INNER JOIN Ab36 ON ab36id = db20un WHERE ab36gun = :gun AND db20reservaf >= :data AND db20checkout IS NULL" + ATIVA
				+ (soAbertas ? " AND db20checkin IS NULL" : "") + emp() + " ORDER BY ab36codigo, db20reservai", "gun", idAb35, "data", data);
	}

	/** The group's active reservations not checked out that end on the date or later: emAberto, not checked in; else checked in. */
	public List<Db20> findComReservaByGunSemCheckOut(Long idAb35, long data, boolean emAberto) {
		return lista("INNER JOIN Ab36 ON ab36id = db20un WHERE ab36gun = :gun AND db20reservaf >= :data AND db20checkout IS NULL" + ATIVA
				+ (emAberto ? " AND db20checkin IS NULL" : " AND db20checkin IS NOT NULL") + emp() + " ORDER BY ab36codigo, db20reservai", "gun", idAb35, "data", data);
	}

	/** The group's active reservations neither checked in nor out. */
	public List<Db20> findComReservaByGunSemCheckInSemCheckOut(Long idAb35) {
		return lista("INNER JOIN Ab36 ON ab36id = db20un WHERE ab36gun = :gun AND db20checkin IS NULL AND db20checkout IS NULL" + ATIVA + emp()
				+ " ORDER BY ab36codigo, db20reservai", "gun", idAb35);
	}

	/** The active reservations not checked out of the unit, as reserved or responsible unit. */
	public List<Db20> findReservasByUNOrUNRespAndEntidadeSemCheckOut(Long idAb36) {
		return lista("WHERE (db20un = :un OR db20unr = :un) AND db20checkout IS NULL" + ATIVA + emp() + " ORDER BY db20reservai, db20id", "un", idAb36);
	}

	// spv sale
	/** The active reservations of the unit or of the units it is responsible for (db20unr), or of the entity, checked in and not out, by check-in. */
	public List<Db20> findReservasByUNOrUNRespAndEntidadeComCheckInSemCheckOut(Long idAb36, Long idAb80) {
		return lista("WHERE (db20un = :un OR db20unr = :un OR (CAST(:ent AS bigint) IS NOT NULL AND Db20.ab80 = :ent)) AND db20checkin IS NOT NULL AND db20checkout IS NULL" + ATIVA
				+ " ORDER BY db20checkin", "un", idAb36, "ent", idAb80);
	}
}
