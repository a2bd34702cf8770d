// Stand-in for the core library's DAO of Ab531.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab531;

public class Ab531DAO extends RootDAO<Ab531> {

	/** The items of the kit (Ab53): item name aa50na, sale unit ab50umv, quantity ab531qtde and price ab531preco. */
	public sam.types.ListResultSet findByIdKit(Long idAb53) {
		return consulta("SELECT ab50id, ab50codigo, aa50na, ab50umv, ab531qtde, ab531preco FROM Ab531 INNER JOIN Ab50 ON ab50id = Ab531.ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE "
				+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab53.class, sam.vo.cgs.Ab531.class) + " = :kit ORDER BY ab531id", "kit", idAb53);
	}
}
