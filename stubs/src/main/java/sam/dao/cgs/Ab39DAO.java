// Stand-in for the core library's Ab39DAO: queries of Ab39.
package sam.dao.cgs;

import sam.types.ListResultSet;
import java.util.Date;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab39;
import sam.dao.cas.UtilDAO;

public class Ab39DAO extends RootDAO<Ab39> {

	/** The next voucher number of the company (the highest plus one, 1 for the first). */
	public Integer findProxNumVale() {
		Integer max = UtilDAO.toInteger(valor("SELECT max(ab39num) FROM Ab39 WHERE " + UtilDAO.whereEmpresa(Ab39.class, null), "empresa", RootDAO.idEmpresa(Ab39.class)));
		return max == null ? 1 : max + 1;
	}

	/** The vouchers of the issue and payment periods (each bound only when given), with their entity. */
	public ListResultSet findValesBetweenEmissaoBetweenPagamento(Date emisIni, Date emisFin, Date pagtoIni, Date pagtoFin) {
		return findValesByEntidadeBetweenEmissaoBetweenPagamento(null, emisIni, emisFin, pagtoIni, pagtoFin);
	}

	/** The entity's vouchers (all entities when null) of the issue and payment periods. */
	public ListResultSet findValesByEntidadeBetweenEmissaoBetweenPagamento(Long idAb80, Date emisIni, Date emisFin, Date pagtoIni, Date pagtoFin) {
		return consulta("SELECT Ab39.*, ab80codigo, aa80na FROM Ab39 LEFT JOIN Ab80 ON ab39ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id"
				+ " WHERE (CAST(:ent AS bigint) IS NULL OR ab39ent = CAST(:ent AS bigint))"
				+ " AND (CAST(:ei AS timestamp) IS NULL OR ab39emis >= CAST(:ei AS timestamp)) AND (CAST(:ef AS timestamp) IS NULL OR ab39emis <= CAST(:ef AS timestamp))"
				+ " AND (CAST(:pi AS timestamp) IS NULL OR ab39pagto >= CAST(:pi AS timestamp)) AND (CAST(:pf AS timestamp) IS NULL OR ab39pagto <= CAST(:pf AS timestamp))"
				+ RootDAO.getWherePadrao("AND", Ab39.class, null) + " ORDER BY ab39emis, ab39num", "ent", idAb80, "ei", emisIni, "ef", emisFin, "pi", pagtoIni, "pf", pagtoFin);
	}

	/** Whether the entity has vouchers not paid (scf part: SCF0507). */
	public boolean isValesByEntidadeAndNotPagto(Long idAb80) {
		return !findValesByEntidadeAndNotPagto(idAb80).isEmpty();
	}

	/** The entity's vouchers not paid, oldest first (scf part: SCF0507, SPV0203P5). */
	public java.util.List<Ab39> findValesByEntidadeAndNotPagto(Long idAb80) {
		return lista("WHERE ab39ent = :ent AND ab39pagto IS NULL" + RootDAO.getWherePadrao("AND", Ab39.class, null) + " ORDER BY ab39emis, ab39num", "ent", idAb80);
	}
}
