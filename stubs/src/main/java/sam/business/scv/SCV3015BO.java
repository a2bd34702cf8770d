// Stand-in for the core library's SCV3015BO: serving the open sales orders from stock, with the items' alternative items (Ab504) where the stock of the item falls short.
package sam.business.scv;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.sce.Bc03;

public class SCV3015BO extends ProcessoMultitec {

	private static final String COLUNAS_ITENS = "mp, codigo, descricao, umu, qtde, novo, ab50id, ea011id";

	/**
	 * The orders of the map (ea01id, alt), in that order of priority, take the company's available stock of their items; where an item's
	 * stock falls short and the order takes alternatives (alt), the rest goes, as far as their stock goes, to the item's alternative items
	 * (Ab504, by sequence; quantity times the alternative's factor) as new lines. Result, one row: mapItensRedefinidos (per item: mp, codigo,
	 * descricao, umu, estoque, atender, saldo) and mapPedidosAtender (ea01id, mapItens: mp, codigo, descricao, umu, qtde, novo, ab50id, ea011id).
	 */
	public MultiMap redefinirPedidosAtender(MultiMap pedidos) {
		if (pedidos == null || pedidos.size() == 0) throw new ValidacaoException("Não há pedidos a atender para serem redefinidos.");
		String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		ConsultaSQL sql = new ConsultaSQL();
		Map<Long, BigDecimal> estoque = new HashMap<Long, BigDecimal>();
		MultiKeyMap redefinidos = new MultiKeyMap("mp, codigo, descricao, umu, estoque, atender, saldo");
		MultiMap atender = new MultiMap("ea01id, mapItens");
		for (int p = 0; p < pedidos.size(); p++) {
			Long ea01id = pedidos.getValorLong(p, "ea01id");
			boolean alt = Boolean.TRUE.equals(pedidos.getValorBoolean(p, "alt"));
			MultiMap itens = new MultiMap(COLUNAS_ITENS);
			for (Map<String, Object> r : SCVUtil.linhas("SELECT ea011id, ab50id, " + qt + " AS qt FROM Ea011 INNER JOIN Ab50 ON ea011item = ab50id WHERE ea011doc = :doc "
					+ "ORDER BY ea011seq, ea011id", "doc", ea01id)) {
				Long ab50id = ((Number) r.get("ab50id")).longValue();
				BigDecimal pedido = r.get("qt") == null ? BigDecimal.ZERO : new BigDecimal(r.get("qt").toString());
				BigDecimal doItem = pedido.min(saldo(sql, estoque, ab50id).max(BigDecimal.ZERO));
				BigDecimal falta = pedido.subtract(doItem);
				if (alt && falta.signum() > 0) {
					for (Map<String, Object> a : SCVUtil.linhas("SELECT ab504itemalt, ab504fator FROM Ab504 WHERE ab504item = :item ORDER BY ab504seq, ab504id", "item", ab50id)) {
						if (falta.signum() <= 0) break;
						Long altId = ((Number) a.get("ab504itemalt")).longValue();
						BigDecimal fator = a.get("ab504fator") == null || new BigDecimal(a.get("ab504fator").toString()).signum() == 0 ? BigDecimal.ONE
								: new BigDecimal(a.get("ab504fator").toString());
						BigDecimal precisa = falta.multiply(fator);
						BigDecimal usa = precisa.min(saldo(sql, estoque, altId).max(BigDecimal.ZERO));
						if (usa.signum() <= 0) continue;
						linha(sql, itens, redefinidos, estoque, altId, usa, true, null);
						falta = falta.subtract(usa.divide(fator, 6, java.math.RoundingMode.HALF_UP)).max(BigDecimal.ZERO);
					}
				}
				linha(sql, itens, redefinidos, estoque, ab50id, doItem.add(falta), false, ((Number) r.get("ea011id")).longValue());
			}
			atender.addRow(ea01id, itens);
		}
		MultiMap resultado = new MultiMap("mapItensRedefinidos, mapPedidosAtender");
		resultado.addRow(redefinidos, atender);
		return resultado;
	}

	/** Stock left of the item: the company's balance in available statuses (or with no status), less what was already given to the orders. */
	private static BigDecimal saldo(ConsultaSQL sql, Map<Long, BigDecimal> estoque, Long ab50id) {
		BigDecimal s = estoque.get(ab50id);
		if (s == null) {
			Object v = sql.valorDe("SELECT SUM(bc03qtdatu) FROM Bc03 bc03 LEFT JOIN Ab54 ON bc03.ab54 = ab54id WHERE bc03.ab50 = :item AND (bc03.ab54 IS NULL OR ab54disp = 1)"
					+ RootDAO.getWherePadrao("AND", Bc03.class, "bc03", null), "item", ab50id);
			s = v == null ? BigDecimal.ZERO : new BigDecimal(v.toString());
			estoque.put(ab50id, s);
		}
		return s;
	}

	private static void linha(ConsultaSQL sql, MultiMap itens, MultiKeyMap redefinidos, Map<Long, BigDecimal> estoque, Long ab50id, BigDecimal qtde, boolean novo,
			Long ea011id) {
		Map<String, Object> i = sql.consultar("SELECT ab50mps, ab50codigo, aa50descr, ab50umu FROM Ab50 LEFT JOIN Aa50 ON ab50item = aa50id WHERE ab50id = :id", "id", ab50id)
				.getLinha(0);
		int m = i.get("ab50mps") == null ? 2 : ((Number) i.get("ab50mps")).intValue();
		String mp = m == 0 ? "M" : m == 1 ? "P" : "S";
		itens.addRow(mp, i.get("ab50codigo"), i.get("aa50descr"), i.get("ab50umu"), new Decimal(qtde), Boolean.valueOf(novo), ab50id, ea011id);
		if (!redefinidos.containsKey(ab50id)) {
			redefinidos.put(ab50id, new Object[] { mp, i.get("ab50codigo"), i.get("aa50descr"), i.get("ab50umu"), new Decimal(saldo(sql, estoque, ab50id)), new Decimal(0),
					new Decimal(0) });
		}
		Decimal atender = redefinidos.getValorDecimal(ab50id, "atender").sum(qtde);
		redefinidos.put(ab50id, "atender", atender);
		redefinidos.put(ab50id, "saldo", redefinidos.getValorDecimal(ab50id, "estoque").subtract(atender));
		estoque.put(ab50id, estoque.get(ab50id).subtract(qtde));
	}

	/**
	 * Saves the redefinition of each order (ea01id -> mapItens): an existing line gets its quantity (and total, quantity times its unit
	 * price), or is deleted when it gets none; a new line (an alternative item) is added after the order's last sequence with the unit
	 * price of the line it came from; the order's totals of those fields follow its items (totalizar).
	 */
	public void gravarRedefinicao(Map<?, ?> pedidos) {
		if (pedidos == null || pedidos.isEmpty()) throw new ValidacaoException("Não foram encontradas redefinições dos pedidos a atender.");
		String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		String unit = SCVUtil.colunaValorDoc("CAMPODOCUNIT", 2);
		String total = SCVUtil.colunaValorDoc("CAMPODOCTOTAL", 3);
		ConsultaSQL sql = new ConsultaSQL();
		for (Map.Entry<?, ?> e : pedidos.entrySet()) {
			Long ea01id = ((Number) e.getKey()).longValue();
			MultiMap itens = (MultiMap) e.getValue();
			for (int i = 0; i < itens.size(); i++) {
				Long ea011id = itens.getValorLong(i, "ea011id");
				if (ea011id != null) {
					BigDecimal q = itens.getValorDecimal(i, "qtde");
					if (q == null || q.signum() == 0) {
						sql.executar("DELETE FROM Ea011 WHERE ea011id = :id", "id", ea011id);
					} else {
						sql.executar("UPDATE Ea011 SET " + qt + " = :qt, " + total + " = ROUND(:qt * COALESCE(" + unit + ", 0), 2) WHERE ea011id = :id", "qt", q, "id", ea011id);
					}
				}
			}
			for (int i = 0; i < itens.size(); i++) {
				if (!Boolean.TRUE.equals(itens.getValorBoolean(i, "novo"))) continue;
				// the alternative follows the line of its original item in the map: its unit price is that line's
				Long origem = null;
				for (int j = i + 1; j < itens.size() && origem == null; j++) origem = itens.getValorLong(j, "ea011id");
				Object preco = origem == null ? null : sql.valorDe("SELECT " + unit + " FROM Ea011 WHERE ea011id = :id", "id", origem);
				Object seq = sql.valorDe("SELECT MAX(ea011seq) FROM Ea011 WHERE ea011doc = :doc", "doc", ea01id);
				BigDecimal q = itens.getValorDecimal(i, "qtde");
				BigDecimal p = preco == null ? BigDecimal.ZERO : new BigDecimal(preco.toString());
				sql.executar("INSERT INTO Ea011 (ea011doc, ea011seq, ea011item, " + qt + ", " + unit + ", " + total + ") VALUES (:doc, :seq, :item, :qt, :unit, :total)",
						"doc", ea01id, "seq", Integer.valueOf(seq == null ? 1 : ((Number) seq).intValue() + 1), "item", itens.getValorLong(i, "ab50id"),
						"qt", q, "unit", p, "total", q.multiply(p).setScale(2, java.math.RoundingMode.HALF_UP));
			}
			totalizar(sql, ea01id, qt, total);
		}
	}

	/**
	 * The order's values (ea01vlrN) of the item columns given, as the order screen (SCV3001) totals its items: for each field the document
	 * type totals (ab15vlrN 1), the sum of the items' values above -1, leaving out the items that do not sum it (ea011strnaosoma, Ea01BO).
	 */
	private static void totalizar(ConsultaSQL sql, Long ea01id, String... colunas) {
		Ea01BO ea01bo = new Ea01BO();
		for (String coluna : colunas) {
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("ea011vlr(\\d+)").matcher(coluna);
			if (!m.matches()) continue;
			Integer n = Integer.valueOf(m.group(1));
			Object totaliza = sql.valorDe("SELECT ab15vlr" + n + " FROM Ea01 INNER JOIN Ab15 ON ab15id = ea01tipo WHERE ea01id = :id", "id", ea01id);
			if (totaliza == null || ((Number) totaliza).intValue() != 1) continue;
			BigDecimal soma = BigDecimal.ZERO;
			for (Map<String, Object> r : SCVUtil.linhas("SELECT " + coluna + " AS v, ea011strnaosoma FROM Ea011 WHERE ea011doc = :doc", "doc", ea01id)) {
				if (r.get("v") == null || !ea01bo.isSoma(n, ea01bo.getSetNaoSoma((String) r.get("ea011strnaosoma")))) continue;
				BigDecimal v = new BigDecimal(r.get("v").toString());
				if (v.compareTo(BigDecimal.ONE.negate()) > 0) soma = soma.add(v);
			}
			sql.executar("UPDATE Ea01 SET ea01vlr" + n + " = :v WHERE ea01id = :id", "v", soma, "id", ea01id);
		}
	}
}
