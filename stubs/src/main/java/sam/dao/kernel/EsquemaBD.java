// Stand-in for the core library's database dictionary upkeep: tables follow the record classes, seed data fills an empty database.
package sam.dao.kernel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

import sam.types.EntidadeMultitec;

public final class EsquemaBD {
	private static final Logger LOG = Logger.getLogger(EsquemaBD.class);
	private static final String PACOTE = "sam/vo/";

	private static List<Class<? extends EntidadeMultitec>> classes;
	private static final Map<String, List<Class<? extends EntidadeMultitec>>> PORNOME = new HashMap<String, List<Class<? extends EntidadeMultitec>>>();
	/** table -> (column -> data_type) of the connected database's current schema. */
	private static final Map<String, Map<String, String>> TABELAS = new HashMap<String, Map<String, String>>();
	/** column -> data_type, for columns whose name appears in one table only (names carry their table prefix). */
	private static final Map<String, String> TIPOCOLUNA = new HashMap<String, String>();

	private EsquemaBD() {
	}

	/** Every record class (a non-abstract subclass of EntidadeMultitec with an id) under sam.vo, from directories and jars of the classpath. */
	public static synchronized List<Class<? extends EntidadeMultitec>> getClasses() {
		if (classes == null) {
			long t = System.currentTimeMillis();
			Set<String> nomes = new TreeSet<String>();
			ClassLoader cl = carregador();
			try {
				Enumeration<URL> urls = cl.getResources("sam/vo");
				while (urls.hasMoreElements()) {
					varreUrl(urls.nextElement(), nomes);
				}
			} catch (IOException e) {
				LOG.warn("Erro ao procurar classes de registro", e);
			}
			Set<String> vistos = new LinkedHashSet<String>();
			for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
				varreCaminho(new File(p), nomes, vistos);
			}
			List<Class<? extends EntidadeMultitec>> lista = new ArrayList<Class<? extends EntidadeMultitec>>();
			for (String n : nomes) {
				try {
					Class<?> c = Class.forName(n, false, cl);
					if (!EntidadeMultitec.class.isAssignableFrom(c) || c.isInterface() || java.lang.reflect.Modifier.isAbstract(c.getModifiers())) continue;
					@SuppressWarnings("unchecked")
					Class<? extends EntidadeMultitec> ce = (Class<? extends EntidadeMultitec>) c;
					if (!MapeamentoVO.de(ce).isPersistivel()) continue;
					lista.add(ce);
					List<Class<? extends EntidadeMultitec>> l = PORNOME.get(ce.getSimpleName().toLowerCase());
					if (l == null) PORNOME.put(ce.getSimpleName().toLowerCase(), l = new ArrayList<Class<? extends EntidadeMultitec>>());
					l.add(ce);
				} catch (Throwable e) {
					LOG.warn("Classe de registro ignorada: " + n + " (" + e + ")");
				}
			}
			classes = lista;
			LOG.info(lista.size() + " classes de registro encontradas em " + (System.currentTimeMillis() - t) + " ms");
		}
		return classes;
	}

	private static ClassLoader carregador() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : EsquemaBD.class.getClassLoader();
	}

	private static void varreUrl(URL url, Set<String> nomes) throws IOException {
		if ("file".equals(url.getProtocol())) {
			File dir = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
			varreDiretorio(dir, "sam.vo", nomes);
		} else if ("jar".equals(url.getProtocol())) {
			JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
			varreJar(jar, nomes);
		}
	}

	private static void varreCaminho(File f, Set<String> nomes, Set<String> vistos) {
		if (!vistos.add(f.getAbsolutePath()) || !f.exists()) return;
		if (f.isDirectory()) {
			varreDiretorio(new File(f, "sam/vo"), "sam.vo", nomes);
		} else if (f.getName().endsWith(".jar")) {
			try (JarFile jar = new JarFile(f)) {
				varreJar(jar, nomes);
				Manifest mf = jar.getManifest();
				String cp = mf == null ? null : mf.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
				if (cp != null) {
					for (String item : cp.trim().split("\\s+")) {
						try {
							URL u = new URL(f.toURI().toURL(), item);
							if ("file".equals(u.getProtocol())) varreCaminho(new File(URLDecoder.decode(u.getPath(), "UTF-8")), nomes, vistos);
						} catch (Exception e) {
							// an unreadable Class-Path entry is skipped
						}
					}
				}
			} catch (IOException e) {
				// not a readable jar
			}
		}
	}

	private static void varreDiretorio(File dir, String pacote, Set<String> nomes) {
		File[] fs = dir.listFiles();
		if (fs == null) return;
		for (File f : fs) {
			if (f.isDirectory()) {
				varreDiretorio(f, pacote + "." + f.getName(), nomes);
			} else if (f.getName().endsWith(".class") && f.getName().indexOf('$') < 0 && !pacote.equals("sam.vo")) {
				nomes.add(pacote + "." + f.getName().substring(0, f.getName().length() - 6));
			}
		}
	}

	private static void varreJar(JarFile jar, Set<String> nomes) {
		Enumeration<JarEntry> en = jar.entries();
		while (en.hasMoreElements()) {
			String n = en.nextElement().getName();
			if (n.startsWith(PACOTE) && n.endsWith(".class") && n.indexOf('$') < 0 && n.indexOf('/', PACOTE.length()) > 0) {
				nomes.add(n.substring(0, n.length() - 6).replace('/', '.'));
			}
		}
	}

	/** The record class of a table name (any case), preferring the given package; null when none. */
	@SuppressWarnings("unchecked")
	public static Class<? extends EntidadeMultitec> classePorNome(String nome, String pacotePreferido) {
		if (nome == null) return null;
		String simples = nome.trim();
		if (simples.length() == 0) return null;
		simples = Character.toUpperCase(simples.charAt(0)) + simples.substring(1).toLowerCase();
		if (pacotePreferido != null) {
			try {
				Class<?> c = Class.forName(pacotePreferido + "." + simples, false, carregador());
				if (EntidadeMultitec.class.isAssignableFrom(c)) return (Class<? extends EntidadeMultitec>) c;
			} catch (Throwable e) {
				// not in that package
			}
		}
		getClasses();
		List<Class<? extends EntidadeMultitec>> l = PORNOME.get(simples.toLowerCase());
		return l == null || l.isEmpty() ? null : l.get(0);
	}

	/** Column types of a table (lower-case names), null when the table does not exist. */
	public static synchronized Map<String, String> colunasDaTabela(String tabela) {
		return tabela == null ? null : TABELAS.get(tabela.toLowerCase());
	}

	/** Data type of a column known in one table only (e.g. "character varying"), or null. */
	public static synchronized String tipoDaColuna(String coluna) {
		if (coluna == null) return null;
		String c = coluna.trim().toLowerCase();
		int p = c.lastIndexOf('.');
		if (p >= 0) {
			String alias = c.substring(0, p);
			c = c.substring(p + 1);
			Map<String, String> t = TABELAS.get(alias);
			if (t != null && t.containsKey(c)) return t.get(c);
		}
		return TIPOCOLUNA.get(c);
	}

	static synchronized void registraColuna(String tabela, String coluna, String tipo) {
		Map<String, String> t = TABELAS.get(tabela);
		if (t == null) TABELAS.put(tabela, t = new LinkedHashMap<String, String>());
		t.put(coluna, tipo);
		if (TIPOCOLUNA.containsKey(coluna) && !tipo.equals(TIPOCOLUNA.get(coluna))) {
			TIPOCOLUNA.put(coluna, "?");
		} else if (!TIPOCOLUNA.containsKey(coluna)) {
			TIPOCOLUNA.put(coluna, tipo);
		}
	}

	/** Creates the missing tables and columns, the SQL functions the queries use, seeds an empty database, makes the columns the data dictionary requires NOT NULL and moves the sequences past the ids in use. */
	static synchronized void prepara(Connection con) throws SQLException {
		long t0 = System.currentTimeMillis();
		TABELAS.clear();
		TIPOCOLUNA.clear();
		try (Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT table_name, column_name, data_type FROM information_schema.columns WHERE table_schema = current_schema()")) {
			while (rs.next()) {
				registraColuna(rs.getString(1).toLowerCase(), rs.getString(2).toLowerCase(), rs.getString(3));
			}
		}
		List<String> ddl = new ArrayList<String>();
		List<String> tipos = new ArrayList<String>();
		int criadas = 0, classesRegistro = 0;
		for (Class<? extends EntidadeMultitec> c : getClasses()) {
			MapeamentoVO m = MapeamentoVO.de(c);
			Map<String, String> existentes = TABELAS.get(m.tabela);
			classesRegistro++;
			if (existentes == null) {
				criadas++;
				StringBuilder sb = new StringBuilder("CREATE TABLE ").append(q(m.tabela)).append(" (");
				sb.append(q(m.colunaId)).append(" bigint PRIMARY KEY DEFAULT nextval('").append(sequencia(m.tabela)).append("')");
				for (MapeamentoVO.Coluna col : m.colunas) {
					if (col == m.id) continue;
					sb.append(", ").append(q(col.nome)).append(' ').append(col.tipoSql);
					registraColuna(m.tabela, col.nome, tipoInformationSchema(col.tipoSql));
				}
				sb.append(')');
				ddl.add("CREATE SEQUENCE IF NOT EXISTS " + sequencia(m.tabela));
				ddl.add(sb.toString());
				registraColuna(m.tabela, m.colunaId, "bigint");
			} else {
				for (MapeamentoVO.Coluna col : m.colunas) {
					String atual = existentes.get(col.nome);
					String esperado = tipoInformationSchema(col.tipoSql);
					if (atual != null && col != m.id && !atual.equals(esperado) && !(col.tipoSql.equals("varchar") && atual.equals("text"))) {
						// the field changed type: the column follows it (converting the values it holds)
						tipos.add("ALTER TABLE " + q(m.tabela) + " ALTER COLUMN " + q(col.nome) + " TYPE " + col.tipoSql + " USING " + q(col.nome) + "::" + col.tipoSql);
						registraColuna(m.tabela, col.nome, esperado);
					}
					if (!existentes.containsKey(col.nome)) {
						if (col == m.id) {
							ddl.add("CREATE SEQUENCE IF NOT EXISTS " + sequencia(m.tabela));
							ddl.add("ALTER TABLE " + q(m.tabela) + " ADD COLUMN " + q(col.nome) + " bigint DEFAULT nextval('" + sequencia(m.tabela) + "')");
						} else {
							ddl.add("ALTER TABLE " + q(m.tabela) + " ADD COLUMN " + q(col.nome) + " " + col.tipoSql);
						}
						registraColuna(m.tabela, col.nome, tipoInformationSchema(col.tipoSql));
					}
				}
			}
		}
		// owner columns of child tables whose record has no field for its owner
		for (Class<? extends EntidadeMultitec> c : getClasses()) {
			for (MapeamentoVO.Colecao col : MapeamentoVO.de(c).colecoes) {
				if (!col.isColunaDonoImplicita() || col.getElemento() == null) continue;
				MapeamentoVO filho = MapeamentoVO.de(col.getElemento());
				Map<String, String> cols = TABELAS.get(filho.tabela);
				if (cols == null || cols.containsKey(col.getColunaDono())) continue;
				ddl.add("ALTER TABLE " + q(filho.tabela) + " ADD COLUMN IF NOT EXISTS " + q(col.getColunaDono()) + " bigint");
				registraColuna(filho.tabela, col.getColunaDono(), "bigint");
			}
		}
		criaFuncoes(con, ddl);
		if (!ddl.isEmpty()) {
			boolean ac = con.getAutoCommit();
			con.setAutoCommit(false);
			try (Statement st = con.createStatement()) {
				for (String s : ddl) {
					SessaoBD.log(s);
					st.addBatch(s);
				}
				st.executeBatch();
				con.commit();
			} catch (SQLException e) {
				con.rollback();
				throw e.getNextException() != null ? e.getNextException() : e;
			} finally {
				con.setAutoCommit(ac);
			}
		}
		for (String s : tipos) {
			try (Statement st = con.createStatement()) {
				SessaoBD.log(s);
				st.execute(s);
			} catch (SQLException e) {
				LOG.warn("Coluna mantida com o tipo antigo: " + e.getMessage() + "\n  " + s);
			}
		}
		long t1 = System.currentTimeMillis();
		// empty database: no user (aa30) yet, or (without a user table) every table was just created
		boolean semDados = TABELAS.containsKey("aa30") ? !existeLinha(con, "aa30") : criadas > 0 && criadas == classesRegistro;
		if (semDados) executaSeed(con);
		colunasRequeridas(con);
		ajustaSequencias(con);
		LOG.info("Banco de dados preparado: " + (ddl.size() + tipos.size()) + " comandos DDL em " + (t1 - t0) + " ms, seed " + (semDados ? "executado" : "dispensado")
				+ ", total " + (System.currentTimeMillis() - t0) + " ms");
	}

	private static String tipoInformationSchema(String tipoSql) {
		if (tipoSql.equals("varchar")) return "character varying";
		if (tipoSql.equals("timestamp")) return "timestamp without time zone";
		if (tipoSql.equals("time")) return "time without time zone";
		return tipoSql;
	}

	static String q(String identificador) {
		return "\"" + identificador.replace("\"", "\"\"") + "\"";
	}

	private static boolean existeLinha(Connection con, String tabela) throws SQLException {
		try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery("SELECT 1 FROM " + q(tabela) + " LIMIT 1")) {
			return rs.next();
		}
	}

	/** month(), year(), day() and nummeses(mes, ano), which the program's queries call. */
	private static void criaFuncoes(Connection con, List<String> ddl) throws SQLException {
		Set<String> existentes = new LinkedHashSet<String>();
		try (Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT p.proname FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace "
						+ "WHERE n.nspname = current_schema() AND p.proname IN ('month', 'year', 'day', 'nummeses')")) {
			while (rs.next()) existentes.add(rs.getString(1));
		}
		String[][] f = {
				{ "month", "CREATE OR REPLACE FUNCTION month(timestamp) RETURNS integer AS 'SELECT extract(month FROM $1)::integer' LANGUAGE sql IMMUTABLE" },
				{ "year", "CREATE OR REPLACE FUNCTION year(timestamp) RETURNS integer AS 'SELECT extract(year FROM $1)::integer' LANGUAGE sql IMMUTABLE" },
				{ "day", "CREATE OR REPLACE FUNCTION day(timestamp) RETURNS integer AS 'SELECT extract(day FROM $1)::integer' LANGUAGE sql IMMUTABLE" },
				{ "nummeses", "CREATE OR REPLACE FUNCTION nummeses(integer, integer) RETURNS integer AS 'SELECT $2 * 12 + $1' LANGUAGE sql IMMUTABLE" } };
		for (String[] x : f) {
			if (!existentes.contains(x[0])) ddl.add(x[1]);
		}
	}

	private static final Pattern FIM_COMANDO = Pattern.compile(";\\s*\\r?\\n");

	/** Runs /sam/seed.sql (INSERTs separated by ';' at line end), statement by statement; a missing file is skipped. */
	private static void executaSeed(Connection con) throws SQLException {
		String texto;
		try (InputStream in = EsquemaBD.class.getResourceAsStream("/sam/seed.sql")) {
			if (in == null) {
				LOG.info("Banco vazio e sem /sam/seed.sql no classpath: nada a carregar");
				return;
			}
			texto = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new SQLException("Erro ao ler /sam/seed.sql", e);
		}
		boolean ac = con.getAutoCommit();
		con.setAutoCommit(true);
		int ok = 0, erros = 0;
		try (Statement st = con.createStatement()) {
			for (String cmd : FIM_COMANDO.split(texto + "\n")) {
				String s = removeComentarios(cmd).trim();
				if (s.endsWith(";")) s = s.substring(0, s.length() - 1).trim();
				if (s.length() == 0) continue;
				try {
					SessaoBD.log(s);
					st.execute(s);
					ok++;
				} catch (SQLException e) {
					erros++;
					LOG.error("seed.sql: " + e.getMessage() + "\n  " + s);
				}
			}
		} finally {
			con.setAutoCommit(ac);
		}
		LOG.info("seed.sql: " + ok + " comandos executados, " + erros + " com erro");
	}

	private static String removeComentarios(String cmd) {
		StringBuilder sb = new StringBuilder();
		for (String linha : cmd.split("\\r?\\n")) {
			if (linha.trim().startsWith("--")) continue;
			sb.append(linha).append('\n');
		}
		return sb.toString();
	}

	/** The columns that the data dictionary marks required (aa13req = 1) become NOT NULL; a column still holding NULLs stays nullable, with a warning. */
	private static void colunasRequeridas(Connection con) throws SQLException {
		if (!TABELAS.containsKey("aa12") || !TABELAS.containsKey("aa13")) return;
		List<String> ddl = new ArrayList<String>();
		try (Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT DISTINCT c.table_name, c.column_name FROM aa13 JOIN aa12 ON aa12id = aa13tabela JOIN information_schema.columns c "
						+ "ON c.table_schema = current_schema() AND c.table_name = lower(aa12nome) AND c.column_name = lower(aa13nome) WHERE aa13req = 1 AND c.is_nullable = 'YES'")) {
			while (rs.next()) ddl.add("ALTER TABLE " + q(rs.getString(1)) + " ALTER COLUMN " + q(rs.getString(2)) + " SET NOT NULL");
		}
		boolean ac = con.getAutoCommit();
		con.setAutoCommit(true);
		try (Statement st = con.createStatement()) {
			for (String s : ddl) {
				try {
					SessaoBD.log(s);
					st.execute(s);
				} catch (SQLException e) {
					LOG.warn("Coluna requerida no dicionário mantida opcional: " + e.getMessage() + "\n  " + s);
				}
			}
		} finally {
			con.setAutoCommit(ac);
		}
	}

	/** The sequence that hands out the ids of a table: one per two-letter prefix (aa_sequence for Aa01 ... Aa99x), as DiagnosticoA1 reads them. */
	public static String sequencia(String tabela) {
		return tabela.substring(0, 2).toLowerCase() + "_sequence";
	}

	/** Moves every "<prefix>_sequence" past the highest "<table>id" in use among its tables, in one round trip. */
	static void ajustaSequencias(Connection con) throws SQLException {
		String sql = "DO $$ DECLARE r record; m bigint; BEGIN "
				+ "FOR r IN SELECT c.relname AS tab, s.relname AS seq FROM pg_class s "
				+ "JOIN pg_namespace n ON n.oid = s.relnamespace AND n.nspname = current_schema() "
				+ "JOIN pg_class c ON c.relnamespace = n.oid AND c.relkind = 'r' AND s.relname = left(c.relname, 2) || '_sequence' "
				+ "JOIN pg_attribute a ON a.attrelid = c.oid AND a.attname = c.relname || 'id' AND NOT a.attisdropped "
				+ "WHERE s.relkind = 'S' LOOP "
				+ "EXECUTE format('SELECT max(%I) FROM %I', r.tab || 'id', r.tab) INTO m; "
				+ "IF m IS NOT NULL THEN "
				+ "EXECUTE format('SELECT setval(%L, greatest(%s, (SELECT last_value FROM %I)))', r.seq, m, r.seq); "
				+ "END IF; END LOOP; END $$";
		boolean ac = con.getAutoCommit();
		con.setAutoCommit(true);
		try (Statement st = con.createStatement()) {
			st.execute(sql);
		} finally {
			con.setAutoCommit(ac);
		}
	}

	/** Moves one table's sequence past its highest id (after an insert collided with an id in use). */
	static void ajustaSequencia(Connection con, String tabela) throws SQLException {
		try (Statement st = con.createStatement()) {
			st.execute("SELECT setval('" + sequencia(tabela) + "', greatest((SELECT coalesce(max(" + q(tabela + "id") + "), 1) FROM " + q(tabela) + "), (SELECT last_value FROM "
					+ sequencia(tabela) + ")))");
		}
	}
}
