// Stand-in for the core library's object-relational mapping: how a record class (sam.vo.*) maps to its table.
package sam.dao.kernel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

/**
 * Table = simple class name (PostgreSQL folds it to lower case), one column per non-static,
 * non-transient field named as the field, key "<class>id" (bigint from the sequence of its two-letter prefix, "aa_sequence").
 * A field holding another record is stored as that record's id. Collection fields are the child
 * records: the elements' class comes from the generic type or from the name (aa901s -> Aa901),
 * and the child points back to this record through its field of this record's type.
 */
public final class MapeamentoVO {

	public static final class Coluna {
		public final Field campo;
		public final String nome;
		public final Class<?> tipo;
		public final boolean referencia;
		public final String tipoSql;

		Coluna(Field campo, String tipoSql) {
			this.campo = campo;
			this.nome = campo.getName().toLowerCase();
			this.tipo = campo.getType();
			this.referencia = EntidadeMultitec.class.isAssignableFrom(campo.getType());
			this.tipoSql = tipoSql;
		}

		public Object get(Object o) {
			try {
				return campo.get(o);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}

		public void set(Object o, Object v) {
			try {
				if (v == null && campo.getType().isPrimitive()) return;
				campo.set(o, v);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static final class Colecao {
		public final Field campo;
		private final Class<?> dono;
		private Class<? extends EntidadeMultitec> elemento;
		private Coluna referenciaAoDono;
		private String colunaDono;
		private boolean resolvida;

		Colecao(Field campo, Class<?> dono) {
			this.campo = campo;
			this.dono = dono;
		}

		/** The child record class, or null when it cannot be told. */
		public synchronized Class<? extends EntidadeMultitec> getElemento() {
			resolve();
			return elemento;
		}

		/** The child's field that holds the owner, or null when the child has none. */
		public synchronized Coluna getReferenciaAoDono() {
			resolve();
			return referenciaAoDono;
		}

		/**
		 * The child table's column holding the owner's id: that of the child's field of the owner's
		 * type, else one kept by the mapping alone, named as the child table (aa3611 -> aa361id, the
		 * dictionary's convention). Null when the child class is unknown.
		 */
		public synchronized String getColunaDono() {
			resolve();
			return colunaDono;
		}

		/** Whether the owner's column has no field in the child (the mapping fills it). */
		public synchronized boolean isColunaDonoImplicita() {
			resolve();
			return colunaDono != null && referenciaAoDono == null;
		}

		private static boolean temAcessor(Class<?> c, String campo) {
			for (java.lang.reflect.Method mt : c.getMethods()) {
				if (mt.getName().toLowerCase().endsWith(campo)) return true;
			}
			return false;
		}

		@SuppressWarnings("unchecked")
		private void resolve() {
			if (resolvida) return;
			resolvida = true;
			Type t = campo.getGenericType();
			if (t instanceof ParameterizedType) {
				Type[] a = ((ParameterizedType) t).getActualTypeArguments();
				if (a.length == 1 && a[0] instanceof Class && EntidadeMultitec.class.isAssignableFrom((Class<?>) a[0])) {
					elemento = (Class<? extends EntidadeMultitec>) a[0];
				}
			}
			if (elemento == null) {
				String n = campo.getName();
				int by = n.indexOf("By");
				if (by > 0) n = n.substring(0, by);
				if (n.endsWith("s")) n = n.substring(0, n.length() - 1);
				String simples = Character.toUpperCase(n.charAt(0)) + n.substring(1).toLowerCase();
				elemento = EsquemaBD.classePorNome(simples, dono.getPackage() == null ? null : dono.getPackage().getName());
			}
			if (elemento != null) {
				MapeamentoVO m = de(elemento);
				// the child's field of the owner's type named as the child table (aa652 -> Aa65, the
				// dictionary's convention), else as the owner table (aa65) or, for a document's lists, as
				// the child table + "doc" (ea011doc -> Ea01); another field of the owner's type is another
				// link (Aa651.aa651consolidadora), not the owner
				String nomeDono = dono.getSimpleName().toLowerCase();
				Coluna escolhida = null;
				int prioridade = 0;
				for (Coluna c : m.colunas) {
					if (!c.referencia || !c.tipo.isAssignableFrom(dono)) continue;
					int p = c.nome.equals(m.tabela) ? 2 : c.nome.equals(nomeDono) || c.nome.equals(m.tabela + "doc") ? 1 : 0;
					if (p > prioridade) {
						escolhida = c;
						prioridade = p;
					}
				}
				if (escolhida == null) {
					// a field of the owner's type with no accessor is there only as the owner link
					// (Aa13.aa13tabela, as the client's SQL names it)
					for (Coluna c : m.colunas) {
						if (c.referencia && c.tipo.isAssignableFrom(dono) && !temAcessor(elemento, c.nome)) {
							escolhida = c;
							break;
						}
					}
				}
				referenciaAoDono = escolhida;
				if (escolhida != null) {
					colunaDono = escolhida.nome;
				} else {
					colunaDono = m.coluna(m.tabela) == null ? m.tabela : m.tabela + nomeDono;
					if (m.coluna(colunaDono) != null) colunaDono = null;
				}
			}
		}
	}

	private static final Map<Class<?>, MapeamentoVO> CACHE = new ConcurrentHashMap<Class<?>, MapeamentoVO>();

	public static MapeamentoVO de(Class<?> classe) {
		MapeamentoVO m = CACHE.get(classe);
		if (m == null) {
			m = new MapeamentoVO(classe);
			CACHE.put(classe, m);
		}
		return m;
	}

	public final Class<?> classe;
	public final String nomeClasse;
	public final String tabela;
	public final String colunaId;
	public final Coluna id;
	public final List<Coluna> colunas;
	public final Map<String, Coluna> porNome;
	public final List<Colecao> colecoes;
	public final Coluna versao;
	public final Coluna empresa;

	private MapeamentoVO(Class<?> classe) {
		this.classe = classe;
		this.nomeClasse = classe.getSimpleName();
		this.tabela = nomeClasse.toLowerCase();
		this.colunaId = tabela + "id";
		List<Class<?>> hierarquia = new ArrayList<Class<?>>();
		for (Class<?> c = classe; c != null && c != EntidadeMultitec.class && c != Object.class; c = c.getSuperclass()) {
			hierarquia.add(0, c);
		}
		List<Coluna> cols = new ArrayList<Coluna>();
		Map<String, Coluna> nomes = new LinkedHashMap<String, Coluna>();
		List<Colecao> colecs = new ArrayList<Colecao>();
		Coluna idc = null;
		for (Class<?> c : hierarquia) {
			for (Field f : c.getDeclaredFields()) {
				int mod = f.getModifiers();
				if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
				if (Collection.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					colecs.add(new Colecao(f, classe));
					continue;
				}
				String tipoSql = tipoSql(f.getType());
				if (tipoSql == null) continue;
				f.setAccessible(true);
				Coluna col = new Coluna(f, tipoSql);
				if (nomes.containsKey(col.nome)) continue;
				if (col.nome.equals(colunaId)) {
					idc = col;
					cols.add(0, col);
				} else {
					cols.add(col);
				}
				nomes.put(col.nome, col);
			}
		}
		this.id = idc;
		this.colunas = Collections.unmodifiableList(cols);
		this.porNome = Collections.unmodifiableMap(nomes);
		this.colecoes = Collections.unmodifiableList(colecs);
		Coluna v = nomes.get(tabela + "versao");
		this.versao = v != null && (v.tipo == Integer.class || v.tipo == Long.class) ? v : null;
		this.empresa = achaEmpresa();
	}

	/**
	 * The company column, used by RootDAO.getWherePadrao/getWhereEmpresa: the field "<class>empresa"
	 * (as the queries name it: ab80empresa, ea01empresa); failing that a field holding an Aa65 whose
	 * name ends in "empresa", "<class>eg", "<class>emp" or is "aa65". Tables of the AA (administration)
	 * module have none: their Aa65 fields are links (aa34empresa), not a filter.
	 */
	private Coluna achaEmpresa() {
		if (nomeClasse.length() < 2 || nomeClasse.substring(0, 2).equalsIgnoreCase("aa")) return null;
		Coluna c = porNome.get(tabela + "empresa");
		if (c != null) return c;
		String[] nomesAceitos = { tabela + "eg", tabela + "emp", "aa65" };
		for (Coluna x : colunas) {
			if (x.referencia && x.tipo.getSimpleName().equals("Aa65") && x.nome.endsWith("empresa")) return x;
		}
		for (String n : nomesAceitos) {
			Coluna x = porNome.get(n);
			if (x != null && (x.referencia || x.tipo == Long.class)) return x;
		}
		return null;
	}

	public boolean isPersistivel() {
		return id != null;
	}

	public Coluna coluna(String nome) {
		return nome == null ? null : porNome.get(nome.toLowerCase());
	}

	public Long getId(Object o) {
		if (id == null) return null;
		Object v = id.get(o);
		return v == null ? null : ((Number) v).longValue();
	}

	public void setId(Object o, Long valor) {
		if (id == null) return;
		if (id.tipo == Integer.class || id.tipo == int.class) id.set(o, valor == null ? null : valor.intValue());
		else id.set(o, valor);
	}

	static String tipoSql(Class<?> t) {
		if (t == String.class || t == Character.class || t == char.class) return "varchar";
		if (t == Integer.class || t == int.class) return "integer";
		if (t == Long.class || t == long.class) return "bigint";
		if (t == Short.class || t == short.class) return "smallint";
		if (t == Decimal.class || t == BigDecimal.class) return "numeric";
		if (t == Double.class || t == double.class || t == Float.class || t == float.class) return "double precision";
		if (t == java.sql.Time.class) return "time";
		if (Date.class.isAssignableFrom(t)) return "timestamp";
		if (t == byte[].class) return "bytea";
		if (t == Boolean.class || t == boolean.class) return "boolean";
		if (EntidadeMultitec.class.isAssignableFrom(t)) return "bigint";
		return null;
	}
}
