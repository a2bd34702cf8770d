// Stand-in for the core library's SCV0101L1BO: listing the approved suppliers of the items (Cb01) with their quoted unit price.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb01;

public class SCV0101L1BO extends ProcessoMultitec {

	/**
	 * The company's approved suppliers of the suppliers' and items' filters and MPS kinds, quoted in the period, with the quotation's unit
	 * price (cb01vlr<posUnit>); quotations already past their due date are left out, and those without a due date only when not asked for;
	 * ordered by supplier (porFornecedor) or by item.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereFornecedor, Integer[] mps, ParametrosWhere whereItem, int posUnit, boolean porFornecedor, Date dataIni,
			Date dataFim, boolean semVencimento, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb01.class);
		SCVUtil.e(w, whereFornecedor);
		SCVUtil.em(w, "ab50mps", mps);
		SCVUtil.e(w, whereItem);
		SCVUtil.entre(w, "cb01data", dataIni, dataFim);
		w.addWhere("AND", (semVencimento ? "cb01vcto IS NULL OR " : "") + "cb01vcto >= CURRENT_DATE");
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ab80codigo, aa80na, ab50codigo, aa50descr, cb01umc, cb01data, cb01vcto, cb01vlr" + posUnit + " AS unit "
				+ "FROM Cb01 INNER JOIN Ab80 ON cb01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id INNER JOIN Ab50 ON cb01item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "WHERE " + w.getWhere() + (porFornecedor ? " ORDER BY ab80codigo, ab50codigo" : " ORDER BY ab50codigo, ab80codigo"), w)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			if (porFornecedor) {
				l.put("Fornecedor", r.get("ab80codigo"));
				l.put("Nome", r.get("aa80na"));
			}
			l.put("Item", r.get("ab50codigo"));
			l.put("Descrição", r.get("aa50descr"));
			if (!porFornecedor) {
				l.put("Fornecedor", r.get("ab80codigo"));
				l.put("Nome", r.get("aa80na"));
			}
			l.put("Un", r.get("cb01umc"));
			l.put("Cotação", r.get("cb01data"));
			l.put("Vencimento", r.get("cb01vcto"));
			l.put("Unitário", r.get("unit"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Fornecedores Homologados", parametros, linhas);
	}
}
