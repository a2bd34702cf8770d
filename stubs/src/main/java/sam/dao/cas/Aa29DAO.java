// Stand-in for the core library's DAO of Aa29 (the custom-field set of a registration task) (its fields Aa291 and their options Aa2911 are saved and deleted with it).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa29;

public class Aa29DAO extends RootDAO<Aa29> {

	/** The set of a task (its name, stored in upper case). */
	public Aa29 findByUniqueKey(String tarefa) {
		return unico("WHERE upper(aa29tarefa) = upper(:tarefa) ORDER BY aa29id", "tarefa", tarefa);
	}
}
