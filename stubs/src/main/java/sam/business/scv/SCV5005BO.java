// Stand-in for the core library's SCV5005BO: the attended orders (Ea01 of purchase, oper 2, or sale, oper 3, partly or fully attended) of the filters, item by item in quantity or value.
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

public class SCV5005BO extends ProcessoMultitec {

	/**
	 * Items of the orders (alias ea01ped, their type ab15ped) of the operation and filters whose attendance is one of those checked (1 partial, 2 total): the second date
	 * range goes on the issue date (dtEmissao) or on the item's delivery date; each item's quantity or total value (quantidade) rounded
	 * to the decimals asked; a total per unit of measure closes the listing when asked.
	 */
	public JasperPrint getDadosRelatorio(boolean compra, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim, Integer[] mps,
			ParametrosWhere whereAb50, ParametrosWhere whereEnt, ParametrosWhere whereRep0, ParametrosWhere whereRep1, ParametrosWhere whereRep2,
			ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb18, boolean dtEmissao, Date dataIni, Date dataFim, boolean quantidade,
			Integer casas, boolean parcial, boolean total, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, boolean totalizarPorUnidade,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.wherePedidos("ea01ped", "", compra);
		List<Integer> atend = new ArrayList<Integer>();
		if (parcial) atend.add(1);
		if (total) atend.add(2);
		if (atend.isEmpty()) w.addWhere("AND", "false");
		SCVUtil.em(w, "ea01pedatend", atend.toArray());
		SCVUtil.filtrosPedidos(w, "", whereAb15, numIni, numFim, emisIni, emisFim, mps, whereAb50, whereEnt, whereRep0, whereRep1, whereRep2, whereRep3, whereRep4, whereAb18);
		SCVUtil.entre(w, dtEmissao ? "ea01dtemis" : "ea011dtentrega", dataIni, dataFim);
		SCVUtil.e(w, criterioEnt);
		SCVUtil.e(w, criterioItem);
		String col = SCVUtil.colunaValorDoc(quantidade ? "CAMPODOCQTDE" : "CAMPODOCTOTAL", quantidade ? 0 : 3);
		int dec = casas == null ? 2 : casas.intValue();
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		Map<String, Decimal> porUnidade = new LinkedHashMap<String, Decimal>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ab15codigo, ea01num, ea01dtemis, ab80.ab80codigo AS entidade, aa80na, ea01pedatend, ab50codigo, aa50descr, "
				+ (compra ? "ea011umc" : "ea011umv") + " AS um, ea011dtentrega, " + col + " AS valor "
				+ "FROM Ea01 ea01ped INNER JOIN Ab15 ab15ped ON ea01ped.ea01tipo = ab15ped.ab15id LEFT JOIN Ab80 ab80 ON ea01ent = ab80.ab80id LEFT JOIN Aa80 ON ab80.ab80ent = aa80id "
				+ SCVUtil.joinRepresentantes("")
				+ "INNER JOIN Ea011 ON ea011doc = ea01ped.ea01id LEFT JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab18 ON ea01pcd = ab18id "
				+ "WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num, ea011seq, ea011id", w)) {
			Map<String, Object> l = SCVUtil.cabecalhoPedido(r);
			Object at = r.get("ea01pedatend");
			l.put("Atendimento", at == null ? null : ((Number) at).intValue() == 2 ? "Total" : "Parcial");
			l.put("Item", r.get("ab50codigo"));
			l.put("Descrição", r.get("aa50descr"));
			l.put("UM", r.get("um"));
			l.put("Entrega", r.get("ea011dtentrega"));
			Decimal v = r.get("valor") == null ? new Decimal(0) : new Decimal(r.get("valor").toString()).round(dec);
			l.put(quantidade ? "Quantidade" : "Valor", v);
			linhas.add(l);
			String um = String.valueOf(r.get("um"));
			porUnidade.put(um, (porUnidade.containsKey(um) ? porUnidade.get(um) : new Decimal(0)).sum(v));
		}
		if (totalizarPorUnidade) {
			for (Map.Entry<String, Decimal> t : porUnidade.entrySet()) {
				Map<String, Object> l = new LinkedHashMap<String, Object>();
				l.put("Tipo", "Total");
				l.put("UM", t.getKey());
				l.put(quantidade ? "Quantidade" : "Valor", t.getValue());
				linhas.add(l);
			}
		}
		return SCVUtil.relatorio(compra ? "Pedidos Entregues de Compra" : "Pedidos Entregues de Venda", parametros, linhas);
	}
}
