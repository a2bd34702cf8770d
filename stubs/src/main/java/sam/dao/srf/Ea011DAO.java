// Stand-in for the core library's DAO of Ea011 (the items of a document Ea01).
package sam.dao.srf;

import sam.vo.srf.Ea01;
import sam.types.ListResultSet;
import sam.types.Decimal;
import sam.business.kernel.ConsultaSQL;
import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea011;
import java.util.Date;

public class Ea011DAO extends RootDAO<Ea011> {

	/** The item of a document (Ea01 id) with the given sequence, or null. */
	public Ea011 findByUniqueKey(Long idEa01, Integer seq) {
		return unico("WHERE ea011doc = :doc AND ea011seq = :seq ORDER BY ea011id", "doc", idEa01, "seq", seq);
	}

	private static String dono() {
		return ConsultaSQL.colunaDono(Ea01.class, Ea011.class);
	}

	/** Sum of the value field ea011vlrN of the items of this item in the documents of this operation and kind of operation that are not cancelled. */
	public Decimal findSomaValorByOperAndTipoOperAndItem(int oper, int tipoOper, Long idAb50, Integer campo) {
		if (campo == null) return new Decimal(0);
		Object v = valor("SELECT SUM(ea011vlr" + campo + ") FROM Ea011 INNER JOIN Ea01 ON " + dono() + " = ea01id WHERE ea01oper = :oper AND ea01tipooper = :tipoOper "
				+ "AND ea011item = :item AND ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null), "oper", oper, "tipoOper", tipoOper, "item", idAb50);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/**
	 * The deliveries of the order's items (Atendimento e Estoque): per item of the order (docSeq, its quantity in the value field campoQtde) each
	 * item of a document not cancelled that served it (Ea018) with its quantity served (qtdeAtendida), total (campoTotal) and document; an item
	 * not served yet comes once with qtdeAtendida 0.
	 */
	public ListResultSet findEntregasByDoc(Long idEa01, int campoQtde, int campoTotal) {
		String donoAtend = ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea018.class);
		return consulta("SELECT p.ea011seq AS docSeq, ab50mps, ab50codigo, aa50na, ab50umu, p.ea011umc AS docUmc, p.ea011umv AS docUmv, p.ea011vlr" + campoQtde + " AS quantidade, "
				+ "a.ea011seq AS atendSeq, COALESCE(a.ea011vlr" + campoQtde + ", 0) AS qtdeAtendida, a.ea011vlr" + campoTotal + " AS totalGeral, ab15codigo, ab15nome, "
				+ "d.ea01num AS atendNum, d.ea01serie AS atendSerie, d.ea01dtemis AS atendDtemis, d.ea01dtes AS atendDtes, COALESCE(a.ea011dtentrega, d.ea01dtentrega) AS atendDtentrega "
				+ "FROM Ea011 p INNER JOIN Ab50 ON p.ea011item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN (Ea018 INNER JOIN Ea011 a ON ea018seq = a.ea011id INNER JOIN Ea01 d ON Ea018." + donoAtend + " = d.ea01id AND d.ea01cancdata IS NULL "
				+ "INNER JOIN Ab15 ON d.ea01tipo = ab15id) ON ea018seqa = p.ea011id "
				+ "WHERE p." + dono() + " = :doc ORDER BY p.ea011seq, d.ea01dtemis, d.ea01num, a.ea011seq", "doc", idEa01);
	}

	/** The ids of the items of the documents. */
	public List<Long> findIdsItensByIdsDocumentos(List<Long> idsEa01) {
		List<Long> ids = new java.util.ArrayList<Long>();
		if (idsEa01 == null || idsEa01.isEmpty()) return ids;
		ListResultSet rs = consulta("SELECT ea011id FROM Ea011 WHERE " + dono() + " IN (:docs) ORDER BY " + dono() + ", ea011seq", "docs", idsEa01);
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ea011id"));
		return ids;
	}

	/**
	 * The latest documents of this operation (ea01oper) with the item, for the entity when given, newest first: at most qtde of them (registros),
	 * else those issued in the last qtde months; the document, its type, entity and nature of operation, the item's units and the value fields campos.
	 */
	public ListResultSet findUltimosDocumentosByItemANDOperacao(Long idAb50, Long idAb80, Integer oper, String campos, boolean registros, Integer qtde) {
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01natoper, ab15codigo, ab15nome, ab80codigo, aa80na, ea011seq, ea011umc, ea011umv" + (campos == null || campos.trim().length() == 0 ? "" : ", " + campos)
				+ " FROM Ea011 INNER JOIN Ea01 ON " + dono() + " = ea01id INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id "
				+ "WHERE ea011item = :item AND ea01oper = :oper AND ea01cancdata IS NULL" + (idAb80 == null ? "" : " AND ea01ent = :ent")
				+ (registros ? "" : " AND ea01dtemis >= CURRENT_DATE - CAST(:meses AS integer) * INTERVAL '1 month'") + RootDAO.getWherePadrao("AND", Ea01.class, null)
				+ " ORDER BY ea01dtemis DESC, ea01id DESC" + (registros ? " LIMIT " + (qtde == null ? 10 : qtde) : ""), "item", idAb50, "oper", oper, "ent", idAb80, "meses", qtde == null ? 10 : qtde);
	}

	/** The items of the document: sequence, item, description, the document's operation, units and the quantity, unit price and total value fields (ea011vlrN). */
	public ListResultSet findByIdDoc(Long idEa01, int campoQtde, int campoUnit, int campoTotal) {
		return consulta("SELECT ea011id, ea011seq, ab50id, ab50mps, ab50codigo, ea011descr, ea01oper, ea011umc, ea011umv, ea011vlr" + campoQtde + ", ea011vlr" + campoUnit + ", "
				+ "ea011vlr" + campoTotal + " FROM Ea011 INNER JOIN Ea01 ON " + dono() + " = ea01id INNER JOIN Ab50 ON ea011item = ab50id WHERE ea01id = :doc ORDER BY ea011seq",
				"doc", idEa01);
	}

	/** The document's unit value (value field ea011vlrN) of the item in the document of the type, number and entity, with its issue date. */
	public ListResultSet findValorByItemANDTipoANDNumeroANDEntidade(Long idAb50, Long idAb15, Integer num, Long idAb80, int campo) {
		return consulta("SELECT ea011vlr" + campo + ", ea01dtemis FROM Ea011 INNER JOIN Ea01 ON " + dono() + " = ea01id WHERE ea011item = :item AND ea01tipo = :tipo "
				+ "AND ea01num = :num AND ea01ent = :ent ORDER BY ea01dtemis DESC, ea011seq", "item", idAb50, "tipo", idAb15, "num", num, "ent", idAb80);
	}


	/** Ids of the items of the document (Ea01 id), in sequence order. */
	public java.util.List<Long> findIdsItensByIdDocumento(Long idEa01) {
		java.util.List<Long> ids = new java.util.ArrayList<Long>();
		for (java.util.Map<String, Object> l : consulta("SELECT ea011id FROM Ea011 WHERE ea011doc = :doc ORDER BY ea011seq, ea011id", "doc", idEa01).getLinhas()) {
			ids.add(((Number) l.get("ea011id")).longValue());
		}
		return ids;
	}


	/** Whether the document has an item of the MPS kinds (all when none given) and of the item where. */
	public boolean isContemItensIdDocumento(Long idEa01, Integer[] mps, sam.types.ParametrosWhere whereItem) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea011doc = :doc", "doc", idEa01);
		if (mps != null && mps.length > 0) w.addWhere("AND", "ab50mps IN (:mps)", "mps", java.util.Arrays.asList(mps));
		if (whereItem != null && whereItem.getWhere() != null && whereItem.getWhere().trim().length() > 0) w.addWhere("AND", whereItem);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT COUNT(*) AS n FROM Ea011 INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE "
				+ w.getWhere(), w).getLong(0, "n").longValue() > 0;
	}

	/** Removes the link of the document items to the item request line (Cb021) given; the number of items changed. */
	public int updateApagaIdItemSIByItemSI(Long cb021id) {
		return executa("UPDATE Ea011 SET cb021 = NULL WHERE cb021 = :si", "si", cb021id);
	}

	// sgc
	/** The item of the given sequence of the company's document of that entity, number and document type, or null. */
	public Ea011 findItemByEntidadeAndNumeroAndSeqAndTipoDoc(Long idAb80, Integer numero, Integer seq, Long idAb15) {
		return unico("INNER JOIN Ea01 ON ea01id = Ea011." + dono() + " WHERE ea01ent = :ent AND ea01num = :num AND ea011seq = :seq AND ea01tipo = :tipo"
				+ RootDAO.getWherePadrao("AND", Ea01.class, null) + " ORDER BY ea011id", "ent", idAb80, "num", numero, "seq", seq, "tipo", idAb15);
	}

	/** The item of the entity's purchase order (ea01oper 2, not cancelled) of the number, sequence and company item given; null when there is none. */
	public Long findIdItemPedCompraByEntidadeAndNumeroAndSeqAndItem(Long idAb80, Integer num, Integer seq, Long idAb50) {
		Object id = valor("SELECT ea011id FROM Ea011 INNER JOIN Ea01 ON ea011." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, Ea011.class)
				+ " = ea01id WHERE ea01ent = :ent AND ea01num = :num AND ea01oper = 2 AND ea01cancdata IS NULL AND ea011seq = :seq AND ea011item = :item ORDER BY ea011id",
				"ent", idAb80, "num", num, "seq", seq, "item", idAb50);
		return id == null ? null : ((Number) id).longValue();
	}

	// ---- SCV3007, SCE0501 ----

	private static final String SEL_ITENS = "SELECT Ea011.*, ea01id, ea01num, ea01dtemis, ea01dtes, ea01sce, ab15codigo, ab15nome, ab50id, ab50codigo, ab50mps, aa50na,"
			+ " ab80codigo, aa80na, aa80ddd, aa80fone FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id INNER JOIN Ab15 ON ea01tipo = ab15id"
			+ " INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id ";

	/** The items of the document, with all their value fields (ea011vlrN). */
	public ListResultSet findItensByIdDoc(Long idEa01, int campoQtde, int campoUnit, int campoTotal, int campoTotalGeral) {
		return consulta(SEL_ITENS + "WHERE ea01id = :doc ORDER BY ea011seq", "doc", idEa01);
	}

	/** The items of the documents, of the item when given, with all their value fields. */
	public ListResultSet findItensByIdsDoc(List ids, Long idAb50, int campoQtde, int campoUnit, int campoTotal, int campoTotalGeral) {
		if (ids == null || ids.isEmpty()) return consulta(SEL_ITENS + "WHERE 1 = 0");
		return consulta(SEL_ITENS + "WHERE ea01id IN (:ids)" + (idAb50 == null ? "" : " AND ab50id = :item") + " ORDER BY ab15codigo, ea01num, ea011seq",
				"ids", ids, "item", idAb50);
	}

	/** The items of the item in documents (not orders) issued in the period, entries (es 0) or exits (es 1) by the document's operation. */
	public ListResultSet findItensDocumentosByItemBetweenData(Long idAb50, Date dtIni, Date dtFin, int es, int campoQtdeFat, int campoUnit, int campoTotal,
			int campoQtde, int campoQtdeSce) {
		return consulta(SEL_ITENS + "WHERE ab50id = :item AND ea01oper = :es AND ea01cancdata IS NULL"
				+ " AND (CAST(:ini AS timestamp) IS NULL OR ea01dtemis >= CAST(:ini AS timestamp)) AND (CAST(:fin AS timestamp) IS NULL OR ea01dtemis <= CAST(:fin AS timestamp))"
				+ sam.dao.kernel.RootDAO.getWherePadrao("AND", sam.vo.srf.Ea01.class, null) + " ORDER BY ea01dtemis, ea01num", "item", idAb50, "es", es, "ini", dtIni, "fin", dtFin);
	}

	/** The item's order items (ea01oper 2 purchase, 3 sale) of the given kinds of operation (ea01tipooper) not yet served, with their quantity, unit and total fields under fixed names. */
	public ListResultSet findItensPedidosNaoAtendidosByItem(Long idAb50, int tipo, List tipos, int campoQtdeFat, int campoUnit, int campoTotal, int campoQtde,
			int campoQtdeSce) {
		String cols = "ea011vlr" + campoQtdeFat + " AS qtdeFat, ea011vlr" + campoUnit + " AS unit, ea011vlr" + campoTotal + " AS docTotal, ea011vlr" + campoQtde
				+ " AS docQtde, ea011vlr" + campoQtdeSce + " AS qtdeSCE, ";
		return consulta(SEL_ITENS.replace("SELECT ", "SELECT " + cols) + "WHERE ab50id = :item AND ea01oper = :oper AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) <> 2"
				+ (tipos == null || tipos.isEmpty() ? "" : " AND ea01tipooper IN (:tipos)") + sam.dao.kernel.RootDAO.getWherePadrao("AND", sam.vo.srf.Ea01.class, null)
				+ " ORDER BY ea011dtentrega, ea01num", "item", idAb50, "oper", tipo, "tipos", tipos);
	}

	private static String itensDev(int qt, int unit, int total, int desc, int acresc, int totalGeral) {
		return "SELECT ea011id, ea011seq, ea011umv, ab50id, ab50codigo, ab50livre, aa50descr, aa50na, ea011vlr" + qt + ", ea011vlr" + unit + ", ea011vlr" + total + ", ea011vlr" + desc
				+ ", ea011vlr" + acresc + ", ea011vlr" + totalGeral + " FROM Ea011 INNER JOIN Ab50 ON ea011item = ab50id INNER JOIN Aa50 ON ab50item = aa50id ";
	}

	/** The items of the document (item code, free code, name and short name) with the quantity, unit, total, discount, increase and grand total value fields. */
	public ListResultSet findByIdDoc(Long idEa01, int qt, int unit, int total, int desc, int acresc, int totalGeral) {
		return consulta(itensDev(qt, unit, total, desc, acresc, totalGeral) + "WHERE " + dono() + " = :doc ORDER BY ea011seq", "doc", idEa01);
	}

	/** The same columns for the given items. */
	public ListResultSet findByIdsItensDoc(java.util.Set<Long> ids, int qt, int unit, int total, int desc, int acresc, int totalGeral) {
		return consulta(itensDev(qt, unit, total, desc, acresc, totalGeral) + "WHERE ea011id IN (:ids) ORDER BY ea011seq", "ids", ids);
	}

	/** The business unit (ab36codigo) and customer order (ea011pedcli) of the document's first item. */
	public ListResultSet findUnidNegAndPedCliByIdDoc(Long idEa01) {
		return consulta("SELECT ab36codigo, ea011pedcli FROM Ea011 LEFT JOIN Ab36 ON ab36id = Ea011.ab36 WHERE " + dono() + " = :doc ORDER BY ea011seq", "doc", idEa01);
	}

	// sge

	/** The items of the document with every value field (ea011vlrN), the unit and the item's code, kind and name. */
	public ListResultSet findByIdDoc(Long idEa01, int t1, int t2, int t3, int t4) {
		return consulta("SELECT ea011.*, ab50id, ab50mps, ab50codigo, aa50na FROM Ea011 ea011 INNER JOIN Ab50 ON ea011item = ab50id INNER JOIN Aa50 ON ab50item = aa50id WHERE "
				+ dono() + " = :doc ORDER BY ea011seq", "doc", idEa01);
	}

	// spp: the production plan SPP0101 and its imports
	/** Unlinks the document items from the plan line (Ea011.ba011). */
	public int updateApagaIdItemPlanoProducaoByItemPlano(Long ba011id) {
		return new ConsultaSQL().executar("UPDATE Ea011 SET ba011 = NULL WHERE ba011 = :linha", "linha", ba011id);
	}

	/** Unlinks the document items from every line of the plan. */
	public int updateApagaIdItemPlanoProducao(Long ba01id) {
		return new ConsultaSQL().executar("UPDATE Ea011 SET ba011 = NULL WHERE ba011 IN (SELECT ba011id FROM Ba011 WHERE ba011plano = :plano)", "plano", ba01id);
	}

	/** The document items linked to the lines of the plan, with document, entity and item, and their quantity field ea011vlrN. */
	public ListResultSet findByPlanoProducao(Long ba01id, int campoQtde) {
		return consulta("SELECT ea01num, ea01dtemis, ab15codigo, ab15nome, ab80codigo, aa80na, ea011seq, ea011dtentrega, ea011formula, ea011vlr" + campoQtde
				+ ", ab50codigo, ab50mps, ab50umu, aa50na FROM Ea011 INNER JOIN Ea01 ON " + dono() + " = ea01id LEFT JOIN Ab15 ON ea01tipo = ab15id"
				+ " LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id"
				+ " WHERE ea011.ba011 IN (SELECT ba011id FROM Ba011 WHERE ba011plano = :plano) ORDER BY ea01num, ea011seq", "plano", ba01id);
	}

	/** As findSomaValorByOperAndTipoOperAndItem, of the documents issued in the period. */
	public Decimal findSomaValorByOperAndTipoOperAndItemBetweenDataEmissao(Integer oper, Integer tipoOper, Long idAb50, int campo, Date dtIni, Date dtFim) {
		Object v = valor("SELECT SUM(ea011vlr" + campo + ") FROM Ea011 INNER JOIN Ea01 ON " + dono() + " = ea01id WHERE ea01oper = :oper AND ea01tipooper = :tipoOper "
				+ "AND ea011item = :item AND ea01cancdata IS NULL AND ea01dtemis BETWEEN :ini AND :fim" + RootDAO.getWherePadrao("AND", Ea01.class, null), "oper", oper,
				"tipoOper", tipoOper, "item", idAb50, "ini", dtIni, "fim", dtFim);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	// sce labels
	/** The items of the documents of the type, number and issue-date ranges (empty = any) and item when given, with their quantity field ea011vlrN. */
	public ListResultSet findItensByTipoBetweenNumeroBetweenDataAndItem(Long idAb15, Integer numIni, Integer numFim, Date dtIni, Date dtFim, Long idAb50, int campoQtde) {
		return consulta("SELECT ea01tipo, ea01num, ea01ent, ea01dtemis, ea011vlr" + campoQtde + ", ea011lote, ea011serie, ea011dtfabric, ea011dtvalid, ab50id, ab50codigo, ab50mps, aa50na"
				+ " FROM Ea011 INNER JOIN Ea01 ON " + dono() + " = ea01id INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE ea01tipo = :tipo"
				+ " AND (CAST(:numIni AS integer) IS NULL OR ea01num >= :numIni) AND (CAST(:numFim AS integer) IS NULL OR ea01num <= :numFim) AND (CAST(:dtIni AS timestamp) IS NULL OR ea01dtemis >= CAST(:dtIni AS timestamp)) AND (CAST(:dtFim AS timestamp) IS NULL OR ea01dtemis <= CAST(:dtFim AS timestamp)) AND (CAST(:item AS bigint) IS NULL OR ea011item = :item)"
				+ RootDAO.getWherePadrao("AND", Ea01.class, null) + " ORDER BY ea01num, ea011seq", "tipo", idAb15, "numIni", numIni, "numFim", numFim, "dtIni", dtIni, "dtFim", dtFim,
				"item", idAb50);
	}

	// spv sale
	/** The items of the document (of the kinds mps and the items the where selects, Ab50 joined) with the quantity, unit, total, discount, increase and grand total fields. */
	public ListResultSet findByIdDoc(Long idEa01, Integer[] mps, sam.types.ParametrosWhere whereItem, int qt, int unit, int total, int desc, int acresc, int totalGeral) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere(dono() + " = :doc", "doc", idEa01);
		if (mps != null && mps.length > 0) w.addWhere("AND", "ab50mps IN (:mps)", "mps", java.util.Arrays.asList(mps));
		if (whereItem != null && whereItem.getWhere() != null && whereItem.getWhere().trim().length() > 0) w.addWhere("AND", whereItem);
		return consulta(itensDev(qt, unit, total, desc, acresc, totalGeral) + "WHERE " + w.getWhere() + " ORDER BY ea011seq", w);
	}
}
