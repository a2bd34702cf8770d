// Stand-in for the core library's SCV3013BO: recomposing the quantities of sales orders' items from the stock available.
package sam.business.scv;

import java.math.BigDecimal;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc03;

public class SCV3013BO extends ProcessoMultitec {

	/**
	 * One row per item (key ab50id) of the orders of the map (ea01id -> column name) of the MPS kinds and item where: mps, codigo, descricao,
	 * umv, estoqueDisponivel (the company's balance in available statuses, or with no status), totalPedidos (the items' quantities in these
	 * orders), estoqueLiquido (available less orders) and, per order column, a MultiMap (ea011id, qtde) of its item, or nothing.
	 */
	public MultiKeyMap obterItensPedidosVenda(Map<Long, String> colunas, Integer[] mps, ParametrosWhere whereItem) {
		StringBuilder nomes = new StringBuilder("mps, codigo, descricao, umv, estoqueDisponivel, totalPedidos, estoqueLiquido");
		for (String c : colunas.values()) nomes.append(", ").append(c);
		MultiKeyMap itens = new MultiKeyMap(nomes.toString());
		if (colunas.isEmpty()) return itens;
		String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		ParametrosWhere w = new ParametrosWhere("ea011doc IN (:docs)", "docs", new java.util.ArrayList<Long>(colunas.keySet()));
		SCVUtil.em(w, "ab50mps", mps);
		SCVUtil.e(w, whereItem);
		ConsultaSQL sql = new ConsultaSQL();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ea011id, ea011doc, ab50id, ab50mps, ab50codigo, aa50descr, ab50umv, " + qt + " AS qt FROM Ea011 "
				+ "INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY ab50mps, ab50codigo, ea011id", w)) {
			Long ab50id = ((Number) r.get("ab50id")).longValue();
			Decimal q = r.get("qt") == null ? new Decimal(0) : new Decimal(r.get("qt").toString());
			if (!itens.containsKey(ab50id)) {
				int m = r.get("ab50mps") == null ? 2 : ((Number) r.get("ab50mps")).intValue();
				itens.put(ab50id, "mps", m == 0 ? "M" : m == 1 ? "P" : "S");
				itens.put(ab50id, "codigo", r.get("ab50codigo"));
				itens.put(ab50id, "descricao", r.get("aa50descr"));
				itens.put(ab50id, "umv", r.get("ab50umv"));
				Object saldo = sql.valorDe("SELECT SUM(bc03qtdatu) FROM Bc03 bc03 LEFT JOIN Ab54 ON bc03.ab54 = ab54id WHERE bc03.ab50 = :item "
						+ "AND (bc03.ab54 IS NULL OR ab54disp = 1)" + RootDAO.getWherePadrao("AND", Bc03.class, "bc03", null), "item", ab50id);
				itens.put(ab50id, "estoqueDisponivel", saldo == null ? new Decimal(0) : new Decimal(saldo.toString()));
				itens.put(ab50id, "totalPedidos", new Decimal(0));
			}
			itens.put(ab50id, "totalPedidos", itens.getValorDecimal(ab50id, "totalPedidos").sum(q));
			String col = colunas.get(((Number) r.get("ea011doc")).longValue());
			MultiMap item = (MultiMap) itens.getValueAt(ab50id, col);
			if (item == null) {
				item = new MultiMap("ea011id, qtde");
				item.addRow(((Number) r.get("ea011id")).longValue(), q);
				itens.put(ab50id, col, item);
			} else {
				item.setValueAt(item.getValorDecimal(0, "qtde").sum(q), 0, "qtde");
			}
		}
		for (Object k : itens.keySet()) {
			itens.put(k, "estoqueLiquido", itens.getValorDecimal(k, "estoqueDisponivel").subtract(itens.getValorDecimal(k, "totalPedidos")));
		}
		return itens;
	}

	/** Each order item of the map (ea011id -> new quantity) gets the quantity; its total becomes quantity times its unit price. */
	public void recomporPedidosVendaAPartirDosEstoques(Map<Long, Decimal> alteracoes) {
		if (alteracoes == null || alteracoes.isEmpty()) throw new ValidacaoException("Nenhum item foi alterado para se efetuar a recomposição dos mesmos.");
		String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		String unit = SCVUtil.colunaValorDoc("CAMPODOCUNIT", 2);
		String total = SCVUtil.colunaValorDoc("CAMPODOCTOTAL", 3);
		ConsultaSQL sql = new ConsultaSQL();
		for (Map.Entry<Long, Decimal> e : alteracoes.entrySet()) {
			BigDecimal q = e.getValue() == null ? BigDecimal.ZERO : e.getValue();
			if (q.signum() < 0) throw new ValidacaoException("A quantidade do item não pode ser negativa.");
			sql.executar("UPDATE Ea011 SET " + qt + " = :qt, " + total + " = ROUND(:qt * COALESCE(" + unit + ", 0), 2) WHERE ea011id = :id", "qt", q, "id", e.getKey());
		}
	}
}
