// Stand-in for the core library's SCV3001P1BO: cancels orders (date, reason, notes).
package sam.business.scv;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea01;

public class SCV3001P1BO extends ProcessoMultitec {

	/** Cancels each order (Ea01 id) on the date with the reason (Ab19) and notes; an order already cancelled is refused. */
	public void cancelarPedidos(List<Long> ids, Date data, Long idMotivo, String obs) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data de cancelamento.");
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				Ea01 ea01 = dao.get(id);
				if (ea01.getEa01cancdata() != null) throw new ValidacaoException("O pedido " + ea01.getEa01num() + " já está cancelado.");
				ea01.setEa01cancdata(data);
				ea01.setAb19ByEa01cancmotivo(idMotivo == null ? null : RootDAO.factory.getAb19DAO().get(idMotivo));
				ea01.setEa01cancobs(obs);
				dao.saveOrUpdate(ea01);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
