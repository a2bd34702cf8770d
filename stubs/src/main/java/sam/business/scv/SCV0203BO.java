// Stand-in for the core library's SCV0203BO: item requests (SI) from the items of sales orders, against stock and open purchase orders.
package sam.business.scv;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.scv.Cb02;
import sam.vo.scv.Cb021;

public class SCV0203BO extends ProcessoMultitec {

	/**
	 * The items of the orders not yet in a request, one row per item with the summed quantity (the document quantity column) and the ids of
	 * its order items (ea011ids). Balance: the company's current stock plus, when considerarPedidosCompra, what the open purchase orders
	 * (oper 2, not cancelled, not fully attended) still bring. Quantity of the request: with estoquePedidos, what the balance does not cover
	 * (up to the maximum stock when considerarEstoqueMaximo); otherwise the orders' quantity. Columns: mps, codigo, descricao, unUso,
	 * quantidade, saldoDisponivel, estoqueMaximo, qtdeSI, idItem, ea011ids.
	 */
	public MultiMap obterItensParaSI(List<?> idsEa01, boolean considerarPedidosCompra, boolean considerarEstoqueMaximo, boolean estoquePedidos) {
		if (idsEa01 == null || idsEa01.isEmpty()) throw new ValidacaoException("Nenhum documento selecionado.");
		String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		Map<Long, Map<String, Object>> porItem = new LinkedHashMap<Long, Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ea011id, ab50id, ab50mps, ab50codigo, aa50descr, ab50umu, ab50estmax, " + qt + " AS qt FROM Ea011 "
				+ "INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE ea011doc IN (:ids) AND Ea011.cb021 IS NULL "
				+ "ORDER BY ab50mps, ab50codigo, ea011id", "ids", idsEa01)) {
			Long id = ((Number) r.get("ab50id")).longValue();
			Map<String, Object> i = porItem.get(id);
			if (i == null) {
				i = new HashMap<String, Object>(r);
				i.put("qt", BigDecimal.ZERO);
				i.put("ea011ids", new ArrayList<Long>());
				porItem.put(id, i);
			}
			i.put("qt", ((BigDecimal) i.get("qt")).add(r.get("qt") == null ? BigDecimal.ZERO : new BigDecimal(r.get("qt").toString())));
			((List<Long>) i.get("ea011ids")).add(((Number) r.get("ea011id")).longValue());
		}
		ConsultaSQL sql = new ConsultaSQL();
		MultiMap itens = new MultiMap("mps, codigo, descricao, unUso, quantidade, saldoDisponivel, estoqueMaximo, qtdeSI, idItem, ea011ids");
		for (Map.Entry<Long, Map<String, Object>> e : porItem.entrySet()) {
			Map<String, Object> i = e.getValue();
			Decimal quantidade = new Decimal((BigDecimal) i.get("qt"));
			Decimal saldo = new SCVSolicitacao().saldoNaData(e.getKey(), null, null, null);
			if (considerarPedidosCompra) {
				Object compras = sql.valorDe("SELECT SUM(" + qt + ") FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea011item = :item AND ea01oper = 2 "
						+ "AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) < 2" + RootDAO.getWherePadrao("AND", Ea01.class, null), "item", e.getKey());
				if (compras != null) saldo = saldo.sum(new BigDecimal(compras.toString()));
			}
			Decimal max = i.get("ab50estmax") == null ? new Decimal(0) : new Decimal(i.get("ab50estmax").toString());
			Decimal qtdeSI = quantidade;
			if (estoquePedidos) {
				qtdeSI = quantidade.sum(considerarEstoqueMaximo ? max : new Decimal(0)).subtract(saldo);
				if (qtdeSI.signum() < 0) qtdeSI = new Decimal(0);
			}
			int m = i.get("ab50mps") == null ? 2 : ((Number) i.get("ab50mps")).intValue();
			itens.addRow(m == 0 ? "M" : m == 1 ? "P" : "S", i.get("ab50codigo"), i.get("aa50descr"), i.get("ab50umu"), quantidade, saldo, max, qtdeSI, e.getKey(),
					i.get("ea011ids"));
		}
		return itens;
	}

	/**
	 * Creates the request with the items of the map (item id -> quantidade, ea011ids); the order items of each request item point to it
	 * (Ea011.cb021) and their orders are marked as having a request (ea01si 1).
	 */
	public void gerarSI(Date data, Ab20 cc, Ab40 nat, Ab36 un, String solicitante, MultiKeyMap itens) {
		Map<Long, Decimal> quantidades = new LinkedHashMap<Long, Decimal>();
		for (Object chave : itens.keySet()) quantidades.put((Long) chave, itens.getValorDecimal(chave, "quantidade"));
		Cb02 cb02 = new SCVSolicitacao().gerar(data, cc, nat, un, solicitante, quantidades);
		ConsultaSQL sql = new ConsultaSQL();
		for (Cb021 cb021 : cb02.getCb021s()) {
			Object ids = itens.getValueAt(cb021.getAb50().getAb50id(), "ea011ids");
			if (!(ids instanceof List)) continue;
			for (Object idItem : (List<?>) ids) {
				Ea011 ea011 = sql.unicoDe(Ea011.class, "WHERE ea011id = :id", "id", idItem);
				if (ea011 == null) continue;
				sql.executar("UPDATE Ea011 SET cb021 = :si WHERE ea011id = :id", "si", cb021.getCb021id(), "id", ea011.getEa011id());
				sql.executar("UPDATE Ea01 SET ea01si = 1 WHERE ea01id = (SELECT ea011doc FROM Ea011 WHERE ea011id = :id)", "id", ea011.getEa011id());
			}
		}
	}
}
