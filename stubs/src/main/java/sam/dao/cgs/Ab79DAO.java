// Stand-in for the core library's DAO of Ab79 (print layouts, IDM files, registered per task).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab79;

public class Ab79DAO extends RootDAO<Ab79> {

	/** The layout of the id, null when absent or without id. */
	public Ab79 findAb79ById(Long ab79id) {
		return ab79id == null ? null : get(ab79id);
	}

	/** The layouts registered for the task code (e.g. "SCQ3001") of the active company, ordered by code. */
	public List<Ab79> findAb79ByTarefa(String tarefa) {
		return lista("WHERE ab79tarefa = :tarefa " + getWhereEmpresa("AND", Ab79.class, null) + " ORDER BY ab79codigo", "tarefa", tarefa);
	}
}
