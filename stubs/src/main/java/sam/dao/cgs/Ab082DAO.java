// Stand-in for the core library's Ab082DAO: queries of Ab082.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab082;
import sam.vo.cgs.Ab08;
import sam.business.kernel.ConsultaSQL;

public class Ab082DAO extends RootDAO<Ab082> {

	/** The custom field's value (Aa291) of the entry (Ab08), or null. */
	public Ab082 findByUniqueKey(Long idAb08, Long idAa291) {
		return unico("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab08.class, Ab082.class), Ab082.class, "Ab08") + " = :id AND aa291 = :campo ORDER BY ab082id",
				"id", idAb08, "campo", idAa291);
	}
}
