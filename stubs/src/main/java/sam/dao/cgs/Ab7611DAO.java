// Stand-in for the core library's Ab7611DAO: queries of Ab7611.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab7611;
import sam.vo.cgs.Ab761;
import sam.business.kernel.ConsultaSQL;
import java.util.ArrayList;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class Ab7611DAO extends RootDAO<Ab7611> {

	/** The component of the process step (Ab761) at the sequence, or null. */
	public Ab7611 findByUniqueKey(Long idAb761, Integer seq) {
		return unico("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab761.class, Ab7611.class), Ab7611.class, "Ab761") + " = :id AND ab7611seq = :seq ORDER BY ab7611id",
				"id", idAb761, "seq", seq);
	}


	/** The components of the composition (Ab76 id): id, ab50id, ab50codigo, ab50mps, aa50na, ab50umu, ab50local, ab50stat, ab50pmatu, ab50rastreavel, ab7611qt. */
	public ListResultSet findByComposicao(Long ab76id) {
		return consulta("SELECT ab7611id AS id, ab50id, ab50codigo, ab50mps, aa50na, ab50umu, ab50local, ab50stat, ab50pmatu, ab50rastreavel, ab7611qt FROM Ab7611 "
				+ "INNER JOIN Ab50 ON ab50id = Ab7611.ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab7611 = :ab76 ORDER BY ab7611seq, ab7611id", "ab76", ab76id);
	}
}
