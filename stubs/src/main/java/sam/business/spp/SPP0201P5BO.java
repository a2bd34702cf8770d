// Stand-in for the core library's SPP0201P5BO: duplication of production documents into a document type.
package sam.business.spp;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba10;

public class SPP0201P5BO extends ProcessoMultitec {

	/**
	 * A copy of each document (its header, status 0, not approved nor cancelled, with its process lines and their components, activities and resources, no
	 * sub-document) under the next number of the type (that of the original when null); old id -> the new document's number.
	 */
	public HashMap<Long, Long> duplicarDocumentos(List<Long> ids, Ab15 tipo) throws Exception {
		HashMap<Long, Long> r = new HashMap<Long, Long>();
		Ba10DAO dao = RootDAO.factory.getBa10DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				Ba10 o = dao.get(id);
				Ba10 n = new Ba10();
				Ab15 t = tipo != null ? tipo : o.getAb15();
				n.setAb15(t);
				n.setBa10num(dao.findUltimoNumLcto(t == null ? null : t.getAb15id()));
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
				n.setBa10ajusteqtfixa(o.getBa10ajusteqtfixa());
				n.setBa10mesclar(o.getBa10mesclar());
				for (sam.vo.spp.Ba101 l : o.getBa101s()) {
					sam.vo.spp.Ba101 c = new sam.vo.spp.Ba101();
					PropertyUtils.copyProperties(c, l);
					c.setBa101id(null);
					c.setBa10(n);
					c.setBa111(null);
					c.setBa1011s(new java.util.LinkedHashSet<sam.vo.spp.Ba1011>());
					c.setBa1012s(new java.util.LinkedHashSet<sam.vo.spp.Ba1012>());
					c.setBa1013s(new java.util.LinkedHashSet<sam.vo.spp.Ba1013>());
					for (sam.vo.spp.Ba1011 x : l.getBa1011s()) {
						sam.vo.spp.Ba1011 y = new sam.vo.spp.Ba1011();
						PropertyUtils.copyProperties(y, x);
						y.setBa1011id(null);
						c.getBa1011s().add(y);
					}
					for (sam.vo.spp.Ba1012 x : l.getBa1012s()) {
						sam.vo.spp.Ba1012 y = new sam.vo.spp.Ba1012();
						PropertyUtils.copyProperties(y, x);
						y.setBa1012id(null);
						c.getBa1012s().add(y);
					}
					for (sam.vo.spp.Ba1013 x : l.getBa1013s()) {
						sam.vo.spp.Ba1013 y = new sam.vo.spp.Ba1013();
						PropertyUtils.copyProperties(y, x);
						y.setBa1013id(null);
						c.getBa1013s().add(y);
					}
					n.getBa101s().add(c);
				}
				dao.saveOrUpdate(n);
				r.put(id, n.getBa10num() == null ? null : n.getBa10num().longValue());
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
		return r;
	}
}
