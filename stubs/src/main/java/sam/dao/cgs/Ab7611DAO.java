// Stand-in for the core library's DAO of Ab7611 (components of a composition).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab7611;

public class Ab7611DAO extends RootDAO<Ab7611> {

	/** The components of the composition (Ab76 id): id, ab50id, ab50codigo, ab50mps, aa50na, ab50umu, ab50local, ab50stat, ab50pmatu, ab50rastreavel, ab7611qt. */
	public ListResultSet findByComposicao(Long ab76id) {
		return consulta("SELECT ab7611id AS id, ab50id, ab50codigo, ab50mps, aa50na, ab50umu, ab50local, ab50stat, ab50pmatu, ab50rastreavel, ab7611qt FROM Ab7611 "
				+ "INNER JOIN Ab50 ON ab50id = Ab7611.ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab7611 = :ab76 ORDER BY ab7611seq, ab7611id", "ab76", ab76id);
	}
}
