// Stand-in for the core library's DuplicaBancoDadosBO: copies every table (structure, rows, sequences) of one PostgreSQL database into another.
package sam.business.kernel;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ConnectionBroken;

/**
 * Duplicates the origin database into the destination one: each table of the origin's schema is
 * dropped from the destination and created again with the origin's columns and primary key, its
 * rows are copied, and the sequences take the origin's values. Only PostgreSQL connections are
 * handled. The dictionary update file must exist; the destination's structure is the origin's
 * (whose dictionary version, Aa23, is copied with the data).
 */
public class DuplicaBancoDadosBO extends ProcessoMultitec {

	private static final int LOTE = 500;

	public void inicializaDuplicacao(ConnectionBroken origem, ConnectionBroken destino, File samDic) throws Exception {
		if (origem == null || destino == null) {
			throw new ValidacaoException("Informe as conexões de origem e de destino");
		}
		if (samDic == null || !samDic.isFile()) {
			throw new ValidacaoException("O arquivo de atualização do SamDic informado está inválido");
		}
		if (mesmoBanco(origem, destino)) {
			throw new ValidacaoException("As conexões de origem e de destino apontam para o mesmo banco de dados");
		}
		try (Connection cOrigem = conecta(origem); Connection cDestino = conecta(destino)) {
			cDestino.setAutoCommit(false);
			try {
				List<String> tabelas = new ArrayList<>();
				try (PreparedStatement ps = cOrigem.prepareStatement("SELECT table_name FROM information_schema.tables "
						+ "WHERE table_schema = current_schema() AND table_type = 'BASE TABLE' ORDER BY table_name");
						ResultSet rs = ps.executeQuery()) {
					while (rs.next()) tabelas.add(rs.getString(1));
				}
				for (String tabela : tabelas) {
					verificaCancelamento();
					setMensagem("Criando tabela " + tabela);
					criaTabela(cOrigem, cDestino, tabela);
				}
				for (String tabela : tabelas) {
					copiaRegistros(cOrigem, cDestino, tabela);
				}
				copiaSequences(cOrigem, cDestino);
				cDestino.commit();
			} catch (Exception e) {
				cDestino.rollback();
				throw e;
			}
		}
	}

	private static boolean mesmoBanco(ConnectionBroken a, ConnectionBroken b) {
		return eq(a.getServidor(), b.getServidor()) && eq(a.getNome(), b.getNome()) && eq(a.getSchema(), b.getSchema());
	}

	private static boolean eq(String a, String b) {
		return (a == null ? "" : a.trim()).equalsIgnoreCase(b == null ? "" : b.trim());
	}

	private static Connection conecta(ConnectionBroken c) throws SQLException {
		if (c.getVendor() != null && !c.getVendor().toLowerCase().startsWith("postgre")) {
			throw new ValidacaoException("A duplicação só é feita entre bancos PostgreSQL (conexão " + c.getNome() + ": " + c.getVendor() + ")");
		}
		Properties p = new Properties();
		if (c.getUsuario() != null) p.setProperty("user", c.getUsuario());
		if (c.getSenha() != null) p.setProperty("password", c.getSenha());
		if (c.getSchema() != null && c.getSchema().trim().length() > 0) p.setProperty("currentSchema", c.getSchema().trim());
		return DriverManager.getConnection("jdbc:postgresql://" + c.getServidor().trim() + "/" + c.getNome().trim(), p);
	}

	private static String id(String nome) {
		return "\"" + nome.replace("\"", "\"\"") + "\"";
	}

	private void criaTabela(Connection o, Connection d, String tabela) throws SQLException {
		StringBuilder ddl = new StringBuilder("CREATE TABLE ").append(id(tabela)).append(" (");
		boolean primeira = true;
		try (PreparedStatement ps = o.prepareStatement("SELECT a.attname, format_type(a.atttypid, a.atttypmod), a.attnotnull "
				+ "FROM pg_attribute a JOIN pg_class c ON c.oid = a.attrelid JOIN pg_namespace n ON n.oid = c.relnamespace "
				+ "WHERE n.nspname = current_schema() AND c.relname = ? AND a.attnum > 0 AND NOT a.attisdropped ORDER BY a.attnum")) {
			ps.setString(1, tabela);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					ddl.append(primeira ? "" : ", ").append(id(rs.getString(1))).append(' ').append(rs.getString(2));
					if (rs.getBoolean(3)) ddl.append(" NOT NULL");
					primeira = false;
				}
			}
		}
		List<String> chave = new ArrayList<>();
		try (PreparedStatement ps = o.prepareStatement("SELECT k.column_name FROM information_schema.table_constraints t "
				+ "JOIN information_schema.key_column_usage k ON k.constraint_name = t.constraint_name AND k.table_schema = t.table_schema "
				+ "WHERE t.table_schema = current_schema() AND t.table_name = ? AND t.constraint_type = 'PRIMARY KEY' ORDER BY k.ordinal_position")) {
			ps.setString(1, tabela);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) chave.add(id(rs.getString(1)));
			}
		}
		if (!chave.isEmpty()) ddl.append(", PRIMARY KEY (").append(String.join(", ", chave)).append(')');
		ddl.append(')');
		try (Statement st = d.createStatement()) {
			st.execute("DROP TABLE IF EXISTS " + id(tabela) + " CASCADE");
			st.execute(ddl.toString());
		}
	}

	private void copiaRegistros(Connection o, Connection d, String tabela) throws SQLException, ThreadCanceladaException {
		setMensagem("Copiando registros da tabela " + tabela);
		try (Statement st = o.createStatement()) {
			st.setFetchSize(LOTE);
			o.setAutoCommit(false);
			try (ResultSet rs = st.executeQuery("SELECT * FROM " + id(tabela))) {
				ResultSetMetaData md = rs.getMetaData();
				int n = md.getColumnCount();
				StringBuilder cols = new StringBuilder(), params = new StringBuilder();
				for (int i = 1; i <= n; i++) {
					cols.append(i > 1 ? ", " : "").append(id(md.getColumnName(i)));
					params.append(i > 1 ? ", " : "").append('?');
				}
				try (PreparedStatement ins = d.prepareStatement("INSERT INTO " + id(tabela) + " (" + cols + ") VALUES (" + params + ")")) {
					long total = 0;
					while (rs.next()) {
						for (int i = 1; i <= n; i++) ins.setObject(i, rs.getObject(i), md.getColumnType(i));
						ins.addBatch();
						if (++total % LOTE == 0) {
							ins.executeBatch();
							verificaCancelamento();
							setMensagem("Copiando registros da tabela " + tabela + ": " + total);
						}
					}
					ins.executeBatch();
				}
			}
		} finally {
			o.setAutoCommit(true);
		}
	}

	private void copiaSequences(Connection o, Connection d) throws SQLException {
		setMensagem("Copiando sequences");
		List<Object[]> seqs = new ArrayList<>();
		try (PreparedStatement ps = o.prepareStatement("SELECT sequencename, last_value, increment_by FROM pg_sequences WHERE schemaname = current_schema()");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) seqs.add(new Object[] { rs.getString(1), rs.getObject(2), rs.getLong(3) });
		}
		try (Statement st = d.createStatement()) {
			for (Object[] s : seqs) {
				st.execute("CREATE SEQUENCE IF NOT EXISTS " + id((String) s[0]) + " INCREMENT BY " + s[2]);
				if (s[1] != null) {
					st.execute("SELECT setval('" + id((String) s[0]).replace("'", "''") + "', " + ((Number) s[1]).longValue() + ")");
				}
			}
		}
	}
}
