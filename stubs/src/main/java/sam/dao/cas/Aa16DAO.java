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

	// sgc
	/** EFD-Reinf events of the company and the month of the date, by status (0 to send, 2 processed, 3 refused). */
	private List<Aa16> doMes(String status, Long idAa65, Date periodo) {
		Calendar c = Calendar.getInstance();
		c.setTime(periodo == null ? new Date() : periodo);
		c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
		c.set(Calendar.MILLISECOND, 0);
		Date ini = c.getTime();
		c.add(Calendar.MONTH, 1);
		return lista("WHERE aa16layout LIKE 'R%' AND aa16empenvio = :emp AND aa16dtenvio >= :ini AND aa16dtenvio < :fim AND trim(CAST(aa16status AS varchar)) = :status"
				+ " ORDER BY aa16layout, aa16id", "emp", String.valueOf(idAa65), "ini", ini, "fim", c.getTime(), "status", status);
	}

	public List<Aa16> findAa16AEnviar(Long idAa65, Date periodo) {
		return doMes("0", idAa65, periodo);
	}

	public List<Aa16> findAa16Aprovados(Long idAa65, Date periodo) {
		return doMes("2", idAa65, periodo);
	}

	public List<Aa16> findAa16Rejeitados(Long idAa65, Date periodo) {
		return doMes("3", idAa65, periodo);
	}
}
