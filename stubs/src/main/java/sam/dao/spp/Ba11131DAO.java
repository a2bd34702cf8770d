// Stand-in for the core library's DAO of Ba11131 (the time entries of the subdocuments' activities).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba11131;

public class Ba11131DAO extends RootDAO<Ba11131> {

	/** The time entries of the activity, by date and start. */
	public java.util.List<Ba11131> findApontamentoByAtiv(Long ba1113id) {
		return lista("WHERE ba1113 = :id ORDER BY ba11131data, ba11131hi, ba11131id", "id", ba1113id);
	}
}
