// Stand-in for the core library's DAO of Aa802 (history of changed entity fields: entity, date, field, previous content).
package sam.dao.cas;

import java.util.Calendar;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa802;

public class Aa802DAO extends RootDAO<Aa802> {

	/** The history row of an entity's field on that day. */
	public Aa802 findByUniqueKey(Long idAa80, Date data, String campo) {
		Calendar c = Calendar.getInstance();
		c.setTime(data == null ? new Date() : data);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		Date inicio = c.getTime();
		c.add(Calendar.DAY_OF_MONTH, 1);
		return unico("WHERE aa80 = :aa80 AND aa802campo = :campo AND aa802data >= :inicio AND aa802data < :fim ORDER BY aa802id",
				"aa80", idAa80, "campo", campo, "inicio", inicio, "fim", c.getTime());
	}
}
