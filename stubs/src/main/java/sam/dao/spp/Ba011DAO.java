// Stand-in for the core library's DAO of Ba011 (the items of the production plans).
package sam.dao.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.spp.Ba011;

public class Ba011DAO extends RootDAO<Ba011> {

	private static final String SEL = "SELECT Ba011.*, ba01id, ba01num, ba01data, ba01dp, ba01stat, ab50id, ab50mps, ab76formula, ab80codigo, aa80na FROM Ba011"
			+ " INNER JOIN Ba01 ON ba011plano = ba01id INNER JOIN Ab76 ON Ba011.ab76 = ab76id INNER JOIN Ab50 ON ab76item = ab50id"
			+ " LEFT JOIN Ab80 ON Ba011.ab80 = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id ";

	/** The lines of the production plan. */
	public ListResultSet findItensPlanoById(Long idBa01) {
		return consulta(SEL + "WHERE ba01id = :plano ORDER BY ba011linha, ba011id", "plano", idBa01);
	}

	/** The item's plan lines of the plan states asked (0 planned, 1 in process, 2 concluded) with or without production documents created from them. */
	public ListResultSet findItensPlanoByIdItemAndStatusAndCriadosDocProd(Long idAb50, boolean planejado, boolean emProcesso, boolean concluido, boolean criados,
			boolean naoCriados) {
		List<Integer> status = new java.util.ArrayList<>();
		if (planejado) status.add(0);
		if (emProcesso) status.add(1);
		if (concluido) status.add(2);
		if (status.isEmpty()) return consulta(SEL + "WHERE 1 = 0");
		String doc = "EXISTS (SELECT 1 FROM Ba10 WHERE ba10itemplano = ba011id)";
		String w = criados == naoCriados ? "" : " AND " + (criados ? doc : "NOT " + doc);
		return consulta(SEL + "WHERE ab50id = :item AND COALESCE(ba01stat, 0) IN (:st)" + w + RootDAO.getWherePadrao("AND", sam.vo.spp.Ba01.class, null)
				+ " ORDER BY ba01num, ba011linha", "item", idAb50, "st", status);
	}

	/** The item's planned quantity (ba011nl) of the plans not concluded. */
	public Decimal findSomaEmProducao(Long idAb50) {
		Object v = valor("SELECT SUM(ba011nl) FROM Ba011 INNER JOIN Ba01 ON ba011plano = ba01id INNER JOIN Ab76 ON Ba011.ab76 = ab76id WHERE ab76item = :item"
				+ " AND COALESCE(ba01stat, 0) < 2" + RootDAO.getWherePadrao("AND", sam.vo.spp.Ba01.class, null), "item", idAb50);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** The lines of the plan still to send to production (net need above what is already destined), with item and formula. */
	public ListResultSet findItensPlanoDestinarProducaoById(Long ba01id) {
		return consulta("SELECT Ba011.*, ab50id, ab50codigo, ab50mps, ab50umu, aa50na, ab76id, ab76formula FROM Ba011 LEFT JOIN Ab76 ON Ba011.ab76 = ab76id "
				+ "LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE ba011plano = :id AND COALESCE(ba011nl, 0) > COALESCE(ba011destprod, 0) "
				+ "ORDER BY ba011linha, ba011id", "id", ba01id);
	}

	// spp: the production plan SPP0101
	/** The net need (ba011nl) of the composition in the planned plans (ba01stat 0), leaving out the plan given (the one being edited). */
	public Decimal findSomaNecLiqByItemPlanoPlanejado(Long ba01idExcluir, Long ab76id) {
		Object v = valor("SELECT SUM(ba011nl) FROM Ba011 INNER JOIN Ba01 ON ba011plano = ba01id WHERE Ba011.ab76 = :comp AND COALESCE(ba01stat, 0) = 0"
				+ " AND (CAST(:plano AS bigint) IS NULL OR ba01id <> :plano)" + RootDAO.getWherePadrao("AND", sam.vo.spp.Ba01.class, null), "comp", ab76id, "plano", ba01idExcluir);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** The line of the plan with the sequence, or null. */
	public Ba011 findByUniqueKey(Long ba01id, Integer seq) {
		return unico("WHERE ba011plano = :plano AND ba011linha = :seq ORDER BY ba011id", "plano", ba01id, "seq", seq);
	}
}
