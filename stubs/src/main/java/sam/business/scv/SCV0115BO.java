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
		ParametrosWhere w = whereSaldos(whereEntidade, todos, somenteComSaldo, dataIni, dataFim);
		return SCVUtil.relatorio("Saldos", parametros, SCVUtil.titulos(SCVUtil.linhas("SELECT ab80codigo, aa80na, cb05data, ab15codigo, ea01num, cb05vlrtotal, cb05vlrcomplem, cb05vlrabatido, cb05vlrsaldo, "
				+ "cb05qttotal, cb05qtabatida, cb05qtsaldo FROM Cb05 INNER JOIN Ab80 ON cb05ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
				+ "LEFT JOIN Ea01 ON cb05doc = ea01id LEFT JOIN Ab15 ON ea01tipo = ab15id WHERE " + w.getWhere() + " ORDER BY ab80codigo, cb05data, ea01num", w),
				"Entidade", "ab80codigo", "Nome", "aa80na", "Data", "cb05data", "Tipo", "ab15codigo", "Número", "ea01num", "Valor Total", "cb05vlrtotal",
				"Complementar", "cb05vlrcomplem", "Abatido", "cb05vlrabatido", "Saldo", "cb05vlrsaldo", "Embalagens", "cb05qttotal",
				"Emb. Abatidas", "cb05qtabatida", "Saldo Emb.", "cb05qtsaldo"));
	}

	/** The where of the balances (Cb05) of the entities and date range; only those with a value or package balance when somenteComSaldo and not todos (SCV0115BO, SCV0116BO). */
	static ParametrosWhere whereSaldos(ParametrosWhere whereEntidade, boolean todos, boolean somenteComSaldo, Date dataIni, Date dataFim) {
		ParametrosWhere w = SCVUtil.where(Cb05.class);
		SCVUtil.e(w, whereEntidade);
		SCVUtil.entre(w, "cb05data", dataIni, dataFim);
		if (somenteComSaldo && !todos) w.addWhere("AND", "(COALESCE(cb05vlrsaldo, 0) <> 0 OR COALESCE(cb05qtsaldo, 0) <> 0)");
		return w;
	}
}
