// Stand-in for the core library's object-relational engine: reads, saves and deletes records through their mapping (MapeamentoVO).
package sam.dao.kernel;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sam.kernel.exceptions.BancoDadosException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.PersistSet;
import sam.types.exception.ConstraintException.MetodoConstraintException;
import sam.types.exception.ForeingKeyConstraintException;
import sam.types.exception.ObjectStateException;

public final class Persistencia {

	private Persistencia() {
	}

	// ================================================================ reading

	/** Records read by one read: the same row gives the same object, which also stops reference cycles. */
	static final class Leitura {
		final Map<Class<?>, Map<Long, Object>> cache = new HashMap<Class<?>, Map<Long, Object>>();
		final Map<Class<?>, Set<Long>> pendentes = new LinkedHashMap<Class<?>, Set<Long>>();
		final List<Object[]> atribuicoes = new ArrayList<Object[]>();

		Object doCache(Class<?> c, Long id) {
			Map<Long, Object> m = cache.get(c);
			return m == null ? null : m.get(id);
		}

		void guarda(Class<?> c, Long id, Object o) {
			Map<Long, Object> m = cache.get(c);
			if (m == null) cache.put(c, m = new HashMap<Long, Object>());
			m.put(id, o);
		}

		void pendente(Class<?> c, Long id, Object dono, MapeamentoVO.Coluna col) {
			if (doCache(c, id) == null) {
				Set<Long> s = pendentes.get(c);
				if (s == null) pendentes.put(c, s = new LinkedHashSet<Long>());
				s.add(id);
			}
			atribuicoes.add(new Object[] { c, id, dono, col });
		}
	}

	/** The record of this class and id, with the records it references; null when absent. */
	public static <E> E get(Class<E> classe, Long id) {
		if (id == null) return null;
		MapeamentoVO m = MapeamentoVO.de(classe);
		List<E> l = lista(classe, "SELECT * FROM " + EsquemaBD.q(m.tabela) + " WHERE " + EsquemaBD.q(m.colunaId) + " = :__id", SessaoBD.parametros("__id", id), null);
		return l.isEmpty() ? null : l.get(0);
	}

	/**
	 * Records of a query whose columns are the table's (SELECT * or alias.*); rows repeated by
	 * joins come once. A query naming only some columns leaves the other fields empty.
	 */
	public static <E> List<E> lista(Class<E> classe, String sql, Map<String, Object> parametros) {
		return lista(classe, sql, parametros, null);
	}

	static <E> List<E> lista(final Class<E> classe, String sql, Map<String, Object> parametros, final Leitura leituraDada) {
		final Leitura leitura = leituraDada != null ? leituraDada : new Leitura();
		List<E> r = SessaoBD.consulta(sql, parametros, new SessaoBD.Leitor<List<E>>() {
			public List<E> le(ResultSet rs) throws SQLException {
				return leLinhas(classe, rs, leitura);
			}
		});
		resolvePendentes(leitura);
		return r;
	}

	@SuppressWarnings("unchecked")
	static <E> List<E> leLinhas(Class<E> classe, ResultSet rs, Leitura leitura) throws SQLException {
		MapeamentoVO m = MapeamentoVO.de(classe);
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		Map<String, Integer> indices = new HashMap<String, Integer>();
		int[] tipos = new int[n + 1];
		for (int i = 1; i <= n; i++) {
			String label = md.getColumnLabel(i).toLowerCase();
			if (!indices.containsKey(label)) indices.put(label, i);
			tipos[i] = md.getColumnType(i);
		}
		Integer idxId = indices.get(m.colunaId);
		List<E> lista = new ArrayList<E>();
		Set<Object> vistos = new HashSet<Object>();
		while (rs.next()) {
			Long id = null;
			if (idxId != null) {
				Object v = rs.getObject(idxId);
				id = v == null ? null : ((Number) v).longValue();
			}
			Object o = id == null ? null : leitura.doCache(classe, id);
			if (o == null) {
				o = novaInstancia(classe);
				if (id != null) leitura.guarda(classe, id, o);
				for (MapeamentoVO.Coluna col : m.colunas) {
					Integer idx = indices.get(col.nome);
					if (idx == null) continue;
					Object v = SessaoBD.le(rs, idx, tipos[idx]);
					if (col.referencia) {
						if (v != null && podeCarregar(col.tipo)) leitura.pendente(col.tipo, ((Number) v).longValue(), o, col);
					} else {
						col.set(o, converte(v, col.tipo));
					}
				}
				if (o instanceof EntidadeMultitec) ((EntidadeMultitec) o).ormGuardaOriginais();
				if (id != null) preparaColecoes(o, m, id);
			}
			if (id == null || vistos.add(id)) lista.add((E) o);
		}
		return lista;
	}

	private static boolean podeCarregar(Class<?> c) {
		return c != EntidadeMultitec.class && !java.lang.reflect.Modifier.isAbstract(c.getModifiers()) && MapeamentoVO.de(c).isPersistivel();
	}

	/** Loads the referenced records class by class (one query per class and 500 ids), then fills the fields. */
	static void resolvePendentes(Leitura leitura) {
		while (!leitura.pendentes.isEmpty()) {
			Class<?> c = leitura.pendentes.keySet().iterator().next();
			Set<Long> ids = leitura.pendentes.remove(c);
			List<Long> faltam = new ArrayList<Long>();
			for (Long id : ids) {
				if (leitura.doCache(c, id) == null) faltam.add(id);
			}
			MapeamentoVO m = MapeamentoVO.de(c);
			for (int i = 0; i < faltam.size(); i += 500) {
				List<Long> parte = faltam.subList(i, Math.min(faltam.size(), i + 500));
				final Class<?> cc = c;
				final Leitura l = leitura;
				SessaoBD.consulta("SELECT * FROM " + EsquemaBD.q(m.tabela) + " WHERE " + EsquemaBD.q(m.colunaId) + " IN (:__ids)", SessaoBD.parametros("__ids", parte),
						new SessaoBD.Leitor<Object>() {
							public Object le(ResultSet rs) throws SQLException {
								return leLinhas(cc, rs, l);
							}
						});
			}
		}
		for (Object[] a : leitura.atribuicoes) {
			Object alvo = leitura.doCache((Class<?>) a[0], (Long) a[1]);
			((MapeamentoVO.Coluna) a[3]).set(a[2], alvo);
		}
		leitura.atribuicoes.clear();
	}

	/** Collection fields get a PersistSet that reads the children (pointing back to this record) on first use. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void preparaColecoes(final Object dono, MapeamentoVO m, final Long id) {
		for (MapeamentoVO.Colecao col : m.colecoes) {
			final Class<? extends EntidadeMultitec> elem = col.getElemento();
			final String colunaDono = col.getColunaDono();
			if (elem == null || colunaDono == null) continue;
			if (!col.campo.getType().isAssignableFrom(PersistSet.class)) continue;
			final Class<?> classeDono = dono.getClass();
			PersistSet ps = new PersistSet(elem, new PersistSet.Carregador() {
				public List carregar() {
					MapeamentoVO me = MapeamentoVO.de(elem);
					Leitura l = new Leitura();
					l.guarda(classeDono, id, dono);
					return lista(elem, "SELECT * FROM " + EsquemaBD.q(me.tabela) + " WHERE " + EsquemaBD.q(colunaDono) + " = :__id ORDER BY " + EsquemaBD.q(me.colunaId),
							SessaoBD.parametros("__id", id), l);
				}
			});
			try {
				col.campo.set(dono, ps);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	static Object novaInstancia(Class<?> c) {
		try {
			Constructor<?> k = c.getDeclaredConstructor();
			k.setAccessible(true);
			return k.newInstance();
		} catch (Exception e) {
			throw new BancoDadosException("Não foi possível criar o registro " + c.getName() + ": " + e, e);
		}
	}

	/** A column value in the field's Java type. */
	public static Object converte(Object v, Class<?> t) {
		if (v == null) return null;
		if (t.isInstance(v) && !(v instanceof Date)) return v;
		if (t == String.class) return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
		if (t == Integer.class || t == int.class) {
			if (v instanceof Number) return ((Number) v).intValue();
			if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
			return Integer.valueOf(v.toString().trim());
		}
		if (t == Long.class || t == long.class) {
			if (v instanceof Number) return ((Number) v).longValue();
			return Long.valueOf(v.toString().trim());
		}
		if (t == Short.class || t == short.class) {
			if (v instanceof Number) return ((Number) v).shortValue();
			return Short.valueOf(v.toString().trim());
		}
		if (t == Decimal.class || t == BigDecimal.class) return Decimal.paraDecimal(v);
		if (t == Double.class || t == double.class) return v instanceof Number ? ((Number) v).doubleValue() : Double.valueOf(v.toString());
		if (t == Float.class || t == float.class) return v instanceof Number ? ((Number) v).floatValue() : Float.valueOf(v.toString());
		if (t == Boolean.class || t == boolean.class) {
			if (v instanceof Number) return ((Number) v).intValue() != 0;
			String s = v.toString().trim();
			return s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("S") || s.equalsIgnoreCase("t");
		}
		if (t == Character.class || t == char.class) {
			String s = v.toString();
			return s.length() == 0 ? null : s.charAt(0);
		}
		if (Date.class.isAssignableFrom(t) && v instanceof Date) {
			long ms = ((Date) v).getTime();
			if (t == Date.class) return new Date(ms);
			if (t == java.sql.Timestamp.class) return new java.sql.Timestamp(ms);
			if (t == java.sql.Date.class) return new java.sql.Date(ms);
			if (t == java.sql.Time.class) return new java.sql.Time(ms);
		}
		return v;
	}

	/** A field value as a JDBC parameter: a record becomes its id. */
	static Object valorColuna(MapeamentoVO.Coluna col, Object o) {
		Object v = col.get(o);
		if (v instanceof EntidadeMultitec) return ((EntidadeMultitec) v).getValorId();
		if (v instanceof Character) return v.toString();
		// a java.util.Date field (a timestamp column) given a java.sql.Time or java.sql.Date keeps its instant
		if (v instanceof Date && col.tipo == Date.class && v.getClass() != Date.class) return new Date(((Date) v).getTime());
		return v;
	}

	// ================================================================ writing

	/** Insert (new id from the table's sequence, EsquemaBD.sequencia) or update; then the child records of the collections that were read or filled. */
	public static void saveOrUpdate(final EntidadeMultitec e) {
		if (e == null) return;
		final Long idAntes = e.getValorId();
		try {
			SessaoBD.unidade(() -> {
				grava(e, new HashSet<Object>());
				return null;
			});
		} catch (RuntimeException ex) {
			if (idAntes == null && !SessaoBD.isEmTransacao()) e.setValorId(null);
			throw ex;
		}
	}

	/** Insert even when the record has an id. */
	public static void save(final EntidadeMultitec e) {
		if (e == null) return;
		final MapeamentoVO m = MapeamentoVO.de(e.getClass());
		SessaoBD.unidade(() -> {
			insere(e, m);
			gravaColecoes(e, m, false, new HashSet<Object>());
			return null;
		});
	}

	private static void grava(EntidadeMultitec e, Set<Object> gravados) {
		if (!gravados.add(e)) return;
		MapeamentoVO m = MapeamentoVO.de(e.getClass());
		if (!m.isPersistivel()) throw new BancoDadosException("A classe " + e.getClass().getName() + " não é um registro (falta o campo " + m.colunaId + ")");
		Long id = m.getId(e);
		if (id == null) {
			insere(e, m);
			gravaColecoes(e, m, false, gravados);
		} else {
			atualiza(e, m, id);
			gravaColecoes(e, m, true, gravados);
		}
	}

	private static void insere(EntidadeMultitec e, MapeamentoVO m) {
		Long id = m.getId(e);
		boolean idGerado = id == null;
		if (id == null) {
			id = proximoId(m);
			m.setId(e, id);
		}
		if (m.versao != null && m.versao.get(e) == null) m.versao.set(e, converte(0, m.versao.tipo));
		// a record saved without its company belongs to the session's company for its table
		if (m.empresa != null && m.empresa.get(e) == null) {
			EntidadeMultitec emp = RootDAO.empresaDaSessao(m.classe);
			if (emp != null && m.empresa.tipo.isInstance(emp)) m.empresa.set(e, emp);
			else if (emp != null && m.empresa.tipo == Long.class) m.empresa.set(e, emp.getValorId());
		}
		StringBuilder cols = new StringBuilder();
		StringBuilder vals = new StringBuilder();
		List<Object> valores = new ArrayList<Object>();
		for (MapeamentoVO.Coluna col : m.colunas) {
			if (cols.length() > 0) {
				cols.append(", ");
				vals.append(", ");
			}
			cols.append(EsquemaBD.q(col.nome));
			vals.append('?');
			valores.add(valorColuna(col, e));
		}
		String sql = "INSERT INTO " + EsquemaBD.q(m.tabela) + " (" + cols + ") VALUES (" + vals + ")";
		boolean gerado = idGerado;
		try {
			SessaoBD.executaPosicional(sql, valores, m.nomeClasse, MetodoConstraintException.INSERT);
			if (gerado) SessaoBD.registraInserido(e);
		} catch (SQLException ex) {
			if (gerado) m.setId(e, null);
			throw SessaoBD.traduz(ex, m.nomeClasse, MetodoConstraintException.INSERT, sql + "  " + valores);
		}
	}

	private static Long proximoId(MapeamentoVO m) {
		Object v = SessaoBD.consulta("SELECT nextval('" + EsquemaBD.sequencia(m.tabela) + "')", null, new SessaoBD.Leitor<Object>() {
			public Object le(ResultSet rs) throws SQLException {
				rs.next();
				return rs.getLong(1);
			}
		});
		Long id = (Long) v;
		// a row inserted with an explicit id (seed, plain SQL) may already hold it
		Object existe = SessaoBD.consulta("SELECT 1 FROM " + EsquemaBD.q(m.tabela) + " WHERE " + EsquemaBD.q(m.colunaId) + " = :__id", SessaoBD.parametros("__id", id),
				new SessaoBD.Leitor<Object>() {
					public Object le(ResultSet rs) throws SQLException {
						return rs.next() ? Boolean.TRUE : null;
					}
				});
		if (existe != null) {
			synchronized (SessaoBD.TRAVA) {
				try {
					EsquemaBD.ajustaSequencia(SessaoBD.getConexao(), m.tabela);
				} catch (SQLException ex) {
					throw SessaoBD.traduz(ex, m.nomeClasse, null, null);
				}
			}
			return proximoId(m);
		}
		return id;
	}

	private static void atualiza(EntidadeMultitec e, MapeamentoVO m, Long id) {
		StringBuilder sets = new StringBuilder();
		List<Object> valores = new ArrayList<Object>();
		for (MapeamentoVO.Coluna col : m.colunas) {
			if (col == m.id || col == m.versao) continue;
			if (sets.length() > 0) sets.append(", ");
			sets.append(EsquemaBD.q(col.nome)).append(" = ?");
			valores.add(valorColuna(col, e));
		}
		if (m.versao != null) {
			if (sets.length() > 0) sets.append(", ");
			sets.append(EsquemaBD.q(m.versao.nome)).append(" = COALESCE(").append(EsquemaBD.q(m.versao.nome)).append(", 0) + 1");
		}
		if (sets.length() == 0) return;
		valores.add(id);
		String sql = "UPDATE " + EsquemaBD.q(m.tabela) + " SET " + sets + " WHERE " + EsquemaBD.q(m.colunaId) + " = ?";
		int n;
		try {
			n = SessaoBD.executaPosicional(sql, valores, m.nomeClasse, MetodoConstraintException.UPDATE);
		} catch (SQLException ex) {
			throw SessaoBD.traduz(ex, m.nomeClasse, MetodoConstraintException.UPDATE, sql + "  " + valores);
		}
		if (n == 0) throw new ObjectStateException("O registro " + m.nomeClasse + " id " + id + " foi excluído por outro usuário", m.nomeClasse);
		if (m.versao != null) {
			Object v = m.versao.get(e);
			long atual = v == null ? 0 : ((Number) v).longValue();
			m.versao.set(e, converte(atual + 1, m.versao.tipo));
		}
	}

	/**
	 * Saves each child of a collection that was read or filled in memory (pointing it back to the
	 * owner); on an update, children of the owner no longer in the collection are deleted.
	 */
	private static void gravaColecoes(EntidadeMultitec dono, MapeamentoVO m, boolean existia, Set<Object> gravados) {
		Long idDono = m.getId(dono);
		for (MapeamentoVO.Colecao col : m.colecoes) {
			Object valor;
			try {
				valor = col.campo.get(dono);
			} catch (IllegalAccessException ex) {
				throw new IllegalStateException(ex);
			}
			if (!(valor instanceof Collection)) continue;
			if (valor instanceof PersistSet && !((PersistSet<?>) valor).isCarregado()) continue;
			Class<? extends EntidadeMultitec> elem = col.getElemento();
			MapeamentoVO.Coluna ref = col.getReferenciaAoDono();
			String colunaDono = col.getColunaDono();
			Set<Long> presentes = new HashSet<Long>();
			for (Object o : new ArrayList<Object>((Collection<?>) valor)) {
				if (!(o instanceof EntidadeMultitec)) continue;
				if (ref != null) ref.set(o, dono);
				grava((EntidadeMultitec) o, gravados);
				Long idf = ((EntidadeMultitec) o).getValorId();
				if (idf != null) presentes.add(idf);
				if (idf != null && col.isColunaDonoImplicita() && elem != null && elem.isInstance(o)) {
					MapeamentoVO me = MapeamentoVO.de(elem);
					SessaoBD.executa("UPDATE " + EsquemaBD.q(me.tabela) + " SET " + EsquemaBD.q(colunaDono) + " = :__d WHERE " + EsquemaBD.q(me.colunaId) + " = :__id",
							SessaoBD.parametros("__d", idDono, "__id", idf), me.nomeClasse, MetodoConstraintException.UPDATE);
				}
			}
			if (existia && elem != null && colunaDono != null) {
				MapeamentoVO me = MapeamentoVO.de(elem);
				List<Long> ids = idsPorColuna(me, colunaDono, idDono);
				for (Long idf : ids) {
					if (!presentes.contains(idf)) excluiPorId(elem, idf, new HashSet<String>());
				}
			}
			if (valor instanceof PersistSet) ((PersistSet<?>) valor).getIdsADeletar().clear();
		}
	}

	private static List<Long> idsPorColuna(MapeamentoVO m, String coluna, Long valor) {
		return SessaoBD.consulta("SELECT " + EsquemaBD.q(m.colunaId) + " FROM " + EsquemaBD.q(m.tabela) + " WHERE " + EsquemaBD.q(coluna) + " = :__v",
				SessaoBD.parametros("__v", valor), new SessaoBD.Leitor<List<Long>>() {
					public List<Long> le(ResultSet rs) throws SQLException {
						List<Long> l = new ArrayList<Long>();
						while (rs.next()) l.add(rs.getLong(1));
						return l;
					}
				});
	}

	// ================================================================ deleting

	public static void delete(EntidadeMultitec e) {
		if (e == null) return;
		Long id = e.getValorId();
		if (id == null) return;
		delete(e.getClass(), id);
	}

	/**
	 * Deletes the record and its child records (collections); refused with a
	 * ForeingKeyConstraintException when another record still references it.
	 */
	public static void delete(final Class<?> classe, final Long id) {
		if (id == null) return;
		SessaoBD.unidade(() -> {
			excluiPorId(classe, id, new HashSet<String>());
			return null;
		});
	}

	private static void excluiPorId(Class<?> classe, Long id, Set<String> excluidos) {
		if (!excluidos.add(classe.getName() + "#" + id)) return;
		MapeamentoVO m = MapeamentoVO.de(classe);
		Set<String> refsFilhos = new HashSet<String>();
		for (MapeamentoVO.Colecao col : m.colecoes) {
			Class<? extends EntidadeMultitec> elem = col.getElemento();
			String colunaDono = col.getColunaDono();
			if (elem == null || colunaDono == null) continue;
			MapeamentoVO me = MapeamentoVO.de(elem);
			refsFilhos.add(me.tabela + "." + colunaDono);
			for (Long idf : idsPorColuna(me, colunaDono, id)) excluiPorId(elem, idf, excluidos);
		}
		verificaReferencias(m, id, refsFilhos);
		SessaoBD.executa("DELETE FROM " + EsquemaBD.q(m.tabela) + " WHERE " + EsquemaBD.q(m.colunaId) + " = :__id", SessaoBD.parametros("__id", id), m.nomeClasse,
				MetodoConstraintException.DELETE);
	}

	private static Map<Class<?>, List<String[]>> referencias;

	/** (table, column) of every record field that holds a record of each class. */
	private static synchronized List<String[]> referenciasA(Class<?> classe) {
		if (referencias == null) {
			Map<Class<?>, List<String[]>> r = new HashMap<Class<?>, List<String[]>>();
			for (Class<? extends EntidadeMultitec> c : EsquemaBD.getClasses()) {
				MapeamentoVO m = MapeamentoVO.de(c);
				for (MapeamentoVO.Coluna col : m.colunas) {
					if (!col.referencia) continue;
					List<String[]> l = r.get(col.tipo);
					if (l == null) r.put(col.tipo, l = new ArrayList<String[]>());
					l.add(new String[] { m.tabela, col.nome, m.nomeClasse });
				}
			}
			referencias = r;
		}
		List<String[]> l = referencias.get(classe);
		return l == null ? new ArrayList<String[]>() : l;
	}

	private static void verificaReferencias(MapeamentoVO m, Long id, Set<String> ignorar) {
		StringBuilder sql = new StringBuilder();
		for (String[] r : referenciasA(m.classe)) {
			if (ignorar.contains(r[0] + "." + r[1])) continue;
			if (EsquemaBD.colunasDaTabela(r[0]) == null) continue;
			if (sql.length() > 0) sql.append(" UNION ALL ");
			sql.append("(SELECT '").append(r[2]).append("' AS t, '").append(r[1]).append("' AS c FROM ").append(EsquemaBD.q(r[0])).append(" WHERE ")
					.append(EsquemaBD.q(r[1])).append(" = :__id");
			if (r[0].equals(m.tabela)) sql.append(" AND ").append(EsquemaBD.q(m.colunaId)).append(" <> :__id");
			sql.append(" LIMIT 1)");
		}
		if (sql.length() == 0) return;
		String[] achado = SessaoBD.consulta("SELECT t, c FROM (" + sql + ") r LIMIT 1", SessaoBD.parametros("__id", id), new SessaoBD.Leitor<String[]>() {
			public String[] le(ResultSet rs) throws SQLException {
				return rs.next() ? new String[] { rs.getString(1), rs.getString(2) } : null;
			}
		});
		if (achado != null) {
			throw new ForeingKeyConstraintException("O registro " + m.nomeClasse + " id " + id + " é referenciado na tabela " + achado[0] + " (" + achado[1] + ")", achado[1],
					achado[0], MetodoConstraintException.DELETE, null);
		}
	}
}
