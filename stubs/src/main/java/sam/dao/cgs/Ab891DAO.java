// Stand-in for the core library's DAO of Ab891 (the days of a timetable: entry and exit times, net workday ab891jl in minutes).
package sam.dao.cgs;

import java.util.Calendar;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab891;

public class Ab891DAO extends RootDAO<Ab891> {

	/** The day of the timetable for the date's day of the week (ab891dia, 1 Sunday to 7 Saturday); null when the timetable has none. */
	public Ab891 findByUniqueKey(Long idAb89, Date data) {
		if (idAb89 == null || data == null) return null;
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		return unico("WHERE ab89 = :ab89 AND ab891dia = :dia ORDER BY ab891id", "ab89", idAb89, "dia", c.get(Calendar.DAY_OF_WEEK));
	}
}
