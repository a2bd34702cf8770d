// Stand-in for the core library's DAO of Ba10 (production documents).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba10;

public class Ba10DAO extends RootDAO<Ba10> {

	/** Document type (Ab15 id) of the production documents: that of the latest one, null when there is none. */
	public Long findIdTipoDocProd() {
		Object id = valor("SELECT ba10tipo FROM Ba10 WHERE ba10tipo IS NOT NULL ORDER BY ba10id DESC LIMIT 1");
		return id == null ? null : ((Number) id).longValue();
	}
}
