// Stand-in for the core library's DAO of Ba1113 (the activities of the subdocuments).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba1113;

public class Ba1113DAO extends RootDAO<Ba1113> {

	/** The activities of the sub-document, in sequence. */
	public java.util.List<Ba1113> findAtividadesBySubDoc(Long ba111id) {
		return lista("WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1113.class) + " = :id ORDER BY ba1113seq, ba1113id", "id", ba111id);
	}
}
