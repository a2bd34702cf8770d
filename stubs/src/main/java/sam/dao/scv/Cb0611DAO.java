// Stand-in for the core library's DAO of Cb0611 (the stock units - status, place, lot, serial - chosen for a packing list item).
package sam.dao.scv;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb061;
import sam.vo.scv.Cb0611;

public class Cb0611DAO extends RootDAO<Cb0611> {

	/** The units of the packing list's item, in the order they were read. */
	public List<Cb0611> findListUnidadesByIdItemRomaneio(Long idCb061) {
		return lista("WHERE " + ConsultaSQL.colunaDono(Cb061.class, Cb0611.class) + " = :item ORDER BY cb0611data, cb0611hora, cb0611id", "item", idCb061);
	}

	private static final String SEL = "SELECT cb0611id, Cb0611.ab54 AS cb0611stat, Cb0611.ab19 AS cb0611local, cb0611lote, cb0611serie, cb0611qt, cb0611data, cb0611hora,"
			+ " ab54codigo, ab19codigo, ea011seq FROM Cb0611 INNER JOIN Cb061 ON Cb0611.";

	/** The units of every item of the packing list, by item sequence. */
	public ListResultSet findUnidadesByIdRomaneio(Long idCb06) {
		return unidades("Cb061." + ConsultaSQL.colunaDono(Cb06.class, Cb061.class) + " = :rom ORDER BY ea011seq, cb0611id", "rom", idCb06);
	}

	/** The units of one packing list item. */
	public ListResultSet findUnidadesByIdItemRomaneio(Long idCb061) {
		return unidades("cb061id = :item ORDER BY cb0611id", "item", idCb061);
	}

	/** The units (with status, place, item sequence) WHERE the condition and order given, of the parameters given. */
	private ListResultSet unidades(String whereOrdem, Object... nomeValor) {
		return consulta(SEL + ConsultaSQL.colunaDono(Cb061.class, Cb0611.class) + " = cb061id LEFT JOIN Ea011 ON Cb061.ea011 = ea011id LEFT JOIN Ab54 ON Cb0611.ab54 = ab54id"
				+ " LEFT JOIN Ab19 ON Cb0611.ab19 = ab19id WHERE " + whereOrdem, nomeValor);
	}

	/** The item (Ab50 id) of the order item whose packing list item holds the unit. */
	public Long findIdAb50ById(Long idCb0611) {
		String d611 = ConsultaSQL.colunaDono(Cb061.class, Cb0611.class);
		Object v = valor("SELECT ea011item FROM Cb0611 INNER JOIN Cb061 ON Cb0611." + d611 + " = cb061id INNER JOIN Ea011 ON Cb061.ea011 = ea011id WHERE cb0611id = :id",
				"id", idCb0611);
		return v == null ? null : ((Number) v).longValue();
	}

	// sce labels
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
