// Stand-in for the core library's SCV3005BO: adjusting partly delivered orders (Ea01) to what was delivered.
package sam.business.scv;

import sam.vo.srf.Ea011;
import sam.vo.srf.Ea01;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCV3005BO extends ProcessoMultitec {

	/**
	 * Adjusts the partly served orders of the ids to what was delivered: each item's quantity (field of CAS parameter CAMPOQTDESCE)
	 * becomes the quantity served (what the documents tied to it serve, Ea018, as Ea01BO.obterSaldoDoItem reads them), its amounts in
	 * proportion and its unit price and rates whole (Ea01BO.proporcional), and the order's value fields are totalled from its items (SRF2001BO.totalizar); the reservation of what an order with reserved stock (ea01sce 1) no
	 * longer serves goes back to its items' status (SRF1501BO.transferirReserva); the order is then served (Ea01BO.atualizarAtendimento).
	 */
	public void ajustarPedidoPelaEntregaParcial(List<Long> ids) throws Exception {
		Decimal cq = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		int c = cq == null ? 0 : cq.intValue();
		Ea01BO bo = new Ea01BO();
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				verificaCancelamento();
				Ea01 ped = dao.get(id);
				java.util.Map<Ea011, Decimal> cortados = new java.util.LinkedHashMap<Ea011, Decimal>();
				for (Ea011 it : ped.getEa011s()) {
					java.math.BigDecimal qt = it.getValor(c) == null ? java.math.BigDecimal.ZERO : it.getValor(c);
					Decimal saldo = bo.obterSaldoDoItem(it.getEa011id(), c);
					java.math.BigDecimal atendido = qt.subtract(saldo);
					Ea01BO.proporcional(it, it, atendido, qt);
					it.setValor(c, new Decimal(atendido));
					cortados.put(it, saldo);
				}
				sam.business.srf.SRF2001BO.totalizar(ped);
				dao.saveOrUpdate(ped);
				if (Ea01BO.isPedido(ped) && Integer.valueOf(1).equals(ped.getEa01sce()))
					ProcessoMultitec.factory.getSRF1501BO().transferirReserva(ped, cortados, ped, new Date(), false);
				bo.atualizarAtendimento(ped);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
