// Stand-in helper of the core library's fiscal-book business objects (sam.business.slf): parameters of a ParametrosWhere as name/value pairs, month/year text.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;

final class UtilSLF {

	/** Joins of the book entries (Ea04) with their document (Ea01), entity (Ab80/Aa80), CFOP (Ab13) and state (Aa60). */
	static final String FROM_LANCAMENTOS = " FROM Ea04 INNER JOIN Ea01 ON ea01id = Ea04.ea01 LEFT JOIN Ab80 ON ab80id = ea01ent LEFT JOIN Aa80 ON aa80id = ab80ent"
			+ " LEFT JOIN Ab13 ON ab13id = Ea04.ab13 LEFT JOIN Aa60 ON aa60id = Ea04.aa60";

	/** The items (Ea041) of the book entries, with the document item (Ea011 by document and sequence) and its product (Ab50/Aa50). */
	static final String FROM_ITENS = FROM_LANCAMENTOS + " INNER JOIN Ea041 ON Ea041.ea04 = ea04id LEFT JOIN Ea011 ON ea011doc = ea01id AND ea011seq = ea041seq"
			+ " LEFT JOIN Ab50 ON ab50id = ea011item LEFT JOIN Aa50 ON aa50id = ab50item";

	/** The where of the session company's book entries of an operation (0 entry, 1 exit) dated in the period, plus the given ranges. */
	static ParametrosWhere whereLancamentos(int oper, Date inicio, Date fim, ParametrosWhere... ranges) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea04data >= CAST(:inicio AS timestamp) AND ea04data <= CAST(:fim AS timestamp)"
				+ RootDAO.getWherePadrao(" AND", Ea01.class, null), "oper", oper, "inicio", inicio, "fim", fim);
		for (ParametrosWhere r : ranges) {
			if (r != null && r.getWhere() != null && r.getWhere().trim().length() > 0) w.addWhere("AND", r);
		}
		return w;
	}

	static ListResultSet consulta(String select, ParametrosWhere w, String resto) {
		return new ConsultaSQL().consultar(select + " WHERE " + w.getWhere() + " " + resto, pares(w));
	}

	/** Heading of a value column of Ea04/Ea041 picked on the screens. */
	static String titulo(String coluna) {
		String c = coluna.replaceFirst("^ea041?", "");
		switch (c) {
		case "vlrcontabil": return "Vlr. Contábil";
		case "txicms": return "Tx. ICMS";
		case "bcicms": return "BC ICMS";
		case "icms": return "ICMS";
		case "isentasicms": return "Isentas ICMS";
		case "outrasicms": return "Outras ICMS";
		case "bcipi": return "BC IPI";
		case "ipi": return "IPI";
		case "isentasipi": return "Isentas IPI";
		case "outrasipi": return "Outras IPI";
		case "bcicmsst": return "BC ICMS ST";
		case "txicmsst": return "Tx. ICMS ST";
		case "icmsst": return "ICMS ST";
		case "qt": return "Quantidade";
		case "valor": return "Valor";
		case "desconto": return "Desconto";
		default: return c;
		}
	}

	/** The chosen value columns that are set, in order. */
	static List<String> colunas(String... colunas) {
		List<String> l = new ArrayList<>();
		for (String c : colunas) {
			if (c != null && c.matches("[a-z0-9]+") && !l.contains(c)) l.add(c);
		}
		return l;
	}

	private UtilSLF() {
	}

	/** The opening or closing term of a book as one report line, from the screen's parameters (book name, number, pages, company, place/date, signatures). */
	static net.sf.jasperreports.engine.JasperPrint termo(String relatorio, Map<String, Object> p) throws Exception {
		Map<String, Object> l = new java.util.LinkedHashMap<>();
		l.put("Termo", txt(p.get("SUB_TITULO_RELATORIO")));
		l.put("Texto", "Contém este livro " + txt(p.get("NUM_PAGINAS")) + " " + txt(p.get("PAG_FOLHA")) + " numeradas" + txt(p.get("SERVIU_SERVIRA"))
				+ " para o lançamento das operações do estabelecimento de " + txt(p.get("EMPRESA")) + " - "
				+ txt(p.containsKey("NOME_LIVRO") ? p.get("NOME_LIVRO") : "LIVRO " + txt(p.get("TITULO_RELATORIO")).toUpperCase()) + " número " + txt(p.get("NUMERO_LIVRO")) + ".");
		l.put("Local e Data", txt(p.get("DATA_TERMO")));
		l.put("Assinaturas", String.join(" / ", txt(p.get("ASSINATURA11")), txt(p.get("ASSINATURA12")), txt(p.get("ASSINATURA21")), txt(p.get("ASSINATURA22"))));
		List<Map<String, Object>> linhas = new ArrayList<>();
		linhas.add(l);
		return sam.kernel.util.ReportUtils.gerarRelatorio(relatorio, p, linhas);
	}

	private static String txt(Object o) {
		return o == null ? "" : o.toString();
	}

	/**
	 * The lines of an entry/exit book: the book entries (Ea04) of the where, with document, entity, state, CFOP and values (IPI when comIpi);
	 * with dadosEntidade (IMPRIME_DADOS_ENT) also the entity's name, tax id and state registration; with resumo (the screens'
	 * IMPR_RES_CFOP_ALIQ) then one "Resumo" line per CFOP and ICMS rate with their sums and a "Total" line.
	 */
	static List<Map<String, Object>> linhasLivro(ParametrosWhere w, String colunaData, boolean comIpi, boolean resumo, boolean dadosEntidade) {
		ListResultSet rs = consulta("SELECT " + colunaData + " AS data, ea01num, ea01serie, ea01dtemis, ab80codigo, aa80na, aa80ni, aa80ie, aa60uf, ab13codigo, ea04vlrcontabil, ea04bcicms,"
				+ " ea04txicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04bcipi, ea04ipi, ea04isentasipi, ea04outrasipi" + FROM_LANCAMENTOS, w,
				"ORDER BY " + colunaData + ", ea01num, ea04id");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new java.util.LinkedHashMap<>();
			l.put("Data", rs.getObject(i, "data"));
			l.put("Documento", rs.getObject(i, "ea01num"));
			l.put("Série", rs.getObject(i, "ea01serie"));
			l.put("Emissão", rs.getObject(i, "ea01dtemis"));
			l.put("Entidade", rs.getObject(i, "ab80codigo"));
			if (dadosEntidade) {
				l.put("Nome", rs.getObject(i, "aa80na"));
				l.put("CNPJ/CPF", rs.getObject(i, "aa80ni"));
				l.put("Inscrição Estadual", rs.getObject(i, "aa80ie"));
			}
			l.put("UF", rs.getObject(i, "aa60uf"));
			l.put("CFOP", rs.getObject(i, "ab13codigo"));
			l.put("Vlr. Contábil", rs.getObject(i, "ea04vlrcontabil"));
			l.put("BC ICMS", rs.getObject(i, "ea04bcicms"));
			l.put("Alíq.", rs.getObject(i, "ea04txicms"));
			l.put("ICMS", rs.getObject(i, "ea04icms"));
			l.put("Isentas", rs.getObject(i, "ea04isentasicms"));
			l.put("Outras", rs.getObject(i, "ea04outrasicms"));
			if (comIpi) {
				l.put("BC IPI", rs.getObject(i, "ea04bcipi"));
				l.put("IPI", rs.getObject(i, "ea04ipi"));
				l.put("Isentas IPI", rs.getObject(i, "ea04isentasipi"));
				l.put("Outras IPI", rs.getObject(i, "ea04outrasipi"));
			}
			linhas.add(l);
		}
		if (resumo && rs.size() > 0) {
			String[] valores = comIpi ? new String[] {"Vlr. Contábil", "BC ICMS", "ICMS", "Isentas", "Outras", "BC IPI", "IPI", "Isentas IPI", "Outras IPI"}
					: new String[] {"Vlr. Contábil", "BC ICMS", "ICMS", "Isentas", "Outras"};
			Map<String, Map<String, Object>> grupos = new java.util.TreeMap<>();
			Map<String, Object> total = new java.util.LinkedHashMap<>();
			total.put("Entidade", "Total");
			for (Map<String, Object> l : new ArrayList<>(linhas)) {
				Object cfop = l.get("CFOP"), aliq = l.get("Alíq.");
				Map<String, Object> g = grupos.computeIfAbsent(txt(cfop) + "|" + (aliq == null ? "" : new java.math.BigDecimal(aliq.toString()).stripTrailingZeros().toPlainString()), k -> {
					Map<String, Object> n = new java.util.LinkedHashMap<>();
					n.put("Entidade", "Resumo");
					n.put("CFOP", cfop);
					n.put("Alíq.", aliq);
					return n;
				});
				for (String v : valores) {
					soma(g, v, l.get(v));
					soma(total, v, l.get(v));
				}
			}
			linhas.addAll(grupos.values());
			linhas.add(total);
		}
		return linhas;
	}

	private static void soma(Map<String, Object> l, String coluna, Object valor) {
		java.math.BigDecimal atual = l.get(coluna) == null ? java.math.BigDecimal.ZERO : (java.math.BigDecimal) l.get(coluna);
		l.put(coluna, valor == null ? atual : atual.add(new java.math.BigDecimal(valor.toString())));
	}

	/** A book entry's report line, begun with its date, document, series, entity, name and CFOP (the columns of the same names in rs). */
	static Map<String, Object> linhaLancamento(ListResultSet rs, int i) {
		Map<String, Object> l = new java.util.LinkedHashMap<>();
		l.put("Data", rs.getObject(i, "ea04data"));
		l.put("Documento", rs.getObject(i, "ea01num"));
		l.put("Série", rs.getObject(i, "ea01serie"));
		l.put("Entidade", rs.getObject(i, "ab80codigo"));
		l.put("Nome", rs.getObject(i, "aa80na"));
		l.put("CFOP", rs.getObject(i, "ab13codigo"));
		return l;
	}

	/** Per the two key columns (each titled), the sums of the value columns, grouped by both, in the order given (SLF4005BO, SLF4008BO). */
	static List<Map<String, Object>> somas(String from, ParametrosWhere w, List<String> valores, String ordem, String coluna1, String titulo1, String coluna2, String titulo2) {
		StringBuilder sel = new StringBuilder("SELECT " + coluna1 + ", " + coluna2);
		for (String c : valores) sel.append(", sum(").append(c).append(") AS ").append(c);
		ListResultSet rs = consulta(sel + from, w, "GROUP BY " + coluna1 + ", " + coluna2 + " ORDER BY " + ordem);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new java.util.LinkedHashMap<>();
			l.put(titulo1, rs.getObject(i, coluna1));
			l.put(titulo2, rs.getObject(i, coluna2));
			for (String c : valores) l.put(titulo(c), rs.getObject(i, c));
			linhas.add(l);
		}
		return linhas;
	}

	static Object[] pares(ParametrosWhere w) {
		List<Object> l = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}

	static String mesAno(Object mes, Object ano) {
		if (mes == null || ano == null) return null;
		int m = ((Number) mes).intValue();
		return (m < 10 ? "0" : "") + m + "/" + ((Number) ano).intValue();
	}
}
