// Stand-in for the core library's DAO of Cb03 (supply orders (OS): number, date, status 0 created, 1 in process, 2 concluded).
package sam.dao.scv;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.scv.Cb03;

public class Cb03DAO extends RootDAO<Cb03> {

	/** The number a new supply order of the company takes: the last one plus 1 (1 when none). */
	public Integer findUltimoNumLcto() {
		Object max = valor("SELECT MAX(cb03num) FROM Cb03 WHERE true" + RootDAO.getWherePadrao("AND", Cb03.class, null));
		return Integer.valueOf(max == null ? 1 : ((Number) max).intValue() + 1);
	}

	/** The company's supply orders created or in process (cb03status 0 or 1), by number. */
	public ListResultSet findOrdensSuprimentoCriadasEmProcesso() {
		return consulta("SELECT cb03id, cb03num, cb03data, cb03obs, cb03status FROM Cb03 WHERE cb03status IN (0, 1)"
				+ RootDAO.getWherePadrao("AND", Cb03.class, null) + " ORDER BY cb03num");
	}

	/** The company's supply orders concluded or in process (cb03status 1 or 2) dated up to the date, by number. */
	public ListResultSet findOrdensSuprimentoConcluidasANDEmProcessoByData(Date data) {
		return consulta("SELECT cb03id, cb03num, cb03data, cb03obs, cb03status FROM Cb03 WHERE cb03status IN (1, 2) AND cb03data <= :data"
				+ RootDAO.getWherePadrao("AND", Cb03.class, null) + " ORDER BY cb03num", "data", data);
	}
}
