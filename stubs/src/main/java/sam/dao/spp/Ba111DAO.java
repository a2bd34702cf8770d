// Stand-in for the core library's DAO of Ba111 (production subdocuments).
package sam.dao.spp;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.spp.Ba111;

public class Ba111DAO extends RootDAO<Ba111> {

	/**
	 * Subdocuments already started (ba111dti filled) of the batch, start date, subdocument and item ranges, of the
	 * documents (Ba10 through Ba101) of the type and number range, with no inspection fiche (Bb10.bb10subdoc) yet.
	 */
	public ListResultSet findSubDocumentosIniciadosBetweenBatchSubDocDtCriacaoANDItemBySCQ(ParametrosWhere whereBatch, Date dataIni, Date dataFim,
			ParametrosWhere whereSubDoc, ParametrosWhere whereItens, Long ab15id, Integer ba10numIni, Integer ba10numFim) {
		ParametrosWhere w = new ParametrosWhere("ba111dti IS NOT NULL");
		w.addWhere("AND", whereBatch);
		if (dataIni != null) w.addWhere("AND", "ba111dti >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "ba111dti <= :dataFim", "dataFim", dataFim);
		w.addWhere("AND", whereSubDoc);
		w.addWhere("AND", whereItens);
		if (ab15id != null || ba10numIni != null || ba10numFim != null) {
			String doc = "ba111id IN (SELECT Ba101.ba111 FROM Ba101 INNER JOIN Ba10 ON Ba101.ba10 = ba10id WHERE 1 = 1";
			if (ab15id != null) doc += " AND ba10tipo = :ab15id";
			if (ba10numIni != null) doc += " AND ba10num >= :ba10numIni";
			if (ba10numFim != null) doc += " AND ba10num <= :ba10numFim";
			w.addWhere("AND", doc + ")");
			w.addParametros("ab15id", ab15id, "ba10numIni", ba10numIni, "ba10numFim", ba10numFim);
		}
		w.addWhere("AND", "NOT EXISTS (SELECT 1 FROM Bb10 WHERE bb10subdoc = ba111id)");
		String sql = "SELECT * FROM Ba111 INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN Ab73 ON ba111proc = ab73id WHERE " + w.getWhere() + " ORDER BY ba111num";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	/** The sub-documents of production of the production orders made for the plan lines of the items of the documents. */
	public java.util.List<Ba111> findByEa01ids(java.util.List<Long> idsEa01) {
		if (idsEa01 == null || idsEa01.isEmpty()) return new java.util.ArrayList<Ba111>();
		String doc = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class);
		String ordem = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba10.class, sam.vo.spp.Ba11.class);
		return lista("INNER JOIN sam.vo.spp.Ba11 ON ba111batch = ba11id INNER JOIN sam.vo.spp.Ba10 ON " + ordem + " = ba10id WHERE ba10itemplano IN "
				+ "(SELECT ea011.ba011 FROM sam.vo.srf.Ea011 ea011 WHERE ea011." + doc + " IN (:docs)) ORDER BY ba111id", "docs", idsEa01);
	}

	/** The item's sub-documents (processes) by closing state and last-process state (each pair: both or none = all). */
	public ListResultSet findByItemAndEncerramentoAndUltimoProcesso(Long idAb50, boolean encerrados, boolean naoEncerrados, boolean ultimo, boolean naoUltimo) {
		StringBuilder w = new StringBuilder("ba111item = :item");
		if (encerrados != naoEncerrados) w.append(encerrados ? " AND ba111encdata IS NOT NULL" : " AND ba111encdata IS NULL");
		if (ultimo != naoUltimo) w.append(ultimo ? " AND ba111ultproc = 1" : " AND COALESCE(ba111ultproc, 0) <> 1");
		return consulta("SELECT ba111id, ba111num, ba111qtc, ba111qtproc, ba111realdti, ba111encdata, ba111ultproc, ba11num, ba11data, ba11ident, ba11stat,"
				+ " ab73codigo, ab73descr FROM Ba111 INNER JOIN Ba11 ON ba111batch = ba11id LEFT JOIN Ab73 ON ba111proc = ab73id WHERE " + w + " ORDER BY ba11num, ba111num",
				"item", idAb50);
	}

	/** The item's quantity in production: processed quantity of the open last processes. */
	public sam.types.Decimal findSomaQtdeEmProducaoByItemAndNaoEncerradoAndUltimoProcesso(Long idAb50) {
		Object v = valor("SELECT SUM(ba111qtproc) FROM Ba111 WHERE ba111item = :item AND ba111encdata IS NULL AND ba111ultproc = 1", "item", idAb50);
		return v == null ? new sam.types.Decimal(0) : new sam.types.Decimal(v.toString());
	}
}
