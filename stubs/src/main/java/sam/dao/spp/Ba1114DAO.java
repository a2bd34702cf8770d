// Stand-in for the core library's DAO of Ba1114 (the resources of the subdocuments).
package sam.dao.spp;

import java.util.ArrayList;
import java.util.List;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba1114;

public class Ba1114DAO extends RootDAO<Ba1114> {

	/** The resources of the sub-document, in sequence. */
	public List<Ba1114> findRecursosBySubDoc(Long ba111id) {
		return lista("WHERE ba111 = :id ORDER BY ba1114seq, ba1114id", "id", ba111id);
	}

	/** Ids of the resources of the sub-document. */
	@SuppressWarnings("rawtypes")
	public List findIdsRecursosBySubDoc(Long ba111id) {
		List<Long> l = new ArrayList<Long>();
		for (Ba1114 r : findRecursosBySubDoc(ba111id)) l.add(r.getBa1114id());
		return l;
	}

	/** Ids of the resources of these sub-documents. */
	@SuppressWarnings("rawtypes")
	public List findIdsByBa111ids(List ba111ids) {
		List<Long> l = new ArrayList<Long>();
		if (ba111ids == null || ba111ids.isEmpty()) return l;
		List<Long> ids = new ArrayList<Long>();
		for (Object o : ba111ids) ids.add(((Number) o).longValue());
		ListResultSet rs = consulta("SELECT ba1114id FROM Ba1114 WHERE ba111 IN (:ids) ORDER BY ba1114id", "ids", ids);
		for (int i = 0; i < rs.size(); i++) l.add(rs.getLong(i, "ba1114id"));
		return l;
	}
}
