// Stand-in for the core library's in-memory query result (sam.types.ListResultSet): rows of column (lower case) -> value.
package sam.types;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ListResultSet implements Serializable {
	private static final long serialVersionUID = 1L;

	private final List<String> colunas = new ArrayList<String>();
	private final Map<String, Integer> indices = new HashMap<String, Integer>();
	private final List<Object[]> linhas = new ArrayList<Object[]>();

	public ListResultSet() {
	}

	/** An empty result with these columns (names are kept in lower case). */
	public ListResultSet(List<String> colunas) {
		for (String c : colunas) addColuna(c);
	}

	public void addColuna(String nome) {
		String n = nome == null ? "" : nome.toLowerCase();
		if (!indices.containsKey(n)) indices.put(n, colunas.size());
		colunas.add(n);
	}

	/** Adds a row given in column order. */
	public void addLinha(Object[] valores) {
		Object[] l = new Object[colunas.size()];
		System.arraycopy(valores, 0, l, 0, Math.min(valores.length, l.length));
		linhas.add(l);
	}

	/** Adds a row given as column -> value. */
	public void addLinha(Map<String, Object> valores) {
		Object[] l = new Object[colunas.size()];
		for (Map.Entry<String, Object> e : valores.entrySet()) {
			Integer i = indices.get(e.getKey().toLowerCase());
			if (i != null) l[i] = e.getValue();
		}
		linhas.add(l);
	}

	public int size() {
		return linhas.size();
	}

	/** Number of columns. */
	public int length() {
		return colunas.size();
	}

	public List<String> getColunas() {
		return Collections.unmodifiableList(colunas);
	}

	/** Row i as column -> value (first column of a repeated name wins). */
	public Map<String, Object> getLinha(int i) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		Object[] l = linhas.get(i);
		for (int c = 0; c < colunas.size(); c++) {
			if (!m.containsKey(colunas.get(c))) m.put(colunas.get(c), l[c]);
		}
		return m;
	}

	public List<Map<String, Object>> getLinhas() {
		List<Map<String, Object>> r = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < linhas.size(); i++) r.add(getLinha(i));
		return r;
	}

	public boolean contemColuna(String coluna) {
		return coluna != null && indices.containsKey(coluna.toLowerCase());
	}

	private int indice(String coluna) {
		if (coluna == null) throw new IllegalArgumentException("Coluna nula");
		Integer i = indices.get(coluna.toLowerCase());
		if (i == null) {
			// "alias.coluna" names the result column "coluna"
			int p = coluna.lastIndexOf('.');
			if (p >= 0) i = indices.get(coluna.substring(p + 1).toLowerCase());
		}
		if (i == null) throw new IllegalArgumentException("Coluna " + coluna + " não existe no resultado " + colunas);
		return i;
	}

	public Object getObject(int linha, String coluna) {
		return linhas.get(linha)[indice(coluna)];
	}

	public Object getObject(int linha, int coluna) {
		return linhas.get(linha)[coluna];
	}

	public Object getNoTypeObject(int linha, String coluna) {
		return getObject(linha, coluna);
	}

	public Object getNoTypeObject(int linha, int coluna) {
		return getObject(linha, coluna);
	}

	public void setValueAt(Object valor, int linha, String coluna) {
		linhas.get(linha)[indice(coluna)] = valor;
	}

	public String getString(int linha, String coluna) {
		Object o = getObject(linha, coluna);
		if (o == null) return null;
		if (o instanceof BigDecimal) return ((BigDecimal) o).toPlainString();
		return o.toString();
	}

	public Integer getInteger(int linha, String coluna) {
		Object o = getObject(linha, coluna);
		if (o == null) return null;
		if (o instanceof Integer) return (Integer) o;
		if (o instanceof Number) return ((Number) o).intValue();
		if (o instanceof Boolean) return ((Boolean) o) ? 1 : 0;
		return Integer.valueOf(o.toString().trim());
	}

	public Long getLong(int linha, String coluna) {
		Object o = getObject(linha, coluna);
		if (o == null) return null;
		if (o instanceof Long) return (Long) o;
		if (o instanceof Number) return ((Number) o).longValue();
		return Long.valueOf(o.toString().trim());
	}

	public Decimal getDecimal(int linha, String coluna) {
		Object o = getObject(linha, coluna);
		if (o == null) return null;
		return Decimal.paraDecimal(o);
	}

	public Double getDouble(int linha, String coluna) {
		Object o = getObject(linha, coluna);
		if (o == null) return null;
		if (o instanceof Number) return ((Number) o).doubleValue();
		return Double.valueOf(o.toString().trim());
	}

	public Boolean getBoolean(int linha, String coluna) {
		Object o = getObject(linha, coluna);
		if (o == null) return null;
		if (o instanceof Boolean) return (Boolean) o;
		if (o instanceof Number) return ((Number) o).intValue() != 0;
		return Boolean.valueOf(o.toString().trim());
	}

	public Date getDate(int linha, String coluna) {
		Object o = getObject(linha, coluna);
		if (o == null) return null;
		if (o instanceof Date) return (Date) o;
		throw new IllegalArgumentException("Coluna " + coluna + " não é data: " + o);
	}

	/** Time of day of a date/time column. */
	public java.sql.Time getTime(int linha, String coluna) {
		Object o = getObject(linha, coluna);
		if (o == null) return null;
		if (o instanceof Date) return new java.sql.Time(((Date) o).getTime());
		throw new IllegalArgumentException("Coluna " + coluna + " não é hora: " + o);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(colunas.toString());
		for (Object[] l : linhas) sb.append('\n').append(java.util.Arrays.toString(l));
		return sb.toString();
	}
}
