// Stand-in for the core library's shared report query of the maintenance module (SMR listings): filters by ranges and fills ReportUtils' layout.
package sam.business.smr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/** Base of the SMR report BOs: runs a query with the screen's range filters and lays its columns out under the given titles. */
public class SMRRelatorioBO extends ProcessoMultitec {

	protected final ConsultaSQL sql = new ConsultaSQL();

	/** Adds a button-list range (asset, service, worker...) to the where, when the screen narrowed it. */
	protected static void junta(ParametrosWhere w, ParametrosWhere faixa) {
		if (faixa != null && faixa.getWhere() != null && faixa.getWhere().trim().length() > 0) w.addWhere("AND", faixa);
	}

	protected static String tipoOS(Object v) {
		if (v == null) return "";
		switch (((Number) v).intValue()) {
		case 0: return "Corretiva";
		case 1: return "Preventiva";
		case 2: return "Preditiva";
		default: return v.toString();
		}
	}

	/** Whether a kind filter from a legend combo selects one kind (0, 1 or 2); anything else lists every kind. */
	protected static boolean filtraTipo(Integer tipo) {
		return tipo != null && tipo.intValue() >= 0 && tipo.intValue() <= 2;
	}

	/** Runs select + " WHERE " + where + " ORDER BY " + ordem; each row becomes a report line of (title -> column) pairs, colunas = {title, column, ...}. */
	protected JasperPrint relatorio(String nome, String select, ParametrosWhere w, String ordem, Map<String, Object> parametros, String... colunas) throws Exception {
		verificaCancelamento();
		List<Object> pares = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			pares.add(e.getKey());
			pares.add(e.getValue());
		}
		ListResultSet rs = sql.consultar(select + " WHERE " + w.getWhere() + " ORDER BY " + ordem, pares.toArray());
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			for (int c = 0; c < colunas.length; c += 2) {
				Object v = rs.getObject(i, colunas[c + 1]);
				l.put(colunas[c], colunas[c + 1].endsWith("tipo") ? tipoOS(v) : v);
			}
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio(nome, parametros, linhas);
	}

	protected static ParametrosWhere periodo(String coluna, java.util.Date ini, java.util.Date fim) {
		return new ParametrosWhere("(CAST(:ini AS timestamp) IS NULL OR " + coluna + " >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR " + coluna + " <= CAST(:fim AS timestamp))", "ini", ini, "fim", fim);
	}

	/** The period on the column (each bound optional), the company's records of registro (its alias) and the ranges that have a condition. */
	protected static ParametrosWhere periodo(String coluna, java.util.Date ini, java.util.Date fim, Class<?> registro, String alias, ParametrosWhere... faixas) {
		ParametrosWhere w = periodo(coluna, ini, fim);
		w.addWhere("AND", "true" + sam.dao.kernel.RootDAO.getWherePadrao(" AND", registro, alias, null));
		for (ParametrosWhere f : faixas) junta(w, f);
		return w;
	}

	protected static void numeros(ParametrosWhere w, String coluna, Integer ini, Integer fim) {
		w.addWhere("AND", "(CAST(:nini AS integer) IS NULL OR " + coluna + " >= CAST(:nini AS integer)) AND (CAST(:nfim AS integer) IS NULL OR " + coluna
				+ " <= CAST(:nfim AS integer))", new String[] {"nini", "nfim"}, new Object[] {ini, fim});
	}
}
