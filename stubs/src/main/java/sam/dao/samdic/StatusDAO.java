// Stand-in for the core library's StatusDAO: the development status of each task (StatusTarefa) on the samdic database.
package sam.dao.samdic;

import sam.dao.kernel.RootDAO;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.vo.samdic.StatusTarefa;

public class StatusDAO extends RootDAO<StatusTarefa> {

	/** Every task of the catalogue with its status (a task with no status row has none); status -1 lists all, 0-4 those with that status. */
	public ListResultSet findAllTarefas(int status) {
		return consulta("SELECT aa25id AS idTarefa, aa25tipo, aa25na AS nome, statustarefaid AS idStatus, status, desenv, dti, hri, dtf, hrf, obs "
				+ "FROM Aa25 LEFT JOIN StatusTarefa ON StatusTarefa.aa25 = aa25id "
				+ "WHERE :status = -1 OR coalesce(status, 0) = :status ORDER BY aa25na", "status", status);
	}

	/** Writes the rows (idtarefa, idstatus, status, obs, desenv, dti, hri, dtf, hrf): a row without idstatus creates the task's status. */
	public void alterarStatus(MultiMap mm) {
		for (int i = 0; i < mm.size(); i++) {
			StatusTarefa st = mm.getValorLong(i, "idstatus") == null ? new StatusTarefa() : get(mm.getValorLong(i, "idstatus"));
			st.setAa25(RootDAO.factory.getAa25DAO().get(mm.getValorLong(i, "idtarefa")));
			st.setStatus(mm.getValorInteger(i, "status"));
			st.setDesenv(mm.getValorString(i, "desenv"));
			st.setDti(mm.getValorDate(i, "dti"));
			st.setHri(mm.getValorTime(i, "hri"));
			st.setDtf(mm.getValorDate(i, "dtf"));
			st.setHrf(mm.getValorTime(i, "hrf"));
			st.setObs(mm.getValorString(i, "obs"));
			saveOrUpdate(st);
		}
	}
}
