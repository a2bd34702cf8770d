// Stand-in for the core library's SCV2001L1BO: printing the purchase orders (OC, Cb04) of a number and date range with their items.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb04;

public class SCV2001L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb04.class);
		SCVUtil.entre(w, "cb04num", numIni, numFim);
		SCVUtil.entre(w, "cb04data", dataIni, dataFim);
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT cb04num, cb04data, aa30user, cb04obs, cb041seq, ab50codigo, aa50descr, ab50umu, cb041qt "
				+ "FROM Cb04 LEFT JOIN Aa30 ON cb04compuser = aa30id LEFT JOIN Cb041 ON Cb041.cb04 = cb04id LEFT JOIN Ab50 ON Cb041.ab50 = ab50id "
				+ "LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY cb04num, cb041seq, cb041id", w)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("OC", r.get("cb04num"));
			l.put("Data", r.get("cb04data"));
			l.put("Comprador", r.get("aa30user"));
			l.put("Seq", r.get("cb041seq"));
			l.put("Item", r.get("ab50codigo"));
			l.put("Descrição", r.get("aa50descr"));
			l.put("Un", r.get("ab50umu"));
			l.put("Qtde", r.get("cb041qt"));
			l.put("Observações", r.get("cb04obs"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Ordem de Compra", parametros, linhas);
	}
}
