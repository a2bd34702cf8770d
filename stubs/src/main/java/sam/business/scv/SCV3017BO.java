// Stand-in for the core library's SCV3017BO: the map of the sales orders to deliver (items by order, totals, stock and weights) and its report.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc03;

public class SCV3017BO extends ProcessoMultitec {

	/**
	 * The items of the orders of the map (ea01id -> column name) of the MPS kinds, item where and delivery dates (items with no delivery date included): one row "mapDados" (a
	 * MultiKeyMap keyed by MPS and code with mps, codigo, descricao, umv, total, estoque and, when detalhado, one column per order), and
	 * the net and gross weights of all the quantities (totalPesoLiq, totalPesoBruto: the item's unit weights times the quantities).
	 */
	public MultiMap obterItensPedidosVenda(Map<Long, String> colunas, boolean detalhado, boolean visualizarEstoque, Integer[] mps, ParametrosWhere whereItem,
			Date entregaIni, Date entregaFim) {
		StringBuilder nomes = new StringBuilder("mps, codigo, descricao, umv, total, estoque");
		if (detalhado) for (String c : colunas.values()) nomes.append(", ").append(c);
		MultiKeyMap dados = new MultiKeyMap(nomes.toString());
		Decimal pesoLiq = new Decimal(0);
		Decimal pesoBruto = new Decimal(0);
		if (colunas != null && !colunas.isEmpty()) {
			String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
			ParametrosWhere w = new ParametrosWhere("ea011doc IN (:docs)", "docs", new ArrayList<Long>(colunas.keySet()));
			SCVUtil.em(w, "ab50mps", mps);
			SCVUtil.e(w, whereItem);
			ParametrosWhere entrega = new ParametrosWhere("true");
			SCVUtil.entre(entrega, "ea011dtentrega", entregaIni, entregaFim);
			w.addWhere("AND", "ea011dtentrega IS NULL OR " + entrega.getWhere());
			w.addParametros(entrega.getParametros());
			ConsultaSQL sql = new ConsultaSQL();
			for (Map<String, Object> r : SCVUtil.linhas("SELECT ea011doc, ab50id, ab50mps, ab50codigo, aa50descr, ab50umv, aa50liq, aa50bruto, " + qt + " AS qt FROM Ea011 "
					+ "INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY ab50mps, ab50codigo, ea011id", w)) {
				int m = r.get("ab50mps") == null ? 2 : ((Number) r.get("ab50mps")).intValue();
				String letra = m == 0 ? "M" : m == 1 ? "P" : "S";
				String chave = letra + "/" + r.get("ab50codigo");
				Decimal q = r.get("qt") == null ? new Decimal(0) : new Decimal(r.get("qt").toString());
				if (!dados.containsKey(chave)) {
					dados.put(chave, "mps", letra);
					dados.put(chave, "codigo", r.get("ab50codigo"));
					dados.put(chave, "descricao", r.get("aa50descr"));
					dados.put(chave, "umv", r.get("ab50umv"));
					dados.put(chave, "total", new Decimal(0));
					Decimal estoque = new Decimal(0);
					if (visualizarEstoque) {
						Object s = sql.valorDe("SELECT SUM(bc03qtdatu) FROM Bc03 bc03 WHERE bc03.ab50 = :item" + RootDAO.getWherePadrao("AND", Bc03.class, "bc03", null),
								"item", r.get("ab50id"));
						if (s != null) estoque = new Decimal(s.toString());
					}
					dados.put(chave, "estoque", estoque);
					if (detalhado) for (String c : colunas.values()) dados.put(chave, c, new Decimal(0));
				}
				dados.put(chave, "total", dados.getValorDecimal(chave, "total").sum(q));
				if (detalhado) {
					String c = colunas.get(((Number) r.get("ea011doc")).longValue());
					dados.put(chave, c, dados.getValorDecimal(chave, c).sum(q));
				}
				if (r.get("aa50liq") != null) pesoLiq = pesoLiq.sum(q.multiply(new Decimal(r.get("aa50liq").toString())));
				if (r.get("aa50bruto") != null) pesoBruto = pesoBruto.sum(q.multiply(new Decimal(r.get("aa50bruto").toString())));
			}
		}
		MultiMap mm = new MultiMap("mapDados, totalPesoLiq, totalPesoBruto");
		mm.addRow(dados, pesoLiq, pesoBruto);
		return mm;
	}

	/** The map's lines (descr, pedido, valor) through the columnar layout, titled and with the weights of the parameters. */
	public JasperPrint getDadosRelatorio(MultiMap dados, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < dados.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("Item", dados.getValueAt(i, "descr"));
			l.put("Pedido", dados.getValueAt(i, "pedido"));
			l.put("Quantidade", dados.getValueAt(i, "valor"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Mapa de Pedidos de Venda a Entregar", parametros, linhas);
	}
}
