// Stand-in for the core library's DAO of Ea0114 (the stock rows of a document's item).
package sam.dao.srf;

import sam.vo.srf.Ea011;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea0114;

public class Ea0114DAO extends RootDAO<Ea0114> {

	/** The stock row of the document's item with this sequence, or null. */
	public Ea0114 findByUniqueKey(Long idEa011, int seq) {
		return unico("WHERE " + ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Ea0114.class, Ea011.class), Ea0114.class, "item") + " = :item AND ea0114seq = :seq ORDER BY ea0114id",
				"item", idEa011, "seq", seq);
	}
}
