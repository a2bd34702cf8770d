// Stand-in for the core library's Ea30BO: records a Z reduction (Ea30) of a fiscal printer and ties its coupons to it.
package sam.business.srf;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.srf.Ea30;

public class Ea30BO extends ProcessoMultitec {

	/**
	 * Saves the reduction with its totalizers; the coupons of its document type and ECF series numbered in its COO range get its
	 * date as entry/exit date and its equipment number as cash register.
	 */
	public void gravarReducaoZ(Ea30 ea30) throws Exception {
		RootDAO<Ea30> dao = new RootDAO<Ea30>() {};
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ea30);
			if (ea30.getAb15() != null && ea30.getEa30cooi() != null && ea30.getEa30coof() != null) {
				new ConsultaSQL().executar("UPDATE Ea01 SET ea01dtes = :data, ea01ecfcaixa = :equip WHERE ea01tipo = :tipo AND ea01ecfserie = :serie "
						+ "AND ea01num BETWEEN :cooi AND :coof AND ea01cancdata IS NULL", "data", ea30.getEa30data(), "equip", ea30.getEa30numequip(),
						"tipo", ea30.getAb15().getAb15id(), "serie", ea30.getEa30serie(), "cooi", ea30.getEa30cooi(), "coof", ea30.getEa30coof());
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
