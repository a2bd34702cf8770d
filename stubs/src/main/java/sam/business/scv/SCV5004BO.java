// Stand-in for the core library's SCV5004BO: the balances of the orders (Ea01 of purchase, oper 2, or sale, oper 3) of the filters, item by item: the ordered quantity less what the documents that came from the order (ea011docult) already delivered.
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

public class SCV5004BO extends ProcessoMultitec {

	/**
	 * Items of the not cancelled orders (alias ped, items alias item) of the operation and filters whose attendance is one of those checked (not
	 * attended, partly attended; none checked keeps both). The balance of an item is its quantity (field cpoQtd) less the quantities of the
	 * items of other not cancelled documents that came from the order (ea011docult) with the same item, and with considerarRomaneada the
	 * quantities of the packing lists not yet invoiced (Cb061 of Cb06 without cb06docfat); its value is the item's value
	 * (field cpoVlr) in the same proportion. Items without balance are left out unless asked. agrupamento 0 lists the items per order, 1 one
	 * line per item with the sums, 2 the orders per item; tipoTotalizacao 2 or 3 close the listing with a total per unit of measure. Items
	 * described by their short name when the parameter NOMEABREVIADO is true (the screen's 'Nome Abreviado'), else by their description.
	 */
	public JasperPrint getDadosRelatorio(boolean compra, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim, Integer[] mps,
			ParametrosWhere whereAb50, ParametrosWhere whereEnt, ParametrosWhere whereRep0, ParametrosWhere whereRep1, ParametrosWhere whereRep2,
			ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb18, ParametrosWhere whereEntrega, ParametrosWhere whereAtrel,
			Integer cpoQtd, Integer cpoVlr, String nomeQtd, String nomeVlr, Integer casasQtd, Integer casasVlr, boolean naoAtendidos, boolean parcial,
			boolean exibirSaldoZerado, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, int agrupamento, int tipoTotalizacao,
			boolean considerarRomaneada, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.wherePedidos("ped", "ped.", compra);
		SCVUtil.atendimento(w, "ped.", naoAtendidos, parcial, false);
		SCVUtil.filtrosPedidos(w, "ped.", whereAb15, numIni, numFim, emisIni, emisFim, mps, whereAb50, whereEnt, whereRep0, whereRep1, whereRep2, whereRep3, whereRep4, whereAb18);
		SCVUtil.e(w, whereEntrega);
		SCVUtil.e(w, whereAtrel);
		SCVUtil.e(w, criterioEnt);
		SCVUtil.e(w, criterioItem);
		String colQtd = cpoQtd != null ? "ea011vlr" + cpoQtd : SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		String colVlr = cpoVlr != null ? "ea011vlr" + cpoVlr : SCVUtil.colunaValorDoc("CAMPODOCTOTAL", 3);
		int decQtd = casasQtd == null ? 2 : casasQtd.intValue();
		int decVlr = casasVlr == null ? 2 : casasVlr.intValue();
		String tQtd = nomeQtd == null ? "Quantidade" : nomeQtd;
		String tVlr = nomeVlr == null ? "Valor" : nomeVlr;
		if (tVlr.equals(tQtd)) tVlr = tVlr + " (valor)";
		boolean nomeAbreviado = parametros != null && Boolean.TRUE.equals(parametros.get("NOMEABREVIADO"));
		List<Map<String, Object>> itens = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ab15codigo, ped.ea01num, ped.ea01dtemis, ab80.ab80codigo AS entidade, aa80na, ab50codigo, aa50descr, aa50na, "
				+ (compra ? "item.ea011umc" : "item.ea011umv") + " AS um, item.ea011dtentrega, item." + colQtd + " AS qtd, item." + colVlr + " AS vlr, "
				+ "(SELECT SUM(ent." + colQtd + ") FROM Ea011 ent INNER JOIN Ea01 doc ON ent.ea011doc = doc.ea01id WHERE ent.ea011docult = ped.ea01id "
				+ "AND ent.ea011item = item.ea011item AND doc.ea01id <> ped.ea01id AND doc.ea01cancdata IS NULL) AS entregue, "
				+ (considerarRomaneada ? "(SELECT SUM(cb061qt) FROM Cb061 INNER JOIN Cb06 ON Cb061." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class,
						sam.vo.scv.Cb061.class) + " = cb06id WHERE Cb061.ea011 = item.ea011id AND cb06docfat IS NULL)" : "0") + " AS romaneada "
				+ "FROM Ea01 ped INNER JOIN Ab15 ON ped.ea01tipo = ab15id LEFT JOIN Ab80 ab80 ON ped.ea01ent = ab80.ab80id LEFT JOIN Aa80 ON ab80.ab80ent = aa80id "
				+ SCVUtil.joinRepresentantes("ped.")
				+ "INNER JOIN Ea011 item ON item.ea011doc = ped.ea01id LEFT JOIN Ab50 ON item.ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab18 ON ped.ea01pcd = ab18id "
				+ "WHERE " + w.getWhere() + (agrupamento == 0 ? " ORDER BY ab15codigo, ped.ea01num, item.ea011seq, item.ea011id" : " ORDER BY ab50codigo, ab15codigo, ped.ea01num, item.ea011id"), w)) {
			Decimal qtd = dec(r.get("qtd"));
			Decimal saldo = qtd.subtract(dec(r.get("entregue"))).subtract(dec(r.get("romaneada")));
			if (saldo.compareTo(new Decimal(0)) < 0) saldo = new Decimal(0);
			Decimal vlr = qtd.compareTo(new Decimal(0)) == 0 ? new Decimal(0) : dec(r.get("vlr")).multiply(saldo).divide(qtd, java.math.MathContext.DECIMAL64);
			if (!exibirSaldoZerado && saldo.compareTo(new Decimal(0)) == 0) continue;
			r.put("saldo", saldo.round(decQtd));
			r.put("saldoVlr", vlr.round(decVlr));
			itens.add(r);
		}
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		Map<String, Map<String, Object>> porItem = new LinkedHashMap<String, Map<String, Object>>();
		Map<String, Decimal[]> porUnidade = new LinkedHashMap<String, Decimal[]>();
		for (Map<String, Object> r : itens) {
			Decimal saldo = (Decimal) r.get("saldo");
			Decimal vlr = (Decimal) r.get("saldoVlr");
			if (agrupamento == 1) {
				String chave = String.valueOf(r.get("ab50codigo")) + "|" + r.get("um");
				Map<String, Object> l = porItem.get(chave);
				if (l == null) {
					l = new LinkedHashMap<String, Object>();
					l.put("Item", r.get("ab50codigo"));
					l.put("Descrição", r.get(nomeAbreviado ? "aa50na" : "aa50descr"));
					l.put("UM", r.get("um"));
					l.put(tQtd, new Decimal(0));
					l.put(tVlr, new Decimal(0));
					porItem.put(chave, l);
					linhas.add(l);
				}
				l.put(tQtd, ((Decimal) l.get(tQtd)).sum(saldo));
				l.put(tVlr, ((Decimal) l.get(tVlr)).sum(vlr));
			} else {
				Map<String, Object> l = SCVUtil.cabecalhoPedido(r);
				l.put("Item", r.get("ab50codigo"));
				l.put("Descrição", r.get(nomeAbreviado ? "aa50na" : "aa50descr"));
				l.put("UM", r.get("um"));
				l.put("Entrega", r.get("ea011dtentrega"));
				l.put(tQtd, saldo);
				l.put(tVlr, vlr);
				linhas.add(l);
			}
			String um = String.valueOf(r.get("um"));
			Decimal[] t = porUnidade.get(um);
			if (t == null) porUnidade.put(um, t = new Decimal[] {new Decimal(0), new Decimal(0)});
			t[0] = t[0].sum(saldo);
			t[1] = t[1].sum(vlr);
		}
		if (tipoTotalizacao >= 2) {
			for (Map.Entry<String, Decimal[]> t : porUnidade.entrySet()) {
				Map<String, Object> l = new LinkedHashMap<String, Object>();
				l.put(agrupamento == 1 ? "Item" : "Tipo", "Total");
				l.put("UM", t.getKey());
				l.put(tQtd, t.getValue()[0]);
				l.put(tVlr, t.getValue()[1]);
				linhas.add(l);
			}
		}
		return SCVUtil.relatorio(compra ? "Saldos dos Pedidos de Compra" : "Saldos dos Pedidos de Venda", parametros, linhas);
	}

	private static Decimal dec(Object o) {
		return o == null ? new Decimal(0) : new Decimal(o.toString());
	}
}
