// Stand-in for the core library's base DAO (sam.dao.kernel.RootDAO): JDBC persistence of the sam.vo records on the session's connection.
package sam.dao.kernel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.kernel.exceptions.BancoDadosException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;

public class RootDAO<T extends EntidadeMultitec> {
	// a program that starts without setting it (StatusTarefas) finds the plain factory
	public static sam.kernel.factory.DAOFactory factory = new sam.kernel.factory.DAOFactory();

	private Class<T> classe;

	/** T is taken from the subclass's generic superclass (null for DAOs that are not bound to a record). */
	@SuppressWarnings("unchecked")
	public RootDAO() {
		Class<?> c = getClass();
		while (c != null && c != RootDAO.class) {
			Type t = c.getGenericSuperclass();
			if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() instanceof Class
					&& RootDAO.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
				Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
				if (a instanceof Class && a != EntidadeMultitec.class) {
					classe = (Class<T>) a;
					break;
				}
			}
			c = c.getSuperclass();
		}
	}

	protected RootDAO(Class<T> classe) {
		this.classe = classe;
	}

	/** The record class this DAO reads and writes (null when not bound to one). */
	public Class<T> getClasse() {
		return classe;
	}

	protected void setClasse(Class<T> classe) {
		this.classe = classe;
	}

	private Class<T> classeObrigatoria() {
		if (classe == null) throw new BancoDadosException(getClass().getSimpleName() + " não está ligado a uma classe de registro");
		return classe;
	}

	/** Table alias used in the generated SQL: the class name in lower case (aa65), as the client's SQL writes it. */
	protected String alias() {
		return classeObrigatoria().getSimpleName().toLowerCase();
	}

	// ================================================================ records of T

	/** The record with this id (and the records it references), or null. */
	public T get(Long id) {
		return Persistencia.get(classeObrigatoria(), id);
	}

	/** As get(id); the flag (lock/lazy in the original ORM) has no effect. */
	public T get(Long id, boolean flag) {
		return get(id);
	}

	/** As get(id), but a missing record is an error. */
	public T load(Long id) {
		T t = get(id);
		if (t == null && id != null) throw new BancoDadosException("Registro " + classeObrigatoria().getSimpleName() + " id " + id + " não encontrado");
		return t;
	}

	public List<T> findAll() {
		return lista("ORDER BY " + alias() + "." + alias() + "id");
	}

	/** Insert (new id from the sequence) or update, with the child records of its collections. */
	public void saveOrUpdate(EntidadeMultitec e) {
		Persistencia.saveOrUpdate(e);
	}

	/** Insert; returns the new id. */
	public Long save(EntidadeMultitec e) {
		if (e != null && e.getValorId() != null) Persistencia.save(e);
		else Persistencia.saveOrUpdate(e);
		return e == null ? null : e.getValorId();
	}

	public void update(EntidadeMultitec e) {
		Persistencia.saveOrUpdate(e);
	}

	/** Deletes the record and its child records; refused (ForeingKeyConstraintException) while others reference it. */
	public void delete(EntidadeMultitec e) {
		Persistencia.delete(e);
	}

	public void delete(Long id) {
		Persistencia.delete(classeObrigatoria(), id);
	}

	/** Locks T's table until the end of the current transaction (serializes number generation). */
	public void lock() {
		if (SessaoBD.isEmTransacao()) {
			SessaoBD.executa("LOCK TABLE " + EsquemaBD.q(alias()) + " IN SHARE ROW EXCLUSIVE MODE", null);
		}
	}

	/** Runs a statement written by the user (scripts), returning the row count. */
	public int executeUpdate(String sql) {
		return SessaoBD.executa(sql, null);
	}

	// ================================================================ transactions of the session's connection

	public void beginTransaction() {
		SessaoBD.beginTransaction();
	}

	public void commit() {
		SessaoBD.commit();
	}

	public void rollback() {
		SessaoBD.rollback();
	}

	public Connection getConnection() {
		return SessaoBD.getConexao();
	}

	public static void setShowSQL(boolean mostrar) {
		SessaoBD.setShowSQL(mostrar);
	}

	// ================================================================ helpers for subclasses

	/** Parameters from ("name", value, ...) pairs, (String[] names, Object[] values), a Map or a ParametrosWhere. */
	static Map<String, Object> params(Object... nomeValor) {
		if (nomeValor != null && nomeValor.length == 1 && nomeValor[0] instanceof ParametrosWhere) {
			return new LinkedHashMap<String, Object>(((ParametrosWhere) nomeValor[0]).getParametros());
		}
		return SessaoBD.parametros(nomeValor);
	}

	/** Rows of any SQL, run as written; ":name" parameters bound from the pairs (a Collection value becomes a list). */
	protected ListResultSet consulta(String sql, Object... nomeValor) {
		return SessaoBD.consulta(sql, params(nomeValor));
	}

	/**
	 * Rows of sql with where's parameters; where's text is appended (" WHERE ...", or " AND (...)" when
	 * sql already has a WHERE) unless sql already contains it or it is empty.
	 */
	protected ListResultSet consulta(String sql, ParametrosWhere where) {
		return SessaoBD.consulta(juntaWhere(sql, where), where == null ? null : where.getParametros());
	}

	/** Records of T: "SELECT t.* FROM T t " + whereOrderBy (which may start with joins); a full SELECT is run as written. */
	protected List<T> lista(String whereOrderBy, Object... nomeValor) {
		return lista(classeObrigatoria(), whereOrderBy, nomeValor);
	}

	protected <E extends EntidadeMultitec> List<E> lista(Class<E> c, String whereOrderBy, Object... nomeValor) {
		return Persistencia.lista(c, sqlDeLista(c, whereOrderBy), params(nomeValor), null);
	}

	protected T unico(String whereOrderBy, Object... nomeValor) {
		return unico(classeObrigatoria(), whereOrderBy, nomeValor);
	}

	protected <E extends EntidadeMultitec> E unico(Class<E> c, String whereOrderBy, Object... nomeValor) {
		List<E> l = lista(c, whereOrderBy, nomeValor);
		return l.isEmpty() ? null : l.get(0);
	}

	/** First column of the first row, or null. */
	protected Object valor(String sql, Object... nomeValor) {
		return SessaoBD.consulta(sql, params(nomeValor), new SessaoBD.Leitor<Object>() {
			public Object le(ResultSet rs) throws SQLException {
				return rs.next() ? SessaoBD.le(rs, 1, rs.getMetaData().getColumnType(1)) : null;
			}
		});
	}

	/** INSERT/UPDATE/DELETE (or DDL), returning the row count. */
	protected int executa(String sql, Object... nomeValor) {
		return SessaoBD.executa(sql, params(nomeValor));
	}

	static String sqlDeLista(Class<?> c, String whereOrderBy) {
		String resto = whereOrderBy == null ? "" : whereOrderBy.trim();
		if (resto.regionMatches(true, 0, "SELECT", 0, 6) || resto.regionMatches(true, 0, "WITH", 0, 4)) return resto;
		MapeamentoVO m = MapeamentoVO.de(c);
		return "SELECT " + m.tabela + ".* FROM " + m.nomeClasse + " " + m.tabela + (resto.length() == 0 ? "" : " " + resto);
	}

	static String juntaWhere(String sql, ParametrosWhere where) {
		if (where == null || where.getWhere() == null || where.getWhere().trim().length() == 0) return sql;
		String w = where.getWhere().trim();
		if (sql.contains(w)) return sql;
		if (sql.toUpperCase().matches("(?s).*\\bWHERE\\b.*")) return sql + " AND (" + w + ")";
		return sql + " WHERE " + w;
	}

	// ================================================================ company filter and record permissions

	/**
	 * Company filter of a record class, as text to append to a where or join clause:
	 * " <prefixo> <column> = <id>", where the column is the record's company column (MapeamentoVO:
	 * "<class>empresa", e.g. ab50empresa) and the id that of the table's centralizing company in the
	 * session, or the active company. Empty when the class has no company column or no company is
	 * active. The client/server id is not used by this stand-in.
	 */
	public static String getWherePadrao(String prefixo, Class<?> classe, Number idClientServer) {
		return filtroEmpresa(prefixo, classe, null);
	}

	/** As getWherePadrao, with the column qualified by the given table alias. */
	public static String getWherePadrao(String prefixo, Class<?> classe, String alias, Number idClientServer) {
		return filtroEmpresa(prefixo, classe, alias);
	}

	public static String getWhereEmpresa(String prefixo, Class<?> classe, Number idClientServer) {
		return filtroEmpresa(prefixo, classe, null);
	}

	public static String getWhereEmpresa(String prefixo, Class<?> classe, String alias, Number idClientServer) {
		return filtroEmpresa(prefixo, classe, alias);
	}

	private static String filtroEmpresa(String prefixo, Class<?> classe, String alias) {
		if (classe == null) return "";
		MapeamentoVO m = MapeamentoVO.de(classe);
		if (m.empresa == null) return "";
		Long empresa = idEmpresa(classe);
		if (empresa == null) return "";
		String coluna;
		if (alias != null && alias.trim().length() > 0) coluna = alias.trim() + "." + m.empresa.nome;
		else if (m.empresa.nome.startsWith(m.tabela)) coluna = m.empresa.nome;
		else coluna = m.tabela + "." + m.empresa.nome;
		return " " + (prefixo == null ? "" : prefixo) + " " + coluna + " = " + empresa + " ";
	}

	/** Id of the company whose records the session sees in this class's table: its centralizing company, else the active one. */
	public static Long idEmpresa(Class<?> classe) {
		EntidadeMultitec empresa = empresaDaSessao(classe);
		return empresa == null ? null : empresa.getValorId();
	}

	/** The company (Aa65) whose records the session sees in this class's table: its centralizing company, else the active one. */
	public static EntidadeMultitec empresaDaSessao(Class<?> classe) {
		VariaveisDoSistemaVO v = VariaveisDoSistemaVO.getInstance();
		EntidadeMultitec empresa = null;
		try {
			String nome = ((EntidadeMultitec) Persistencia.novaInstancia(classe)).getNomeEmpCentralizadora();
			if (nome != null) empresa = v.getEmpresaCentralizadora(nome);
		} catch (RuntimeException e) {
			empresa = null;
		}
		if (empresa == null) empresa = v.getEmpresaAtiva();
		return empresa;
	}

	/** Whether the logged user may see this record: no permission list for its table, or its id in the list. */
	public static boolean userPossuiAcessoAoRegistro(EntidadeMultitec registro) {
		if (registro == null) return true;
		Map<?, ?> permissoes = VariaveisDoSistemaVO.getInstance().getPermissoesDeAcesso();
		if (permissoes == null) return true;
		Object ids = permissoes.get(registro.getClass().getSimpleName().toUpperCase());
		if (!(ids instanceof Collection) || ((Collection<?>) ids).isEmpty()) return true;
		Long id = registro.getValorId();
		for (Object o : (Collection<?>) ids) {
			if (o instanceof Number && id != null && ((Number) o).longValue() == id.longValue()) return true;
		}
		return false;
	}

	/** Id of the company grouping (Aa90) of the given system that holds the active company (Aa901), or null. */
	public static Long getIdAgrupamento(String sistema) {
		Class<? extends EntidadeMultitec> c90 = EsquemaBD.classePorNome("Aa90", "sam.vo.cas");
		Class<? extends EntidadeMultitec> c901 = EsquemaBD.classePorNome("Aa901", "sam.vo.cas");
		EntidadeMultitec ativa = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		if (c90 == null || c901 == null || ativa == null || sistema == null) return null;
		MapeamentoVO m90 = MapeamentoVO.de(c90);
		MapeamentoVO m901 = MapeamentoVO.de(c901);
		MapeamentoVO.Coluna sist = m90.coluna("aa90sistema");
		String ref90 = null, ref65 = null;
		for (MapeamentoVO.Coluna col : m901.colunas) {
			if (col.referencia && col.tipo == c90 && ref90 == null) ref90 = col.nome;
			if (col.referencia && col.tipo.getSimpleName().equals("Aa65") && ref65 == null) ref65 = col.nome;
		}
		if (ref90 == null) {
			// the link may point to its grouping only through the grouping's collection (an implicit owner column)
			for (MapeamentoVO.Colecao col : m90.colecoes) {
				if (col.getElemento() == c901 && col.getColunaDono() != null) { ref90 = col.getColunaDono(); break; }
			}
		}
		if (sist == null || ref90 == null || ref65 == null) return null;
		Object id = SessaoBD.consulta("SELECT aa90.aa90id FROM Aa90 aa90 INNER JOIN Aa901 aa901 ON aa901." + ref90 + " = aa90.aa90id WHERE UPPER(aa90." + sist.nome
				+ ") = UPPER(:sistema) AND aa901." + ref65 + " = :empresa ORDER BY aa90.aa90id", SessaoBD.parametros("sistema", sistema, "empresa", ativa.getValorId()),
				new SessaoBD.Leitor<Object>() {
					public Object le(ResultSet rs) throws SQLException {
						return rs.next() ? rs.getLong(1) : null;
					}
				});
		return (Long) id;
	}

	// ================================================================ shared by the framework DAOs

	/** Ids (first column) of a query. */
	static List<Long> ids(String sql, Map<String, Object> parametros) {
		return SessaoBD.consulta(sql, parametros, new SessaoBD.Leitor<List<Long>>() {
			public List<Long> le(ResultSet rs) throws SQLException {
				List<Long> l = new ArrayList<Long>();
				while (rs.next()) {
					Object o = rs.getObject(1);
					if (o != null) l.add(((Number) o).longValue());
				}
				return l;
			}
		});
	}
}
