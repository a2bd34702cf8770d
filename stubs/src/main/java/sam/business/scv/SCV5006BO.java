// Stand-in for the core library's SCV5006BO: sales orders x stock x production: the ordered quantities of the items of the open sales orders beside the item's stock balance (Bc03) and the quantity missing.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;

public class SCV5006BO extends ProcessoMultitec {

	/**
	 * The items (filters of item, item types, criteria) of the not cancelled sales orders (oper 3, alias ped) of the types, issue period and
	 * delivery dates given, whose attendance is one of those checked; per item its orders with the ordered quantity (CAS CAMPODOCQTDE), and
	 * per item the stock balance of the stock statuses given (Bc03) and what is missing (ordered less stock, not below zero). The entity's
	 * short name is shown when asked; items without orders are listed with their stock when asked. With docProducao the quantity the item's
	 * open production documents (Ba10 of its composition, not cancelled nor concluded) have still to obtain is shown and weighs against what
	 * is missing. Each group of the item code's grades ticked (grau1..grau5) closes with its total (SCEUtil.totaisPorGrau).
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb50, List<Integer> tipos, ParametrosWhere criterioItem, ParametrosWhere whereAb15, Date emisIni,
			Date emisFim, ParametrosWhere whereEntregaItem, ParametrosWhere whereEntregaPed, ParametrosWhere whereAb54, boolean grau1, boolean grau2,
			boolean grau3, boolean grau4, boolean grau5, boolean nomeAbreviado, boolean docProducao, boolean itensSemPedido, boolean naoAtendidos,
			boolean parcial, boolean total, boolean considerarEntregas, Map<String, Object> parametros) throws Exception {
		ParametrosWhere wi = new ParametrosWhere("true" + sam.dao.kernel.RootDAO.getWherePadrao("AND", sam.vo.cgs.Ab50.class, null));
		SCVUtil.e(wi, whereAb50);
		if (tipos != null) SCVUtil.em(wi, "ab50tipo", tipos.toArray());
		SCVUtil.e(wi, criterioItem);
		ParametrosWhere w = new ParametrosWhere("ped.ea01oper = 3 AND ped.ea01cancdata IS NULL" + sam.dao.kernel.RootDAO.getWherePadrao("AND", Ea01.class, "ped", null));
		List<String> at = new ArrayList<String>();
		if (naoAtendidos) at.add("COALESCE(ped.ea01pedatend, 0) = 0");
		if (parcial) at.add("ped.ea01pedatend = 1");
		if (total) at.add("ped.ea01pedatend = 2");
		if (!at.isEmpty()) w.addWhere("AND", "(" + String.join(" OR ", at) + ")");
		SCVUtil.e(w, whereAb15);
		SCVUtil.entre(w, "ped.ea01dtemis", emisIni, emisFim);
		SCVUtil.e(w, considerarEntregas ? whereEntregaPed : whereEntregaItem);
		String colQtd = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		String nome = nomeAbreviado ? "aa80na" : "COALESCE(aa80nome, aa80na)";
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		List<Map<String, Object>> itens = SCVUtil.linhas("SELECT ab50id, ab50codigo, ab50mps, aa50descr, ab50umu FROM Ab50 LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + wi.getWhere()
				+ " ORDER BY ab50codigo", wi);
		SCVSolicitacao estoque = new SCVSolicitacao();
		List<Map<String, Object>> totais = new ArrayList<Map<String, Object>>();
		Map<Map<String, Object>, List<Map<String, Object>>> pedidos = new java.util.IdentityHashMap<Map<String, Object>, List<Map<String, Object>>>();
		for (Map<String, Object> item : itens) {
			Long id = ((Number) item.get("ab50id")).longValue();
			ParametrosWhere wp = new ParametrosWhere(w.getWhere() + " AND ea011ped.ea011item = :scv5006Item", w.getParametros());
			wp.getParametros().put("scv5006Item", id);
			List<Map<String, Object>> peds = SCVUtil.linhas("SELECT ab15codigo, ped.ea01num, ped.ea01dtemis, ea011ped.ea011dtentrega, " + nome + " AS nome, ea011ped." + colQtd + " AS qtd "
					+ "FROM Ea01 ped INNER JOIN Ab15 ON ped.ea01tipo = ab15id INNER JOIN Ea011 ea011ped ON ea011ped.ea011doc = ped.ea01id LEFT JOIN Ab80 ON ped.ea01ent = ab80id "
					+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + wp.getWhere() + " ORDER BY ped.ea01num, ea011ped.ea011id", wp);
			if (peds.isEmpty() && !itensSemPedido) continue;
			Decimal pedido = new Decimal(0);
			List<Map<String, Object>> daItem = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> p : peds) {
				Decimal q = p.get("qtd") == null ? new Decimal(0) : new Decimal(p.get("qtd").toString());
				pedido = pedido.sum(q);
				Map<String, Object> l = new LinkedHashMap<String, Object>();
				l.put("Item", item.get("ab50codigo"));
				l.put("Descrição", item.get("aa50descr"));
				l.put("Pedido", p.get("ab15codigo") + " " + p.get("ea01num"));
				l.put("Entidade", p.get("nome"));
				l.put("Entrega", p.get("ea011dtentrega"));
				l.put("Pedida", q);
				daItem.add(l);
			}
			Decimal saldo = estoque.saldoNaData(id, null, whereAb54, null);
			Decimal falta = pedido.subtract(saldo);
			Decimal producao = null;
			if (docProducao) {
				Object o = new sam.business.kernel.ConsultaSQL().valorDe("SELECT SUM(ba10qta - " + sam.business.spp.SPP0710BO.CONCLUIDA + ") FROM Ba10 INNER JOIN Ab76 ON ba10comp = ab76id "
						+ "WHERE ab76item = :item AND ba10cancdata IS NULL AND COALESCE(ba10stat, 0) <> 3", "item", id);
				producao = o == null ? new Decimal(0) : new Decimal(o.toString());
				falta = falta.subtract(producao);
			}
			if (falta.compareTo(new Decimal(0)) < 0) falta = new Decimal(0);
			Map<String, Object> t = new LinkedHashMap<String, Object>();
			t.put("#mps", item.get("ab50mps"));
			t.put("Item", item.get("ab50codigo"));
			t.put("Descrição", "Total " + item.get("ab50umu"));
			t.put("Pedida", pedido);
			t.put("Estoque", saldo);
			if (docProducao) t.put("Produção", producao);
			t.put("Falta", falta);
			totais.add(t);
			pedidos.put(t, daItem);
		}
		// each item's orders come before its line, the grades' totals after the items of the group
		for (Map<String, Object> l : sam.business.sce.SCEUtil.totaisPorGrau(totais, "Item", "Descrição", new boolean[] {grau1, grau2, grau3, grau4, grau5},
				"Pedida", "Estoque", "Produção", "Falta")) {
			if (pedidos.containsKey(l)) linhas.addAll(pedidos.get(l));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Pedido de Venda x Estoque x Produção", parametros, linhas);
	}
}
