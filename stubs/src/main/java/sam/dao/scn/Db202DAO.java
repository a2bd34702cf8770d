// Stand-in for the core library's DAO of Db202 (the status changes of the reservations).
package sam.dao.scn;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.scn.Db202;

public class Db202DAO extends RootDAO<Db202> {

	/** The status changes of the unit's reservations that overlap the period (epoch milliseconds). */
	public ListResultSet findByUnidadeNegocioAndVigencias(Long idAb36, long inicio, long fim) {
		return consulta("SELECT db202id, db202dhalt, db202descr, db20id, db20num, db21codigo, db21descr FROM Db202 INNER JOIN Db20 ON db20id = db202reserva "
				+ "LEFT JOIN Db21 ON db21id = Db20.db21 WHERE db20un = :un AND db20reservai <= :fim AND db20reservaf >= :ini ORDER BY db202dhalt, db202id",
				"un", idAb36, "ini", inicio, "fim", fim);
	}
}
