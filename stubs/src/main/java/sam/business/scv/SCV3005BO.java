// Stand-in for the core library's SCV3005BO: adjusting partly delivered orders (Ea01) to what was delivered.
package sam.business.scv;

import sam.vo.srf.Ea011;
import sam.vo.srf.Ea01;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCV3005BO extends ProcessoMultitec {

	/**
	 * Adjusts the partly served orders of the ids to what was delivered: each item's quantity (field of CAS parameter CAMPOQTDESCE)
	 * becomes the quantity served, its other value fields in proportion, and the order is marked served (pedatend 2).
	 */
	public void ajustarPedidoPelaEntregaParcial(List<Long> ids) throws Exception {
		Decimal cq = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		int c = cq == null ? 0 : cq.intValue();
		ConsultaSQL sql = new ConsultaSQL();
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				verificaCancelamento();
				Ea01 ped = dao.get(id);
				for (Ea011 it : ped.getEa011s()) {
					Object v = sql.valorDe("SELECT SUM(a.ea011vlr" + c + ") FROM Ea018 INNER JOIN Ea011 a ON ea018seqa = a.ea011id WHERE ea018seq = :id", "id", it.getEa011id());
					java.math.BigDecimal atendido = v == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(v.toString());
					java.math.BigDecimal qt = it.getValor(c) == null ? java.math.BigDecimal.ZERO : it.getValor(c);
					if (qt.signum() != 0) {
						for (int k = 0; k < 130; k++) {
							java.math.BigDecimal x = it.getValor(k);
							if (x != null && k != c) it.setValor(k, new Decimal(x.multiply(atendido).divide(qt, 6, java.math.RoundingMode.HALF_UP)));
						}
					}
					it.setValor(c, new Decimal(atendido));
				}
				ped.setEa01pedatend(2);
				dao.saveOrUpdate(ped);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
