// Stand-in helper of the core library's invoicing listings (SRF8xxx BOs): the documents, or their items, that the screen's filters select, with the value columns chosen, printed through the columnar layout.
package sam.business.srf;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.ReportUtils;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * The filters are SQL on the document (Ea01) and the records it names; each table a filter or a column names is joined once
 * (qualifiers the screens put before a column, like "ab80doc.", are replaced by the table's own, since each column names its table). A filter or
 * column on the items (Ea011, Ab50, CFOP, NCM, cost centre, nature...) makes the listing one line per item, else one per document.
 * Cancelled documents are left out, unless the listing is of them.
 */
final class ListagemSRF {

	private static final Pattern COLUNA = Pattern.compile("\\b(?:[A-Za-z][A-Za-z0-9_]*\\.)?((?:aa|ab|ea)[0-9]{2,5})([a-z][a-z0-9_]*)?\\b");
	private static final Pattern RAMO = Pattern.compile("ab19([cf]ramo)\\.ab19[a-z0-9_]+");
	/** A column's expression (1) and the name it is given (2). */
	private static final Pattern NOMEADA = Pattern.compile("(?is)^(.*?)\\s+AS\\s+(\\w+)\\s*$");
	private static final Set<String> DE_ITEM = new LinkedHashSet<String>(java.util.Arrays.asList("ea011", "ea014", "ab50", "aa50", "ab13", "ab10", "ab20", "ab40", "ab54",
			"ab19", "ab36", "ab55", "ab16", "ab17"));

	private final List<String> filtros = new ArrayList<String>();
	private final Map<String, Object> parametros = new LinkedHashMap<String, Object>();
	private final List<String> colunas = new ArrayList<String>();
	/** The number (1..6) of each value column of the screen, whose name (NOME_VLR_n) and Totalizar (TOTALIZARn) the report parameters give; 0 for the others. */
	private final List<Integer> numeros = new ArrayList<Integer>();
	/** The name of each value column in the rows (see linhas). */
	private final List<String> chaves = new ArrayList<String>();
	private String agrupamento;
	/** The column of the rows that orders the groups (see ordena), and whether by its sum, largest first. */
	private String ordem;
	private boolean ordemPorSoma;
	private boolean cancelados;
	private String colunaMotivo;
	private String juncaoAgrupamento = "";
	/** In a listing of the documents' instalments (vencimento): the due date chosen, and the join of the instalments due in the range. */
	private String colunaVencimento;
	private String juncaoParcelas = "";
	private boolean[] liquidos = {};
	/** The documents' returned items (Ea014) in place of their items (see retornos). */
	private boolean retornos;
	private int n;

	/** The listing's grouping: SQL expressions with " AS name" (separated by commas), shown first and ordered by; join brings its table when the standard joins do not. */
	ListagemSRF agrupa(String expressao, String juncao) {
		this.agrupamento = expressao;
		this.juncaoAgrupamento = juncao == null ? "" : juncao + " ";
		return this;
	}

	private String parametro(Object v) {
		String nome = "f" + (n++);
		parametros.put(nome, v);
		return ":" + nome;
	}

	/** The cancelled documents instead, cancelled in the period (each bound optional); a filter on reasons (Ab19) is on the cancellation reason. */
	ListagemSRF cancelados(Date ini, Date fin) {
		cancelados = true;
		colunaMotivo = "ea01cancmotivo";
		if (ini != null) filtros.add("ea01.ea01cancdata >= " + parametro(ini));
		if (fin != null) filtros.add("ea01.ea01cancdata <= " + parametro(fin));
		return this;
	}

	/** Only the returns (kinds of operation 3 and 4, Devolução de Compra and de Venda); a filter on reasons (Ab19) is on the return reason. */
	ListagemSRF devolucoes() {
		colunaMotivo = "ea01devmotivo";
		filtros.add("ea01.ea01tipooper IN (3, 4)");
		return this;
	}

	/** Operation: 0 entry, 1 exit, 2 purchase order, 3 sale order; another code (all) does not filter. */
	ListagemSRF oper(Integer v) {
		if (v != null && v >= 0 && v <= 3) filtros.add("ea01.ea01oper = " + parametro(v));
		return this;
	}

	/**
	 * Operation (0 entry, 1 exit) and kind of operation (as tipoOper) of the documents, with the returns of those documents, which have the
	 * other operation (kinds 3 and 4, Devolução); the orders (2 purchase, 3 sale) have no returns; another operation code (all) takes both operations.
	 */
	ListagemSRF operComDevolucoes(Integer v, Integer tipo) {
		if (v != null && (v == 2 || v == 3)) return oper(v).tipoOper(tipo);
		String o = v != null && (v == 0 || v == 1) ? parametro(v) : null;
		String t = tipo != null && tipo >= 0 && tipo < 99 ? parametro(tipo) : null;
		filtros.add("((ea01.ea01tipooper NOT IN (3, 4)" + (o == null ? "" : " AND ea01.ea01oper = " + o) + (t == null ? "" : " AND ea01.ea01tipooper = " + t)
				+ ") OR (ea01.ea01tipooper IN (3, 4)" + (o == null ? "" : " AND ea01.ea01oper <> " + o) + "))");
		return this;
	}

	/** Kind of operation (legend ea01tipooper); 99 (all) or a code outside the legend does not filter. */
	ListagemSRF tipoOper(Integer v) {
		if (v != null && v >= 0 && v < 99) filtros.add("ea01.ea01tipooper = " + parametro(v));
		return this;
	}

	ListagemSRF numero(Integer ini, Integer fin) {
		if (ini != null) filtros.add("ea01.ea01num >= " + parametro(ini));
		if (fin != null) filtros.add("ea01.ea01num <= " + parametro(fin));
		return this;
	}

	ListagemSRF emissao(Date ini, Date fin) {
		if (ini != null) filtros.add("ea01.ea01dtemis >= " + parametro(ini));
		if (fin != null) filtros.add("ea01.ea01dtemis <= " + parametro(fin));
		return this;
	}

	/**
	 * The documents' instalments (Ea013) due in the period (each bound optional) by their nominal (nominal) or real due date: one line per instalment
	 * with its number, that due date and its value (parcela, vencimento, valor; the value totalled per group and at the end); a document without
	 * instalments stays listed, on one line.
	 */
	ListagemSRF vencimento(Date ini, Date fin, boolean nominal) {
		colunaVencimento = nominal ? "ea013dtvcton" : "ea013dtvctor";
		String dono = ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea013.class);
		juncaoParcelas = "LEFT JOIN Ea013 ea013 ON ea013." + dono + " = ea01.ea01id" + (ini == null ? "" : " AND ea013." + colunaVencimento + " >= " + parametro(ini))
				+ (fin == null ? "" : " AND ea013." + colunaVencimento + " <= " + parametro(fin)) + " ";
		filtros.add("(ea013.ea013id IS NOT NULL OR NOT EXISTS (SELECT 1 FROM Ea013 p WHERE p." + dono + " = ea01.ea01id))");
		return this;
	}

	/** The returns whose items return (Ea019, as SPV0401BO writes it and Ea01BO nets it) the items of a document issued in the period (each bound optional). */
	ListagemSRF emissaoOrigem(Date ini, Date fin) {
		if (ini == null && fin == null) return this;
		filtros.add("EXISTS (SELECT 1 FROM Ea019 lig INNER JOIN Ea011 vendido ON vendido.ea011id = lig.ea019seq INNER JOIN Ea01 origem ON origem.ea01id = vendido.ea011doc WHERE lig.ea019docd = ea01.ea01id"
				+ (ini == null ? "" : " AND origem.ea01dtemis >= " + parametro(ini)) + (fin == null ? "" : " AND origem.ea01dtemis <= " + parametro(fin)) + ")");
		return this;
	}

	/**
	 * The documents' returned items (Ea014, as SRF0202BO records them) in place of their items: one line per returned item with its quantity, unit
	 * and total, the item filters and grouping (NCM, CFOP, fiscal parameters, item) on the returned item.
	 */
	ListagemSRF retornos() {
		retornos = true;
		return coluna("ea014qt AS quantidade").coluna("ea014unit AS unitario").coluna("ea014total AS total");
	}

	/** The documents issued in the year (when given). */
	ListagemSRF ano(Integer a) {
		if (a != null && a.intValue() > 0) filtros.add("EXTRACT(YEAR FROM ea01.ea01dtemis) = " + parametro(a));
		return this;
	}

	/** The items of the kinds (ab50mps) chosen, when any. */
	ListagemSRF mps(Integer[] mps) {
		if (mps == null || mps.length == 0) return this;
		StringBuilder s = new StringBuilder();
		for (Integer m : mps) s.append(s.length() == 0 ? "" : ", ").append(m.intValue());
		return sql("ab50.ab50mps IN (" + s + ")");
	}

	/** The electronic invoices (model 55) in the validation states given (ea01validnfe), when given; the other documents stay listed. */
	ListagemSRF validacoesNfe(List<?> estados) {
		if (estados != null) filtros.add("(COALESCE(ab15.ab15modelo, '') <> '55' OR ea01.ea01validnfe IN (" + parametro(new ArrayList<Object>(estados)) + "))");
		return this;
	}

	/** The entity's birth date (aa80nasc) in the period (each bound optional); entities without one (companies) stay listed. */
	ListagemSRF nascimento(Date ini, Date fin) {
		if (ini != null) filtros.add("(aa80.aa80nasc IS NULL OR aa80.aa80nasc >= " + parametro(ini) + ")");
		if (fin != null) filtros.add("(aa80.aa80nasc IS NULL OR aa80.aa80nasc <= " + parametro(fin) + ")");
		return this;
	}

	ListagemSRF where(ParametrosWhere w) {
		if (w == null || w.getWhere() == null || w.getWhere().trim().length() == 0) return this;
		String texto = w.getWhere().trim();
		if (texto.regionMatches(true, 0, "AND ", 0, 4)) texto = texto.substring(4);
		int k = n++;
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			String novo = "w" + k + "_" + e.getKey();
			texto = texto.replaceAll(":" + Pattern.quote(e.getKey()) + "\\b", ":" + novo);
			parametros.put(novo, e.getValue());
		}
		filtros.add("(" + semQualificador(texto) + ")");
		return this;
	}

	/** Each of the screen's filters, in order (see where(ParametrosWhere)). */
	/** A filter of the screen on a table joined under another alias (as the grouping's join): its columns are qualified by the alias given. */
	ListagemSRF where(ParametrosWhere w, String alias) {
		if (w == null || w.getWhere() == null || w.getWhere().trim().length() == 0) return this;
		String texto = w.getWhere().trim();
		if (texto.regionMatches(true, 0, "AND ", 0, 4)) texto = texto.substring(4);
		int k = n++;
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			String novo = "w" + k + "_" + e.getKey();
			texto = texto.replaceAll(":" + Pattern.quote(e.getKey()) + "\\b", ":" + novo);
			parametros.put(novo, e.getValue());
		}
		filtros.add("(" + texto.replaceAll("(?<![:\\w.])(?:[A-Za-z][A-Za-z0-9_]*\\.)?(?=(?:aa|ab|ea)[0-9]{2,5}[a-z])", alias + ".") + ")");
		return this;
	}

	/**
	 * The representative range of the screen, given once per representative of the document (ab80rep0 ... ab80rep4 on ea01rep0 ... ea01rep4):
	 * the documents with any of their representatives in it (a representative missing counts as its range says of a null code).
	 */
	ListagemSRF representantes(ParametrosWhere... reps) {
		StringBuilder ou = new StringBuilder();
		for (ParametrosWhere w : reps) {
			if (w == null || w.getWhere() == null || w.getWhere().trim().length() == 0) continue;
			String texto = w.getWhere().trim();
			if (texto.regionMatches(true, 0, "AND ", 0, 4)) texto = texto.substring(4);
			int k = n++;
			for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
				String novo = "w" + k + "_" + e.getKey();
				texto = texto.replaceAll(":" + Pattern.quote(e.getKey()) + "\\b", ":" + novo);
				parametros.put(novo, e.getValue());
			}
			texto = texto.replaceAll("\\b(ab80rep([0-4]))\\.(ab80[a-z0-9_]+)", "(SELECT $1.$3 FROM Ab80 $1 WHERE $1.ab80id = ea01.ea01rep$2)");
			ou.append(ou.length() == 0 ? "" : " OR ").append('(').append(texto).append(')');
		}
		if (ou.length() > 0) filtros.add("(" + ou + ")");
		return this;
	}

	ListagemSRF where(ParametrosWhere... ws) {
		for (ParametrosWhere w : ws) where(w);
		return this;
	}

	/** The net flags (Líquido) of the screen's value columns, in order; they apply to the columns given next, again to its item columns. */
	ListagemSRF liquidos(boolean... flags) {
		this.liquidos = flags;
		return this;
	}

	/** Each of the screen's value columns, in order (see coluna(String)); a net one (liquidos) counts the returns (kinds of operation 3 and 4) negative. */
	ListagemSRF colunas(String... cs) {
		for (int i = 0; i < cs.length; i++) coluna(liquidos.length > 0 && liquidos[i % liquidos.length] ? liquido(cs[i]) : cs[i], (liquidos.length > 0 ? i % liquidos.length : i) + 1);
		return this;
	}

	/** The column's expression negative for the returns (ea01tipooper 3 and 4), with its name kept. */
	private static String liquido(String c) {
		if (c == null || c.trim().length() == 0 || c.trim().startsWith("0.0")) return c;
		Matcher m = Pattern.compile("(?is)^(.*?)(\\s+AS\\s+\\w+)?$").matcher(c.trim());
		m.matches();
		return "CASE WHEN ea01.ea01tipooper IN (3, 4) THEN -(" + m.group(1) + ") ELSE (" + m.group(1) + ") END" + (m.group(2) == null ? "" : m.group(2));
	}

	/** A SQL condition of the screen (e.g. the entity criteria), with or without a leading AND. */
	ListagemSRF sql(String s) {
		if (s == null || s.trim().length() == 0) return this;
		String t = s.trim();
		if (t.regionMatches(true, 0, "AND ", 0, 4)) t = t.substring(4);
		filtros.add("(" + semQualificador(t) + ")");
		return this;
	}

	/**
	 * A value column of the screen: a SQL expression, possibly with " AS name"; "0.0" columns (none chosen) are left out, and so is a column without a
	 * name whose expression an earlier column gives (the screens pass each chosen column again with a null name): it is printed once, under its name.
	 */
	ListagemSRF coluna(String c) {
		return coluna(c, 0);
	}

	private ListagemSRF coluna(String c, int numero) {
		if (c == null || c.trim().length() == 0 || c.trim().startsWith("0.0")) return this;
		String e = semQualificador(c.trim());
		if (!NOMEADA.matcher(e).matches()) for (String outra : colunas) {
			Matcher m = NOMEADA.matcher(outra);
			if ((m.matches() ? m.group(1) : outra).equals(e)) return this;
		}
		colunas.add(e);
		numeros.add(numero);
		return this;
	}

	ListagemSRF item(EntidadeMultitec ab50) {
		if (ab50 != null) filtros.add("ea011.ea011item = " + parametro(ab50.getValorId()));
		return this;
	}

	ListagemSRF entidade(EntidadeMultitec ab80) {
		if (ab80 != null) filtros.add("ea01.ea01ent = " + parametro(ab80.getValorId()));
		return this;
	}

	private static String semQualificador(String s) {
		Matcher m = COLUNA.matcher(s);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			// the entity's activity branches (ab19cramo, ab19framo: Ab19 on ab80cramo, ab80framo) keep their alias
			if (RAMO.matcher(m.group()).matches()) continue;
			m.appendReplacement(sb, Matcher.quoteReplacement(m.group(2) == null ? m.group(1) : m.group(1) + "." + m.group(1) + m.group(2)));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * The groups in the order of a column of the rows (a column of linhas or a value column's name): its text in the group's first row or, porSoma,
	 * its sum in the group, largest first; groups of equal keys as the grouping orders them. A null column keeps the grouping's order.
	 */
	ListagemSRF ordena(String coluna, boolean porSoma) {
		ordem = coluna;
		ordemPorSoma = porSoma;
		return this;
	}

	private static Set<String> tabelas(String s) {
		Set<String> t = new LinkedHashSet<String>();
		s = RAMO.matcher(s).replaceAll("");
		Matcher m = Pattern.compile("\\b((?:aa|ab|ea)[0-9]{2,5})[a-z]").matcher(s);
		while (m.find()) t.add(m.group(1));
		Matcher m2 = Pattern.compile("\\b((?:aa|ab|ea)[0-9]{2,5})id\\b").matcher(s);
		while (m2.find()) t.add(m2.group(1));
		return t;
	}

	/**
	 * The report of the rows (see linhas): each value column of the screen headed by the name chosen for it (NOME_VLR_n; its item column
	 * "name (item)"); in a listing per item a document's own value (a column on the document only) shown on its first line only; the value
	 * columns ticked "Totalizar" (TOTALIZARn; all of them where the screen offers no Totalizar, as SRF8109) summed per group and at the end
	 * (ReportUtils.totalizar).
	 */
	JasperPrint gerar(String nome, Map<String, Object> parametrosRelatorio) throws Exception {
		List<Map<String, Object>> linhas = linhas();
		Map<String, String> nomes = new LinkedHashMap<String, String>();
		List<String> totalizadas = new ArrayList<String>();
		List<String> doDocumento = new ArrayList<String>();
		for (int i = 0; i < colunas.size(); i++) {
			boolean doItem = false;
			for (String t : tabelas(colunas.get(i))) if (DE_ITEM.contains(t)) doItem = true;
			int v = numeros.get(i);
			Object escolhido = parametrosRelatorio == null || v == 0 ? null : parametrosRelatorio.get("NOME_VLR_" + v);
			String titulo = escolhido == null || escolhido.toString().trim().length() == 0 ? chaves.get(i) : escolhido.toString().trim() + (doItem ? " (item)" : "");
			if (nomes.containsValue(titulo)) titulo = chaves.get(i);
			nomes.put(chaves.get(i), titulo);
			if (v > 0 && parametrosRelatorio != null && !Boolean.FALSE.equals(parametrosRelatorio.get("TOTALIZAR" + v))) totalizadas.add(titulo);
			if (!doItem) doDocumento.add(titulo);
		}
		if (colunaVencimento != null) totalizadas.add("valor");
		boolean porItem = !linhas.isEmpty() && linhas.get(0).containsKey("seq");
		Set<String> documentos = new java.util.HashSet<String>();
		for (int i = 0; i < linhas.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			for (Map.Entry<String, Object> e : linhas.get(i).entrySet()) l.put(nomes.containsKey(e.getKey()) ? nomes.get(e.getKey()) : e.getKey(), e.getValue());
			if (porItem && !documentos.add(l.get("tipo") + "/" + l.get("serie") + "/" + l.get("numero") + "/" + l.get("entidade"))) {
				for (String c : doDocumento) l.put(c, null);
			}
			linhas.set(i, l);
		}
		List<String> grupos = new ArrayList<String>();
		if (agrupamento != null) {
			Matcher m = Pattern.compile("(?i)\\s+AS\\s+(\\w+)").matcher(agrupamento);
			while (m.find()) grupos.add(m.group(1).toLowerCase());
		}
		if (ordem != null && !grupos.isEmpty()) {
			String c = nomes.containsKey(ordem) ? nomes.get(ordem) : ordem;
			java.util.function.Function<Map<String, Object>, List<Object>> grupo = l -> {
				List<Object> g = new ArrayList<Object>();
				for (String x : grupos) g.add(l.get(x));
				return g;
			};
			Map<List<Object>, Object> chave = new java.util.HashMap<List<Object>, Object>();
			for (Map<String, Object> l : linhas) {
				Object v = l.get(c);
				if (ordemPorSoma) chave.merge(grupo.apply(l), v instanceof Number ? new java.math.BigDecimal(v.toString()).negate() : java.math.BigDecimal.ZERO,
						(x, y) -> ((java.math.BigDecimal) x).add((java.math.BigDecimal) y));
				else chave.putIfAbsent(grupo.apply(l), v == null ? "" : v.toString());
			}
			linhas.sort((x, y) -> ordemPorSoma ? ((java.math.BigDecimal) chave.get(grupo.apply(x))).compareTo((java.math.BigDecimal) chave.get(grupo.apply(y)))
					: ((String) chave.get(grupo.apply(x))).compareTo((String) chave.get(grupo.apply(y))));
		}
		ReportUtils.totalizar(linhas, grupos, totalizadas, "tipo");
		return ReportUtils.gerarRelatorio(nome, parametrosRelatorio, linhas);
	}

	/** The rows of the listing (see gerar). */
	List<Map<String, Object>> linhas() throws Exception {
		StringBuilder todos = new StringBuilder();
		for (String f : filtros) todos.append(' ').append(f);
		for (String c : colunas) todos.append(' ').append(c);
		if (agrupamento != null) todos.append(' ').append(semQualificador(agrupamento));
		Set<String> usadas = tabelas(todos.toString());
		boolean porItem = false;
		for (String t : usadas) if (DE_ITEM.contains(t) && !(colunaMotivo != null && t.equals("ab19"))) porItem = true;
		if (juncaoAgrupamento.contains("ea011.") || retornos) porItem = true;
		StringBuilder from = new StringBuilder("FROM Ea01 ea01 INNER JOIN Ab15 ab15 ON ea01.ea01tipo = ab15.ab15id INNER JOIN Ab80 ab80 ON ea01.ea01ent = ab80.ab80id "
				+ "INNER JOIN Aa80 aa80 ON ab80.ab80ent = aa80.aa80id ");
		if (usadas.contains("ab18")) from.append("LEFT JOIN Ab18 ab18 ON ea01.ea01pcd = ab18.ab18id ");
		if (colunaMotivo != null && usadas.contains("ab19")) from.append("LEFT JOIN Ab19 ab19 ON ea01.").append(colunaMotivo).append(" = ab19.ab19id ");
		for (String ramo : new String[] { "cramo", "framo" }) {
			if (todos.indexOf("ab19" + ramo + ".") >= 0) from.append("LEFT JOIN Ab19 ab19").append(ramo).append(" ON ab80.ab80").append(ramo).append(" = ab19").append(ramo).append(".ab19id ");
		}
		if (usadas.contains("ab31")) from.append("LEFT JOIN Ab31 ab31 ON ea01.ea01condpgto = ab31.ab31id ");
		if (usadas.contains("ab60")) from.append("LEFT JOIN Ab60 ab60 ON ea01.ea01tabpreco = ab60.ab60id ");
		if (usadas.contains("aa70")) from.append("LEFT JOIN Aa70 aa70 ON ea01.ea01moeda = aa70.aa70id ");
		if (usadas.contains("ea012") || usadas.contains("aa601") || usadas.contains("aa60")) from.append("LEFT JOIN Ea012 ea012 ON ea012.ea012doc = ea01.ea01id ");
		if (usadas.contains("aa601") || usadas.contains("aa60")) from.append("LEFT JOIN Aa601 aa601 ON ea012.ea012municipio = aa601.aa601id ");
		if (usadas.contains("aa60")) from.append("LEFT JOIN Aa60 aa60 ON aa601.aa601uf = aa60.aa60id ");
		if (porItem) {
			from.append(retornos ? "INNER JOIN Ea014 ea014 ON ea014.ea014doc = ea01.ea01id " : "INNER JOIN Ea011 ea011 ON ea011." + ConsultaSQL.colunaDono(Ea01.class, Ea011.class) + " = ea01.ea01id ");
			from.append("INNER JOIN Ab50 ab50 ON ").append(retornos ? "ea014.ea014item" : "ea011.ea011item").append(" = ab50.ab50id INNER JOIN Aa50 aa50 ON ab50.ab50item = aa50.aa50id ");
			String[][] itens = { { "ab13", "ab13" }, { "ab10", "ab10" }, { "ab20", "ab20" }, { "ab40", "ab40" }, { "ab54", "ab54" }, { "ab19", "ea011local" },
					{ "ab36", "ab36" }, { "ab55", "ab55" }, { "ab16", "ab16" }, { "ab17", "ab17" } };
			for (String[] j : itens) {
				if (colunaMotivo != null && j[0].equals("ab19")) continue;
				if (usadas.contains(j[0])) from.append("LEFT JOIN ").append(Character.toUpperCase(j[0].charAt(0))).append(j[0].substring(1)).append(' ').append(j[0])
						.append(retornos ? " ON ea014." : " ON ea011.").append(j[1]).append(" = ").append(j[0]).append('.').append(j[0]).append("id ");
			}
		}
		from.append(juncaoParcelas).append(juncaoAgrupamento);
		StringBuilder sql = new StringBuilder("SELECT " + (agrupamento == null ? "" : agrupamento + ", ") + "ab15.ab15codigo AS tipo, ea01.ea01num AS numero, ea01.ea01serie AS serie, ea01.ea01dtemis AS emissao, "
				+ "ab80.ab80codigo AS entidade, aa80.aa80na AS nome");
		if (porItem) sql.append(retornos ? ", ea014.ea014seq" : ", ea011.ea011seq").append(" AS seq, ab50.ab50codigo AS item, aa50.aa50na AS descricao");
		if (colunaVencimento != null) sql.append(", ea013.ea013parcela AS parcela, ea013.").append(colunaVencimento).append(" AS vencimento, ea013.ea013valor AS valor");
		int k = 1;
		chaves.clear();
		for (String c : colunas) {
			// a name an earlier column has (SRF8109 names its document and its item columns alike) gives way to valor_k, as no name does
			Matcher nome = NOMEADA.matcher(c);
			String chave = nome.matches() && !chaves.contains(nome.group(2).toLowerCase()) ? nome.group(2).toLowerCase() : "valor_" + k;
			sql.append(", ").append(nome.matches() ? nome.group(1) : c).append(" AS ").append(chave);
			chaves.add(chave);
			k++;
		}
		sql.append(' ').append(from).append(cancelados ? "WHERE ea01.ea01cancdata IS NOT NULL" : "WHERE ea01.ea01cancdata IS NULL").append(RootDAO.getWherePadrao("AND", Ea01.class, null));
		for (String f : filtros) sql.append(" AND ").append(f);
		sql.append(" ORDER BY ").append(agrupamento == null ? "" : agrupamento.replaceAll("(?i)\\s+AS\\s+\\w+", "") + ", ").append("ab15.ab15codigo, ea01.ea01num").append(porItem ? (retornos ? ", ea014.ea014seq" : ", ea011.ea011seq") : "")
				.append(colunaVencimento != null ? ", ea013.ea013parcela" : "");
		Object[] pares = new Object[parametros.size() * 2];
		int i = 0;
		for (Map.Entry<String, Object> e : parametros.entrySet()) {
			pares[i++] = e.getKey();
			pares[i++] = e.getValue();
		}
		return new ConsultaSQL().consultar(sql.toString(), pares).getLinhas();
	}
}
