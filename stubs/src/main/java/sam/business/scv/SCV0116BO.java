// Stand-in for the core library's SCV0116BO: the abatements of the entity current account entries: the documents that abated values (Cb053) and the packaging quantities abated (Cb051).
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
import sam.vo.scv.Cb05;
import sam.vo.scv.Cb051;

public class SCV0116BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereEntidade, boolean todos, boolean somenteComSaldo, Date dataIni, Date dataFim,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb05.class);
		SCVUtil.e(w, whereEntidade);
		SCVUtil.entre(w, "cb05data", dataIni, dataFim);
		if (somenteComSaldo && !todos) w.addWhere("AND", "(COALESCE(cb05vlrsaldo, 0) <> 0 OR COALESCE(cb05qtsaldo, 0) <> 0)");
		String base = "FROM Cb05 INNER JOIN Ab80 ON cb05ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Ea01 ON cb05doc = ea01id LEFT JOIN Ab15 t ON ea01tipo = t.ab15id ";
		String d53 = ConsultaSQL.colunaDono(Cb05.class, sam.vo.scv.Cb053.class);
		String d51 = ConsultaSQL.colunaDono(Cb05.class, Cb051.class);
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ab80codigo, aa80na, cb05data, t.ab15codigo, ea01num, a.ab15codigo AS abtipo, cb053num AS abnum, cb053data AS abdata, "
				+ "cb053valor AS abvalor, NULL AS item, NULL AS abqt " + base + "INNER JOIN Cb053 ON Cb053." + d53 + " = cb05id LEFT JOIN Ab15 a ON Cb053.ab15 = a.ab15id "
				+ "WHERE " + w.getWhere() + " UNION ALL SELECT ab80codigo, aa80na, cb05data, t.ab15codigo, ea01num, NULL, NULL, NULL, NULL, ab50codigo, cb051qtabatida "
				+ base + "INNER JOIN Cb051 ON Cb051." + d51 + " = cb05id LEFT JOIN Ea011 ON Cb051.ea011 = ea011id LEFT JOIN Ab50 ON ea011item = ab50id "
				+ "WHERE COALESCE(cb051qtabatida, 0) <> 0 AND " + w.getWhere() + " ORDER BY 1, 3, 5, 8, 10", w)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("Entidade", r.get("ab80codigo"));
			l.put("Nome", r.get("aa80na"));
			l.put("Data", r.get("cb05data"));
			l.put("Tipo", r.get("ab15codigo"));
			l.put("Número", r.get("ea01num"));
			l.put("Tipo Abat.", r.get("abtipo"));
			l.put("Doc. Abatimento", r.get("abnum"));
			l.put("Data Abat.", r.get("abdata"));
			l.put("Valor Abatido", r.get("abvalor"));
			l.put("Item", r.get("item"));
			l.put("Emb. Abatidas", r.get("abqt"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Abatimentos", parametros, linhas);
	}
}
