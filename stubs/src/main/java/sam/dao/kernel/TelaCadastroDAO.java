// Stand-in for the core library's DAO of the register screens (TelaCadastro): navigation, search, save/delete and custom fields of one record class.
package sam.dao.kernel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.kernel.exceptions.MultitecWarning;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.NonUniqueObject;

/**
 * Queries run on "FROM <Class> <class in lower case> <join>", so the screens' where and join texts
 * (written against that alias, e.g. "aa90.aa90codigo", "INNER JOIN Aa50 ON ab50item = aa50id")
 * run as written. Navigation follows the order-by (default: the record's code, then its id).
 */
public class TelaCadastroDAO extends RootDAO<EntidadeMultitec> {
	private boolean navegaEmResultadoDeBusca;
	private final List<Long> resultados = new ArrayList<Long>();
	private int posicao;

	public TelaCadastroDAO() {
		super((Class<EntidadeMultitec>) null);
	}

	@SuppressWarnings("unchecked")
	public TelaCadastroDAO(EntidadeMultitec registro) {
		super(registro == null ? null : (Class<EntidadeMultitec>) registro.getClass());
	}

	/** Nothing to prepare: the session's connection is opened at login. */
	public void inicialize() {
		SessaoBD.getConexao();
	}

	/** Ends the unit of work: a transaction left open (save refused by a script) is rolled back. */
	public void closeSession() {
		if (SessaoBD.isEmTransacao()) SessaoBD.rollback();
	}

	/** The screen closed; the session's connection stays open for the others. */
	public void finalizeConnection() {
		closeSession();
	}

	// ---------------------------------------------------------------- queries

	private MapeamentoVO mapa() {
		return MapeamentoVO.de(getClasse());
	}

	private String from(String join) {
		MapeamentoVO m = mapa();
		return " FROM " + m.nomeClasse + " " + m.tabela + Navegacao.join(join);
	}

	private String colunaId() {
		MapeamentoVO m = mapa();
		return m.tabela + "." + m.colunaId;
	}

	private Long primeiroId(ParametrosWhere where, String join, String orderBy) {
		List<Long> l = ids("SELECT " + colunaId() + from(join) + Navegacao.where(where) + " ORDER BY " + orderBy + " LIMIT 1", where.getParametros());
		return l.isEmpty() ? null : l.get(0);
	}

	private EntidadeMultitec carrega(Long id) {
		return id == null ? null : get(id);
	}

	public EntidadeMultitec primeiro(ParametrosWhere where, String join, String[] orderBy) {
		if (navegaEmResultadoDeBusca && !resultados.isEmpty()) return vaiPara(0);
		List<Navegacao.Ordem> ordens = Navegacao.ordens(orderBy, colunaId());
		return carrega(primeiroId(Navegacao.junta(where), join, Navegacao.orderBy(ordens, false)));
	}

	public EntidadeMultitec ultimo(ParametrosWhere where, String join, String[] orderBy) {
		if (navegaEmResultadoDeBusca && !resultados.isEmpty()) return vaiPara(resultados.size() - 1);
		List<Navegacao.Ordem> ordens = Navegacao.ordens(orderBy, colunaId());
		return carrega(primeiroId(Navegacao.junta(where), join, Navegacao.orderBy(ordens, true)));
	}

	/** The record after atual (the last one when there is none after it). */
	public EntidadeMultitec proximo(ParametrosWhere where, ParametrosWhere wherePgDown, String join, String[] orderBy, EntidadeMultitec atual) {
		return anda(where, wherePgDown, join, orderBy, atual, true);
	}

	/** The record before atual (the first one when there is none before it). */
	public EntidadeMultitec anterior(ParametrosWhere where, ParametrosWhere wherePgUp, String join, String[] orderBy, EntidadeMultitec atual) {
		return anda(where, wherePgUp, join, orderBy, atual, false);
	}

	private EntidadeMultitec anda(ParametrosWhere where, ParametrosWhere whereRegistro, String join, String[] orderBy, EntidadeMultitec atual, boolean frente) {
		if (navegaEmResultadoDeBusca && !resultados.isEmpty()) {
			int i = atual == null ? -1 : resultados.indexOf(atual.getValorId());
			int destino;
			if (i >= 0) destino = frente ? Math.min(i + 1, resultados.size() - 1) : Math.max(i - 1, 0);
			else destino = frente ? Math.min(posicao, resultados.size() - 1) : Math.max(Math.min(posicao, resultados.size()) - 1, 0);
			return vaiPara(destino);
		}
		if (atual == null || atual.getValorId() == null) return frente ? primeiro(where, join, orderBy) : ultimo(where, join, orderBy);
		List<Navegacao.Ordem> ordens = Navegacao.ordens(orderBy, colunaId());
		ParametrosWhere filtro;
		if (whereRegistro != null && whereRegistro.getWhere().trim().length() > 0) {
			filtro = Navegacao.junta(where, whereRegistro);
		} else {
			Map<String, Object> p = new LinkedHashMap<String, Object>();
			String cond = Navegacao.apos(ordens, valoresDaOrdem(ordens, atual, join), frente, p);
			filtro = Navegacao.junta(where, new ParametrosWhere(cond, p));
		}
		Long id = primeiroId(filtro, join, Navegacao.orderBy(ordens, !frente));
		if (id == null) return frente ? ultimo(where, join, orderBy) : primeiro(where, join, orderBy);
		return carrega(id);
	}

	/** Values of the order expressions for the current record: its own fields, else read from the database. */
	private List<Object> valoresDaOrdem(List<Navegacao.Ordem> ordens, EntidadeMultitec atual, String join) {
		MapeamentoVO m = mapa();
		List<Object> valores = new ArrayList<Object>();
		List<Integer> faltam = new ArrayList<Integer>();
		for (int i = 0; i < ordens.size(); i++) {
			String e = ordens.get(i).expressao.trim().toLowerCase();
			if (e.startsWith(m.tabela + ".")) e = e.substring(m.tabela.length() + 1);
			MapeamentoVO.Coluna c = m.coluna(e);
			if (c != null) {
				valores.add(Persistencia.valorColuna(c, atual));
			} else {
				valores.add(null);
				faltam.add(i);
			}
		}
		if (!faltam.isEmpty()) {
			StringBuilder sel = new StringBuilder();
			for (Integer i : faltam) sel.append(sel.length() == 0 ? "" : ", ").append(ordens.get(i).expressao);
			ListResultSet rs = SessaoBD.consulta("SELECT " + sel + from(join) + " WHERE " + colunaId() + " = :__id", SessaoBD.parametros("__id", atual.getValorId()));
			if (rs.size() > 0) {
				for (int k = 0; k < faltam.size(); k++) valores.set(faltam.get(k), rs.getObject(0, k));
			}
		}
		return valores;
	}

	/** The record with this id if the navigation filter lets it through, else null. */
	public EntidadeMultitec findById(ParametrosWhere where, String join, Long id) {
		if (id == null) return null;
		ParametrosWhere filtro = Navegacao.junta(where, new ParametrosWhere(colunaId() + " = :__id", "__id", id));
		return carrega(primeiroId(filtro, join, colunaId()));
	}

	/** The one record matching the unique-key filter, null when none, NonUniqueObject when several. */
	public EntidadeMultitec findByUniqueKey(ParametrosWhere where, String join) {
		ParametrosWhere filtro = Navegacao.junta(where);
		List<Long> l = ids("SELECT DISTINCT " + colunaId() + from(join) + Navegacao.where(filtro) + " LIMIT 2", filtro.getParametros());
		if (l.size() > 1) throw new NonUniqueObject("Mais de um registro " + getClasse().getSimpleName() + " encontrado para " + where);
		return l.isEmpty() ? null : carrega(l.get(0));
	}

	/**
	 * Search (F3): the records matching the navigation filter and the search filter, in navigation
	 * order, become the navigation set; returns the first. None found is a warning.
	 */
	public EntidadeMultitec busca(EntidadeMultitec busca, ParametrosWhere whereNavegacao, ParametrosWhere where, String[] orderBy, String join, String joinCamposCustomizados)
			throws MultitecWarning {
		ParametrosWhere filtro = Navegacao.junta(whereNavegacao, where);
		List<Navegacao.Ordem> ordens = Navegacao.ordens(orderBy, colunaId());
		String j = Navegacao.join(join) + Navegacao.join(joinCamposCustomizados);
		MapeamentoVO m = mapa();
		List<Long> l = ids("SELECT " + colunaId() + " FROM " + m.nomeClasse + " " + m.tabela + j + Navegacao.where(filtro) + " ORDER BY " + Navegacao.orderBy(ordens, false),
				filtro.getParametros());
		List<Long> unicos = new ArrayList<Long>();
		for (Long id : l) {
			if (!unicos.contains(id)) unicos.add(id);
		}
		if (unicos.isEmpty()) throw new MultitecWarning("Nenhum registro encontrado.");
		return colocaIds(unicos);
	}

	/** The ids chosen in a list (F8) become the navigation set; returns the first record. */
	@SuppressWarnings("rawtypes")
	public EntidadeMultitec colocarEmNavegacao(List ids) {
		List<Long> l = new ArrayList<Long>();
		for (Object o : ids) {
			Long id = o instanceof Number ? ((Number) o).longValue() : o instanceof EntidadeMultitec ? ((EntidadeMultitec) o).getValorId() : o == null ? null : Long.valueOf(o.toString());
			if (id != null && !l.contains(id)) l.add(id);
		}
		if (l.isEmpty()) {
			navegaEmResultadoDeBusca = false;
			return null;
		}
		return colocaIds(l);
	}

	private EntidadeMultitec colocaIds(List<Long> l) {
		resultados.clear();
		resultados.addAll(l);
		navegaEmResultadoDeBusca = true;
		return vaiPara(0);
	}

	private EntidadeMultitec vaiPara(int i) {
		while (!resultados.isEmpty()) {
			int k = Math.max(0, Math.min(i, resultados.size() - 1));
			EntidadeMultitec e = carrega(resultados.get(k));
			if (e != null) {
				posicao = k;
				return e;
			}
			resultados.remove(k);
		}
		navegaEmResultadoDeBusca = false;
		return null;
	}

	public boolean isNavegaEmResultadoDeBusca() {
		return navegaEmResultadoDeBusca;
	}

	public void setNavegaEmResultadoDeBusca(boolean navega) {
		this.navegaEmResultadoDeBusca = navega;
		if (!navega) resultados.clear();
	}

	/** Whether records remain in the search-result navigation. */
	public boolean hasMoreElements() {
		return navegaEmResultadoDeBusca && !resultados.isEmpty();
	}

	@Override
	public void saveOrUpdate(EntidadeMultitec e) {
		super.saveOrUpdate(e);
	}

	/** Deletes the record (and its children); in search-result navigation its id leaves the set. */
	@Override
	public void delete(EntidadeMultitec e) {
		Long id = e == null ? null : e.getValorId();
		super.delete(e);
		int i = id == null ? -1 : resultados.indexOf(id);
		if (i >= 0) {
			resultados.remove(i);
			posicao = i;
			if (resultados.isEmpty()) navegaEmResultadoDeBusca = false;
		}
	}

	/** Whether the table of this record class holds any record of the session's company. */
	public boolean temRegistro(Class<?> classe) {
		MapeamentoVO m = MapeamentoVO.de(classe);
		String filtro = getWherePadrao("", classe, 0L).trim();
		List<Long> l = ids("SELECT 1 FROM " + m.nomeClasse + " " + m.tabela + (filtro.length() == 0 ? "" : " WHERE " + filtro) + " LIMIT 1", null);
		return !l.isEmpty();
	}

	// ---------------------------------------------------------------- names for messages (data dictionary Aa12/Aa13 when present)

	/** Description of a table from the dictionary (Aa12), else the name itself. */
	public String traduzTabela(String tabela) {
		if (tabela == null) return "";
		String d = dicionario("aa12", "aa12descr", "aa12nome", tabela);
		return d != null ? d : tabela;
	}

	/** Description of a column from the dictionary (Aa13), else the name itself. */
	public String traduzCampo(String campo) {
		if (campo == null) return "";
		String d = dicionario("aa13", "aa13descr", "aa13nome", campo);
		return d != null ? d : campo;
	}

	/** Table of a unique key named "<Table>uk..." (e.g. Eb071uk -> Eb071): its description, else its name. */
	public String findTabelaByUkName(String ukName) {
		if (ukName == null) return null;
		String n = ukName;
		int p = n.toLowerCase().indexOf("uk");
		if (p > 0) n = n.substring(0, p);
		else if (n.toLowerCase().endsWith("_pkey")) n = n.substring(0, n.length() - 5);
		return traduzTabela(n);
	}

	private String dicionario(String tabela, String descr, String nome, String valor) {
		Map<String, String> cols = EsquemaBD.colunasDaTabela(tabela);
		if (cols == null || !cols.containsKey(descr) || !cols.containsKey(nome)) return null;
		Object o = valor("SELECT " + descr + " FROM " + tabela + " WHERE UPPER(" + nome + ") = UPPER(:nome)", "nome", valor);
		return o == null ? null : o.toString();
	}

	// ---------------------------------------------------------------- custom fields: table "<Class>aux", one row per record (column "<Class>auxfk")

	/** The custom-field row of the record (empty when the table or the row does not exist). */
	public ListResultSet getRegistroCustomizado(Long id) {
		String aux = getClasse().getSimpleName().toLowerCase() + "aux";
		if (EsquemaBD.colunasDaTabela(aux) == null || id == null) return new ListResultSet();
		return consulta("SELECT * FROM " + aux + " WHERE " + aux + "fk = :id", "id", id);
	}

	/** Writes the custom-field values (field Aa291.aa291nome -> value) in the record's row of the aux table, creating table and columns when missing. */
	public void salvarRegistroCustomizado(Long id, String tabelaAux, Map<?, ?> valores) {
		if (id == null || tabelaAux == null || valores == null) return;
		String aux = tabelaAux.toLowerCase();
		Map<String, Object> porColuna = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> e : valores.entrySet()) {
			String nome = nomeCampo(e.getKey());
			if (nome != null) porColuna.put(nome.toLowerCase(), e.getValue());
		}
		preparaTabelaAux(aux, porColuna);
		Long existe = ids("SELECT " + aux + "id FROM " + aux + " WHERE " + aux + "fk = :id", SessaoBD.parametros("id", id)).stream().findFirst().orElse(null);
		Map<String, Object> p = new LinkedHashMap<String, Object>();
		p.put("__fk", id);
		int i = 0;
		if (existe == null) {
			StringBuilder cols = new StringBuilder(aux + "fk");
			StringBuilder vals = new StringBuilder(":__fk");
			for (Map.Entry<String, Object> e : porColuna.entrySet()) {
				cols.append(", ").append(EsquemaBD.q(e.getKey()));
				vals.append(", :v").append(i);
				p.put("v" + i++, e.getValue());
			}
			SessaoBD.executa("INSERT INTO " + aux + " (" + cols + ") VALUES (" + vals + ")", p);
		} else if (!porColuna.isEmpty()) {
			StringBuilder sets = new StringBuilder();
			for (Map.Entry<String, Object> e : porColuna.entrySet()) {
				sets.append(sets.length() == 0 ? "" : ", ").append(EsquemaBD.q(e.getKey())).append(" = :v").append(i);
				p.put("v" + i++, e.getValue());
			}
			SessaoBD.executa("UPDATE " + aux + " SET " + sets + " WHERE " + aux + "fk = :__fk", p);
		}
	}

	private static String nomeCampo(Object aa291) {
		if (aa291 == null) return null;
		if (aa291 instanceof String) return (String) aa291;
		try {
			Method m = aa291.getClass().getMethod("getAa291nome");
			Object o = m.invoke(aa291);
			return o == null ? null : o.toString();
		} catch (Exception e) {
			return null;
		}
	}

	private void preparaTabelaAux(String aux, Map<String, Object> valores) {
		Map<String, String> cols = EsquemaBD.colunasDaTabela(aux);
		if (cols == null) {
			SessaoBD.executa("CREATE SEQUENCE IF NOT EXISTS " + EsquemaBD.sequencia(aux), null);
			SessaoBD.executa("CREATE TABLE IF NOT EXISTS " + aux + " (" + aux + "id bigint PRIMARY KEY DEFAULT nextval('" + EsquemaBD.sequencia(aux) + "'), " + aux + "fk bigint)", null);
			EsquemaBD.registraColuna(aux, aux + "id", "bigint");
			EsquemaBD.registraColuna(aux, aux + "fk", "bigint");
			cols = EsquemaBD.colunasDaTabela(aux);
		}
		for (Map.Entry<String, Object> e : valores.entrySet()) {
			if (cols.containsKey(e.getKey())) continue;
			Object v = e.getValue();
			String tipo = v instanceof Number ? (v instanceof Integer || v instanceof Long ? "bigint" : "numeric") : v instanceof Date ? "timestamp" : "varchar";
			SessaoBD.executa("ALTER TABLE " + aux + " ADD COLUMN IF NOT EXISTS " + EsquemaBD.q(e.getKey()) + " " + tipo, null);
			EsquemaBD.registraColuna(aux, e.getKey(), tipo);
		}
	}
}
