// Stand-in for the core library's SRF1501P1BO: brings the chosen orders, with their items to invoice, into a lot in the sequence given.
package sam.business.srf;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;
import sam.vo.srf.Ea1011;

public class SRF1501P1BO extends ProcessoMultitec {

	/**
	 * Each order (Ea01 id) becomes an order of the lot with its sequence and its items still to serve (Ea1011), each with its balance of
	 * the value field campoQtde (Ea01BO.obterSaldoDoItem) as the quantity to invoice; an order already in a lot is refused, unless
	 * pedidoLote lets it be in another lot than this one. The lot is saved.
	 */
	public void importarDocumentos(Ea10 lote, Map<Long, Integer> pedidos, boolean pedidoLote, int campoQtde) throws Exception {
		RootDAO<Ea10> dao = new RootDAO<Ea10>() {};
		sam.business.scv.Ea01BO ea01bo = new sam.business.scv.Ea01BO();
		dao.beginTransaction();
		try {
			for (Map.Entry<Long, Integer> e : pedidos.entrySet()) {
				Ea101 p = new Ea101();
				p.setEa01(RootDAO.factory.getEa01DAO().get(e.getKey()));
				p.setEa101seq(e.getValue());
				Ea101 outro = RootDAO.factory.getEa101DAO().findPedidoEmAlgumLote(e.getKey());
				if (outro != null && (!pedidoLote || outro.getEa10().equals(lote)))
					throw new ValidacaoException("O pedido " + p.getEa01().getEa01num() + " já consta no lote " + outro.getEa10().getEa10lote() + ".");
				List<Ea011> itens = new ArrayList<>(p.getEa01().getEa011s());
				itens.sort(Comparator.comparing(Ea011::getEa011seq, Comparator.nullsFirst(Comparator.naturalOrder())));
				for (Ea011 it : itens) {
					Decimal saldo = ea01bo.obterSaldoDoItem(it.getEa011id(), campoQtde);
					if (saldo.signum() <= 0) continue;
					Ea1011 i = new Ea1011();
					i.setEa011(it);
					i.setEa1011qt(saldo);
					p.addToEa1011s(i);
				}
				lote.addToEa101s(p);
			}
			dao.saveOrUpdate(lote);
			dao.commit();
		} catch (Exception ex) {
			dao.rollback();
			throw ex;
		}
	}
}
