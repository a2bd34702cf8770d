// Stand-in for the core library's sam.kernel.util.MultiKeyMap: an in-memory table whose rows are found by a key, with named columns and typed getters.
package sam.kernel.util;

import java.io.Serializable;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;

public class MultiKeyMap implements Serializable {
	private static final long serialVersionUID = 1L;

	private final List<String> colunas = new ArrayList<String>();
	private final Map<Object, Object[]> linhas = new LinkedHashMap<Object, Object[]>();

	/** @param colunas the column names separated by commas, e.g. "bc03id, quantidade" */
	public MultiKeyMap(String colunas) {
		for (String nome : colunas.split(",")) {
			String n = nome.trim();
			if (n.length() > 0) {
				this.colunas.add(n);
			}
		}
	}

	public List<String> getColunas() {
		return new ArrayList<String>(colunas);
	}

	/** Sets one cell; the row of the key is created when missing. */
	public void put(Object chave, String coluna, Object valor) {
		int c = coluna(coluna);
		Object[] linha = linhas.get(chave);
		if (linha == null) {
			linha = new Object[colunas.size()];
			linhas.put(chave, linha);
		}
		linha[c] = valor;
	}

	/** Replaces the row of the key with the values in column order. */
	public void put(Object chave, Object[] valores) {
		if (valores != null && valores.length > colunas.size()) {
			throw new MultitecRuntimeException("A linha tem " + valores.length + " valores e o MultiKeyMap " + colunas.size() + " colunas.");
		}
		Object[] linha = new Object[colunas.size()];
		if (valores != null) {
			System.arraycopy(valores, 0, linha, 0, valores.length);
		}
		linhas.put(chave, linha);
	}

	/** The keys in the order they were first put. */
	@SuppressWarnings("rawtypes")
	public Set keySet() {
		return linhas.keySet();
	}

	public boolean containsKey(Object chave) {
		return linhas.containsKey(chave);
	}

	/** The row of the key (values in column order), or null. */
	public Object[] get(Object chave) {
		return linhas.get(chave);
	}

	public Object[] remove(Object chave) {
		return linhas.remove(chave);
	}

	public int size() {
		return linhas.size();
	}

	public boolean isEmpty() {
		return linhas.isEmpty();
	}

	public void clear() {
		linhas.clear();
	}

	public Collection<Object[]> values() {
		return linhas.values();
	}

	/** The value of a cell, or null when the key has no row. */
	public Object getValueAt(Object chave, String coluna) {
		int c = coluna(coluna);
		Object[] linha = linhas.get(chave);
		return linha == null ? null : linha[c];
	}

	public Object[] getValueArray(Object chave) {
		Object[] linha = linhas.get(chave);
		return linha == null ? null : linha.clone();
	}

	public String getValorString(Object chave, String coluna) {
		return ConversorValores.toStringValor(getValueAt(chave, coluna));
	}

	/** Zero when the key or the cell is empty, so totals can be accumulated per key. */
	public Decimal getValorDecimal(Object chave, String coluna) {
		Decimal d = ConversorValores.toDecimal(getValueAt(chave, coluna));
		return d == null ? new Decimal(0) : d;
	}

	public Integer getValorInteger(Object chave, String coluna) {
		return ConversorValores.toInteger(getValueAt(chave, coluna));
	}

	public Long getValorLong(Object chave, String coluna) {
		return ConversorValores.toLong(getValueAt(chave, coluna));
	}

	public Date getValorDate(Object chave, String coluna) {
		return ConversorValores.toDate(getValueAt(chave, coluna));
	}

	public Time getValorTime(Object chave, String coluna) {
		return ConversorValores.toTime(getValueAt(chave, coluna));
	}

	public Boolean getValorBoolean(Object chave, String coluna) {
		return ConversorValores.toBoolean(getValueAt(chave, coluna));
	}

	private int coluna(String coluna) {
		if (coluna != null) {
			String c = coluna.trim();
			int i = colunas.indexOf(c);
			if (i >= 0) return i;
			for (int j = 0; j < colunas.size(); j++) {
				if (colunas.get(j).equalsIgnoreCase(c)) return j;
			}
		}
		throw new MultitecRuntimeException("Coluna " + coluna + " inexistente no MultiKeyMap " + colunas + ".");
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(colunas.toString());
		for (Map.Entry<Object, Object[]> e : linhas.entrySet()) {
			sb.append("\n").append(e.getKey()).append(" = ").append(java.util.Arrays.toString(e.getValue()));
		}
		return sb.toString();
	}
}
