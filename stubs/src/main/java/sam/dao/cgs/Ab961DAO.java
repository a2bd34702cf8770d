// Stand-in for the core library's DAO of Ab961 (the events of a union Ab96 with their reference value).
package sam.dao.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab961;

public class Ab961DAO extends RootDAO<Ab961> {

	/** The union's events: ab93id, ab93codigo, ab93nome, ab961vlrref. */
	public ListResultSet findEventosByIdSindicato(Long idAb96) {
		return consulta("SELECT ab93.ab93id, ab93.ab93codigo, ab93.ab93nome, ab93.ab93tipo, ab93.ab93unid, ab961.ab961vlrref FROM Ab961 ab961 INNER JOIN Ab93 ab93 ON ab93.ab93id = ab961.ab93"
				+ " WHERE ab961." + ConsultaSQL.colunaDono(Ab96.class, Ab961.class) + " = :ab96 ORDER BY ab93.ab93codigo", "ab96", idAb96);
	}
}
