// Stand-in for the core library's DAO of Aa41 (custom command buttons of the tasks).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa41;

public class Aa41DAO extends RootDAO<Aa41> {

	/** The commands of a task (class name), by name. */
	public List<Aa41> findComandosByTarefa(String tarefa) {
		return lista("WHERE aa41tarefa = :tarefa ORDER BY aa41nome, aa41id", "tarefa", tarefa);
	}
}
