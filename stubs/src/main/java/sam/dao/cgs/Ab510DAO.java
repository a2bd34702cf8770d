// Stand-in for the core library's DAO of Ab510 (history of changed item fields: item, date, field, previous content).
package sam.dao.cgs;

import java.util.Calendar;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab510;

public class Ab510DAO extends RootDAO<Ab510> {

	/** The history row of an item's field on that day. */
	public Ab510 findByUniqueKey(Long idAb50, Date data, String campo) {
		Calendar c = Calendar.getInstance();
		c.setTime(data == null ? new Date() : data);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		Date inicio = c.getTime();
		c.add(Calendar.DAY_OF_MONTH, 1);
		return unico("WHERE ab50 = :ab50 AND ab510campo = :campo AND ab510data >= :inicio AND ab510data < :fim ORDER BY ab510id",
				"ab50", idAb50, "campo", campo, "inicio", inicio, "fim", c.getTime());
	}
}
