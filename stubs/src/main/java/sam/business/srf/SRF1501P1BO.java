// Stand-in for the core library's SRF1501P1BO: brings the chosen orders into a lot in the sequence given.
package sam.business.srf;

import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;

public class SRF1501P1BO extends ProcessoMultitec {

	/** Each order (Ea01 id) becomes an order of the lot with its sequence; the lot is saved. */
	public void importarDocumentos(Ea10 lote, Map<Long, Integer> pedidos, boolean pedidoLote, int campoQtde) throws Exception {
		RootDAO<Ea10> dao = new RootDAO<Ea10>() {};
		dao.beginTransaction();
		try {
			for (Map.Entry<Long, Integer> e : pedidos.entrySet()) {
				Ea101 p = new Ea101();
				p.setEa01(RootDAO.factory.getEa01DAO().get(e.getKey()));
				p.setEa101seq(e.getValue());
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
