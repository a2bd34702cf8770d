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

	// sge

	private static final String DETALHE = " FROM Ea0114 ea0114 INNER JOIN Ea011 ON ea011id = ea0114.ea011 INNER JOIN Ea01 ON ea01id = "
			+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class)
			+ " INNER JOIN Ab50 ON ab50id = ea011item INNER JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab19 ON ab19id = ea0114.ab19"
			+ " LEFT JOIN Aa65 ON aa65id = ea01empresa LEFT JOIN Ab15 ON ab15id = ea01tipo WHERE ea01id IN (:docs)";

	/** The documents' items by lot and serial (their detail rows Ea0114 summed): item, description, local, lot, serial and quantity. */
	public sam.types.ListResultSet findByIdsDocs(java.util.List<Long> ea01ids) {
		return consulta("SELECT ab50id, ab50codigo, ab50mps, aa50descr, ab19codigo, ea0114lote, ea0114serie, SUM(ea0114qt) AS quantidade" + DETALHE
				+ " GROUP BY ab50id, ab50codigo, ab50mps, aa50descr, ab19codigo, ea0114lote, ea0114serie ORDER BY ab50codigo, ea0114lote, ea0114serie", "docs", ea01ids);
	}

	/** The documents (company, type, number) among the given ones that hold the item with this lot and serial. */
	public sam.types.ListResultSet findDocsByIdsDocsAndItemAndLoteAndSerie(java.util.List<Long> ea01ids, Long ab50id, String lote, String serie) {
		return consulta("SELECT DISTINCT aa65codigo, ab15codigo, ea01num" + DETALHE + " AND ab50id = :item AND COALESCE(ea0114lote, '') = COALESCE(:lote, '')"
				+ " AND COALESCE(ea0114serie, '') = COALESCE(:serie, '') ORDER BY aa65codigo, ab15codigo, ea01num", "docs", ea01ids, "item", ab50id, "lote", lote, "serie", serie);
	}

	/** The id of a detail row (lot/serial) of any item of the document, or null. */
	public Long findIdByIdDocumento(Long idEa01) {
		Object id = valor("SELECT ea0114id FROM Ea0114 ea0114 INNER JOIN Ea011 ON ea011id = ea0114.ea011 WHERE " + ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, Ea011.class)
				+ " = :doc ORDER BY ea0114id", "doc", idEa01);
		return id == null ? null : ((Number) id).longValue();
	}

	// sce labels
	/** The detail rows (lot/serial) of the items of the documents of the type, number and issue-date ranges (empty = any) and item when given. */
	public sam.types.ListResultSet findDetByTipoBetweenNumeroBetweenDataAndItem(Long idAb15, Integer numIni, Integer numFim, java.util.Date dtIni, java.util.Date dtFim, Long idAb50) {
		return consulta("SELECT ea01tipo, ea01num, ea01ent, ea01dtemis, ea0114qt, ea0114lote, ea0114serie, ea0114dtvalid, ea011dtfabric, ea011dtvalid, ab50id, ab50codigo, ab50mps, aa50na"
				+ " FROM Ea0114 ea0114 INNER JOIN Ea011 ON ea011id = ea0114.ea011 INNER JOIN Ea01 ON ea01id = " + ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, Ea011.class)
				+ " INNER JOIN Ab50 ON ab50id = ea011item LEFT JOIN Aa50 ON aa50id = ab50item WHERE ea01tipo = :tipo"
				+ " AND (CAST(:numIni AS integer) IS NULL OR ea01num >= :numIni) AND (CAST(:numFim AS integer) IS NULL OR ea01num <= :numFim) AND (CAST(:dtIni AS timestamp) IS NULL OR ea01dtemis >= CAST(:dtIni AS timestamp)) AND (CAST(:dtFim AS timestamp) IS NULL OR ea01dtemis <= CAST(:dtFim AS timestamp)) AND (CAST(:item AS bigint) IS NULL OR ea011item = :item)"
				+ RootDAO.getWherePadrao("AND", sam.vo.srf.Ea01.class, null) + " ORDER BY ea01num, ea011seq, ea0114seq", "tipo", idAb15, "numIni", numIni, "numFim", numFim,
				"dtIni", dtIni, "dtFim", dtFim, "item", idAb50);
	}
}
