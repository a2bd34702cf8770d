// Helpers shared by the core library's stand-in DAOs (value conversions of query results).
package sam.dao.cas;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import sam.types.Decimal;
import sam.types.ListResultSet;

public final class UtilDAO {

	private UtilDAO() { }

	public static Long toLong(Object o) {
		if (o == null) return null;
		if (o instanceof Long) return (Long) o;
		if (o instanceof Number) return ((Number) o).longValue();
		String s = o.toString().trim();
		return s.isEmpty() ? null : Long.valueOf(s);
	}

	public static Integer toInteger(Object o) {
		if (o == null) return null;
		if (o instanceof Integer) return (Integer) o;
		if (o instanceof Number) return ((Number) o).intValue();
		if (o instanceof Boolean) return ((Boolean) o) ? 1 : 0;
		String s = o.toString().trim();
		return s.isEmpty() ? null : Integer.valueOf(s);
	}

	public static Decimal toDecimal(Object o) {
		if (o == null) return null;
		if (o instanceof Decimal) return (Decimal) o;
		if (o instanceof BigDecimal) return new Decimal((BigDecimal) o);
		if (o instanceof Number) return new Decimal(new BigDecimal(o.toString()));
		String s = o.toString().trim();
		if (s.isEmpty()) return null;
		// parameters are typed with a decimal comma or point; a comma with a point before it is a thousands mark
		if (s.indexOf(',') >= 0) s = s.replace(".", "").replace(',', '.');
		try {
			return new Decimal(new BigDecimal(s));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static String toStr(Object o) {
		return o == null ? null : o.toString();
	}

	/** A date typed as dd/MM/yyyy (as the screens show it) or yyyy-MM-dd; null when blank or unreadable. */
	public static Date toDate(Object o) {
		if (o == null) return null;
		if (o instanceof Date) return new Date(((Date) o).getTime());
		String s = o.toString().trim();
		if (s.isEmpty()) return null;
		for (String f : new String[] {"dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "ddMMyyyy"}) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(f);
				sdf.setLenient(false);
				return sdf.parse(s);
			} catch (ParseException e) {
				// next layout
			}
		}
		return null;
	}

	/** The values of one column of a result, in row order. */
	public static List<Object> coluna(ListResultSet rs, String coluna) {
		List<Object> valores = new ArrayList<>();
		if (rs == null) return valores;
		for (int i = 0; i < rs.size(); i++) {
			valores.add(rs.getObject(i, coluna));
		}
		return valores;
	}

	public static List<Long> colunaLong(ListResultSet rs, String coluna) {
		List<Long> valores = new ArrayList<>();
		for (Object o : coluna(rs, coluna)) valores.add(toLong(o));
		return valores;
	}

	public static List<String> colunaString(ListResultSet rs, String coluna) {
		List<String> valores = new ArrayList<>();
		for (Object o : coluna(rs, coluna)) valores.add(toStr(o));
		return valores;
	}

	/** The parameters of a ParametrosWhere as ("name", value, ...) pairs for the RootDAO helpers. */
	public static Object[] parametros(sam.types.ParametrosWhere where) {
		if (where == null || where.getParametros() == null) return new Object[0];
		java.util.Map<String, Object> mapa = where.getParametros();
		Object[] pares = new Object[mapa.size() * 2];
		int i = 0;
		for (java.util.Map.Entry<String, Object> e : mapa.entrySet()) {
			pares[i++] = e.getKey();
			pares[i++] = e.getValue();
		}
		return pares;
	}

	/** The text of a ParametrosWhere without a leading WHERE/AND, or null when it is empty. */
	public static String condicao(sam.types.ParametrosWhere where) {
		if (where == null || where.getWhere() == null) return null;
		String c = where.getWhere().trim();
		String upper = c.toUpperCase();
		if (upper.startsWith("WHERE ")) c = c.substring(6).trim();
		else if (upper.startsWith("AND ")) c = c.substring(4).trim();
		return c.isEmpty() ? null : c;
	}

	/** The company column of a record's table (as the persistence maps it), or null when the table is not kept per company. */
	public static String colunaEmpresa(Class<? extends sam.types.EntidadeMultitec> classe) {
		sam.dao.kernel.MapeamentoVO.Coluna c = sam.dao.kernel.MapeamentoVO.de(classe).empresa;
		return c == null ? null : c.nome;
	}

	/**
	 * Condition on a table's company column for the parameter :empresa (the id RootDAO.idEmpresa gives):
	 * rows of that company or of no company; every row when the parameter is null or the table has no company
	 * column. qualificador is the table name or alias to put before the column, or null.
	 */
	public static String whereEmpresa(Class<? extends sam.types.EntidadeMultitec> classe, String qualificador) {
		String c = colunaEmpresa(classe);
		if (c == null) return "(CAST(:empresa AS bigint) IS NULL OR 1 = 1)";
		String col = qualificador == null ? c : qualificador + "." + c;
		return "(CAST(:empresa AS bigint) IS NULL OR " + col + " IS NULL OR " + col + " = CAST(:empresa AS bigint))";
	}

	/** The column of a record's table that holds a record of the given class (its first such field), or null. */
	public static String colunaRef(Class<? extends sam.types.EntidadeMultitec> classe, Class<?> tipo) {
		for (sam.dao.kernel.MapeamentoVO.Coluna c : sam.dao.kernel.MapeamentoVO.de(classe).colunas) {
			if (c.referencia && c.tipo == tipo) return c.nome;
		}
		return null;
	}

	/** Order putting a company's own rows before the rows kept for every company. */
	public static String ordemEmpresa(Class<? extends sam.types.EntidadeMultitec> classe) {
		String c = colunaEmpresa(classe);
		return c == null ? "" : c + " NULLS LAST, ";
	}

	public static boolean vazio(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	/** Appends a condition to a where clause that may or may not have one yet. */
	public static String adicionaCondicao(String sql, String condicao) {
		if (condicao == null || condicao.trim().isEmpty()) return sql;
		String c = condicao.trim();
		String upper = c.toUpperCase();
		if (upper.startsWith("WHERE ")) c = c.substring(6);
		else if (upper.startsWith("AND ")) c = c.substring(4);
		return sql + (sql.toUpperCase().contains(" WHERE ") ? " AND " : " WHERE ") + c;
	}
}
