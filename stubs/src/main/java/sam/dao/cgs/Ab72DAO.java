// Stand-in for the core library's Ab72DAO: queries of Ab72.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab72;

public class Ab72DAO extends RootDAO<Ab72> {

	/** The resources (assets Ab25) of the work schedule. */
	public sam.types.ListResultSet findRecursosByJornada(Long ab70id) {
		return consulta("SELECT ab72id, ab25id, ab25codigo, ab25nome FROM Ab72 INNER JOIN Ab25 ON ab72bem = ab25id WHERE Ab72.ab70 = :jornada ORDER BY ab25codigo", "jornada", ab70id);
	}

	/** The id of the work schedule of the resource whose asset is given, or null. */
	public Long findJornadaByRecurso(Long ab25id) {
		Object id = valor("SELECT Ab72.ab70 FROM Ab72 WHERE ab72bem = :bem AND Ab72.ab70 IS NOT NULL ORDER BY ab72id", "bem", ab25id);
		return id == null ? null : ((Number) id).longValue();
	}
}
