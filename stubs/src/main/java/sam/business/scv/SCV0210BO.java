// Stand-in for the core library's SCV0210BO: listing the item requests (SI, Cb02) with their items (Cb021) and destinations.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb02;

public class SCV0210BO extends ProcessoMultitec {

	/**
	 * The company's requests in the number and date ranges whose status is one of those checked (0 created, 1 in process, 2 concluded),
	 * with the items of the MPS kinds and of the item filter; the item checks keep only items not destined (no supply or purchase order and
	 * nothing not authorized), with quantity not authorized, in supply order or in purchase order, and requests concluded directly by the
	 * order (concluded with items in no supply or purchase order).
	 */
	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, boolean criado, boolean emProcesso, boolean concluida,
			Integer[] mps, ParametrosWhere whereItem, boolean naoDestinados, boolean qtdeNaoAutorizada, boolean qtdeOS, boolean qtdeOC, boolean siConcluida,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb02.class);
		SCVUtil.entre(w, "cb02num", numIni, numFim);
		SCVUtil.entre(w, "cb02data", dataIni, dataFim);
		List<Integer> status = new ArrayList<Integer>();
		if (criado) status.add(0);
		if (emProcesso) status.add(1);
		if (concluida) status.add(2);
		SCVUtil.em(w, "cb02status", status.toArray());
		if (status.isEmpty()) w.addWhere("AND", "false");
		SCVUtil.em(w, "ab50mps", mps);
		SCVUtil.e(w, whereItem);
		if (naoDestinados) w.addWhere("AND", "Cb021.cb03 IS NULL AND Cb021.cb04 IS NULL AND COALESCE(cb021qtna, 0) = 0");
		if (qtdeNaoAutorizada) w.addWhere("AND", "COALESCE(cb021qtna, 0) > 0");
		if (qtdeOS) w.addWhere("AND", "COALESCE(cb021qtos, 0) > 0");
		if (qtdeOC) w.addWhere("AND", "COALESCE(cb021qtoc, 0) > 0");
		if (siConcluida) w.addWhere("AND", "cb02status = 2 AND Cb021.cb03 IS NULL AND Cb021.cb04 IS NULL");
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT cb02num, cb02data, cb02status, cb02solicitante, ab50mps, ab50codigo, aa50descr, ab50umu, cb021qt, cb021qtos, "
				+ "cb021qtoc, cb021qtna, cb03num, cb04num FROM Cb02 INNER JOIN Cb021 ON Cb021.cb02 = cb02id INNER JOIN Ab50 ON Cb021.ab50 = ab50id "
				+ "LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Cb03 ON Cb021.cb03 = cb03id LEFT JOIN Cb04 ON Cb021.cb04 = cb04id "
				+ "WHERE " + w.getWhere() + " ORDER BY cb02num, ab50mps, ab50codigo, cb021id", w)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("SI", r.get("cb02num"));
			l.put("Data", r.get("cb02data"));
			Integer st = r.get("cb02status") == null ? null : ((Number) r.get("cb02status")).intValue();
			l.put("Status", st == null ? null : st == 0 ? "Criado" : st == 1 ? "Em Processo" : "Concluída");
			l.put("Solicitante", r.get("cb02solicitante"));
			Integer m = r.get("ab50mps") == null ? null : ((Number) r.get("ab50mps")).intValue();
			l.put("MPS", m == null ? null : m == 0 ? "M" : m == 1 ? "P" : "S");
			l.put("Item", r.get("ab50codigo"));
			l.put("Descrição", r.get("aa50descr"));
			l.put("Un", r.get("ab50umu"));
			l.put("Qtde", r.get("cb021qt"));
			l.put("Qtde OS", r.get("cb021qtos"));
			l.put("Qtde OC", r.get("cb021qtoc"));
			l.put("Não Autorizada", r.get("cb021qtna"));
			l.put("OS", r.get("cb03num"));
			l.put("OC", r.get("cb04num"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("SI - Solicitação de Itens", parametros, linhas);
	}
}
