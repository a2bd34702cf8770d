// Stand-in for the core library's DAO of Fc20 (hour bank: minutes credited fc20hp and debited fc20hn per worker and day, paid on fc20dtpagto).
package sam.dao.sca;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sca.Fc20;

public class Fc20DAO extends RootDAO<Fc20> {

	/** The worker's unpaid hour-bank entries of the period: fc20data, fc20hp, fc20hn. */
	public ListResultSet findBancoHorasByCalculoSalarios(Long idAb83, Date dataIni, Date dataFim) {
		return consulta("SELECT fc20.fc20data, COALESCE(fc20.fc20hp, 0) AS fc20hp, COALESCE(fc20.fc20hn, 0) AS fc20hn FROM Fc20 fc20 WHERE fc20.fc20trab = :ab83"
				+ " AND fc20.fc20data BETWEEN :ini AND :fim AND fc20.fc20dtpagto IS NULL" + RootDAO.getWherePadrao("AND", Fc20.class, "fc20", null) + " ORDER BY fc20.fc20data",
				"ab83", idAb83, "ini", dataIni, "fim", dataFim);
	}

	/** The worker's unpaid hour-bank entries up to the termination date, by date. */
	public java.util.List<Fc20> findHorasBancoByRescisao(Long idAb83, Date dataRescisao) {
		return lista("WHERE fc20.fc20trab = :ab83 AND fc20.fc20data <= :data AND fc20.fc20dtpagto IS NULL" + RootDAO.getWherePadrao("AND", Fc20.class, "fc20", null)
				+ " ORDER BY fc20.fc20data", "ab83", idAb83, "data", dataRescisao);
	}
}
