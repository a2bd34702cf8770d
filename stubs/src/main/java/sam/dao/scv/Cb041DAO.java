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
}
