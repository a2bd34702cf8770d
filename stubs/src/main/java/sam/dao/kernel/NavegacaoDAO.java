// Stand-in for the core library's DAO of the lookup fields (ControleDeNavegacao): first/last/next/previous/find over one table, returning the displayed columns.
package sam.dao.kernel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;

/**
 * Queries run on "FROM <Table> <table in lower case> <join>": the attributes are column names of
 * the table or of the joined tables (ab80codigo, aa80na) and come back as Object[] in the order of
 * setAtributos (displayed, then hidden); the row's id is kept as the current record.
 */
public class NavegacaoDAO extends RootDAO<EntidadeMultitec> {
	private final String tabela;
	private final String alias;
	private final String join;
	private final List<String> atributos = new ArrayList<String>();
	private Long idAtual;

	@SuppressWarnings("unchecked")
	public NavegacaoDAO(Class<?> entidadeClass, String join) {
		super(entidadeClass != null && EntidadeMultitec.class.isAssignableFrom(entidadeClass) && MapeamentoVO.de(entidadeClass).isPersistivel()
				? (Class<EntidadeMultitec>) entidadeClass : null);
		this.tabela = entidadeClass.getSimpleName();
		this.alias = tabela.toLowerCase();
		this.join = join;
	}

	/** Navigation over a table named in text (it may have no record class). */
	public NavegacaoDAO(String tabela, String join) {
		super(EsquemaBD.classePorNome(tabela, null) == null ? null : classeDe(tabela));
		this.tabela = tabela;
		this.alias = tabela.toLowerCase();
		this.join = join;
	}

	@SuppressWarnings("unchecked")
	private static Class<EntidadeMultitec> classeDe(String tabela) {
		return (Class<EntidadeMultitec>) EsquemaBD.classePorNome(tabela, null);
	}

	public String getTabela() {
		return tabela;
	}

	public void setAtributos(List<String> exibicao, List<String> ocultos) {
		atributos.clear();
		if (exibicao != null) atributos.addAll(exibicao);
		if (ocultos != null) atributos.addAll(ocultos);
	}

	public void resetIdAtual() {
		idAtual = null;
	}

	private boolean temId() {
		Map<String, String> cols = EsquemaBD.colunasDaTabela(alias);
		return getClasse() != null || cols == null || cols.containsKey(alias + "id");
	}

	private String colunaId() {
		return alias + "." + alias + "id";
	}

	private String from() {
		return " FROM " + tabela + " " + alias + Navegacao.join(join);
	}

	/** Runs the select of the attributes (and the id) and returns the first row, remembering its id; null when no row. */
	private Object[] linha(ParametrosWhere filtro, String orderBy) {
		StringBuilder sel = new StringBuilder();
		for (String a : atributos) sel.append(sel.length() == 0 ? "" : ", ").append(a);
		boolean id = temId();
		if (id) sel.append(sel.length() == 0 ? "" : ", ").append(colunaId());
		if (sel.length() == 0) sel.append("1");
		ListResultSet rs = SessaoBD.consulta("SELECT " + sel + from() + Navegacao.where(filtro) + (orderBy == null ? "" : " ORDER BY " + orderBy) + " LIMIT 1",
				filtro.getParametros());
		if (rs.size() == 0) return null;
		// The attributes' values, then the record's id (screens read it after the attributes, e.g. SPV0313's ab22[2]).
		Object[] dados = new Object[atributos.size() + (id ? 1 : 0)];
		for (int i = 0; i < atributos.size(); i++) dados[i] = rs.getObject(0, i);
		if (id) {
			Object v = rs.getObject(0, atributos.size());
			idAtual = v == null ? null : ((Number) v).longValue();
			dados[atributos.size()] = idAtual;
		}
		return dados;
	}

	private String ordem(String atributo, boolean asc) {
		String d = asc ? " ASC" : " DESC";
		return atributo + d + (temId() ? ", " + colunaId() + d : "");
	}

	public Object[] primeiro(String atributo, ParametrosWhere where) {
		return linha(Navegacao.junta(where), ordem(atributo, true));
	}

	public Object[] ultimo(String atributo, ParametrosWhere where) {
		return linha(Navegacao.junta(where), ordem(atributo, false));
	}

	/** The row after the value in the attribute's order (the last row when none is after it). */
	public Object[] proximo(Object valor, String atributo, ParametrosWhere where) {
		if (valor == null || valor.toString().length() == 0) return primeiro(atributo, where);
		Object[] r = linha(Navegacao.junta(where, new ParametrosWhere(atributo + " > :__v", "__v", valorPara(atributo, valor))), ordem(atributo, true));
		return r != null ? r : ultimo(atributo, where);
	}

	/** The row before the value in the attribute's order (the first row when none is before it). */
	public Object[] anterior(Object valor, String atributo, ParametrosWhere where) {
		if (valor == null || valor.toString().length() == 0) return ultimo(atributo, where);
		Object[] r = linha(Navegacao.junta(where, new ParametrosWhere(atributo + " < :__v", "__v", valorPara(atributo, valor))), ordem(atributo, false));
		return r != null ? r : primeiro(atributo, where);
	}

	/** The first row whose attribute compares with the value (text compared ignoring case); null when none. */
	public Object[] findByOperadorIgnoreCase(String atributo, Object valor, String operador, ParametrosWhere where) {
		if (valor == null) return null;
		String op = operador == null || operador.trim().length() == 0 ? "=" : operador.trim();
		String cond;
		Object v = valor;
		if (valor instanceof String) {
			String tipo = EsquemaBD.tipoDaColuna(atributo);
			if (tipo != null && (tipo.contains("char") || tipo.equals("text"))) {
				cond = "UPPER(" + atributo + ") " + op + " UPPER(:__v)";
			} else if (tipo != null && !tipo.equals("?") && numerico(tipo)) {
				String s = ((String) valor).trim().replace(",", ".");
				if (!s.matches("-?\\d+(\\.\\d+)?")) return null;
				cond = atributo + " " + op + " :__v";
				v = s;
			} else {
				cond = "UPPER(CAST(" + atributo + " AS varchar)) " + op + " UPPER(:__v)";
			}
		} else {
			cond = atributo + " " + op + " :__v";
		}
		return linha(Navegacao.junta(where, new ParametrosWhere(cond, "__v", v)), ordem(atributo, true));
	}

	private static boolean numerico(String tipo) {
		return tipo.equals("integer") || tipo.equals("bigint") || tipo.equals("smallint") || tipo.equals("numeric") || tipo.startsWith("double") || tipo.equals("real");
	}

	private Object valorPara(String atributo, Object valor) {
		if (valor instanceof String) {
			String tipo = EsquemaBD.tipoDaColuna(atributo);
			if (tipo != null && numerico(tipo)) return ((String) valor).trim().replace(",", ".");
		}
		return valor;
	}

	/** The row of this id (if the filter lets it through); null when none. */
	public Object[] findById(Object id, ParametrosWhere where) {
		Long l = paraLong(id);
		if (l == null) return null;
		return linha(Navegacao.junta(where, new ParametrosWhere(colunaId() + " = :__id", "__id", l)), null);
	}

	/** The current record (the last row found), if the filter lets it through. */
	public EntidadeMultitec findById(ParametrosWhere where) {
		if (idAtual == null || getClasse() == null) return null;
		ParametrosWhere f = Navegacao.junta(where);
		if (f.getWhere().trim().length() > 0) {
			List<Long> l = ids("SELECT " + colunaId() + from() + Navegacao.where(Navegacao.junta(f, new ParametrosWhere(colunaId() + " = :__id", "__id", idAtual))) + " LIMIT 1",
					Navegacao.junta(f, new ParametrosWhere(colunaId() + " = :__id", "__id", idAtual)).getParametros());
			if (l.isEmpty()) return null;
		}
		return get(idAtual);
	}

	/** The current record (the last row found). */
	public EntidadeMultitec getObjeto() {
		if (idAtual == null || getClasse() == null) return null;
		return get(idAtual);
	}

	public Long getIdAtual() {
		return idAtual;
	}

	public int getQuatidadeRegistros(ParametrosWhere where) {
		ParametrosWhere f = Navegacao.junta(where);
		Object o = valor("SELECT COUNT(*)" + from() + Navegacao.where(f), f);
		return o == null ? 0 : ((Number) o).intValue();
	}

	/**
	 * One page of (id, "value - value") items for the start/end lists: campos = columns separated by
	 * commas, pagina from 0, ordered by ordem.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<ListItem> getListInicialFinal(String campos, int pagina, String ordem, ParametrosWhere where, int tamanhoPagina) {
		ParametrosWhere f = Navegacao.junta(where);
		String sql = "SELECT " + colunaId() + ", " + campos + from() + Navegacao.where(f) + " ORDER BY " + (ordem == null || ordem.trim().length() == 0 ? colunaId() : ordem)
				+ ", " + colunaId() + " LIMIT " + Math.max(1, tamanhoPagina) + " OFFSET " + Math.max(0, pagina) * (long) Math.max(1, tamanhoPagina);
		ListResultSet rs = SessaoBD.consulta(sql, f.getParametros());
		List<ListItem> l = new ArrayList<ListItem>();
		for (int i = 0; i < rs.size(); i++) {
			StringBuilder sb = new StringBuilder();
			for (int c = 1; c < rs.length(); c++) {
				Object v = rs.getObject(i, c);
				if (c > 1) sb.append(" - ");
				sb.append(v == null ? "" : v);
			}
			Object id = rs.getObject(i, 0);
			l.add(new ListItem(id == null ? null : ((Number) id).longValue(), sb.toString()));
		}
		return l;
	}

	/** The attribute's values of these ids, in the attribute's order. */
	public List<?> getListConteudoSelecionado(String atributo, List<Long> ids) {
		List<Object> l = new ArrayList<Object>();
		if (ids == null || ids.isEmpty()) return l;
		Map<String, Object> p = new LinkedHashMap<String, Object>();
		p.put("__ids", ids);
		ListResultSet rs = SessaoBD.consulta("SELECT " + atributo + from() + " WHERE " + colunaId() + " IN (:__ids) ORDER BY " + atributo, p);
		for (int i = 0; i < rs.size(); i++) l.add(rs.getObject(i, 0));
		return l;
	}

	private static Long paraLong(Object id) {
		if (id == null) return null;
		if (id instanceof Number) return ((Number) id).longValue();
		if (id instanceof EntidadeMultitec) return ((EntidadeMultitec) id).getValorId();
		String s = id.toString().trim();
		return s.matches("-?\\d+") ? Long.valueOf(s) : null;
	}
}
