// Stand-in for the core library's SCV2011BO: listing the quotations (Cb0411) of the purchase order items, supplier by supplier, with quantity, unit price and total.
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
import sam.vo.scv.Cb04;
import sam.vo.scv.Cb041;
import sam.vo.scv.Cb0411;

public class SCV2011BO extends ProcessoMultitec {

	/**
	 * The quotations of the items of the purchase orders of the filters (buyer as aa30ordem, quotation approver as aa30cot, supplier as
	 * the entity), of the item kind (MPS) chosen; quantity, unit and total are the quotation's value columns the positions name (cb0411vlr<n>).
	 * Items described by their short name when the screen's 'Nome Abreviado' is chosen (parameter NOME_ABREVIADO), else by their description.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereCb04, Date dataIni, Date dataFim, ParametrosWhere whereComprador, ParametrosWhere whereAprovador,
			int mps, ParametrosWhere whereAb50, ParametrosWhere whereFornecedor, int posQtde, int posUnit, int posTotal, ParametrosWhere whereFinalizacao,
			Integer aprovacao, Integer cancelamento, Integer pedidos, Integer finalizacao, boolean naoAtendidos, boolean parcial, boolean total,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb04.class);
		SCVUtil.e(w, whereCb04);
		SCVUtil.entre(w, "cb04data", dataIni, dataFim);
		SCVUtil.e(w, whereComprador);
		SCVUtil.e(w, whereAprovador);
		if (mps >= 0) w.addWhere("AND", "ab50mps = :mps", "mps", Integer.valueOf(mps));
		SCVUtil.e(w, whereAb50);
		SCVUtil.e(w, whereFornecedor);
		SCVUtil.e(w, whereFinalizacao);
		SCV2010BO.situacoes(w, aprovacao == null ? 2 : aprovacao, cancelamento == null ? 2 : cancelamento, pedidos == null ? 2 : pedidos,
				finalizacao == null ? 2 : finalizacao, naoAtendidos, parcial, total);
		String dono = ConsultaSQL.colunaDono(Cb041.class, Cb0411.class);
		boolean nomeAbreviado = parametros != null && Boolean.TRUE.equals(parametros.get("NOME_ABREVIADO"));
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT cb04num, cb04data, ab50codigo, aa50descr, aa50na, ab80codigo, aa80na, cb0411data, cb0411aprov, aa30cot.aa30user AS aprovador, "
				+ "cb0411vlr" + posQtde + " AS qt, cb0411vlr" + posUnit + " AS unit, cb0411vlr" + posTotal + " AS total "
				+ "FROM Cb04 INNER JOIN Cb041 ON Cb041.cb04 = cb04id INNER JOIN Cb0411 ON Cb0411." + dono + " = cb041id LEFT JOIN Ab50 ON Cb041.ab50 = ab50id "
				+ "LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab80 ON Cb0411.ab80 = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
				+ "LEFT JOIN Aa30 aa30ordem ON cb04compuser = aa30ordem.aa30id LEFT JOIN Aa30 aa30cot ON Cb0411.aa30 = aa30cot.aa30id "
				+ "LEFT JOIN Ea01 ped ON Cb041.ea01 = ped.ea01id WHERE " + w.getWhere() + " ORDER BY cb04num, cb041seq, cb041id, ab80codigo, cb0411id", w)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("OC", r.get("cb04num"));
			l.put("Data", r.get("cb04data"));
			l.put("Item", r.get("ab50codigo"));
			l.put("Descrição", r.get(nomeAbreviado ? "aa50na" : "aa50descr"));
			l.put("Fornecedor", r.get("ab80codigo"));
			l.put("Nome", r.get("aa80na"));
			l.put("Cotação", r.get("cb0411data"));
			Object ap = r.get("cb0411aprov");
			l.put("Aprovada", ap != null && ((Number) ap).intValue() == 1 ? "Sim" : "Não");
			l.put("Aprovador", r.get("aprovador"));
			l.put("Qtde", r.get("qt"));
			l.put("Unitário", r.get("unit"));
			l.put("Total", r.get("total"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Cotações", parametros, linhas);
	}
}
