// Stand-in for the core library's DAO of Cb0411 (the quotations of an item of a purchase order (Cb0411)).
package sam.dao.scv;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb0411;

public class Cb0411DAO extends RootDAO<Cb0411> {

	/** The quotation of the purchase-order item by the supplier (Ab80 id), or null. */
	public Cb0411 findByUniqueKey(Long idCb041, Long idAb80) {
		String dono = ConsultaSQL.colunaDono(sam.vo.scv.Cb041.class, Cb0411.class);
		return unico("WHERE " + dono + " = :item AND ab80 = :ent ORDER BY cb0411id", "item", idCb041, "ent", idAb80);
	}
}
