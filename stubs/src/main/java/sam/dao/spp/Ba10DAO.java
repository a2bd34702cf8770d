// Stand-in for the core library's DAO of Ba10 (production documents).
package sam.dao.spp;

import java.util.List;
import sam.types.ListResultSet;
import sam.types.Decimal;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba10;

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
}
