// Stand-in for the core library's SCE1012BO: postings of a period by movement code (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1012BO extends ProcessoMultitec {

	/**
	 * Postings of the period within the movement code range, by movement code; sintetica sums them per code and item (entry/exit,
	 * quantity and cost) instead of listing each one.
	 */
	public JasperPrint getDadosRelatorio(Date dataIni, Date dataFim, boolean sintetica, ParametrosWhere movimentos, boolean terceiros, Map<String, Object> parametros) throws Exception {
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().where(movimentos).periodo("bc02data", dataIni, dataFim);
		if (!terceiros) f.cond("bc02tipo3 IS NULL");
		if (!sintetica) return f.imprimir("SCE1012R1", parametros, "ab59codigo, bc02data, bc02id");
		Map<String, Map<String, Object>> linhas = new LinkedHashMap<>();
		for (Map<String, Object> l : f.consultar("ab59codigo, ab50codigo, bc02data, bc02id").getLinhas()) {
			Map<String, Object> linha = linhas.computeIfAbsent(l.get("ab59codigo") + "|" + l.get("ab50mps") + "|" + l.get("ab50codigo"), k -> {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("ab59codigo", l.get("ab59codigo"));
				m.put("bc02mov", l.get("bc02mov"));
				m.put("ab50codigo", l.get("ab50codigo"));
				m.put("aa50descr", l.get("aa50descr"));
				m.put("bc02qt", new Decimal(0));
				m.put("bc02custo", new Decimal(0));
				return m;
			});
			for (String k : new String[] {"bc02qt", "bc02custo"}) {
				Decimal v = sam.dao.cas.UtilDAO.toDecimal(l.get(k));
				if (v != null) linha.put(k, ((Decimal) linha.get(k)).add(v));
			}
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SCE1012R1", parametros, new ArrayList<>(linhas.values()));
	}
}
