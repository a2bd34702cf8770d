// Stand-in for the core library's SPP0201P5BO: duplication of production documents into a document type.
package sam.business.spp;

import java.util.HashMap;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba10;

public class SPP0201P5BO extends ProcessoMultitec {

	/** A copy of each document (its header, status 0, not approved nor cancelled) under the next number of the type (that of the original when null); old id -> new id. */
	public HashMap<Long, Long> duplicarDocumentos(List<Long> ids, Ab15 tipo) {
		HashMap<Long, Long> r = new HashMap<Long, Long>();
		Ba10DAO dao = RootDAO.factory.getBa10DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				Ba10 o = dao.get(id);
				Ba10 n = new Ba10();
				Ab15 t = tipo != null ? tipo : o.getAb15();
				n.setAb15(t);
				n.setBa10num(dao.findUltimoNumLcto(t == null ? null : t.getAb15id()) + 1);
				n.setBa10data(o.getBa10data());
				n.setBa10entrega(o.getBa10entrega());
				n.setAb76(o.getAb76());
				n.setAb80(o.getAb80());
				n.setBa10qta(o.getBa10qta());
				n.setBa10qto(o.getBa10qto());
				n.setBa10descr(o.getBa10descr());
				n.setBa10obs(o.getBa10obs());
				n.setAa65(o.getAa65());
				n.setAa30(getVariaveisDoSistema().getUsuarioLogado());
				n.setBa10stat(0);
				dao.saveOrUpdate(n);
				r.put(id, n.getBa10id());
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
		return r;
	}
}
