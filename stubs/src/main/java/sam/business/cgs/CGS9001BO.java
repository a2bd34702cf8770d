// Stand-in for the core library's CGS9001BO: copies the general registers (sam.vo.cgs) of one company to the active company.
package sam.business.cgs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import sam.business.kernel.ClassesDeRegistro;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa65;

/**
 * The registers that can be copied are the record classes of sam.vo.cgs that belong to a
 * company (a field holding an Aa65): those that point to no other register of the module are
 * copied as they are (tabelasCopiaSimples); those that do (tabelasCopiaFk) get their references
 * moved to the registers of the destination with the same code. A register is copied with its child records. Names in upper case.
 */
public class CGS9001BO extends ProcessoMultitec {

	public static final Set<String> tabelasCopiaSimples;
	public static final Set<String> tabelasCopiaFk;

	static {
		Set<String> simples = new TreeSet<>();
		Set<String> fk = new TreeSet<>();
		for (String nome : ClassesDeRegistro.getNomes()) {
			Class<?> c = ClassesDeRegistro.getClasse(nome);
			if (c == null || !c.getName().startsWith("sam.vo.cgs.") || campoEmpresa(c) == null) {
				continue;
			}
			boolean referencia = false;
			for (Field f : campos(c)) {
				if (f.getType() != c && f.getType().getName().startsWith("sam.vo.cgs.") && campoEmpresa(f.getType()) != null) {
					referencia = true;
				}
			}
			(referencia ? fk : simples).add(nome);
		}
		tabelasCopiaSimples = Collections.unmodifiableSet(simples);
		tabelasCopiaFk = Collections.unmodifiableSet(fk);
	}

	private final ConsultaSQL sql = new ConsultaSQL();
	/** origin record -> its copy in the destination, per class. */
	private final Map<Class<?>, Map<Long, EntidadeMultitec>> copiados = new HashMap<>();

	/**
	 * Copies the records of the tables from the company origem to the active company's
	 * centralising company of each table. With excluirDadosDestino the destination's records of
	 * those tables are deleted first; otherwise a record whose code already exists there is kept
	 * and not copied.
	 */
	public void copiarCadastros(Aa65 origem, List<Aa12> tabelas, boolean excluirDadosDestino) throws Exception {
		if (origem == null) throw new ValidacaoException("Informe a empresa de origem");
		if (tabelas == null || tabelas.isEmpty()) throw new ValidacaoException("Informe as tabelas a copiar");
		List<Class<? extends EntidadeMultitec>> classes = new ArrayList<>();
		for (Aa12 aa12 : tabelas) {
			Class<?> c = ClassesDeRegistro.getClasse(aa12.getAa12nome());
			if (c == null || campoEmpresa(c) == null) {
				throw new ValidacaoException("A tabela " + aa12.getAa12nome() + " não pode ser copiada");
			}
			@SuppressWarnings("unchecked")
			Class<? extends EntidadeMultitec> ce = (Class<? extends EntidadeMultitec>) c;
			classes.add(ce);
		}
		// the registers that others point to come first
		classes.sort((a, b) -> Boolean.compare(tabelasCopiaFk.contains(a.getSimpleName().toUpperCase()), tabelasCopiaFk.contains(b.getSimpleName().toUpperCase())));

		if (excluirDadosDestino) {
			for (int i = classes.size() - 1; i >= 0; i--) {
				Class<? extends EntidadeMultitec> c = classes.get(i);
				Aa65 destino = destino(c);
				if (destino.getAa65id().equals(origem.getAa65id())) continue;
				setMensagem("Excluindo registros de " + c.getSimpleName() + " da empresa destino");
				for (EntidadeMultitec e : sql.listar(c, "WHERE " + campoEmpresa(c).getName() + " = :empresa", "empresa", destino.getAa65id())) {
					sql.delete(e);
				}
			}
		}
		for (Class<? extends EntidadeMultitec> c : classes) {
			copia(c, origem);
		}
	}

	private Aa65 destino(Class<?> c) {
		Aa65 ec = getVariaveisDoSistema().getEmpresaCentralizadora(c.getSimpleName());
		return ec != null ? ec : getVariaveisDoSistema().getEmpresaAtiva();
	}

	private void copia(Class<? extends EntidadeMultitec> c, Aa65 origem) throws Exception {
		Aa65 destino = destino(c);
		if (destino.getAa65id().equals(origem.getAa65id())) {
			throw new ValidacaoException("A empresa de origem é a própria empresa destino da tabela " + c.getSimpleName());
		}
		Field fEmpresa = campoEmpresa(c);
		Field fCodigo = campoCodigo(c);
		setMensagem("Copiando " + c.getSimpleName());
		Map<Long, EntidadeMultitec> mapa = copiados.computeIfAbsent(c, k -> new HashMap<>());
		Map<Object, EntidadeMultitec> existentes = new HashMap<>();
		if (fCodigo != null) {
			for (EntidadeMultitec e : sql.listar(c, "WHERE " + fEmpresa.getName() + " = :empresa", "empresa", destino.getAa65id())) {
				existentes.put(fCodigo.get(e), e);
			}
		}
		for (EntidadeMultitec original : sql.listar(c, "WHERE " + fEmpresa.getName() + " = :empresa ORDER BY " + c.getSimpleName().toLowerCase() + "id",
				"empresa", origem.getAa65id())) {
			verificaCancelamento();
			if (fCodigo != null && existentes.containsKey(fCodigo.get(original))) {
				mapa.put(original.getValorId(), existentes.get(fCodigo.get(original)));
				continue;
			}
			EntidadeMultitec copia = c.getDeclaredConstructor().newInstance();
			copiaCampos(c, original, copia, origem, fEmpresa, destino, null, null);
			sql.saveOrUpdate(copia);
			mapa.put(original.getValorId(), copia);
			if (fCodigo != null) existentes.put(fCodigo.get(copia), copia);
		}
	}

	/**
	 * The child records of the collection (the register's own rows: a price table's prices, a service time's periods...) copied into
	 * the copy's collection, saved with it: their own children too, the registers they point to moved to the destination's.
	 */
	@SuppressWarnings("unchecked")
	private void copiaFilhos(Field f, EntidadeMultitec original, EntidadeMultitec copia, Aa65 origem) throws Exception {
		Collection<Object> filhos = (Collection<Object>) f.get(original), destino = (Collection<Object>) f.get(copia);
		if (filhos == null || filhos.isEmpty()) return;
		if (destino == null) {
			destino = java.util.List.class.isAssignableFrom(f.getType()) ? new ArrayList<>() : new java.util.LinkedHashSet<>();
			f.set(copia, destino);
		}
		for (Object o : new ArrayList<>(filhos)) {
			if (!(o instanceof EntidadeMultitec)) continue;
			EntidadeMultitec novo = (EntidadeMultitec) o.getClass().getDeclaredConstructor().newInstance();
			copiaCampos(o.getClass(), (EntidadeMultitec) o, novo, origem, null, null, original, copia);
			destino.add(novo);
		}
	}

	/**
	 * The fields of the record copied into its copy, without its id: the field fixo takes valorFixo (a register's company), a reference to dono
	 * (a child's parent) takes copiaDono, the collections their children copied (copiaFilhos), the registers of the module pointed to the
	 * destination's (correspondente); maps are left out.
	 */
	private void copiaCampos(Class<?> c, EntidadeMultitec original, EntidadeMultitec copia, Aa65 origem, Field fixo, Object valorFixo, EntidadeMultitec dono,
			EntidadeMultitec copiaDono) throws Exception {
		for (Field f : campos(c)) {
			Object v = f.get(original);
			if (f.equals(fixo)) {
				v = valorFixo;
			} else if (Collection.class.isAssignableFrom(f.getType())) {
				copiaFilhos(f, original, copia, origem);
				continue;
			} else if (Map.class.isAssignableFrom(f.getType())) {
				continue;
			} else if (dono != null && dono.equals(v)) {
				v = copiaDono;
			} else if (v instanceof EntidadeMultitec && campoEmpresa(v.getClass()) != null && v.getClass().getName().startsWith("sam.vo.cgs.")) {
				v = correspondente((EntidadeMultitec) v, origem);
			}
			f.set(copia, v);
		}
		copia.setValorId(null);
	}

	/** The destination's register matching a register of the origin: the one copied now, or the one with the same code. */
	private EntidadeMultitec correspondente(EntidadeMultitec ref, Aa65 origem) throws Exception {
		Class<?> c = ref.getClass();
		Field fEmpresa = campoEmpresa(c);
		Aa65 dono = (Aa65) fEmpresa.get(ref);
		if (dono == null || !dono.getAa65id().equals(origem.getAa65id())) {
			return ref;
		}
		Map<Long, EntidadeMultitec> mapa = copiados.get(c);
		if (mapa != null && mapa.containsKey(ref.getValorId())) {
			return mapa.get(ref.getValorId());
		}
		Field fCodigo = campoCodigo(c);
		if (fCodigo != null && fCodigo.get(ref) != null) {
			@SuppressWarnings("unchecked")
			Class<? extends EntidadeMultitec> ce = (Class<? extends EntidadeMultitec>) c;
			EntidadeMultitec e = sql.unicoDe(ce, "WHERE " + fEmpresa.getName() + " = :empresa AND " + fCodigo.getName() + " = :codigo",
					"empresa", destino(c).getAa65id(), "codigo", fCodigo.get(ref));
			if (e != null) return e;
		}
		throw new ValidacaoException("O registro " + (fCodigo != null ? fCodigo.get(ref) : ref.getValorId()) + " de " + c.getSimpleName()
				+ " usado na cópia não existe na empresa destino. Copie também a tabela " + c.getSimpleName() + ".");
	}

	private static List<Field> campos(Class<?> c) {
		List<Field> campos = new ArrayList<>();
		for (Field f : c.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
			f.setAccessible(true);
			campos.add(f);
		}
		return campos;
	}

	private static Field campoEmpresa(Class<?> c) {
		sam.dao.kernel.MapeamentoVO.Coluna empresa = sam.dao.kernel.MapeamentoVO.de(c).empresa;
		if (empresa != null && empresa.tipo == Aa65.class) {
			empresa.campo.setAccessible(true);
			return empresa.campo;
		}
		Field achado = null;
		for (Field f : campos(c)) {
			if (f.getType() == Aa65.class) {
				if (f.getName().equals("aa65")) return f;
				if (achado == null) achado = f;
			}
		}
		return achado;
	}

	private static Field campoCodigo(Class<?> c) {
		String nome = c.getSimpleName().toLowerCase() + "codigo";
		for (Field f : campos(c)) {
			if (f.getName().equals(nome)) return f;
		}
		return null;
	}
}
