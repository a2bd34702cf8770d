// Stand-in for the core library's SRF0302BO: ties the fiscal coupons to the Z reductions (Ea30) of their ECF in the period.
package sam.business.srf;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.srf.Ea30;

public class SRF0302BO extends ProcessoMultitec {

	/**
	 * For each Z reduction dated in the period, the coupons of its document type and ECF series numbered in its COO range get the
	 * reduction's date as entry/exit date and its equipment number as cash register. Returns the number of coupons updated.
	 */
	public int atualizarCupons(Date inicio, Date fim) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período.");
		if (inicio.after(fim)) throw new ValidacaoException("A data inicial não pode ser maior que a data final.");
		ConsultaSQL sql = new ConsultaSQL();
		ListResultSet rz = sql.consultar("SELECT ea30id, ea30data, ea30serie, ea30numequip, ea30cooi, ea30coof, ab15 FROM Ea30 WHERE ea30data BETWEEN :ini AND :fim"
				+ RootDAO.getWherePadrao("AND", Ea30.class, null) + " ORDER BY ea30data, ea30id", "ini", inicio, "fim", fim);
		int n = 0;
		sql.beginTransaction();
		try {
			for (int i = 0; i < rz.size(); i++) {
				n += sql.executar("UPDATE Ea01 SET ea01dtes = :data, ea01ecfcaixa = :equip WHERE ea01tipo = :tipo AND ea01ecfserie = :serie AND ea01num BETWEEN :cooi AND :coof "
						+ "AND ea01cancdata IS NULL", "data", rz.getDate(i, "ea30data"), "equip", rz.getInteger(i, "ea30numequip"), "tipo", rz.getLong(i, "ab15"),
						"serie", rz.getString(i, "ea30serie"), "cooi", rz.getInteger(i, "ea30cooi"), "coof", rz.getInteger(i, "ea30coof"));
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
		return n;
	}
}
