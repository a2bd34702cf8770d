// Stand-in for the core library's DAO of Da0211 (nature apportionment of financial documents, Da021).
package sam.dao.scf;

import sam.vo.scf.Da02;
import sam.types.ParametrosWhere;
import sam.types.ListResultSet;
import java.util.Date;
import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da0211;

public class Da0211DAO extends RootDAO<Da0211> {

	private ListResultSet porNatureza(Long idAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, boolean consVcto, boolean vctoReal,
			Date vctoIni, Date vctoFin, boolean consPgto, Date pgtoIni, Date pgtoFin, int prev) {
		ParametrosWhere w = Da02DAO.whereRateio(idAb80, whereAb02, whereAb19, whereAb15, consVcto, vctoReal, vctoIni, vctoFin, consPgto, pgtoIni, pgtoFin, prev);
		return consulta("SELECT da02rp, ab40codigo, ab40nome, SUM(da0211valor) AS valor FROM Da0211 INNER JOIN Da021 ON Da0211.da021 = da021id INNER JOIN Da02 ON Da021.da02 = da02id"
				+ " INNER JOIN Ab40 ON Da0211.ab40 = ab40id LEFT JOIN Ab15 ON da02tipo = ab15id LEFT JOIN Ab02 ON da02port = ab02id LEFT JOIN Ab19 ON da02oper = ab19id"
				+ " WHERE " + w.getWhere() + " GROUP BY da02rp, ab40codigo, ab40nome ORDER BY ab40codigo, da02rp", w);
	}

	/** The value of the documents per nature (Ab40) and side, of the carriers, operations, types, due and payment periods (each when asked); prev 0 real, 1 forecasts, 2 both. */
	public ListResultSet findNaturezasDoctos(ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, boolean consVcto, boolean vctoReal,
			Date vctoIni, Date vctoFin, boolean consPgto, Date pgtoIni, Date pgtoFin, int prev) {
		return porNatureza(null, whereAb02, whereAb19, whereAb15, consVcto, vctoReal, vctoIni, vctoFin, consPgto, pgtoIni, pgtoFin, prev);
	}

	/** findNaturezasDoctos of the entity's documents. */
	public ListResultSet findNaturezasDoctosByEntidade(Long idAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, boolean consVcto,
			boolean vctoReal, Date vctoIni, Date vctoFin, boolean consPgto, Date pgtoIni, Date pgtoFin, int prev) {
		return porNatureza(idAb80, whereAb02, whereAb19, whereAb15, consVcto, vctoReal, vctoIni, vctoFin, consPgto, pgtoIni, pgtoFin, prev);
	}

	/** The open documents to receive (receber) or to pay due in the period, per nature (ab40codigo, ab40nome, valor), of the carriers, operations and types; prev 0 real, 1 forecasts, 2 both (SCF0802P1). */
	public ListResultSet findDoctosRealizarByNaturezas(boolean receber, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, boolean vctoReal,
			Date vctoIni, Date vctoFin, int prev) {
		ParametrosWhere w = new ParametrosWhere("da02rp = :rp AND da02dtpgto IS NULL" + RootDAO.getWherePadrao("AND", Da02.class, null), "rp", receber ? 0 : 1);
		Da02DAO.junta(w, whereAb02, whereAb19, whereAb15);
		Da02DAO.previsao(w, prev);
		Da02DAO.periodo(w, vctoReal ? "da02dtvctor" : "da02dtvcton", vctoIni, vctoFin);
		return consulta("SELECT ab40codigo, ab40nome, SUM(da0211valor) AS valor FROM Da0211 INNER JOIN Da021 ON Da0211.da021 = da021id INNER JOIN Da02 ON Da021.da02 = da02id"
				+ " INNER JOIN Ab40 ON Da0211.ab40 = ab40id LEFT JOIN Ab15 ON da02tipo = ab15id LEFT JOIN Ab02 ON da02port = ab02id LEFT JOIN Ab19 ON da02oper = ab19id"
				+ " WHERE " + w.getWhere() + " GROUP BY ab40codigo, ab40nome ORDER BY ab40codigo", w);
	}
}
