// Stand-in for the core library's SCV0101P1BO: the last purchase of an item from each supplier (incoming documents, Ea01 oper 0).
package sam.business.scv;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.srf.Ea01;

public class SCV0101P1BO extends ProcessoMultitec {

	/**
	 * For each supplier that sold the item to the company (incoming documents, not cancelled), its latest document: data, fornecedor,
	 * documento, numero, unDoc, quantidade, unitario, valor (the document value columns), precoMedio (the supplier's total value over its
	 * total quantity of the item), custoAquisicao (the latest document's value over its quantity), idForn (the supplier, Ab80) and
	 * bc02vlr0-bc02vlr129 (the latest document item's value fields ea011vlrN, as SCV2001 copies them into a quotation); newest first.
	 */
	public MultiMap obterUltimosPrecosItemPorFornecedor(Long idItem) {
		String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		String unit = SCVUtil.colunaValorDoc("CAMPODOCUNIT", 2);
		String total = SCVUtil.colunaValorDoc("CAMPODOCTOTAL", 3);
		MultiMap precos = new MultiMap("data, fornecedor, documento, numero, unDoc, quantidade, unitario, valor, precoMedio, custoAquisicao, idForn");
		for (int n = 0; n < 130; n++) precos.addColuns("bc02vlr" + n);
		Set<Object> vistos = new HashSet<Object>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT Ea011.*, ea01ent, ea01dtemis, ab80codigo, aa80na, ab15codigo, ea01num, " + qt + " AS qt, " + unit + " AS unit, "
				+ total + " AS total, (SELECT SUM(i." + total + ") FROM Ea011 i INNER JOIN Ea01 d ON i.ea011doc = d.ea01id WHERE i.ea011item = :item AND d.ea01ent = Ea01.ea01ent "
				+ "AND d.ea01oper = 0 AND d.ea01cancdata IS NULL) AS somavalor, (SELECT SUM(i." + qt + ") FROM Ea011 i INNER JOIN Ea01 d ON i.ea011doc = d.ea01id "
				+ "WHERE i.ea011item = :item AND d.ea01ent = Ea01.ea01ent AND d.ea01oper = 0 AND d.ea01cancdata IS NULL) AS somaqt "
				+ "FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Ab15 ON ea01tipo = ab15id "
				+ "WHERE ea011item = :item AND ea01oper = 0 AND ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null)
				+ " ORDER BY ea01dtemis DESC, ea01id DESC", "item", idItem)) {
			if (!vistos.add(r.get("ea01ent"))) continue;
			BigDecimal q = dec(r.get("qt"));
			BigDecimal v = dec(r.get("total"));
			BigDecimal sq = dec(r.get("somaqt"));
			int l = precos.addRow(r.get("ea01dtemis"), r.get("ab80codigo") + " - " + r.get("aa80na"), r.get("ab15codigo"), r.get("ea01num"), r.get("ea011umc"), new Decimal(q),
					new Decimal(dec(r.get("unit"))), new Decimal(v), sq.signum() == 0 ? new Decimal(0) : new Decimal(dec(r.get("somavalor")).divide(sq, 6, java.math.RoundingMode.HALF_UP)),
					q.signum() == 0 ? new Decimal(0) : new Decimal(v.divide(q, 6, java.math.RoundingMode.HALF_UP)), r.get("ea01ent"));
			for (int n = 0; n < 130; n++) precos.setValueAt(r.get("ea011vlr" + n), l, "bc02vlr" + n);
		}
		return precos;
	}

	private static BigDecimal dec(Object o) {
		return o == null ? BigDecimal.ZERO : new BigDecimal(o.toString());
	}
}
