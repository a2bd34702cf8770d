// Stand-in for the core library's DAO of Bc05 (pre-reservations of stock).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc05;

public class Bc05DAO extends RootDAO<Bc05> {

	/** The item's pre-reservations: bc05id, bc05data, bc05num, bc05origem, bc05qt, ab15id, ab15codigo, ab15nome, ab54codigo, ab80codigo, aa80na. */
	public ListResultSet findDadosByItem(Long ab50id) {
		return consulta("SELECT bc05id, bc05data, bc05num, bc05origem, bc05qt, ab15id, ab15codigo, ab15nome, ab54codigo, ab80codigo, aa80na FROM Bc05 "
				+ "LEFT JOIN Ab15 ON ab15id = bc05tipo LEFT JOIN Ab54 ON ab54id = bc05stat LEFT JOIN Ab80 ON ab80id = bc05ent LEFT JOIN Aa80 ON aa80id = ab80ent "
				+ "WHERE bc05item = :item AND " + UtilDAO.whereEmpresa(Bc05.class, "Bc05") + " ORDER BY bc05data, bc05id", "item", ab50id, "empresa", RootDAO.idEmpresa(Bc05.class));
	}
}
