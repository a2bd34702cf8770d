// Stand-in helper of the core library's business layer: fills the business objects' reports (template when present, else ReportUtils' plain columnar report).
package sam.business.kernel;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import sam.kernel.relatorio.dataset.MultiMapDataSet;
import sam.kernel.relatorio.dataset.MultitecDataSource;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.EntidadeMultitec;

public final class Relatorios {

	private Relatorios() {
	}

	/**
	 * The report of the rows: relatorio is a template name in the reports directory (e.g.
	 * "SamDic03L1R1.jasper") or a file path; the template, when found, is filled with the rows
	 * (fields by column name), otherwise the plain columnar report of the rows is built.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static JasperPrint gerar(String relatorio, Map parametros, List<Map<String, Object>> linhas) throws JRException {
		Map<String, Object> p = parametros == null ? new HashMap<>() : new HashMap<>(parametros);
		if (relatorio == null || relatorio.trim().length() == 0) {
			return ReportUtils.gerarRelatorioColunar("Relatório", p, linhas);
		}
		File arquivo = new File(relatorio.trim());
		if (arquivo.isAbsolute() || relatorio.indexOf('/') >= 0 || relatorio.indexOf('\\') >= 0) {
			if (arquivo.isFile() && (arquivo.getName().toLowerCase().endsWith(".jasper") || arquivo.getName().toLowerCase().endsWith(".jrxml"))) {
				JasperReport r = arquivo.getName().toLowerCase().endsWith(".jrxml")
						? net.sf.jasperreports.engine.JasperCompileManager.compileReport(arquivo.getAbsolutePath())
						: (JasperReport) JRLoader.loadObject(arquivo);
				return ReportUtils.fillReport(r, p, new MultitecDataSource(new MultiMapDataSet(multiMap(linhas))));
			}
			return ReportUtils.gerarRelatorio(arquivo.getName(), p, linhas);
		}
		return ReportUtils.gerarRelatorio(relatorio.trim(), p, linhas);
	}

	/** The rows as a MultiMap, with the columns of all rows in order of appearance. */
	public static MultiMap multiMap(List<Map<String, Object>> linhas) {
		Set<String> colunas = new LinkedHashSet<>();
		for (Map<String, Object> l : linhas) colunas.addAll(l.keySet());
		MultiMap mm = new MultiMap(String.join(", ", colunas));
		for (Map<String, Object> l : linhas) {
			Object[] v = new Object[colunas.size()];
			int i = 0;
			for (String c : colunas) v[i++] = l.get(c);
			mm.addRow(v);
		}
		return mm;
	}

	/**
	 * The record's own values by property name (lower case): texts, numbers, dates and flags;
	 * a referenced record gives its code (property "<record>codigo") or else its id. Collections
	 * are left out.
	 */
	public static Map<String, Object> valores(EntidadeMultitec e) {
		Map<String, Object> v = new LinkedHashMap<>();
		if (e == null) return v;
		for (Map.Entry<String, Method> p : propriedades(e.getClass()).entrySet()) {
			Object valor;
			try {
				valor = p.getValue().invoke(e);
			} catch (Exception ex) {
				continue;
			}
			if (valor instanceof Collection || valor instanceof Map) continue;
			if (valor instanceof EntidadeMultitec) {
				Object codigo = codigo((EntidadeMultitec) valor);
				valor = codigo != null ? codigo : ((EntidadeMultitec) valor).getValorId();
			}
			if (valor == null || valor instanceof String || valor instanceof Number || valor instanceof Date || valor instanceof Boolean) {
				v.put(p.getKey(), valor);
			}
		}
		return v;
	}

	/** The "<record>codigo" of a record, or null. */
	public static Object codigo(EntidadeMultitec e) {
		try {
			return e.getClass().getMethod("get" + e.getClass().getSimpleName() + "codigo").invoke(e);
		} catch (Exception ex) {
			return null;
		}
	}

	private static Map<String, Method> propriedades(Class<?> c) {
		Map<String, Method> m = new TreeMap<>();
		for (Method mt : c.getMethods()) {
			if (mt.getParameterCount() == 0 && mt.getName().startsWith("get") && mt.getName().length() > 3
					&& !Modifier.isStatic(mt.getModifiers()) && mt.getDeclaringClass() == c) {
				m.put(mt.getName().substring(3).toLowerCase(), mt);
			}
		}
		return m;
	}
}
