// Stand-in for the core library's DAO of Ba10 (production documents).
package sam.dao.spp;

import java.util.List;
import sam.types.ListResultSet;
import sam.types.Decimal;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba10;
import java.util.ArrayList;
import sam.types.ParametrosWhere;

public class Ba10DAO extends RootDAO<Ba10> {

	/** Document type (Ab15 id) of the production documents: that of the latest one, null when there is none. */
	public Long findIdTipoDocProd() {
		Object id = valor("SELECT ba10tipo FROM Ba10 WHERE ba10tipo IS NOT NULL ORDER BY ba10id DESC LIMIT 1");
		return id == null ? null : ((Number) id).longValue();
	}

	/** The item's production documents of the states asked (ba10stat 0 planned, 1 sub-documents created, 2 in production, 3 concluded) and approval and cancellation pairs. */
	public ListResultSet findByItemAndStatusAprovacaoCancelamento(Long idAb50, boolean planejados, boolean criadosSubDoc, boolean emProducao, boolean concluidos,
			boolean aprovados, boolean naoAprovados, boolean cancelados, boolean naoCancelados) {
		List<Integer> st = new java.util.ArrayList<>();
		if (planejados) st.add(0);
		if (criadosSubDoc) st.add(1);
		if (emProducao) st.add(2);
		if (concluidos) st.add(3);
		if (st.isEmpty()) return consulta("SELECT ba10id FROM Ba10 WHERE 1 = 0");
		StringBuilder w = new StringBuilder("ab76item = :item AND COALESCE(ba10stat, 0) IN (:st)");
		if (aprovados != naoAprovados) w.append(aprovados ? " AND ba10aprovdata IS NOT NULL" : " AND ba10aprovdata IS NULL");
		if (cancelados != naoCancelados) w.append(cancelados ? " AND ba10cancdata IS NOT NULL" : " AND ba10cancdata IS NULL");
		return consulta("SELECT ba10id, ba10num, ba10data, ba10entrega, ba10qta, ba10stat, ba10aprovdata, ba10cancdata, ba10realdti, ba10realdtf, ab76formula,"
				+ " ab15codigo, ab15nome, ab80codigo, aa80na FROM Ba10 INNER JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab15 ON ba10tipo = ab15id"
				+ " LEFT JOIN Ab80 ON ba10ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w + RootDAO.getWherePadrao("AND", sam.vo.spp.Ba10.class, null)
				+ " ORDER BY ba10num", "item", idAb50, "st", st);
	}

	/** The item's quantity in planned production documents (state 0, not cancelled). */
	public Decimal findSomaQtdeByItemPlanejado(Long idAb50) {
		Object v = valor("SELECT SUM(ba10qta) FROM Ba10 INNER JOIN Ab76 ON ba10comp = ab76id WHERE ab76item = :item AND COALESCE(ba10stat, 0) = 0 AND ba10cancdata IS NULL"
				+ RootDAO.getWherePadrao("AND", sam.vo.spp.Ba10.class, null), "item", idAb50);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	private static final String DOCS = "SELECT Ba10.*, ba10id AS id, ab15codigo, ab15nome, ab50id, ab50codigo, ab50mps, ab50umu, ab50umv, aa50na, ab76formula, ab80codigo, aa80na FROM Ba10 "
			+ "LEFT JOIN Ab15 ON ba10tipo = ab15id LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
			+ "LEFT JOIN Ab80 ON ba10ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE ";

	private ListResultSet docs(ParametrosWhere w) {
		String sql = DOCS + (w.getWhere() == null || w.getWhere().trim().isEmpty() ? "1 = 1" : w.getWhere()) + " ORDER BY ab15codigo, ba10num";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	/**
	 * Documents by status (ba10stat 0 planned, 1 sub-documents created, 2 in production, 3 concluded), approval (ba10aprovdata) and
	 * cancellation (ba10cancdata); in each group no box ticked means no filter.
	 */
	public ListResultSet findByStatusAprovacaoCancelamento(boolean planejados, boolean criadosSubDoc, boolean emProducao, boolean concluidos,
			boolean aprovados, boolean naoAprovados, boolean cancelados, boolean naoCancelados) {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		List<Integer> stat = new ArrayList<Integer>();
		if (planejados) stat.add(0);
		if (criadosSubDoc) stat.add(1);
		if (emProducao) stat.add(2);
		if (concluidos) stat.add(3);
		if (!stat.isEmpty()) w.addWhere("AND", "ba10stat IN (:stat)", "stat", stat);
		if (aprovados != naoAprovados) w.addWhere("AND", aprovados ? "ba10aprovdata IS NOT NULL" : "ba10aprovdata IS NULL");
		if (cancelados != naoCancelados) w.addWhere("AND", cancelados ? "ba10cancdata IS NOT NULL" : "ba10cancdata IS NULL");
		return docs(w);
	}

	/** The document of this type and number, or null. */
	public Ba10 findByTipoNumero(Long ab15id, Integer num) {
		return unico("WHERE ba10tipo = :tipo AND ba10num = :num ORDER BY ba10id", "tipo", ab15id, "num", num);
	}

	/** The document of this type and number (the table's unique key), or null. */
	public Ba10 findByUniqueKey(Long ab15id, Integer num) {
		return findByTipoNumero(ab15id, num);
	}

	/** Statuses of the other documents made for the plan line (ba10itemplano), leaving out the document given. */
	public List<Integer> findStatusByIdItemPlanoProd(Long ba011id, Long ba10id) {
		List<Integer> l = new ArrayList<Integer>();
		ListResultSet rs = consulta("SELECT ba10stat FROM Ba10 WHERE ba10itemplano = :item AND ba10id <> COALESCE(:doc, -1) ORDER BY ba10id", "item", ba011id, "doc", ba10id);
		for (int i = 0; i < rs.size(); i++) l.add(rs.getInteger(i, "ba10stat"));
		return l;
	}

	/** The next number of the documents of this type: the last one plus 1 (1 when there is none), as SPP0201 numbers with it. */
	public Integer findUltimoNumLcto(Long ab15id) {
		Object n = valor("SELECT MAX(ba10num) FROM Ba10 WHERE ba10tipo = :tipo", "tipo", ab15id);
		return n == null ? 1 : ((Number) n).intValue() + 1;
	}

	/** Documents of the type (all when null) and number range; planned only (status 0) and/or with their sub-documents created (1). */
	public ListResultSet findByTipoBetweenNumeroAndPlanejados(Long ab15id, ParametrosWhere numeros, boolean planejados, boolean naoCancelados) {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		if (ab15id != null) w.addWhere("AND", "ba10tipo = :tipo", "tipo", ab15id);
		w.addWhere("AND", numeros);
		if (planejados) w.addWhere("AND", "ba10stat = 0");
		if (naoCancelados) w.addWhere("AND", "ba10cancdata IS NULL");
		return docs(w);
	}

	/** Planned documents (status 0) of the type and number range, not cancelled and with no origin document. */
	public ListResultSet findByTipoBetweenNumeroAndPlanejadosAndNaoCanceladosAndSemOrigem(Long ab15id, ParametrosWhere numeros) {
		ParametrosWhere w = new ParametrosWhere("ba10stat = 0 AND ba10cancdata IS NULL AND Ba10.ba10 IS NULL");
		if (ab15id != null) w.addWhere("AND", "ba10tipo = :tipo", "tipo", ab15id);
		w.addWhere("AND", numeros);
		return docs(w);
	}

	/** Documents not yet approved (no ba10aprovdata, not cancelled) created by the user. */
	public ListResultSet findByUsuarioAndNaoAprovados(Long aa30id) {
		ParametrosWhere w = new ParametrosWhere("ba10aprovdata IS NULL AND ba10cancdata IS NULL");
		if (aa30id != null) w.addWhere("AND", "Ba10.aa30 = :user", "user", aa30id);
		return docs(w);
	}

	/** Approved documents (ba10aprovdata in the range) of the type that have no sub-documents yet (status 0). */
	public ListResultSet findByAprovados(java.util.Date dataIni, java.util.Date dataFim, Long ab15id) {
		ParametrosWhere w = new ParametrosWhere("ba10aprovdata IS NOT NULL AND ba10cancdata IS NULL AND COALESCE(ba10stat, 0) = 0");
		if (ab15id != null) w.addWhere("AND", "ba10tipo = :tipo", "tipo", ab15id);
		if (dataIni != null) w.addWhere("AND", "ba10aprovdata >= :ini", "ini", dataIni);
		if (dataFim != null) w.addWhere("AND", "ba10aprovdata <= :fim", "fim", dataFim);
		return docs(w);
	}

	/** Planned documents (status 0) not cancelled of the plan range (on the joined plan: an empty range also takes the documents without one), type, number range and item range, whose fixed quantities are not adjusted yet. */
	public ListResultSet findByTipoBetweenNumeroAndPlanejadosNaoAjustadosBetweenPlano(ParametrosWhere planos, Long ab15id, Integer numIni, Integer numFim, ParametrosWhere itens) {
		ParametrosWhere w = new ParametrosWhere("COALESCE(ba10stat, 0) = 0 AND ba10cancdata IS NULL AND COALESCE(ba10ajusteqtfixa, 0) = 0");
		if (ab15id != null) w.addWhere("AND", "ba10tipo = :tipo", "tipo", ab15id);
		if (numIni != null) w.addWhere("AND", "ba10num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "ba10num <= :numFim", "numFim", numFim);
		w.addWhere("AND", itens);
		w.addWhere("AND", planos);
		String sql = "SELECT Ba10.*, ab15codigo, ab15nome, ab50id, ab50codigo, ab50mps, ab50umu, aa50na, ab76formula, ba01num FROM Ba10 LEFT JOIN Ab15 ON ba10tipo = ab15id "
				+ "LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ba011 ON ba10itemplano = ba011id "
				+ "LEFT JOIN Ba01 ON ba011plano = ba01id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ba10num";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	/** Documents not cancelled and past planning (no sub-documents yet: status 0), approved ones only when aprovados, with plan and entity. */
	public ListResultSet findNaoCanceladosAndNaoPlanejados(boolean aprovados) {
		String sql = "SELECT Ba10.*, ab15codigo, ab15nome, ba01num, ba01data, ba01descr, ab80codigo, aa80na FROM Ba10 LEFT JOIN Ab15 ON ba10tipo = ab15id "
				+ "LEFT JOIN Ba011 ON ba10itemplano = ba011id LEFT JOIN Ba01 ON ba011plano = ba01id LEFT JOIN Ab80 ON ba10ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
				+ "WHERE ba10cancdata IS NULL AND COALESCE(ba10stat, 0) = 0" + (aprovados ? " AND ba10aprovdata IS NOT NULL" : "") + " ORDER BY ab15codigo, ba10num";
		return consulta(sql);
	}

	/** The documents of the plan (through its lines), with their entity. */
	public ListResultSet findByPlanoProducao(Long ba01id) {
		return docs(new ParametrosWhere("ba10itemplano IN (SELECT ba011id FROM Ba011 WHERE ba011plano = :plano)", "plano", ba01id));
	}

	/** The documents of the lines of the plan (SPP0101 passes the plan's id). */
	public ListResultSet findByItemPlano(Long ba01id) {
		return findByPlanoProducao(ba01id);
	}

	/** The quantity of the item's production documents (of its compositions) in the statuses given (all when null), not cancelled. */
	public sam.types.Decimal findSomaDocProducao(Long ab50id, Integer[] status) {
		String sql = "SELECT COALESCE(SUM(ba10qta), 0) FROM Ba10 WHERE ba10comp IN (SELECT ab76id FROM Ab76 WHERE ab76item = :item) AND ba10cancdata IS NULL";
		if (status != null && status.length > 0) return sam.types.Decimal.paraDecimal(valor(sql + " AND ba10stat IN (:stat)", "item", ab50id, "stat", java.util.Arrays.asList(status)));
		return sam.types.Decimal.paraDecimal(valor(sql, "item", ab50id));
	}
}
