// Stand-in for the core library's DAO of Ea101 (the items of a sales projection).
package sam.dao.srf;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea101;

public class Ea101DAO extends RootDAO<Ea101> {

	/** The lot (Ea10 row) in which the order is, or null. */
	public Ea101 findPedidoEmAlgumLote(Long idPedido) {
		return unico("WHERE ea101pedido = :ped ORDER BY ea101id", "ped", idPedido);
	}

	/** The lots that hold the order: lot and date of each. */
	public ListResultSet findLotesByIdPedido(Long idPedido) {
		return consulta("SELECT ea10id, ea10lote, ea10data FROM Ea101 INNER JOIN Ea10 ON ea10 = ea10id WHERE ea101pedido = :ped ORDER BY ea10data, ea10id", "ped", idPedido);
	}
}
