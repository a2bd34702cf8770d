// Stand-in for the core library's value conversions shared by MultiMap, MultiKeyMap and the report data sources.
package sam.kernel.util;

import java.math.BigDecimal;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;

public final class ConversorValores {

	private ConversorValores() {
	}

	public static Decimal toDecimal(Object o) {
		if (o == null) return null;
		if (o instanceof Decimal) return (Decimal) o;
		if (o instanceof BigDecimal) return new Decimal((BigDecimal) o);
		if (o instanceof Number) return new Decimal(new BigDecimal(o.toString()));
		if (o instanceof Boolean) return new Decimal(new BigDecimal(((Boolean) o).booleanValue() ? 1 : 0));
		String s = o.toString().trim();
		if (s.length() == 0) return null;
		try {
			return new Decimal(new BigDecimal(s));
		} catch (NumberFormatException e) {
			// Brazilian notation: 1.234,56
			return new Decimal(new BigDecimal(s.replace(".", "").replace(',', '.')));
		}
	}

	public static BigDecimal toBigDecimal(Object o) {
		if (o == null) return null;
		if (o instanceof BigDecimal) return (BigDecimal) o;
		Decimal d = toDecimal(o);
		return d == null ? null : new BigDecimal(d.toString());
	}

	public static Integer toInteger(Object o) {
		if (o == null) return null;
		if (o instanceof Integer) return (Integer) o;
		if (o instanceof Number) return Integer.valueOf(((Number) o).intValue());
		if (o instanceof Boolean) return ((Boolean) o).booleanValue() ? 1 : 0;
		String s = o.toString().trim();
		if (s.length() == 0) return null;
		try {
			return Integer.valueOf(s);
		} catch (NumberFormatException e) {
			return Integer.valueOf(new BigDecimal(s).intValue());
		}
	}

	public static Long toLong(Object o) {
		if (o == null) return null;
		if (o instanceof Long) return (Long) o;
		if (o instanceof Number) return Long.valueOf(((Number) o).longValue());
		if (o instanceof Boolean) return ((Boolean) o).booleanValue() ? 1L : 0L;
		String s = o.toString().trim();
		if (s.length() == 0) return null;
		try {
			return Long.valueOf(s);
		} catch (NumberFormatException e) {
			return Long.valueOf(new BigDecimal(s).longValue());
		}
	}

	public static Double toDouble(Object o) {
		if (o == null) return null;
		if (o instanceof Number) return Double.valueOf(((Number) o).doubleValue());
		String s = o.toString().trim();
		return s.length() == 0 ? null : Double.valueOf(s);
	}

	public static String toStringValor(Object o) {
		if (o == null) return null;
		if (o instanceof BigDecimal) return ((BigDecimal) o).toPlainString();
		return o.toString();
	}

	public static Date toDate(Object o) {
		if (o == null) return null;
		if (o instanceof Date) return (Date) o;
		if (o instanceof Calendar) return ((Calendar) o).getTime();
		if (o instanceof Number) return new Date(((Number) o).longValue());
		String s = o.toString().trim();
		if (s.length() == 0) return null;
		String[] formatos = { "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "dd/MM/yyyy", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "HH:mm:ss", "HH:mm" };
		for (String f : formatos) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(f);
				sdf.setLenient(false);
				return sdf.parse(s);
			} catch (ParseException e) {
				// next format
			}
		}
		throw new MultitecRuntimeException("Valor n\u00e3o \u00e9 uma data: " + s);
	}

	public static Time toTime(Object o) {
		if (o == null) return null;
		if (o instanceof Time) return (Time) o;
		Date d = toDate(o);
		return d == null ? null : new Time(d.getTime());
	}

	public static Boolean toBoolean(Object o) {
		if (o == null) return null;
		if (o instanceof Boolean) return (Boolean) o;
		if (o instanceof Number) return Boolean.valueOf(((Number) o).doubleValue() != 0);
		String s = o.toString().trim();
		return Boolean.valueOf(s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("S") || s.equalsIgnoreCase("sim"));
	}

	/** Converts a value to the given class, as far as a plain conversion allows; otherwise returns it unchanged. */
	public static Object converter(Object o, Class<?> classe) {
		if (o == null || classe == null || classe.isInstance(o)) return o;
		if (classe == String.class) return toStringValor(o);
		if (classe == Integer.class || classe == int.class) return toInteger(o);
		if (classe == Long.class || classe == long.class) return toLong(o);
		if (classe == Double.class || classe == double.class) return toDouble(o);
		if (classe == Float.class) return toDouble(o) == null ? null : Float.valueOf(toDouble(o).floatValue());
		if (classe == Short.class) return toInteger(o) == null ? null : Short.valueOf(toInteger(o).shortValue());
		if (classe == Decimal.class) return toDecimal(o);
		if (classe == BigDecimal.class) return toBigDecimal(o);
		if (classe == Boolean.class || classe == boolean.class) return toBoolean(o);
		if (classe == Time.class) return toTime(o);
		if (classe == java.sql.Timestamp.class) {
			Date d = toDate(o);
			return d == null ? null : new java.sql.Timestamp(d.getTime());
		}
		if (classe == java.sql.Date.class) {
			Date d = toDate(o);
			return d == null ? null : new java.sql.Date(d.getTime());
		}
		if (classe == Date.class) return toDate(o);
		return o;
	}
}
