// Stand-in for the core library's SCV0115BO: the balances of the entity current account entries (Cb05) of the entities and period, all or only those with balance.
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

public class SCV0115BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereEntidade, boolean todos, boolean somenteComSaldo, Date dataIni, Date dataFim,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb05.class);
		SCVUtil.e(w, whereEntidade);
		SCVUtil.entre(w, "cb05data", dataIni, dataFim);
		if (somenteComSaldo && !todos) w.addWhere("AND", "(COALESCE(cb05vlrsaldo, 0) <> 0 OR COALESCE(cb05qtsaldo, 0) <> 0)");
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ab80codigo, aa80na, cb05data, ab15codigo, ea01num, cb05vlrtotal, cb05vlrcomplem, cb05vlrabatido, cb05vlrsaldo, "
				+ "cb05qttotal, cb05qtabatida, cb05qtsaldo FROM Cb05 INNER JOIN Ab80 ON cb05ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
				+ "LEFT JOIN Ea01 ON cb05doc = ea01id LEFT JOIN Ab15 ON ea01tipo = ab15id WHERE " + w.getWhere() + " ORDER BY ab80codigo, cb05data, ea01num", w)) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("Entidade", r.get("ab80codigo"));
			l.put("Nome", r.get("aa80na"));
			l.put("Data", r.get("cb05data"));
			l.put("Tipo", r.get("ab15codigo"));
			l.put("Número", r.get("ea01num"));
			l.put("Valor Total", r.get("cb05vlrtotal"));
			l.put("Complementar", r.get("cb05vlrcomplem"));
			l.put("Abatido", r.get("cb05vlrabatido"));
			l.put("Saldo", r.get("cb05vlrsaldo"));
			l.put("Embalagens", r.get("cb05qttotal"));
			l.put("Emb. Abatidas", r.get("cb05qtabatida"));
			l.put("Saldo Emb.", r.get("cb05qtsaldo"));
			linhas.add(l);
		}
		return SCVUtil.relatorio("Saldos", parametros, linhas);
	}
}
