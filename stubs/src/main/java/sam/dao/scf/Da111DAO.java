// Stand-in for the core library's DAO of Da111 (cost centre apportionment of financial entries Da11).
package sam.dao.scf;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.scf.Da11;
import sam.vo.scf.Da111;

/** Entries of the company dated within the period; da11dc 0 = money in (received), 1 = money out (paid). */
public class Da111DAO extends RootDAO<Da111> {

	/** The entries apportioned to the cost centre in the period (da11data, da11hist, da11dc, da111id, da111valor), by date. */
	public ListResultSet findLctosByDataAndCCusto(Long ab20id, Date inicio, Date fim) {
		return consulta("SELECT da11data, da11hist, da11dc, da111id, da111valor FROM Da111 INNER JOIN Da11 ON da11id = Da111.da11"
				+ " WHERE Da111.ab20 = :cc AND da11data BETWEEN :inicio AND :fim" + RootDAO.getWherePadrao(" AND", Da11.class, null)
				+ " ORDER BY da11data, da111id", "cc", ab20id, "inicio", inicio, "fim", fim);
	}

	/** Per nature (ab40codigo, ab40nome, ab40tipo, da1111valor summed) what was received (true) or paid (false) in the period, of the cost centre (all when null). */
	public ListResultSet findCCustoAndNatLctos(boolean recebidos, Long ab20id, Date inicio, Date fim) {
		return consulta("SELECT ab40codigo, ab40nome, ab40tipo, SUM(da1111valor) AS da1111valor FROM Da1111"
				+ " INNER JOIN Da111 ON da111id = Da1111.da111 INNER JOIN Da11 ON da11id = Da111.da11 INNER JOIN Ab40 ON ab40id = Da1111.ab40"
				+ " WHERE da11dc = :dc AND (CAST(:cc AS bigint) IS NULL OR Da111.ab20 = CAST(:cc AS bigint)) AND da11data BETWEEN :inicio AND :fim"
				+ RootDAO.getWherePadrao(" AND", Da11.class, null) + " GROUP BY ab40codigo, ab40nome, ab40tipo ORDER BY ab40codigo",
				"dc", recebidos ? 0 : 1, "cc", ab20id, "inicio", inicio, "fim", fim);
	}
}
