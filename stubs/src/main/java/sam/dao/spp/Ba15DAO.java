// Stand-in for the core library's DAO of Ba15 (the capacity calculation (CRP) of the resources).
package sam.dao.spp;

import java.util.ArrayList;
import java.util.List;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba15;

public class Ba15DAO extends RootDAO<Ba15> {

	/** The capacity positions (CRP) of these resources of sub-documents, by start. */
	@SuppressWarnings("rawtypes")
	public List<Ba15> findCalcCapacidadesBySubDoc(List ba1114ids) {
		if (ba1114ids == null || ba1114ids.isEmpty()) return new ArrayList<Ba15>();
		return lista("WHERE ba1114 IN (:ids) ORDER BY ba15inicio, ba15id", "ids", longs(ba1114ids));
	}

	/** As findCalcCapacidadesBySubDoc, as rows with the resource's asset and the sub-document. */
	@SuppressWarnings("rawtypes")
	public ListResultSet findByBa1114ids(List ba1114ids) {
		return consulta("SELECT Ba15.*, ab25codigo, ab25nome, ba111num, ab73codigo FROM Ba15 LEFT JOIN Ab72 ON Ba15.ab72 = ab72id LEFT JOIN Ab25 ON ab72bem = ab25id "
				+ "LEFT JOIN Ba1114 ON Ba15.ba1114 = ba1114id LEFT JOIN Ba111 ON Ba1114.ba111 = ba111id LEFT JOIN Ab73 ON ba111proc = ab73id "
				+ "WHERE Ba15.ba1114 IN (:ids) ORDER BY ba15inicio, ba15id", "ids", longs(ba1114ids));
	}

	@SuppressWarnings("rawtypes")
	private static List<Long> longs(List ids) {
		List<Long> l = new ArrayList<Long>();
		if (ids != null) for (Object o : ids) l.add(((Number) o).longValue());
		if (l.isEmpty()) l.add(-1L);
		return l;
	}
}
