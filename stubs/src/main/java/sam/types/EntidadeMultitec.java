// Stand-in for the core library's base class of every record (sam.types.EntidadeMultitec): id, navigation defaults and property access by reflection.
package sam.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sam.dao.kernel.MapeamentoVO;

public abstract class EntidadeMultitec implements Serializable {
	private static final long serialVersionUID = 1L;

	private MapeamentoVO mapa() {
		return MapeamentoVO.de(getClass());
	}

	/** The "<class>id" field. */
	public Long getValorId() {
		return mapa().getId(this);
	}

	public void setValorId(Long id) {
		mapa().setId(this, id);
	}

	/** Name of the key column: "<class>id" (e.g. aa65id). */
	public String getCampoId() {
		return getClass().getSimpleName().toLowerCase() + "id";
	}

	/** Extra filter of the register screen's navigation; none by default. */
	public ParametrosWhere getWhereNavegacao() {
		return null;
	}

	/** Condition for "next record" from this one; null lets the DAO use the navigation order. */
	public ParametrosWhere getWhereNavegacaoPgDown() {
		return null;
	}

	/** Condition for "previous record" from this one; null lets the DAO use the navigation order. */
	public ParametrosWhere getWhereNavegacaoPgUp() {
		return null;
	}

	/** Navigation order: the record's "<class>codigo" field when it has one, else its id. */
	public String[] getOrderBy() {
		MapeamentoVO m = mapa();
		String alias = m.tabela;
		for (String sufixo : new String[] { "codigo", "cod", "num", "numero" }) {
			if (m.coluna(alias + sufixo) != null) return new String[] { alias + "." + alias + sufixo };
		}
		return new String[] { alias + "." + getCampoId() };
	}

	/** Join text for the register screen's navigation; none by default. */
	public String getJoinNoFetchNavegacao() {
		return null;
	}

	/**
	 * Join of the lookup (F4) queries: every record class this one references exactly once, by its
	 * lower-case name (" LEFT JOIN Aa80 aa80 ON aa80.aa80id = ab80.ab80ent"), so their columns
	 * (aa80na) can be shown beside this record's.
	 */
	public String getJoinF4() {
		MapeamentoVO m = mapa();
		Set<Class<?>> vistos = new LinkedHashSet<Class<?>>();
		Set<Class<?>> repetidos = new LinkedHashSet<Class<?>>();
		for (MapeamentoVO.Coluna c : m.colunas) {
			if (!c.referencia || c.tipo == getClass() || c.tipo == EntidadeMultitec.class) continue;
			if (!vistos.add(c.tipo)) repetidos.add(c.tipo);
		}
		StringBuilder sb = new StringBuilder();
		for (MapeamentoVO.Coluna c : m.colunas) {
			if (!c.referencia || !vistos.contains(c.tipo) || repetidos.contains(c.tipo)) continue;
			MapeamentoVO alvo = MapeamentoVO.de(c.tipo);
			if (!alvo.isPersistivel() || alvo.tabela.equals(m.tabela)) continue;
			sb.append(" LEFT JOIN ").append(alvo.nomeClasse).append(' ').append(alvo.tabela).append(" ON ").append(alvo.tabela).append('.').append(alvo.colunaId)
					.append(" = ").append(m.tabela).append('.').append(c.nome);
		}
		return sb.length() == 0 ? null : sb.toString();
	}

	/** Lookup (F4) columns as "column;title;C|N"; null lets the lookup use its displayed fields. */
	public String[] getCamposF4() {
		return null;
	}

	/**
	 * Name under which the session keeps this table's centralizing company (the table name in upper
	 * case, e.g. "AB50") for records with a company column; null for records without one.
	 */
	public String getNomeEmpCentralizadora() {
		return mapa().empresa == null ? null : getClass().getSimpleName().toUpperCase();
	}

	/** The persisted properties, in the order of ormGetValores(). */
	public PropriedadeVO[] ormGetPropriedades() {
		List<PropriedadeVO> l = new ArrayList<PropriedadeVO>();
		for (MapeamentoVO.Coluna c : mapa().colunas) l.add(new PropriedadeVO(c.campo.getName(), c.tipo));
		return l.toArray(new PropriedadeVO[l.size()]);
	}

	/** The persisted properties' values (a referenced record as itself). */
	public Object[] ormGetValores() {
		List<MapeamentoVO.Coluna> cols = mapa().colunas;
		Object[] v = new Object[cols.size()];
		for (int i = 0; i < v.length; i++) v[i] = cols.get(i).get(this);
		return v;
	}

	/** Values as read from the database (set by the persistence), to tell which properties changed since. */
	private transient Object[] valoresOriginais;

	public void ormGuardaOriginais() {
		valoresOriginais = ormGetValores();
	}

	/** Indexes (in ormGetPropriedades()) of the plain properties changed since the record was read. */
	public List<Integer> ormGetPropriedadesAlteradas() {
		List<Integer> alteradas = new ArrayList<Integer>();
		if (valoresOriginais == null) return alteradas;
		List<MapeamentoVO.Coluna> cols = mapa().colunas;
		Object[] atuais = ormGetValores();
		for (int i = 0; i < atuais.length; i++) {
			if (cols.get(i).referencia) continue;
			Object a = valoresOriginais[i], b = atuais[i];
			if (a == null ? b != null : !a.equals(b)) alteradas.add(i);
		}
		return alteradas;
	}

	public boolean ormIsAlterado() {
		return !ormGetPropriedadesAlteradas().isEmpty();
	}

	/** Same class and same id; without an id, only the same object. */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || o.getClass() != getClass()) return false;
		Long id = getValorId();
		return id != null && id.equals(((EntidadeMultitec) o).getValorId());
	}

	@Override
	public int hashCode() {
		Long id = getValorId();
		return id == null ? System.identityHashCode(this) : getClass().getName().hashCode() * 31 + id.hashCode();
	}

	/** "Class id: codigo - nome" from the fields the record has. */
	@Override
	public String toString() {
		MapeamentoVO m = mapa();
		StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append(' ').append(getValorId());
		for (String sufixo : new String[] { "codigo", "num", "nome", "na", "descr" }) {
			MapeamentoVO.Coluna c = m.coluna(m.tabela + sufixo);
			if (c != null) {
				Object v = c.get(this);
				if (v != null && !(v instanceof Collection)) sb.append(sb.indexOf(":") < 0 ? ": " : " - ").append(v);
			}
		}
		return sb.toString();
	}
}
