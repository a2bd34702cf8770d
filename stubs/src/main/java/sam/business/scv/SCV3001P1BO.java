// Stand-in for the core library's SCV3001P1BO: cancels orders (date, reason, notes), giving back their reservation and dropping their open instalments.
package sam.business.scv;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SCV3001P1BO extends ProcessoMultitec {

	/** Cancels each order (Ea01 id) on the date with the reason (Ab19) and notes (cancelarPedido); an order already cancelled is refused. */
	public void cancelarPedidos(List<Long> ids, Date data, Long idMotivo, String obs) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data de cancelamento.");
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				Ea01 ea01 = dao.get(id);
				if (ea01.getEa01cancdata() != null) throw new ValidacaoException("O pedido " + ea01.getEa01num() + " já está cancelado.");
				cancelarPedido(ea01, data, idMotivo == null ? null : RootDAO.factory.getAb19DAO().get(idMotivo), obs);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * Cancels the order on the date with the reason and notes: what its reservation still holds (stock on-line, ea01sce 1: each item's balance, Ea01BO.obterSaldoDoItem)
	 * goes back to its items' status (SRF1501BO.transferirReserva, under the order) and its open instalments (its financial documents not settled) go. Also for the
	 * orders of a document cancelled in SRF0201P2.
	 */
	public static void cancelarPedido(Ea01 ped, Date data, Ab19 motivo, String obs) throws Exception {
		ped.setEa01cancdata(data);
		ped.setAb19ByEa01cancmotivo(motivo);
		ped.setEa01cancobs(obs);
		RootDAO.factory.getEa01DAO().saveOrUpdate(ped);
		Ea01BO bo = new Ea01BO();
		if (Ea01BO.isPedido(ped) && Integer.valueOf(1).equals(ped.getEa01sce())) {
			Decimal cq = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			java.util.Map<Ea011, Decimal> saldos = new java.util.LinkedHashMap<Ea011, Decimal>();
			for (Ea011 it : ped.getEa011s()) saldos.put(it, bo.obterSaldoDoItem(it.getEa011id(), cq == null ? null : cq.intValue()));
			ProcessoMultitec.factory.getSRF1501BO().transferirReserva(ped, saldos, ped, data, false);
		}
		bo.excluirDocumentosFinanceiros(ped);
	}
}
