// Stand-in for the core library's DAO of Da40.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da40;
import sam.types.ListResultSet;
import java.util.List;
import java.util.ArrayList;

public class Da40DAO extends RootDAO<Da40> {


	/** The ids of the entity's active projects (advances) of this kind (0 receivable, 1 payable). */
	public List<Long> findIdsProjetosByEntidadeAndTipoAndAtivos(Long idAb80, int tipo) {
		ListResultSet rs = consulta("SELECT da40id FROM Da40 WHERE da40ent = :ent AND da40tipo = :tipo AND (da40dtf IS NULL OR da40dtf >= CURRENT_DATE)"
				+ RootDAO.getWherePadrao("AND", Da40.class, null) + " ORDER BY da40codigo", "ent", idAb80, "tipo", tipo);
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "da40id"));
		return ids;
	}
}
