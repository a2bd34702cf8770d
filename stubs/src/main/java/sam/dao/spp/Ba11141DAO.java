// Stand-in for the core library's DAO of Ba11141 (the time entries of the subdocuments' resources).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba11141;

public class Ba11141DAO extends RootDAO<Ba11141> {

	/** The time entries of the resource, by date and start. */
	public java.util.List<Ba11141> findApontamentoByRec(Long ba1114id) {
		return lista("WHERE ba1114 = :id ORDER BY ba11141data, ba11141hi, ba11141id", "id", ba1114id);
	}
}
