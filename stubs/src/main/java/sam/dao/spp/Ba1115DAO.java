// Stand-in for the core library's DAO of Ba1115 (the notes of the subdocuments' conclusion).
package sam.dao.spp;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba1115;

public class Ba1115DAO extends RootDAO<Ba1115> {

	/** The notes of the sub-document's conclusion, with the user's name, by date and hour. */
	public ListResultSet findAnotacoesBySubDoc(Long ba111id) {
		return consulta("SELECT Ba1115.*, aa30nome FROM Ba1115 LEFT JOIN Aa30 ON ba1115user = aa30id WHERE ba1115subdoc = :id ORDER BY ba1115data, ba1115hora, ba1115id", "id", ba111id);
	}
}
