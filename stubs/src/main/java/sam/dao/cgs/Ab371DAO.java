// Stand-in for the core library's Ab371DAO: queries of Ab371.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab371;
import sam.vo.cgs.Ab37;
import sam.business.kernel.ConsultaSQL;

public class Ab371DAO extends RootDAO<Ab371> {

	/** The custom field's value (Aa291) of the record (Ab37), or null. */
	public Ab371 findByUniqueKey(Long idAb37, Long idAa291) {
		return unico("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab37.class, Ab371.class), Ab371.class, "Ab37") + " = :id AND aa291 = :campo ORDER BY ab371id",
				"id", idAb37, "campo", idAa291);
	}
}
