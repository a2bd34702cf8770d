// Stand-in for the core library's DAO of Cb061 (the items of a packing list).
package sam.dao.scv;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb061;

public class Cb061DAO extends RootDAO<Cb061> {

	/** The id of the packing list's item for the document item (Ea011 id), or null. */
	public Long findIdItemRomaneioByIdItemDocANDIdRomaneio(Long idEa011, Long idCb06) {
		Object id = valor("SELECT cb061id FROM Cb061 WHERE ea011 = :item AND " + ConsultaSQL.colunaDono(Cb06.class, Cb061.class) + " = :rom ORDER BY cb061id", "item", idEa011,
				"rom", idCb06);
		return id == null ? null : ((Number) id).longValue();
	}
}
