// Stand-in for the core library's DAO of Da021 (cost centre apportionment of financial documents Da02).
package sam.dao.scf;

import sam.types.ParametrosWhere;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.scf.Da02;
import sam.vo.scf.Da021;

/** Open documents (not paid, da02dtpgto empty) of the company falling due (da02dtvcton) within the period; da02rp 0 = to receive, 1 = to pay. */
public class Da021DAO extends RootDAO<Da021> {

	/** The open documents apportioned to the cost centre (da02dtvcton, da02descr, da02rp, aa80na of the entity, da021id, da021valor), by due date. */
	public ListResultSet findDocsByDataAndCCusto(Long ab20id, Date inicio, Date fim) {
		return consulta("SELECT da02dtvcton, da02descr, da02rp, aa80na, da021id, da021valor FROM Da021 INNER JOIN Da02 ON da02id = Da021.da02"
				+ " LEFT JOIN Ab80 ON ab80id = da02ent LEFT JOIN Aa80 ON aa80id = ab80ent"
				+ " WHERE Da021.ab20 = :cc AND da02dtpgto IS NULL AND da02dtvcton BETWEEN :inicio AND :fim" + RootDAO.getWherePadrao(" AND", Da02.class, "Da02", null)
				+ " ORDER BY da02dtvcton, da021id", "cc", ab20id, "inicio", inicio, "fim", fim);
	}

	/** Per nature (ab40codigo, ab40nome, ab40tipo, da0211valor summed) what the open documents hold to receive (true) or to pay (false), of the cost centre (all when null). */
	public ListResultSet findCCustoAndNatDocumento(boolean receber, Long ab20id, Date inicio, Date fim) {
		return consulta("SELECT ab40codigo, ab40nome, ab40tipo, SUM(da0211valor) AS da0211valor FROM Da0211"
				+ " INNER JOIN Da021 ON da021id = Da0211.da021 INNER JOIN Da02 ON da02id = Da021.da02 INNER JOIN Ab40 ON ab40id = Da0211.ab40"
				+ " WHERE da02rp = :rp AND da02dtpgto IS NULL AND (CAST(:cc AS bigint) IS NULL OR Da021.ab20 = CAST(:cc AS bigint)) AND da02dtvcton BETWEEN :inicio AND :fim"
				+ RootDAO.getWherePadrao(" AND", Da02.class, "Da02", null) + " GROUP BY ab40codigo, ab40nome, ab40tipo ORDER BY ab40codigo",
				"rp", receber ? 0 : 1, "cc", ab20id, "inicio", inicio, "fim", fim);
	}

	private ListResultSet porCentro(Long idAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, boolean consVcto, boolean vctoReal,
			Date vctoIni, Date vctoFin, boolean consPgto, Date pgtoIni, Date pgtoFin, int prev) {
		ParametrosWhere w = Da02DAO.whereRateio(idAb80, whereAb02, whereAb19, whereAb15, consVcto, vctoReal, vctoIni, vctoFin, consPgto, pgtoIni, pgtoFin, prev);
		return consulta("SELECT da02rp, ab20codigo, ab20nome, SUM(da021valor) AS valor FROM Da021 INNER JOIN Da02 ON Da021.da02 = da02id INNER JOIN Ab20 ON Da021.ab20 = ab20id"
				+ " LEFT JOIN Ab15 ON da02tipo = ab15id LEFT JOIN Ab02 ON da02port = ab02id LEFT JOIN Ab19 ON da02oper = ab19id WHERE " + w.getWhere()
				+ " GROUP BY da02rp, ab20codigo, ab20nome ORDER BY ab20codigo, da02rp", w);
	}

	/** The value of the documents per cost centre and side (da02rp), of the carriers, operations, types, due and payment periods (each when asked); prev 0 real, 1 forecasts, 2 both. */
	public ListResultSet findCCustosDoctos(ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, boolean consVcto, boolean vctoReal, Date vctoIni,
			Date vctoFin, boolean consPgto, Date pgtoIni, Date pgtoFin, int prev) {
		return porCentro(null, whereAb02, whereAb19, whereAb15, consVcto, vctoReal, vctoIni, vctoFin, consPgto, pgtoIni, pgtoFin, prev);
	}

	/** findCCustosDoctos of the entity's documents. */
	public ListResultSet findCCustosDoctosByEntidade(Long idAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, boolean consVcto,
			boolean vctoReal, Date vctoIni, Date vctoFin, boolean consPgto, Date pgtoIni, Date pgtoFin, int prev) {
		return porCentro(idAb80, whereAb02, whereAb19, whereAb15, consVcto, vctoReal, vctoIni, vctoFin, consPgto, pgtoIni, pgtoFin, prev);
	}
}
