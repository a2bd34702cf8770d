// Stand-in for the core library's DAO of Cb06 (the rules of order approval).
package sam.dao.scv;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb06;

public class Cb06DAO extends RootDAO<Cb06> {

	/** The packing lists (romaneios) of the order: number, date and status. */
	public ListResultSet findRomaneiosByIdPedido(Long idEa01) {
		return consulta("SELECT cb06id, cb06num, cb06data, cb06stat FROM Cb06 WHERE cb06doc = :ped ORDER BY cb06num", "ped", idEa01);
	}

	/** The next packing list number of the company (the highest plus one, 1 for the first). */
	public Integer findNextNumRomaneio() {
		Object v = valor("SELECT MAX(cb06num) FROM Cb06 WHERE 1 = 1" + RootDAO.getWherePadrao("AND", Cb06.class, null));
		return v == null ? 1 : ((Number) v).intValue() + 1;
	}

	/** The packing list of the order that is not invoiced yet (status other than 2), or null. */
	public Cb06 findByIdPedidoAndRomaneioNaoFaturado(Long idEa01) {
		if (idEa01 == null) return null;
		return unico("WHERE cb06doc = :ped AND COALESCE(cb06stat, 0) <> 2" + RootDAO.getWherePadrao("AND", Cb06.class, null) + " ORDER BY cb06num", "ped", idEa01);
	}
}
