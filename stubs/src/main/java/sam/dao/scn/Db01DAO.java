// Stand-in for the core library's DAO of Db01 (the items and fixed fees of each business unit).
package sam.dao.scn;

import java.util.Date;
import java.util.List;

import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.scn.Db01;

public class Db01DAO extends RootDAO<Db01> {

	private static String emp() {
		return RootDAO.getWherePadrao("AND", Db01.class, null);
	}

	/** The unit's items, by item code. */
	public List<Db01> findByUnidadeNegocio(Long idAb36) {
		return lista("INNER JOIN Ab50 ON ab50id = db01item WHERE db01un = :un" + emp() + " ORDER BY ab50codigo, db01id", "un", idAb36);
	}

	/** The first item of the unit, or null (the unit already has its register). */
	public Db01 findUniqueUN(Long idAb36) {
		return unico("WHERE db01un = :un" + emp() + " ORDER BY db01id", "un", idAb36);
	}

	/** Deletes every item of the unit. */
	public void deleteByUN(Long idAb36) {
		executa("DELETE FROM Db01 WHERE db01un = :un", "un", idAb36);
	}

	/** The unit's items in force on the date (from db01dti to db01dtf, an empty end is open). */
	public List<Db01> findByUnidadeNegocioAndVigencia(Long idAb36, Date data, Object naoUsado) {
		return lista("INNER JOIN Ab50 ON ab50id = db01item WHERE db01un = :un AND (db01dti IS NULL OR CAST(db01dti AS date) <= CAST(:data AS date)) "
				+ "AND (db01dtf IS NULL OR CAST(db01dtf AS date) >= CAST(:data AS date))" + emp() + " ORDER BY ab50codigo, db01id", "un", idAb36, "data", data);
	}

	/** The items of the group's units in the unit and item ranges of the kinds, in force in the period. */
	public List<Db01> findBetweenUNBetweenItem(Long idAb35, ParametrosWhere whereAb36, Integer[] mps, ParametrosWhere whereAb50, Date dataIni, Date dataFim) {
		FiltroSQL f = new FiltroSQL("SELECT Db01.* FROM Db01 INNER JOIN Ab36 ON ab36id = db01un INNER JOIN Ab50 ON ab50id = db01item WHERE ab36gun = :gun" + emp(), "gun", idAb35)
				.e(whereAb36).mps("ab50mps", mps).e(whereAb50);
		if (dataFim != null) f.e("(db01dti IS NULL OR CAST(db01dti AS date) <= CAST(:dfim AS date))", "dfim", dataFim);
		if (dataIni != null) f.e("(db01dtf IS NULL OR CAST(db01dtf AS date) >= CAST(:dini AS date))", "dini", dataIni);
		return lista(f.mais("ORDER BY ab36codigo, ab50codigo, db01id").getSql(), f.getParametros());
	}
}
