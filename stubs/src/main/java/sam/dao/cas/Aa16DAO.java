// Stand-in for the core library's DAO of Aa16 (files sent to the eSocial service and their return status).
package sam.dao.cas;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa16;

public class Aa16DAO extends RootDAO<Aa16> {

	/** The files of a status (null: any) sent between two days, oldest first. */
	public List<Aa16> findAa16ByStatusAndPeriodo(Integer status, Date dataInicial, Date dataFinal) {
		Calendar c = Calendar.getInstance();
		c.setTime(dataFinal == null ? new Date() : dataFinal);
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		c.set(Calendar.MILLISECOND, 999);
		String where = "WHERE aa16dtenvio BETWEEN :inicio AND :fim";
		if (status == null) {
			return lista(where + " ORDER BY aa16dtenvio, aa16id", "inicio", dataInicial == null ? new Date(0) : dataInicial, "fim", c.getTime());
		}
		return lista(where + " AND trim(CAST(aa16status AS varchar)) = :status ORDER BY aa16dtenvio, aa16id",
				"inicio", dataInicial == null ? new Date(0) : dataInicial, "fim", c.getTime(), "status", String.valueOf(status));
	}
}
