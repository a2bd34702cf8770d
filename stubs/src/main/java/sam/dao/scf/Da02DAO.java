// Stand-in for the core library's DAO of Da02.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da02;

public class Da02DAO extends RootDAO<Da02> {


	/** The highest settlement flag (da02quita) of the financial documents of this entity, type, number, series and instalment (0 when none). */
	public Integer findMaxQuitaByUK(Long idAb80, Long idAb15, Integer num, String serie, String parcela) {
		Object v = valor("SELECT MAX(da02quita) FROM Da02 WHERE da02ent = :ent AND da02tipo = :tipo AND da02num = :num AND COALESCE(da02serie, '') = COALESCE(:serie, '') "
				+ "AND COALESCE(da02parcela, '') = COALESCE(:parc, '')", "ent", idAb80, "tipo", idAb15, "num", num, "serie", serie, "parc", parcela);
		return v == null ? 0 : ((Number) v).intValue();
	}
}
