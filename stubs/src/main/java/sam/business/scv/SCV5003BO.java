// Stand-in for the core library's SCV5003BO: the cancelled orders (Ea01 of purchase, oper 2, or sale, oper 3, with a cancellation date) of the filters, with their items when asked.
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

public class SCV5003BO extends ProcessoMultitec {

	/**
	 * Orders of the operation, types, numbers, issue dates, entities, representatives (any of the five slots), cancellation reasons,
	 * cancellation dates and entity criteria, cancelled; by type and number, with the items under each order when imprimirItens.
	 */
	public JasperPrint getDadosRelatorio(boolean compra, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim,
			ParametrosWhere whereEnt, ParametrosWhere whereRep0, ParametrosWhere whereRep1, ParametrosWhere whereRep2, ParametrosWhere whereRep3,
			ParametrosWhere whereRep4, ParametrosWhere whereAb19, Date cancIni, Date cancFim, ParametrosWhere criterioEnt, boolean imprimirItens,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Ea01.class);
		w.addWhere("AND", "ea01oper = :oper AND ea01cancdata IS NOT NULL", "oper", Integer.valueOf(compra ? 2 : 3));
		SCVUtil.e(w, whereAb15);
		SCVUtil.entre(w, "ea01num", numIni, numFim);
		SCVUtil.entre(w, "ea01dtemis", emisIni, emisFim);
		SCVUtil.e(w, whereEnt);
		SCVUtil.algum(w, whereRep0, whereRep1, whereRep2, whereRep3, whereRep4);
		SCVUtil.e(w, whereAb19);
		SCVUtil.entre(w, "ea01cancdata", cancIni, cancFim);
		SCVUtil.e(w, criterioEnt);
		String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ea01id, ab15codigo, ea01num, ea01dtemis, ab80.ab80codigo AS entidade, aa80na, ea01cancdata, ab19codigo, ea01cancobs "
				+ "FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id LEFT JOIN Ab80 ab80 ON ea01ent = ab80.ab80id LEFT JOIN Aa80 ON ab80.ab80ent = aa80id "
				+ SCVUtil.joinRepresentantes("")
				+ "LEFT JOIN Ab19 ON ea01cancmotivo = ab19id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num, ea01id", w)) {
			Map<String, Object> l = SCVUtil.cabecalhoPedido(r);
			l.put("Cancelamento", r.get("ea01cancdata"));
			l.put("Motivo", r.get("ab19codigo"));
			l.put("Observação", r.get("ea01cancobs"));
			if (imprimirItens) {
				l.put("Item", null);
				l.put("Descrição", null);
				l.put("Quantidade", null);
			}
			linhas.add(l);
			if (!imprimirItens) continue;
			for (Map<String, Object> i : SCVUtil.linhas("SELECT ab50codigo, aa50descr, " + qt + " AS qt FROM Ea011 LEFT JOIN Ab50 ON ea011item = ab50id "
					+ "LEFT JOIN Aa50 ON ab50item = aa50id WHERE ea011doc = :doc ORDER BY ea011seq, ea011id", "doc", r.get("ea01id"))) {
				Map<String, Object> li = new LinkedHashMap<String, Object>();
				for (String k : l.keySet()) li.put(k, null);
				li.put("Item", i.get("ab50codigo"));
				li.put("Descrição", i.get("aa50descr"));
				li.put("Quantidade", i.get("qt"));
				linhas.add(li);
			}
		}
		return SCVUtil.relatorio("Pedidos Cancelados", parametros, linhas);
	}
}
