// Stand-in for the core library's SCV5007BO: the punctuality of the deliveries of the orders (Ea01 of purchase, oper 2, or sale, oper 3): each item of an order against the documents that came from it (ea011docult).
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

public class SCV5007BO extends ProcessoMultitec {

	/**
	 * One line per delivery of an order item: the order (alias ea01ped, items ea011ped), the item's promised date (ea011dtentrega), the date
	 * the document that came from the order delivered it (modo 0 its delivery date ea01dtentrega, as on the signed receipt; 1 its
	 * entry/exit date; 2 its issue date), the days of delay (negative when early) and whether it was on time.
	 */
	public JasperPrint getDadosRelatorioAnalitico(boolean compra, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim,
			Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereEnt, ParametrosWhere whereRep0, ParametrosWhere whereRep1,
			ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb18, ParametrosWhere whereEntrega,
			int modo, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : entregas(compra, whereAb15, numIni, numFim, emisIni, emisFim, mps, whereAb50, whereEnt, whereRep0, whereRep1, whereRep2,
				whereRep3, whereRep4, whereAb18, whereEntrega, modo, criterioEnt, criterioItem)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("Tipo", r.get("ab15codigo"));
			l.put("Pedido", r.get("ea01num"));
			l.put("Entidade", r.get("entidade"));
			l.put("Nome", r.get("aa80na"));
			l.put("Item", r.get("ab50codigo"));
			l.put("Descrição", r.get("aa50descr"));
			l.put("Prevista", r.get("prevista"));
			l.put("Documento", r.get("docnum"));
			l.put("Entregue", r.get("entregue"));
			Integer atraso = atraso(r);
			l.put("Dias de Atraso", atraso);
			l.put("Situação", atraso == null ? "Sem data" : atraso.intValue() > 0 ? "Atrasada" : "No prazo");
			linhas.add(l);
		}
		return SCVUtil.relatorio("Pontualidade de Entrega", parametros, linhas);
	}

	/**
	 * One line per entity of the same deliveries: how many were on time, how many late, the punctuality in percent (on time over those with
	 * both dates) and the average delay of the late ones in days.
	 */
	public JasperPrint getDadosRelatorioSintetico(boolean compra, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim,
			Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereEnt, ParametrosWhere whereRep0, ParametrosWhere whereRep1,
			ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb18, ParametrosWhere whereEntrega,
			int modo, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, Map<String, Object> parametros) throws Exception {
		Map<String, int[]> porEntidade = new LinkedHashMap<String, int[]>();
		Map<String, Object> nomes = new LinkedHashMap<String, Object>();
		for (Map<String, Object> r : entregas(compra, whereAb15, numIni, numFim, emisIni, emisFim, mps, whereAb50, whereEnt, whereRep0, whereRep1, whereRep2,
				whereRep3, whereRep4, whereAb18, whereEntrega, modo, criterioEnt, criterioItem)) {
			Integer atraso = atraso(r);
			if (atraso == null) continue;
			String ent = String.valueOf(r.get("entidade"));
			int[] t = porEntidade.get(ent);
			if (t == null) {
				porEntidade.put(ent, t = new int[3]);
				nomes.put(ent, r.get("aa80na"));
			}
			if (atraso.intValue() > 0) {
				t[1]++;
				t[2] += atraso.intValue();
			} else {
				t[0]++;
			}
		}
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map.Entry<String, int[]> e : porEntidade.entrySet()) {
			int[] t = e.getValue();
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("Entidade", e.getKey());
			l.put("Nome", nomes.get(e.getKey()));
			l.put("No Prazo", t[0]);
			l.put("Atrasadas", t[1]);
			l.put("Pontualidade %", new Decimal(t[0] * 100).divide(t[0] + t[1], java.math.MathContext.DECIMAL64).round(2));
			l.put("Atraso Médio", t[1] == 0 ? new Decimal(0) : new Decimal(t[2]).divide(t[1], java.math.MathContext.DECIMAL64).round(2));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Pontualidade de Entrega", parametros, linhas);
	}

	private static Integer atraso(Map<String, Object> r) {
		Object prev = r.get("prevista");
		Object ent = r.get("entregue");
		if (!(prev instanceof Date) || !(ent instanceof Date)) return null;
		long dia = 24L * 3600 * 1000;
		return Integer.valueOf((int) Math.floorDiv(((Date) ent).getTime() - ((Date) prev).getTime(), dia));
	}

	private List<Map<String, Object>> entregas(boolean compra, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim,
			Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereEnt, ParametrosWhere whereRep0, ParametrosWhere whereRep1,
			ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb18, ParametrosWhere whereEntrega,
			int modo, ParametrosWhere criterioEnt, ParametrosWhere criterioItem) {
		ParametrosWhere w = SCVUtil.wherePedidos("ea01ped", "ea01ped.", compra);
		SCVUtil.filtrosPedidos(w, "ea01ped.", whereAb15, numIni, numFim, emisIni, emisFim, mps, whereAb50, whereEnt, whereRep0, whereRep1, whereRep2, whereRep3, whereRep4, whereAb18);
		SCVUtil.e(w, whereEntrega);
		SCVUtil.e(w, criterioEnt);
		SCVUtil.e(w, criterioItem);
		String data = modo == 0 ? "doc.ea01dtentrega" : modo == 1 ? "doc.ea01dtes" : "doc.ea01dtemis";
		return SCVUtil.linhas("SELECT ab15ped.ab15codigo, ea01ped.ea01num, ab80.ab80codigo AS entidade, aa80na, ab50codigo, aa50descr, "
				+ "ea011ped.ea011dtentrega AS prevista, doc.ea01num AS docnum, " + data + " AS entregue "
				+ "FROM Ea01 ea01ped INNER JOIN Ab15 ab15ped ON ea01ped.ea01tipo = ab15ped.ab15id LEFT JOIN Ab80 ab80 ON ea01ped.ea01ent = ab80.ab80id LEFT JOIN Aa80 ON ab80.ab80ent = aa80id "
				+ SCVUtil.joinRepresentantes("ea01ped.")
				+ "INNER JOIN Ea011 ea011ped ON ea011ped.ea011doc = ea01ped.ea01id LEFT JOIN Ab50 ON ea011ped.ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN Ab18 ON ea01ped.ea01pcd = ab18id "
				+ "INNER JOIN Ea011 ent ON ent.ea011docult = ea01ped.ea01id AND ent.ea011item = ea011ped.ea011item "
				+ "INNER JOIN Ea01 doc ON ent.ea011doc = doc.ea01id AND doc.ea01id <> ea01ped.ea01id AND doc.ea01cancdata IS NULL "
				+ "WHERE " + w.getWhere() + " ORDER BY ab80.ab80codigo, ab15ped.ab15codigo, ea01ped.ea01num, ea011ped.ea011seq, doc.ea01num, ent.ea011id", w);
	}
}
