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

	// sce labels (h-lab)
	/** The units read for the packing lists (Cb06) of the number and date ranges (empty = any), of the item when given. */
	public sam.types.ListResultSet findUnidadesBetweenNumeroBetweenDataAndItem(Integer numIni, Integer numFim, java.util.Date dtIni, java.util.Date dtFim, Long idAb50) {
		return consulta("SELECT cb06num, cb06data, cb0611qt, cb0611lote, cb0611serie, ea011dtfabric, ea011dtvalid, ab50id, ab50codigo, ab50mps, aa50na FROM Cb0611"
				+ " INNER JOIN Cb061 ON cb061id = " + ConsultaSQL.colunaDono(Cb061.class, Cb0611.class) + " INNER JOIN Cb06 ON cb06id = "
				+ ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, Cb061.class) + " INNER JOIN Ea011 ON ea011id = cb061.ea011 INNER JOIN Ab50 ON ab50id = ea011item"
				+ " LEFT JOIN Aa50 ON aa50id = ab50item WHERE (CAST(:numIni AS integer) IS NULL OR cb06num >= :numIni) AND (CAST(:numFim AS integer) IS NULL OR cb06num <= :numFim)"
				+ " AND (CAST(:dtIni AS timestamp) IS NULL OR cb06data >= CAST(:dtIni AS timestamp)) AND (CAST(:dtFim AS timestamp) IS NULL OR cb06data <= CAST(:dtFim AS timestamp))"
				+ " AND (CAST(:item AS bigint) IS NULL OR ea011item = :item)" + RootDAO.getWherePadrao("AND", sam.vo.scv.Cb06.class, null)
				+ " ORDER BY cb06num, cb0611data, cb0611hora, cb0611id", "numIni", numIni, "numFim", numFim, "dtIni", dtIni, "dtFim", dtFim, "item", idAb50);
	}
}
