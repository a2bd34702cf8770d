// Stand-in for the core library's DAO of Ab05 (the consistency scripts run by the tasks).
package sam.dao.cgs;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab05;

public class Ab05DAO extends RootDAO<Ab05> {

	/** The flag column of the task: ab05 + task code, with "ent" for the scripts run after the entity is entered (tipo 1). */
	private static String coluna(String tarefa, int tipo) {
		return "ab05" + tarefa.toLowerCase().replaceAll("[^a-z0-9]", "") + (tipo == 1 ? "ent" : "");
	}

	/** The consistency scripts (id, code, description) the task runs at the moment tipo (0 on save, 1 after the entity), by code. */
	public ListResultSet findByTarefa(String tarefa, int tipo) {
		return consulta("SELECT ab05id, ab05codigo, ab05descr FROM Ab05 WHERE " + coluna(tarefa, tipo) + " = 1" + RootDAO.getWherePadrao("AND", Ab05.class, null) + " ORDER BY ab05codigo");
	}

	/** Same as findByTarefa; the document type does not narrow the scripts in this stand-in (no link of types to scripts is kept). */
	public ListResultSet findByTipoAndTarefa(Long idAb15, String tarefa, int tipo) {
		return findByTarefa(tarefa, tipo);
	}
}
