// Stand-in for the core library's DAO of Cb041 (the items of a purchase request).
package sam.dao.scv;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb041;

public class Cb041DAO extends RootDAO<Cb041> {

	/** The purchase-order item that holds the order, or null. */
	public Cb041 findByIdPedido(Long idEa01) {
		return unico("WHERE ea01 = :ped ORDER BY cb041id", "ped", idEa01);
	}

	/** The purchase orders (Cb04) that hold the order: id, number and date. */
	public ListResultSet findOCsByIdPedido(Long idEa01) {
		return consulta("SELECT DISTINCT cb04id, cb04num, cb04data FROM Cb041 INNER JOIN Cb04 ON cb04 = cb04id WHERE ea01 = :ped ORDER BY cb04num", "ped", idEa01);
	}

	/** The item of the purchase order with this sequence, or null. */
	public Cb041 findByUniqueKey(Long idCb04, Integer seq) {
		return unico("WHERE cb04 = :oc AND cb041seq = :seq", "oc", idCb04, "seq", seq);
	}

	/** The open purchase-order items of the item with their cost shares (Cb0412) and the order they generated. */
	public ListResultSet findByItem(Long idAb50) {
		String custo = sam.business.kernel.ConsultaSQL.colunaDono(Cb041.class, sam.vo.scv.Cb0412.class);
		return consulta("SELECT cb04id, cb04num, cb04data, cb0412dtutil, cb0412qt, ab20codigo, ab20nome, ea01num FROM Cb041 INNER JOIN Cb04 ON Cb041.cb04 = cb04id"
				+ " LEFT JOIN Cb0412 ON " + custo + " = cb041id LEFT JOIN Ab20 ON Cb0412.ab20 = ab20id LEFT JOIN Ea01 ON Cb041.ea01 = ea01id"
				+ " WHERE Cb041.ab50 = :item AND cb04cancdata IS NULL" + RootDAO.getWherePadrao("AND", sam.vo.scv.Cb04.class, null) + " ORDER BY cb04data, cb04num", "item", idAb50);
	}
}
