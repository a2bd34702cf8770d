// Stand-in for the core library's DAO of Cb0412 (the cost shares of an item of a purchase order (Cb0412)).
package sam.dao.scv;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb0412;

public class Cb0412DAO extends RootDAO<Cb0412> {

	/** The cost share of the purchase-order item for this use date, cost centre (Ab20) and nature (Ab40), or null. */
	public Cb0412 findByUniqueKey(Long idCb041, Date dtUtil, Long idAb20, Long idAb40) {
		String dono = ConsultaSQL.colunaDono(sam.vo.scv.Cb041.class, Cb0412.class);
		return unico("WHERE " + dono + " = :item AND cb0412dtutil = :dt AND ab20 = :cc AND ab40 = :nat ORDER BY cb0412id", "item", idCb041, "dt", dtUtil, "cc", idAb20,
				"nat", idAb40);
	}
}
