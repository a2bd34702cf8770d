// Stand-in for the core library's DAO of Ea01 (the documents: invoices and other fiscal documents).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea01;

public class Ea01DAO extends RootDAO<Ea01> {

	/**
	 * Documents of the type in the number and issue ranges of the entities of the filter, with entity, approval, attendance, cancellation
	 * and link dates. The situations take the screens' codes: atendimento 0 not attended, 2 fully attended, 9 both; aprovacao, atrelamento
	 * and cancelamento 0 not, 1 yes, 2 both.
	 */
	public sam.types.ListResultSet findByTipoDocANDDocumentosAtendidosCanceladosAtrelados(Long idTipo, Integer numIni, Integer numFim, java.util.Date dtIni,
			java.util.Date dtFim, Integer atendimento, Integer aprovacao, Integer atrelamento, Integer cancelamento, sam.types.ParametrosWhere whereEntidade) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01tipo = :tipo" + RootDAO.getWherePadrao("AND", Ea01.class, null), "tipo", idTipo);
		if (numIni != null) w.addWhere("AND", "ea01num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "ea01num <= :numFim", "numFim", numFim);
		if (dtIni != null) w.addWhere("AND", "ea01dtemis >= :dtIni", "dtIni", dtIni);
		if (dtFim != null) w.addWhere("AND", "ea01dtemis <= :dtFim", "dtFim", dtFim);
		if (atendimento != null && atendimento.intValue() == 0) w.addWhere("AND", "COALESCE(ea01pedatend, 0) = 0");
		if (atendimento != null && atendimento.intValue() == 2) w.addWhere("AND", "ea01pedatend = 2");
		if (atendimento != null && atendimento.intValue() == 9) w.addWhere("AND", "COALESCE(ea01pedatend, 0) IN (0, 2)");
		situacao(w, "ea01aprovdata", aprovacao);
		situacao(w, "ea01atreldata", atrelamento);
		situacao(w, "ea01cancdata", cancelamento);
		if (whereEntidade != null) w.addWhere("AND", whereEntidade);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT ea01id, ea01num, ea01dtemis, ea01aprovdata, ea01pedatend, ea01cancdata, ea01atreldata, ab80codigo, aa80na "
				+ "FROM Ea01 LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", w);
	}

	/** 0: the date column empty; 1: filled; other: either. */
	private static void situacao(sam.types.ParametrosWhere w, String coluna, Integer codigo) {
		if (codigo == null) return;
		if (codigo.intValue() == 0) w.addWhere("AND", coluna + " IS NULL");
		if (codigo.intValue() == 1) w.addWhere("AND", coluna + " IS NOT NULL");
	}

	/**
	 * Documents of the type and the number filter, of the operations (2 purchase, 3 sale orders), not cancelled, not linked, approved,
	 * not attended (ea01pedatend 0) and without an item request yet (ea01si 0), with their entity, by number.
	 */
	public sam.types.ListResultSet findByTipoDocANDDocumentosNaoCancNaoAtrelAndAprovAndNaoAtendidoAndOperacaoANDSi(Long idTipo, sam.types.ParametrosWhere whereNum,
			Integer[] operacoes) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01tipo = :tipo AND ea01cancdata IS NULL AND ea01atreldata IS NULL AND ea01aprovdata IS NOT NULL "
				+ "AND COALESCE(ea01pedatend, 0) = 0 AND COALESCE(ea01si, 0) = 0 AND ea01oper IN (:opers)" + RootDAO.getWherePadrao("AND", Ea01.class, null),
				"tipo", idTipo, "opers", java.util.Arrays.asList(operacoes));
		if (whereNum != null) w.addWhere("AND", whereNum);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT ea01id, ea01num, ea01dtemis, ab80codigo, aa80na FROM Ea01 LEFT JOIN Ab80 ON ea01ent = ab80id "
				+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", w);
	}

	/** The company's documents of the operation (2 purchase, 3 sale orders) and the where, not cancelled, with type code and entity name, by type and number. */
	public sam.types.ListResultSet findByParametrosWhereAndOperacao(sam.types.ParametrosWhere where, int operacao) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01oper = :oper AND ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null),
				"oper", Integer.valueOf(operacao));
		if (where != null && where.getWhere() != null && where.getWhere().trim().length() > 0) w.addWhere("AND", where);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT ea01id, ea01num, ea01dtemis, ab15codigo, ab80codigo, aa80na FROM Ea01 LEFT JOIN Ab15 ON ea01tipo = ab15id "
				+ "LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	private static final String SELECT_PEDIDOS_VENDA = "SELECT ea01id, ab15codigo, ea01num, ea01dtemis, ab80codigo, aa80na, ea01aprovdata, ea01vlr";

	/**
	 * The company's open sales orders (oper 3, not fully attended, not cancelled, not linked) approved, of the types, number and issue
	 * ranges, with entity and the document value column ea01vlr<campoTotal>, by type and number.
	 */
	public sam.types.ListResultSet findPedidosVendaEmAbertoNaoCancNaoAtrelAprovBetweenTipoBetweenNumeroAndData(sam.types.ParametrosWhere whereTipo, Integer numIni,
			Integer numFim, java.util.Date dtIni, java.util.Date dtFim, int campoTotal) {
		sam.types.ParametrosWhere w = pedidosVendaEmAberto(numIni, numFim, dtIni, dtFim);
		w.addWhere("AND", "ea01aprovdata IS NOT NULL");
		if (whereTipo != null && whereTipo.getWhere() != null && whereTipo.getWhere().trim().length() > 0) w.addWhere("AND", whereTipo);
		return new sam.business.kernel.ConsultaSQL().consultar(SELECT_PEDIDOS_VENDA + campoTotal + " FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id LEFT JOIN Ab80 ON ea01ent = ab80id "
				+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	/** As above for one type, approved (aprovacao 1), not approved (0) or both (2). */
	public sam.types.ListResultSet findPedidosVendaEmAbertoNaoCancNaoAtrelByTipoBetweenNumeroAndData(Long idTipo, Integer numIni, Integer numFim, java.util.Date dtIni,
			java.util.Date dtFim, int campoTotal, int aprovacao) {
		sam.types.ParametrosWhere w = pedidosVendaEmAberto(numIni, numFim, dtIni, dtFim);
		w.addWhere("AND", "ea01tipo = :tipo", "tipo", idTipo);
		if (aprovacao == 0) w.addWhere("AND", "ea01aprovdata IS NULL");
		if (aprovacao == 1) w.addWhere("AND", "ea01aprovdata IS NOT NULL");
		return new sam.business.kernel.ConsultaSQL().consultar(SELECT_PEDIDOS_VENDA + campoTotal + " FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id LEFT JOIN Ab80 ON ea01ent = ab80id "
				+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", w);
	}

	private static sam.types.ParametrosWhere pedidosVendaEmAberto(Integer numIni, Integer numFim, java.util.Date dtIni, java.util.Date dtFim) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01oper = 3 AND COALESCE(ea01pedatend, 0) < 2 AND ea01cancdata IS NULL AND ea01atreldata IS NULL"
				+ RootDAO.getWherePadrao("AND", Ea01.class, null));
		if (numIni != null) w.addWhere("AND", "ea01num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "ea01num <= :numFim", "numFim", numFim);
		if (dtIni != null) w.addWhere("AND", "ea01dtemis >= :dtIni", "dtIni", dtIni);
		if (dtFim != null) w.addWhere("AND", "ea01dtemis <= :dtFim", "dtFim", dtFim);
		return w;
	}
}
