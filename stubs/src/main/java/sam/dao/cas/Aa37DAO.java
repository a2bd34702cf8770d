// Stand-in for the core library's DAO of Aa37 (validation scripts of the tasks, per event).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa37;

public class Aa37DAO extends RootDAO<Aa37> {

	/** The scripts of a task (class name) that have been compiled. */
	public List<Aa37> findByTarefaAndCompilado(String tarefa) {
		return lista("WHERE aa37tarefa = :tarefa AND aa37scriptcomp IS NOT NULL ORDER BY aa37evento, aa37id", "tarefa", tarefa);
	}

	/** Every script of a task (class name). */
	public List<Aa37> findByTarefa(String tarefa) {
		return lista("WHERE aa37tarefa = :tarefa ORDER BY aa37evento, aa37id", "tarefa", tarefa);
	}
}
