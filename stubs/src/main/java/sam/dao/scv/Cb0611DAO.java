// Stand-in for the core library's DAO of Cb0611 (the units read for a packing list's item).
package sam.dao.scv;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb061;
import sam.vo.scv.Cb0611;

public class Cb0611DAO extends RootDAO<Cb0611> {

	/** The units of the packing list's item, in the order they were read. */
	public List<Cb0611> findListUnidadesByIdItemRomaneio(Long idCb061) {
		return lista("WHERE " + ConsultaSQL.colunaDono(Cb061.class, Cb0611.class) + " = :item ORDER BY cb0611data, cb0611hora, cb0611id", "item", idCb061);
	}
}
