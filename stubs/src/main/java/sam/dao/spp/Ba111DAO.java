// Stand-in for the core library's DAO of Ba111 (production subdocuments).
package sam.dao.spp;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.spp.Ba111;

public class Ba111DAO extends RootDAO<Ba111> {

	/**
	 * Subdocuments whose production started (ba111producao 1) of the batch, batch creation date, subdocument and item ranges, of the
	 * documents (Ba10 through Ba101/Ba1111) of the type and number range, with the quantity their inspection fiches (Bb10.bb10subdoc) already
	 * consider (qtdeJaConsideradaSCQ) and the item's current quality specification (aa29id: Ab508, aa29tipo 5, no aa29di).
	 */
	public ListResultSet findSubDocumentosIniciadosBetweenBatchSubDocDtCriacaoANDItemBySCQ(ParametrosWhere whereBatch, Date dataIni, Date dataFim,
			ParametrosWhere whereSubDoc, ParametrosWhere whereItens, Long ab15id, Integer ba10numIni, Integer ba10numFim) {
		ParametrosWhere w = filtro("COALESCE(ba111producao, 0) = 1", null, whereBatch, dataIni, dataFim, whereSubDoc, whereItens);
		documento(w, ab15id, ba10numIni, ba10numFim);
		String sql = "SELECT *, (SELECT COALESCE(SUM(bb10qt), 0) FROM Bb10 WHERE bb10subdoc = ba111id) AS qtdeJaConsideradaSCQ, (SELECT MIN(aa29id) FROM Ab508 INNER JOIN Aa29 "
				+ "ON ab508espec = aa29id WHERE ab508item = ab50id AND aa29tipo = 5 AND aa29di IS NULL) AS aa29id FROM Ba111 INNER JOIN Ba11 ON ba111batch = ba11id "
				+ "INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab73 ON ba111proc = ab73id WHERE " + w.getWhere() + " ORDER BY ba111num";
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

	/** The sub-documents of these ids, by number. */
	@SuppressWarnings("rawtypes")
	public java.util.List<Ba111> findByBa111ids(java.util.List ids) {
		if (ids == null || ids.isEmpty()) return new java.util.ArrayList<Ba111>();
		java.util.List<Long> l = new java.util.ArrayList<Long>();
		for (Object o : ids) l.add(((Number) o).longValue());
		return lista("WHERE ba111id IN (:ids) ORDER BY ba111num", "ids", l);
	}

	/** The id of the sub-document of this number, or null. */
	public Long findIdByNumero(Integer num) {
		Object id = valor("SELECT ba111id FROM Ba111 WHERE ba111num = :num ORDER BY ba111id", "num", num);
		return id == null ? null : ((Number) id).longValue();
	}

	private static void flags(ParametrosWhere w, String coluna, boolean[] marcados, Integer[] valores) {
		java.util.List<Integer> l = new java.util.ArrayList<Integer>();
		for (int i = 0; i < marcados.length; i++) if (marcados[i]) l.add(valores[i]);
		if (!l.isEmpty() && l.size() < valores.length) w.addWhere("AND", "COALESCE(" + coluna + ", 0) IN (:" + coluna + ")", coluna, l);
	}

	/**
	 * The sub-documents (of the batches Ba11) chosen on SPP0302: item kind and range; orders (Ea01, their items pointing at plan lines) of the
	 * type and number range with the entity range; plan range (Ba01); production documents (Ba10 through Ba101/Ba1111) of the type and number
	 * range; batch range and status (0 created, 1 in process, 2 concluded); sub-document and process ranges; closed (ba111realdtf filled, in the
	 * date range) or not; production not started/started (ba111producao 0/1); stock not moved/reserved/posted (ba111sce 0/1/2); start and
	 * conclusion not authorized/authorized (ba111autini, ba111autconcl 0/1). A group with no box ticked, or all ticked, does not filter.
	 */
	public java.util.List<Ba111> findSubDocumentosByStatAndDtEnc(Integer[] mps, ParametrosWhere whereItens, boolean pedido, Long ab15pedido, Integer ea01numIni,
			Integer ea01numFim, ParametrosWhere whereEntidades, ParametrosWhere wherePlanos, Long ab15docProd, Integer ba10numIni, Integer ba10numFim,
			ParametrosWhere whereBatch, boolean batchCriado, boolean batchEmProcesso, boolean batchConcluido, ParametrosWhere whereSubDoc,
			ParametrosWhere whereProcessos, boolean encAmbos, boolean naoEnc, boolean enc, Date dtEncIni, Date dtEncFim, boolean prodNaoIniciada,
			boolean prodIniciada, boolean sceNaoMov, boolean sceReservado, boolean sceBaixado, boolean iniNaoAut, boolean iniAut, boolean conclNaoAut,
			boolean conclAut) {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		if (mps != null && mps.length > 0) w.addWhere("AND", "ab50mps IN (:mps)", "mps", java.util.Arrays.asList(mps));
		w.addWhere("AND", whereItens);
		w.addWhere("AND", whereBatch);
		w.addWhere("AND", whereSubDoc);
		w.addWhere("AND", whereProcessos);
		java.util.List<Integer> stat = new java.util.ArrayList<Integer>();
		if (batchCriado) stat.add(0);
		if (batchEmProcesso) stat.add(1);
		if (batchConcluido) stat.add(2);
		if (!stat.isEmpty() && stat.size() < 3) w.addWhere("AND", "ba11stat IN (:ba11stat)", "ba11stat", stat);
		if (!encAmbos && naoEnc) w.addWhere("AND", "ba111realdtf IS NULL");
		if (!encAmbos && enc) {
			w.addWhere("AND", "ba111realdtf IS NOT NULL");
			if (dtEncIni != null) w.addWhere("AND", "ba111realdtf >= :dtEncIni", "dtEncIni", dtEncIni);
			if (dtEncFim != null) w.addWhere("AND", "ba111realdtf <= :dtEncFim", "dtEncFim", dtEncFim);
		}
		flags(w, "ba111producao", new boolean[] {prodNaoIniciada, prodIniciada}, new Integer[] {0, 1});
		flags(w, "ba111sce", new boolean[] {sceNaoMov, sceReservado, sceBaixado}, new Integer[] {0, 1, 2});
		flags(w, "ba111autini", new boolean[] {iniNaoAut, iniAut}, new Integer[] {0, 1});
		flags(w, "ba111autconcl", new boolean[] {conclNaoAut, conclAut}, new Integer[] {0, 1});
		String donoDoc = sam.business.kernel.ConsultaSQL.colunaDono(Ba111.class, sam.vo.spp.Ba1111.class);
		if (ab15docProd != null || ba10numIni != null || ba10numFim != null || wherePlanos != null && wherePlanos.getWhere() != null && !wherePlanos.getWhere().trim().isEmpty()
				|| pedido || whereEntidades != null && whereEntidades.getWhere() != null && !whereEntidades.getWhere().trim().isEmpty()) {
			ParametrosWhere d = new ParametrosWhere("1 = 1");
			if (ab15docProd != null) d.addWhere("AND", "ba10tipo = :ab15docProd", "ab15docProd", ab15docProd);
			if (ba10numIni != null) d.addWhere("AND", "ba10num >= :ba10numIni", "ba10numIni", ba10numIni);
			if (ba10numFim != null) d.addWhere("AND", "ba10num <= :ba10numFim", "ba10numFim", ba10numFim);
			d.addWhere("AND", wherePlanos);
			d.addWhere("AND", whereEntidades);
			if (pedido) {
				String doc = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class);
				String p = "ba10itemplano IN (SELECT ea011.ba011 FROM Ea011 ea011 INNER JOIN Ea01 ON ea011." + doc + " = ea01id WHERE 1 = 1";
				if (ab15pedido != null) p += " AND ea01tipo = :ab15pedido";
				if (ea01numIni != null) p += " AND ea01num >= :ea01numIni";
				if (ea01numFim != null) p += " AND ea01num <= :ea01numFim";
				d.addWhere("AND", p + ")");
				d.addParametros("ab15pedido", ab15pedido, "ea01numIni", ea01numIni, "ea01numFim", ea01numFim);
			}
			w.addWhere("AND", "ba111id IN (SELECT ba1111." + donoDoc + " FROM Ba1111 ba1111 INNER JOIN Ba101 ON ba1111.ba101 = ba101id INNER JOIN Ba10 ON Ba101.ba10 = ba10id "
					+ "LEFT JOIN Ba011 ON ba10itemplano = ba011id LEFT JOIN Ba01 ON ba011plano = ba01id LEFT JOIN Ab80 ON ba10ent = ab80id WHERE " + d.getWhere() + ")");
			w.addParametros(d.getParametros());
		}
		String sql = "SELECT Ba111.* FROM Ba111 INNER JOIN Ba11 ON ba111batch = ba11id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Ab73 ON ba111proc = ab73id WHERE "
				+ w.getWhere() + " ORDER BY ba111num";
		return lista(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	private static final String SUBDOCS = "SELECT Ba111.*, ba11num, ba11ident, ba11data, ab50id, ab50codigo, ab50mps, ab50umu, COALESCE(ab50rastreavel, 0) AS ab50rastreavel, aa50na, ab73codigo, ab73descr FROM Ba111 "
			+ "INNER JOIN Ba11 ON ba111batch = ba11id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab73 ON ba111proc = ab73id WHERE ";

	private ListResultSet subdocs(ParametrosWhere w) {
		String sql = SUBDOCS + w.getWhere() + " ORDER BY ba111num";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	/** Sub-documents whose production has not started (ba111producao 0) and whose stock is not reserved (ba111sce 0), not closed. */
	public ListResultSet findSubDocumentosByProducaoNaoIniciadaAndSCENaoReservado() {
		return subdocs(new ParametrosWhere("COALESCE(ba111producao, 0) = 0 AND COALESCE(ba111sce, 0) = 0 AND ba111realdtf IS NULL"));
	}

	/** The sub-documents of the batch, by number. */
	public java.util.List<Ba111> findByIdBatch(Long ba11id) {
		return lista("WHERE ba111batch = :batch ORDER BY ba111num", "batch", ba11id);
	}

	/** Sub-documents with the capacity calculated (ba111crp 1) or not, closed or not. */
	public java.util.List<Ba111> findByCalculoCRPAndEncerramento(boolean calculado, boolean encerrado) {
		return lista("WHERE COALESCE(ba111crp, 0) " + (calculado ? "= 1" : "<> 1") + " AND ba111realdtf IS " + (encerrado ? "NOT NULL" : "NULL") + " ORDER BY ba111num");
	}

	/** The sub-document of the number and item not concluded (not closed), or null. */
	public Ba111 findByNumeroAndItemAndNaoConcluido(Integer num, Long ab50id) {
		return unico("WHERE ba111num = :num AND ba111item = :item AND ba111realdtf IS NULL ORDER BY ba111id", "num", num, "item", ab50id);
	}

	/** Sub-documents whose production started (ba111producao 1) or whose stock is reserved (ba111sce 1), not closed, in the batch, sub-document and item ranges. */
	public ListResultSet findSubDocumentosByProducaoIniciadaOrSCEReservado(ParametrosWhere batch, String identIni, String identFim, ParametrosWhere subDoc, ParametrosWhere itens) {
		ParametrosWhere w = new ParametrosWhere("(COALESCE(ba111producao, 0) = 1 OR COALESCE(ba111sce, 0) = 1) AND ba111realdtf IS NULL");
		w.addWhere("AND", batch);
		if (identIni != null && !identIni.trim().isEmpty()) w.addWhere("AND", "ba11ident >= :identIni", "identIni", identIni);
		if (identFim != null && !identFim.trim().isEmpty()) w.addWhere("AND", "ba11ident <= :identFim", "identFim", identFim);
		w.addWhere("AND", subDoc);
		w.addWhere("AND", itens);
		return subdocs(w);
	}

	private static ParametrosWhere filtro(String base, Integer[] mps, ParametrosWhere batch, Date dataIni, Date dataFim, ParametrosWhere subDoc, ParametrosWhere itens) {
		ParametrosWhere w = new ParametrosWhere(base);
		if (mps != null && mps.length > 0) w.addWhere("AND", "ab50mps IN (:mps)", "mps", java.util.Arrays.asList(mps));
		w.addWhere("AND", batch);
		if (dataIni != null) w.addWhere("AND", "ba11data >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "ba11data <= :dataFim", "dataFim", dataFim);
		w.addWhere("AND", subDoc);
		w.addWhere("AND", itens);
		return w;
	}

	private static void documento(ParametrosWhere w, Long ab15id, Integer numIni, Integer numFim) {
		if (ab15id == null && numIni == null && numFim == null) return;
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(Ba111.class, sam.vo.spp.Ba1111.class);
		String doc = "ba111id IN (SELECT Ba1111." + dono + " FROM Ba1111 INNER JOIN Ba101 ON Ba1111.ba101 = ba101id INNER JOIN Ba10 ON Ba101.ba10 = ba10id WHERE 1 = 1";
		if (ab15id != null) doc += " AND ba10tipo = :docTipo";
		if (numIni != null) doc += " AND ba10num >= :docNumIni";
		if (numFim != null) doc += " AND ba10num <= :docNumFim";
		w.addWhere("AND", doc + ")");
		w.addParametros("docTipo", ab15id, "docNumIni", numIni, "docNumFim", numFim);
	}

	/**
	 * Sub-documents not started (ba111producao 0) and not closed of the kinds, batch range and creation dates, sub-document and item ranges,
	 * process range, production document type and numbers; the mode as SPP0601's "Mostrar" names it: 0 all, 1 only those with no stock reserved
	 * or posted (ba111sce 0), 2 only those authorized to start (ba111autini 1, SPP0610). With a user (SPP0601), only the processes the user is responsible for (Ab733).
	 */
	public ListResultSet findSubDocumentosNaoIniciadosBetweenBatchSubDocDtCriacaoANDItem(Integer[] mps, ParametrosWhere batch, Date dataIni, Date dataFim, ParametrosWhere subDoc,
			ParametrosWhere itens, ParametrosWhere processos, Long ab15id, Integer numIni, Integer numFim, Long aa30id, int modo) {
		ParametrosWhere w = filtro("COALESCE(ba111producao, 0) = 0 AND ba111realdtf IS NULL", mps, batch, dataIni, dataFim, subDoc, itens);
		w.addWhere("AND", processos);
		if (aa30id != null) w.addWhere("AND", "ba111proc IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario)", "usuario", aa30id);
		if (modo == 1) w.addWhere("AND", "COALESCE(ba111sce, 0) = 0");
		if (modo == 2) w.addWhere("AND", "COALESCE(ba111autini, 0) = 1");
		documento(w, ab15id, numIni, numFim);
		return subdocs(w);
	}

	/** As above with a range of production document types (ParametrosWhere on ab15codigo). */
	public ListResultSet findSubDocumentosNaoIniciadosBetweenBatchSubDocDtCriacaoANDItem(Integer[] mps, ParametrosWhere batch, Date dataIni, Date dataFim, ParametrosWhere subDoc,
			ParametrosWhere itens, ParametrosWhere processos, ParametrosWhere tipos, Integer numIni, Integer numFim, Long aa30id, int modo) {
		ParametrosWhere p = new ParametrosWhere().addWhere("AND", processos);
		String tipo = sam.dao.cas.UtilDAO.condicao(tipos);
		if (tipo != null) p.addWhere("AND", new ParametrosWhere("ba111id IN (SELECT Ba1111." + sam.business.kernel.ConsultaSQL.colunaDono(Ba111.class, sam.vo.spp.Ba1111.class)
				+ " FROM Ba1111 INNER JOIN Ba101 ON Ba1111.ba101 = ba101id INNER JOIN Ba10 ON Ba101.ba10 = ba10id INNER JOIN Ab15 ON ab15id = ba10tipo WHERE " + tipo + ")",
				sam.dao.cas.UtilDAO.parametros(tipos)));
		return findSubDocumentosNaoIniciadosBetweenBatchSubDocDtCriacaoANDItem(mps, batch, dataIni, dataFim, subDoc, itens, p, (Long) null, numIni, numFim, aa30id, modo);
	}

	/** Sub-documents not started and not authorized to start (ba111autini 0), not closed, in the ranges given; only those with stock reserved (ba111sce 1) when asked. */
	public ListResultSet findSubDocumentosNaoIniciadosNaoAutorizadosBetweenBatchSubDocDtCriacaoANDItem(Integer[] mps, ParametrosWhere batch, Date dataIni, Date dataFim,
			ParametrosWhere subDoc, ParametrosWhere itens, Long ab15id, Integer numIni, Integer numFim, boolean somenteReservados) {
		ParametrosWhere w = filtro("COALESCE(ba111producao, 0) = 0 AND ba111realdtf IS NULL AND COALESCE(ba111autini, 0) = 0" + (somenteReservados ? " AND ba111sce = 1" : ""), mps, batch, dataIni, dataFim, subDoc, itens);
		documento(w, ab15id, numIni, numFim);
		return subdocs(w);
	}

	/** Sub-documents started (ba111producao 1), not authorized to conclude (ba111autconcl 0), not closed, in the ranges given. */
	public ListResultSet findSubDocumentosIniciadosNaoAutorizadosConcluirBetweenBatchSubDocDtCriacaoANDItem(Integer[] mps, ParametrosWhere batch, Date dataIni, Date dataFim,
			ParametrosWhere subDoc, ParametrosWhere itens, Long ab15id, Integer numIni, Integer numFim) {
		ParametrosWhere w = filtro("COALESCE(ba111producao, 0) = 1 AND COALESCE(ba111autconcl, 0) = 0 AND ba111realdtf IS NULL", mps, batch, dataIni, dataFim, subDoc, itens);
		documento(w, ab15id, numIni, numFim);
		return subdocs(w);
	}

	/** Sub-documents with some quantity concluded (ba111qtc above 0) in the ranges given, of the processes the user is responsible for (Ab733). */
	public ListResultSet findSubDocumentosComQtdeConcluidaBetweenBatchSubDocDtCriacaoANDItem(Integer[] mps, ParametrosWhere batch, Date dataIni, Date dataFim,
			ParametrosWhere subDoc, ParametrosWhere itens, ParametrosWhere processos, Long ab15id, Integer numIni, Integer numFim, Long aa30id) {
		ParametrosWhere w = filtro("COALESCE(ba111qtc, 0) > 0", mps, batch, dataIni, dataFim, subDoc, itens);
		w.addWhere("AND", processos);
		w.addWhere("AND", "ba111proc IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario)", "usuario", aa30id);
		documento(w, ab15id, numIni, numFim);
		return subdocs(w);
	}

	// spp: the multiple conclusion SPP0711
	/**
	 * Sub-documents started (ba111producao 1) and authorized to conclude (ba111autconcl 1), not closed, of a released batch (ba11stat 1), whose
	 * process the user may conclude (Ab733), in the ranges given, of the products whose entry cost centre (Ab50.ab50cce) is in the cost-centre range.
	 */
	public ListResultSet findSubDocumentosIniciadosBetweenBatchSubDocDtCriacaoANDItem(Integer[] mps, ParametrosWhere batch, Date dataIni, Date dataFim, ParametrosWhere subDoc,
			ParametrosWhere itens, Long aa30id, Long ab15id, Integer numIni, Integer numFim, ParametrosWhere centrosCusto) {
		ParametrosWhere w = filtro("COALESCE(ba111producao, 0) = 1 AND COALESCE(ba111autconcl, 0) = 1 AND ba111encdata IS NULL AND ba11stat = 1", mps, batch, dataIni, dataFim,
				subDoc, itens);
		w.addWhere("AND", "ba111proc IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario)", "usuario", aa30id);
		String cc = sam.dao.cas.UtilDAO.condicao(centrosCusto);
		if (cc != null) w.addWhere("AND", new ParametrosWhere("ba111item IN (SELECT ab50id FROM Ab50 LEFT JOIN Ab20 ON ab50cce = ab20id WHERE " + cc + ")",
				sam.dao.cas.UtilDAO.parametros(centrosCusto)));
		documento(w, ab15id, numIni, numFim);
		return subdocs(w);
	}
}
