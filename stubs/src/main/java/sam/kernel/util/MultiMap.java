// Stand-in for the core library's sam.kernel.util.MultiMap: an in-memory table, named columns and rows by index, with typed getters.
package sam.kernel.util;

import java.io.Serializable;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class MultiMap implements Serializable {
	private static final long serialVersionUID = 1L;

	private final List<String> colunas = new ArrayList<String>();
	private final List<Object[]> linhas = new ArrayList<Object[]>();

	/** @param colunas the column names separated by commas, e.g. "id, lote" */
	public MultiMap(String colunas) {
		addColuns(colunas);
	}

	/** A table with the columns and rows of a query result. */
	public MultiMap(ListResultSet rs) {
		for (String c : rs.getColunas()) {
			colunas.add(c);
		}
		for (int i = 0; i < rs.size(); i++) {
			Object[] linha = new Object[colunas.size()];
			for (int c = 0; c < colunas.size(); c++) {
				linha[c] = rs.getObject(i, colunas.get(c));
			}
			linhas.add(linha);
		}
	}

	/** Adds columns (names separated by commas) at the end; existing rows get null in them. */
	public void addColuns(String nomes) {
		if (nomes == null) return;
		for (String nome : nomes.split(",")) {
			String n = nome.trim();
			if (n.length() == 0) continue;
			if (indiceColuna(n) >= 0) {
				throw new MultitecRuntimeException("Coluna " + n + " repetida no MultiMap.");
			}
			colunas.add(n);
		}
		for (int i = 0; i < linhas.size(); i++) {
			Object[] antiga = linhas.get(i);
			if (antiga.length < colunas.size()) {
				Object[] nova = new Object[colunas.size()];
				System.arraycopy(antiga, 0, nova, 0, antiga.length);
				linhas.set(i, nova);
			}
		}
	}

	public List<String> getColunas() {
		return new ArrayList<String>(colunas);
	}

	public int size() {
		return linhas.size();
	}

	public void clear() {
		linhas.clear();
	}

	/** Appends an empty row and returns its index. */
	public int addRow() {
		linhas.add(new Object[colunas.size()]);
		return linhas.size() - 1;
	}

	/** Appends a row with the values in column order (missing values are null) and returns its index. */
	public int addRow(Object... valores) {
		if (valores == null) {
			return addRow();
		}
		if (valores.length > colunas.size()) {
			throw new MultitecRuntimeException("A linha tem " + valores.length + " valores e o MultiMap " + colunas.size() + " colunas.");
		}
		Object[] linha = new Object[colunas.size()];
		System.arraycopy(valores, 0, linha, 0, valores.length);
		linhas.add(linha);
		return linhas.size() - 1;
	}

	public void removeRow(int linha) {
		linhas.remove(linha);
	}

	public void setValueAt(Object valor, int linha, String coluna) {
		linha(linha)[coluna(coluna)] = valor;
	}

	public Object getValueAt(int linha, String coluna) {
		return linha(linha)[coluna(coluna)];
	}

	/** The values of one row in column order (a copy). */
	public Object[] getValueArray(int linha) {
		return linha(linha).clone();
	}

	public String getValorString(int linha, String coluna) {
		return ConversorValores.toStringValor(getValueAt(linha, coluna));
	}

	/** Zero when the cell is empty, so sums can start from any row. */
	public Decimal getValorDecimal(int linha, String coluna) {
		Decimal d = ConversorValores.toDecimal(getValueAt(linha, coluna));
		return d == null ? new Decimal(0) : d;
	}

	public Integer getValorInteger(int linha, String coluna) {
		return ConversorValores.toInteger(getValueAt(linha, coluna));
	}

	public Long getValorLong(int linha, String coluna) {
		return ConversorValores.toLong(getValueAt(linha, coluna));
	}

	public Date getValorDate(int linha, String coluna) {
		return ConversorValores.toDate(getValueAt(linha, coluna));
	}

	public Time getValorTime(int linha, String coluna) {
		return ConversorValores.toTime(getValueAt(linha, coluna));
	}

	public Boolean getValorBoolean(int linha, String coluna) {
		return ConversorValores.toBoolean(getValueAt(linha, coluna));
	}

	public boolean containsColuna(String coluna) {
		return indiceColuna(coluna) >= 0;
	}

	private Object[] linha(int linha) {
		if (linha < 0 || linha >= linhas.size()) {
			throw new MultitecRuntimeException("Linha " + linha + " inexistente no MultiMap (" + linhas.size() + " linhas).");
		}
		Object[] l = linhas.get(linha);
		if (l.length < colunas.size()) {
			Object[] nova = new Object[colunas.size()];
			System.arraycopy(l, 0, nova, 0, l.length);
			linhas.set(linha, nova);
			l = nova;
		}
		return l;
	}

	private int coluna(String coluna) {
		int i = indiceColuna(coluna);
		if (i < 0) {
			throw new MultitecRuntimeException("Coluna " + coluna + " inexistente no MultiMap " + colunas + ".");
		}
		return i;
	}

	int indiceColuna(String coluna) {
		if (coluna == null) return -1;
		String c = coluna.trim();
		int i = colunas.indexOf(c);
		if (i >= 0) return i;
		for (int j = 0; j < colunas.size(); j++) {
			if (colunas.get(j).equalsIgnoreCase(c)) return j;
		}
		return -1;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(colunas.toString());
		for (Object[] l : linhas) {
			sb.append("\n").append(java.util.Arrays.toString(l));
		}
		return sb.toString();
	}
}
