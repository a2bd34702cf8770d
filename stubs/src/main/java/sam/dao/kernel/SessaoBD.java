// Stand-in for the core library's database session: the one JDBC connection of the client, its transaction and SQL with named parameters.
package sam.dao.kernel;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

import sam.kernel.exceptions.BancoDadosException;
import sam.types.ConnectionBroken;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.exception.ConstraintException.MetodoConstraintException;
import sam.types.exception.ForeingKeyConstraintException;
import sam.types.exception.NotNullConstraintException;
import sam.types.exception.PropertyValueException;
import sam.types.exception.UniqueConstraintException;

public final class SessaoBD {
	private static final Logger LOG = Logger.getLogger(SessaoBD.class);

	private static Connection conexao;
	private static ConnectionBroken dados;
	private static int transacoes;
	/** Records inserted in the open transaction: a rollback gives them back their empty id. */
	private static final List<EntidadeMultitec> INSERIDOS = new ArrayList<EntidadeMultitec>();
	private static boolean showSQL;
	static final Object TRAVA = new Object();

	private SessaoBD() {
	}

	/** Opens (replacing any open one) the session's connection: Vendor "Postgre", Servidor "host[:port]", Nome = database, Schema, Usuario, Senha. */
	public static void abrir(ConnectionBroken cb) throws SQLException {
		synchronized (TRAVA) {
			fechar();
			String servidor = cb.getServidor() == null || cb.getServidor().trim().length() == 0 ? "localhost" : cb.getServidor().trim();
			String url = "jdbc:postgresql://" + servidor + "/" + cb.getNome();
			Properties p = new Properties();
			if (cb.getUsuario() != null) p.setProperty("user", cb.getUsuario());
			if (cb.getSenha() != null) p.setProperty("password", cb.getSenha());
			// client SQL compares text parameters with numeric columns: let the server type them
			p.setProperty("stringtype", "unspecified");
			p.setProperty("ApplicationName", "SAM");
			Connection c = DriverManager.getConnection(url, p);
			try {
				if (cb.getSchema() != null && cb.getSchema().trim().length() > 0 && !cb.getSchema().trim().equalsIgnoreCase("public")) {
					try (Statement st = c.createStatement()) {
						st.execute("CREATE SCHEMA IF NOT EXISTS " + EsquemaBD.q(cb.getSchema().trim().toLowerCase()));
						st.execute("SET search_path TO " + EsquemaBD.q(cb.getSchema().trim().toLowerCase()) + ", public");
					}
				}
				c.setAutoCommit(true);
				EsquemaBD.prepara(c);
			} catch (SQLException e) {
				c.close();
				throw e;
			}
			conexao = c;
			dados = cb;
			transacoes = 0;
		}
	}

	/** Closes the connection (rolling back an open transaction). */
	public static void fechar() {
		synchronized (TRAVA) {
			if (conexao != null) {
				try {
					if (!conexao.getAutoCommit()) conexao.rollback();
					conexao.close();
				} catch (SQLException e) {
					LOG.warn("Erro ao fechar conexão", e);
				}
			}
			conexao = null;
			transacoes = 0;
			INSERIDOS.clear();
		}
	}

	public static boolean isConectado() {
		return conexao != null;
	}

	public static ConnectionBroken getDados() {
		return dados;
	}

	public static Connection getConexao() {
		Connection c = conexao;
		if (c == null) throw new BancoDadosException("Não há conexão com o banco de dados. Selecione um banco de dados (config/SAM.xml).");
		return c;
	}

	public static void setShowSQL(boolean mostrar) {
		showSQL = mostrar;
	}

	static void log(String sql) {
		if (showSQL) System.out.println("SQL: " + sql);
		if (LOG.isDebugEnabled()) LOG.debug(sql);
	}

	// ---------------------------------------------------------------- transactions (nested calls join the outer one)

	public static void beginTransaction() {
		synchronized (TRAVA) {
			try {
				Connection c = getConexao();
				if (transacoes == 0) c.setAutoCommit(false);
				transacoes++;
			} catch (SQLException e) {
				throw new BancoDadosException("Erro ao iniciar transação: " + e.getMessage(), e);
			}
		}
	}

	public static void commit() {
		synchronized (TRAVA) {
			if (transacoes <= 0) return;
			transacoes--;
			if (transacoes == 0) {
				INSERIDOS.clear();
				try {
					Connection c = getConexao();
					c.commit();
					c.setAutoCommit(true);
				} catch (SQLException e) {
					rollback();
					throw traduz(e, null, null, "COMMIT");
				}
			}
		}
	}

	static void registraInserido(EntidadeMultitec e) {
		synchronized (TRAVA) {
			if (transacoes > 0) INSERIDOS.add(e);
		}
	}

	private static void esqueceInseridos(int desde) {
		while (INSERIDOS.size() > desde) INSERIDOS.remove(INSERIDOS.size() - 1).setValorId(null);
	}

	public static void rollback() {
		synchronized (TRAVA) {
			esqueceInseridos(0);
			if (transacoes <= 0 && conexao == null) return;
			transacoes = 0;
			try {
				if (conexao != null && !conexao.getAutoCommit()) {
					conexao.rollback();
					conexao.setAutoCommit(true);
				}
			} catch (SQLException e) {
				throw new BancoDadosException("Erro ao desfazer transação: " + e.getMessage(), e);
			}
		}
	}

	public static boolean isEmTransacao() {
		return transacoes > 0;
	}

	/**
	 * Runs the work as one unit: in its own transaction when none is open; inside an open one, behind
	 * a savepoint, so a failure undoes only this work and leaves the caller's transaction usable.
	 */
	public static <R> R unidade(java.util.function.Supplier<R> trabalho) {
		synchronized (TRAVA) {
			boolean externa = transacoes > 0;
			beginTransaction();
			int inseridos = INSERIDOS.size();
			java.sql.Savepoint sp = null;
			try {
				if (externa) sp = getConexao().setSavepoint();
				R r = trabalho.get();
				if (sp != null) getConexao().releaseSavepoint(sp);
				commit();
				return r;
			} catch (RuntimeException | SQLException e) {
				if (externa) {
					try {
						if (sp != null) conexao.rollback(sp);
					} catch (SQLException e2) {
						LOG.warn("Erro ao voltar ao savepoint", e2);
					}
					if (transacoes > 1) transacoes--;
					esqueceInseridos(inseridos);
				} else {
					rollback();
				}
				if (e instanceof RuntimeException) throw (RuntimeException) e;
				throw traduz((SQLException) e, null, null, null);
			}
		}
	}

	// ---------------------------------------------------------------- SQL with :name parameters

	/** SQL with "?" in place of each ":name" (a Collection or array value becomes "?, ?, ..."), and the values in order. */
	public static final class Comando {
		public final String sql;
		public final List<Object> valores;

		Comando(String sql, List<Object> valores) {
			this.sql = sql;
			this.valores = valores;
		}

		@Override
		public String toString() {
			return sql + (valores.isEmpty() ? "" : "  " + valores);
		}
	}

	public static Comando prepara(String sql, Map<String, Object> parametros) {
		StringBuilder sb = new StringBuilder(sql.length() + 16);
		List<Object> valores = new ArrayList<Object>();
		int n = sql.length();
		int i = 0;
		while (i < n) {
			char c = sql.charAt(i);
			if (c == '\'' || c == '"') {
				int j = i + 1;
				while (j < n) {
					if (sql.charAt(j) == c) {
						if (j + 1 < n && sql.charAt(j + 1) == c) {
							j += 2;
							continue;
						}
						break;
					}
					j++;
				}
				sb.append(sql, i, Math.min(j + 1, n));
				i = j + 1;
			} else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-') {
				int j = sql.indexOf('\n', i);
				if (j < 0) j = n;
				sb.append(sql, i, j);
				i = j;
			} else if (c == ':' && i + 1 < n && sql.charAt(i + 1) == ':') {
				sb.append("::");
				i += 2;
			} else if (c == ':' && i + 1 < n && Character.isJavaIdentifierStart(sql.charAt(i + 1)) && (i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1)))) {
				int j = i + 1;
				while (j < n && Character.isJavaIdentifierPart(sql.charAt(j))) j++;
				String nome = sql.substring(i + 1, j);
				if (parametros == null || !parametros.containsKey(nome)) {
					throw new BancoDadosException("Parâmetro :" + nome + " sem valor no comando: " + sql);
				}
				Object v = parametros.get(nome);
				List<Object> lista = comoLista(v);
				if (lista == null) {
					sb.append('?');
					valores.add(v);
				} else if (lista.isEmpty()) {
					sb.append("NULL");
				} else {
					for (int k = 0; k < lista.size(); k++) {
						sb.append(k == 0 ? "?" : ", ?");
						valores.add(lista.get(k));
					}
				}
				i = j;
			} else {
				sb.append(c);
				i++;
			}
		}
		return new Comando(sb.toString(), valores);
	}

	private static List<Object> comoLista(Object v) {
		if (v instanceof Collection) return new ArrayList<Object>((Collection<?>) v);
		if (v != null && v.getClass().isArray() && !(v instanceof byte[])) {
			List<Object> l = new ArrayList<Object>();
			for (int i = 0; i < Array.getLength(v); i++) l.add(Array.get(v, i));
			return l;
		}
		return null;
	}

	/** Parameters given as ("name", value, ...) pairs. */
	public static Map<String, Object> parametros(Object... nomeValor) {
		Map<String, Object> m = new java.util.LinkedHashMap<String, Object>();
		if (nomeValor == null) return m;
		if (nomeValor.length == 2 && nomeValor[0] instanceof String[] && nomeValor[1] instanceof Object[]) {
			String[] n = (String[]) nomeValor[0];
			Object[] v = (Object[]) nomeValor[1];
			for (int i = 0; i < n.length; i++) m.put(n[i], i < v.length ? v[i] : null);
			return m;
		}
		if (nomeValor.length == 1 && nomeValor[0] instanceof Map) {
			@SuppressWarnings("unchecked")
			Map<String, Object> mm = (Map<String, Object>) nomeValor[0];
			m.putAll(mm);
			return m;
		}
		for (int i = 0; i + 1 < nomeValor.length; i += 2) m.put(String.valueOf(nomeValor[i]), nomeValor[i + 1]);
		return m;
	}

	static void vincula(PreparedStatement ps, int i, Object v) throws SQLException {
		if (v == null) {
			ps.setNull(i, Types.NULL);
		} else if (v instanceof EntidadeMultitec) {
			Long id = ((EntidadeMultitec) v).getValorId();
			if (id == null) ps.setNull(i, Types.BIGINT);
			else ps.setLong(i, id);
		} else if (v instanceof BigDecimal) {
			ps.setBigDecimal(i, new BigDecimal(((BigDecimal) v).unscaledValue(), ((BigDecimal) v).scale()));
		} else if (v instanceof java.sql.Timestamp || v instanceof java.sql.Date || v instanceof java.sql.Time) {
			ps.setObject(i, v);
		} else if (v instanceof Date) {
			ps.setTimestamp(i, new Timestamp(((Date) v).getTime()));
		} else if (v instanceof Calendar) {
			ps.setTimestamp(i, new Timestamp(((Calendar) v).getTimeInMillis()));
		} else if (v instanceof Character) {
			ps.setString(i, v.toString());
		} else if (v instanceof Enum) {
			ps.setString(i, ((Enum<?>) v).name());
		} else if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Double || v instanceof Float || v instanceof Boolean
				|| v instanceof String || v instanceof byte[]) {
			ps.setObject(i, v);
		} else if (v instanceof Number) {
			ps.setBigDecimal(i, new BigDecimal(v.toString()));
		} else {
			ps.setString(i, v.toString());
		}
	}

	/** A column value in the program's types: numeric -> Decimal, timestamp/date -> java.util.Date, time -> java.sql.Time. */
	static Object le(ResultSet rs, int i, int tipo) throws SQLException {
		Object o = rs.getObject(i);
		if (o == null) return null;
		if (o instanceof BigDecimal) return new Decimal((BigDecimal) o);
		if (o instanceof java.sql.Time) return o;
		if (o instanceof java.sql.Timestamp || o instanceof java.sql.Date) return new Date(((Date) o).getTime());
		if (o instanceof java.time.OffsetDateTime) return Date.from(((java.time.OffsetDateTime) o).toInstant());
		if (o instanceof java.sql.Array) return ((java.sql.Array) o).getArray();
		if (o instanceof java.sql.Clob) return ((java.sql.Clob) o).getSubString(1, (int) ((java.sql.Clob) o).length());
		if (tipo == Types.OTHER && !(o instanceof String)) return o.toString();
		return o;
	}

	public interface Leitor<R> {
		R le(ResultSet rs) throws SQLException;
	}

	/** Runs a query and hands its ResultSet to the reader. */
	public static <R> R consulta(String sql, Map<String, Object> parametros, Leitor<R> leitor) {
		Comando c = prepara(sql, parametros);
		synchronized (TRAVA) {
			log(c.toString());
			try (PreparedStatement ps = getConexao().prepareStatement(c.sql)) {
				for (int i = 0; i < c.valores.size(); i++) vincula(ps, i + 1, c.valores.get(i));
				try (ResultSet rs = ps.executeQuery()) {
					return leitor.le(rs);
				}
			} catch (SQLException e) {
				throw traduz(e, null, null, c.toString());
			}
		}
	}

	/** A query's rows as a ListResultSet (column labels in lower case). */
	public static ListResultSet consulta(String sql, Map<String, Object> parametros) {
		return consulta(sql, parametros, new Leitor<ListResultSet>() {
			public ListResultSet le(ResultSet rs) throws SQLException {
				return paraListResultSet(rs);
			}
		});
	}

	static ListResultSet paraListResultSet(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		ListResultSet l = new ListResultSet();
		int[] tipos = new int[n];
		for (int i = 1; i <= n; i++) {
			l.addColuna(md.getColumnLabel(i));
			tipos[i - 1] = md.getColumnType(i);
		}
		while (rs.next()) {
			Object[] linha = new Object[n];
			for (int i = 1; i <= n; i++) linha[i - 1] = le(rs, i, tipos[i - 1]);
			l.addLinha(linha);
		}
		return l;
	}

	/** Runs an INSERT/UPDATE/DELETE (or any statement), returning the row count. */
	public static int executa(String sql, Map<String, Object> parametros) {
		return executa(sql, parametros, null, null);
	}

	static int executa(String sql, Map<String, Object> parametros, String tabela, MetodoConstraintException metodo) {
		Comando c = prepara(sql, parametros);
		synchronized (TRAVA) {
			log(c.toString());
			try (PreparedStatement ps = getConexao().prepareStatement(c.sql)) {
				for (int i = 0; i < c.valores.size(); i++) vincula(ps, i + 1, c.valores.get(i));
				return ps.executeUpdate();
			} catch (SQLException e) {
				throw traduz(e, tabela, metodo, c.toString());
			}
		}
	}

	/** Runs positional SQL (already with "?"), for the mapping code. */
	static int executaPosicional(String sql, List<Object> valores, String tabela, MetodoConstraintException metodo) throws SQLException {
		synchronized (TRAVA) {
			log(sql + "  " + valores);
			try (PreparedStatement ps = getConexao().prepareStatement(sql)) {
				for (int i = 0; i < valores.size(); i++) vincula(ps, i + 1, valores.get(i));
				return ps.executeUpdate();
			}
		}
	}

	/** Database errors in the program's terms: unique, not-null and foreign-key failures become the sam.types.exception types. */
	public static RuntimeException traduz(SQLException e, String tabela, MetodoConstraintException metodo, String sql) {
		String estado = e.getSQLState();
		String constraint = null, coluna = null, tab = tabela;
		if (e instanceof org.postgresql.util.PSQLException && ((org.postgresql.util.PSQLException) e).getServerErrorMessage() != null) {
			org.postgresql.util.ServerErrorMessage m = ((org.postgresql.util.PSQLException) e).getServerErrorMessage();
			constraint = m.getConstraint();
			coluna = m.getColumn();
			if (m.getTable() != null) tab = m.getTable();
		}
		MetodoConstraintException met = metodo != null ? metodo : metodoDe(sql);
		String msg = e.getMessage();
		if ("23505".equals(estado)) return new UniqueConstraintException(msg, constraint, tab, met, e);
		if ("23502".equals(estado)) return new NotNullConstraintException(msg, coluna != null ? coluna : constraint, tab, met, e);
		if ("23503".equals(estado)) return new ForeingKeyConstraintException(msg, constraint, tab, met, e);
		if (estado != null && (estado.startsWith("22"))) return new PropertyValueException(msg, coluna != null ? coluna : constraint, tab, met, e);
		return new BancoDadosException(msg + (sql == null ? "" : "\nSQL: " + sql), e);
	}

	private static MetodoConstraintException metodoDe(String sql) {
		if (sql == null) return MetodoConstraintException.INSERT;
		String s = sql.trim().toUpperCase();
		if (s.startsWith("DELETE")) return MetodoConstraintException.DELETE;
		if (s.startsWith("UPDATE")) return MetodoConstraintException.UPDATE;
		return MetodoConstraintException.INSERT;
	}
}
