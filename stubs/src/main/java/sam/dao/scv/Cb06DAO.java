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
}
