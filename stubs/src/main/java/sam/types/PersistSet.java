// Stand-in for the core library's sam.types.PersistSet: the child records of a record, read on first use, remembering removed ids.
package sam.types;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PersistSet<E> extends AbstractSet<E> implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Reads the children when the set is first used. */
	public interface Carregador<E> {
		List<E> carregar();
	}

	private final Class<E> classe;
	private List<E> itens;
	private transient Carregador<E> carregador;
	private final Set<Long> idsADeletar = new LinkedHashSet<Long>();

	public PersistSet(Class<E> classe) {
		this.classe = classe;
		this.itens = new ArrayList<E>();
	}

	public PersistSet(Class<E> classe, Carregador<E> carregador) {
		this.classe = classe;
		this.carregador = carregador;
	}

	public Class<E> getClasse() {
		return classe;
	}

	/** Whether the children were read (or the set was built in memory). */
	public boolean isCarregado() {
		return itens != null;
	}

	private List<E> itens() {
		if (itens == null) {
			List<E> l = carregador == null ? null : carregador.carregar();
			itens = l == null ? new ArrayList<E>() : new ArrayList<E>(l);
			carregador = null;
		}
		return itens;
	}

	/** Ids of the children taken out of the set since it was read. */
	public Set<Long> getIdsADeletar() {
		return idsADeletar;
	}

	private void marcaRemovido(Object o) {
		if (o instanceof EntidadeMultitec) {
			Long id = ((EntidadeMultitec) o).getValorId();
			if (id != null) idsADeletar.add(id);
		}
	}

	@Override
	public boolean add(E e) {
		List<E> l = itens();
		int i = l.indexOf(e);
		if (i >= 0) {
			l.set(i, e); // one object per id: the record given (read and changed again) replaces the copy held
			return false;
		}
		l.add(e);
		if (e instanceof EntidadeMultitec && ((EntidadeMultitec) e).getValorId() != null) {
			idsADeletar.remove(((EntidadeMultitec) e).getValorId());
		}
		return true;
	}

	@Override
	public boolean remove(Object o) {
		boolean r = itens().remove(o);
		if (r) marcaRemovido(o);
		return r;
	}

	@Override
	public void clear() {
		for (E e : itens()) marcaRemovido(e);
		itens().clear();
	}

	@Override
	public boolean contains(Object o) {
		return itens().contains(o);
	}

	@Override
	public int size() {
		return itens().size();
	}

	@Override
	public Iterator<E> iterator() {
		final Iterator<E> it = itens().iterator();
		return new Iterator<E>() {
			private E atual;

			public boolean hasNext() {
				return it.hasNext();
			}

			public E next() {
				atual = it.next();
				return atual;
			}

			public void remove() {
				it.remove();
				marcaRemovido(atual);
			}
		};
	}
}
