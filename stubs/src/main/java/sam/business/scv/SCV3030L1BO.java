// Stand-in for the core library's SCV3030L1BO: listing the packing lists (romaneios, Cb06) with their items (Cb061) and the stock lines of each item (Cb0611).
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb061;
import sam.vo.scv.Cb0611;

public class SCV3030L1BO extends ProcessoMultitec {

	/**
	 * The company's packing lists in the number and date ranges whose status (0 created, 1 stock moved, 2 invoiced) and stock movement
	 * (0 not moved, 1 reserved, 2 written off) are among those checked, with the items of the MPS kinds and item filter and the stock
	 * lines of the locals of the filter; the item is described as in the order (descricao 0) or by its short name in the register, the
	 * order's entity by its short name (parameter NOME_ABREVIADO) or its corporate name.
	 */
	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, List<Integer> status, List<Integer> movSCE, int descricao,
			Map<String, Object> parametros, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereAb19) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb06.class);
		SCVUtil.entre(w, "cb06num", numIni, numFim);
		SCVUtil.entre(w, "cb06data", dataIni, dataFim);
		if (status == null || status.isEmpty()) w.addWhere("AND", "false");
		else SCVUtil.em(w, "cb06stat", status.toArray());
		if (movSCE == null || movSCE.isEmpty()) w.addWhere("AND", "false");
		else SCVUtil.em(w, "COALESCE(cb06sce, 0)", movSCE.toArray());
		SCVUtil.em(w, "ab50mps", mps);
		SCVUtil.e(w, whereAb50);
		SCVUtil.e(w, whereAb19);
		String d61 = ConsultaSQL.colunaDono(Cb06.class, Cb061.class);
		String d611 = ConsultaSQL.colunaDono(Cb061.class, Cb0611.class);
		boolean nomeAbreviado = parametros != null && Boolean.TRUE.equals(parametros.get("NOME_ABREVIADO"));
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT cb06num, cb06data, cb06stat, ped.ea01num AS pedido, ent.aa80na AS entna, COALESCE(ent.aa80nome, ent.aa80na) AS entnome, ab50codigo, ea011descr, aa50na, cb061qt, ab19codigo, cb0611lote, cb0611qt "
				+ "FROM Cb06 INNER JOIN Cb061 ON Cb061." + d61 + " = cb06id LEFT JOIN Ea011 ON Cb061.ea011 = ea011id LEFT JOIN Ab50 ON ea011item = ab50id "
				+ "LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ea01 ped ON cb06doc = ped.ea01id LEFT JOIN Cb0611 ON Cb0611." + d611 + " = cb061id "
				+ "LEFT JOIN Ab19 ON Cb0611.ab19 = ab19id LEFT JOIN Ab80 ON ped.ea01ent = ab80id LEFT JOIN Aa80 ent ON ab80ent = ent.aa80id WHERE " + w.getWhere() + " ORDER BY cb06num, cb061id, cb0611id", w)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("Romaneio", r.get("cb06num"));
			l.put("Data", r.get("cb06data"));
			Object st = r.get("cb06stat");
			l.put("Status", st == null ? null : ((Number) st).intValue() == 0 ? "Criado" : ((Number) st).intValue() == 1 ? "Estoque movimentado" : "Faturado");
			l.put("Pedido", r.get("pedido"));
			l.put("Entidade", r.get(nomeAbreviado ? "entna" : "entnome"));
			l.put("Item", r.get("ab50codigo"));
			l.put("Descrição", descricao == 0 ? r.get("ea011descr") : r.get("aa50na"));
			l.put("Qtde", r.get("cb061qt"));
			l.put("Local", r.get("ab19codigo"));
			l.put("Lote", r.get("cb0611lote"));
			l.put("Qtde Local", r.get("cb0611qt"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Romaneios", parametros, linhas);
	}
}
