// Stand-in for the core library's Ab7611DAO: queries of Ab7611.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab7611;
import sam.vo.cgs.Ab761;
import sam.business.kernel.ConsultaSQL;

public class Ab7611DAO extends RootDAO<Ab7611> {

	/** The component of the process step (Ab761) at the sequence, or null. */
	public Ab7611 findByUniqueKey(Long idAb761, Integer seq) {
		return unico("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab761.class, Ab7611.class), Ab7611.class, "Ab761") + " = :id AND ab7611seq = :seq ORDER BY ab7611id",
				"id", idAb761, "seq", seq);
	}
}
