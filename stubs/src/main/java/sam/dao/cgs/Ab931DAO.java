// Stand-in for the core library's Ab931DAO: queries of Ab931.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab931;
import java.util.List;

public class Ab931DAO extends RootDAO<Ab931> {

	/** The events of the composition (Ab92), by event code. */
	public List<Ab931> findEventosByIdCAE(Long idAb92) {
		return lista("WHERE ab92 = :cae ORDER BY (SELECT ab93codigo FROM Ab93 WHERE ab93id = Ab931.ab93), ab931id", "cae", idAb92);
	}
}
