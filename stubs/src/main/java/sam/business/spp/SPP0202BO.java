// Stand-in for the core library's SPP0202BO: deletion of production documents.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0202BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Deletes the documents with their process lines; the destined quantity of their plan lines drops by theirs. */
	public void eliminarDocumentos(List<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		sql.executar("UPDATE Ba011 SET ba011destprod = COALESCE(ba011destprod, 0) - (SELECT COALESCE(SUM(ba10qta), 0) FROM Ba10 WHERE ba10itemplano = ba011id AND ba10id IN (:ids)) "
				+ "WHERE ba011id IN (SELECT ba10itemplano FROM Ba10 WHERE ba10id IN (:ids))", "ids", ids);
		for (Long id : ids) {
			sam.vo.spp.Ba10 ba10 = RootDAO.factory.getBa10DAO().get(id);
			if (ba10 != null) RootDAO.factory.getBa10DAO().delete(ba10);
		}
	}
}
