// Stand-in for the core library's decimal number (sam.types.Decimal): a BigDecimal whose operations return Decimal.
package sam.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;


public class Decimal extends BigDecimal {
	private static final long serialVersionUID = 1L;

	public Decimal() { super(BigInteger.ZERO, 0); }
	public Decimal(int valor) { super(valor); }
	public Decimal(long valor) { super(valor); }
	public Decimal(double valor) { super(Double.toString(valor)); }
	/** From text: "1234.5", or in Brazilian form "1.234,5". */
	public Decimal(String valor) { super(normaliza(valor)); }
	public Decimal(BigDecimal valor) { super(valor.unscaledValue(), valor.scale()); }
	public Decimal(Number valor) { this(paraBigDecimal(valor)); }

	private static String normaliza(String v) {
		String s = v.trim();
		if (s.indexOf(',') >= 0) s = s.replace(".", "").replace(',', '.');
		return s.length() == 0 ? "0" : s;
	}

	private static BigDecimal paraBigDecimal(Number n) {
		if (n == null) return BigDecimal.ZERO;
		if (n instanceof BigDecimal) return (BigDecimal) n;
		if (n instanceof Double || n instanceof Float) return new BigDecimal(Double.toString(n.doubleValue()));
		if (n instanceof BigInteger) return new BigDecimal((BigInteger) n);
		return BigDecimal.valueOf(n.longValue());
	}

	/** Any number (or null, taken as zero) as a Decimal. */
	public static Decimal paraDecimal(Object valor) {
		if (valor == null) return new Decimal(0);
		if (valor instanceof Decimal) return (Decimal) valor;
		if (valor instanceof Number) return new Decimal((Number) valor);
		return new Decimal(valor.toString());
	}

	private static BigDecimal bd(Number n) {
		return paraBigDecimal(n);
	}

	// sum/add: a null operand counts as zero (empty spread cells)
	public Decimal sum(Number valor) { return new Decimal(super.add(bd(valor))); }
	public Decimal sum(double valor) { return sum(Double.valueOf(valor)); }
	public Decimal sum(long valor) { return sum(Long.valueOf(valor)); }
	public Decimal add(BigDecimal valor) { return sum(valor); }
	public Decimal add(double valor) { return sum(valor); }

	public Decimal subtract(BigDecimal valor) { return new Decimal(super.subtract(bd(valor))); }
	public Decimal subtract(Number valor) { return new Decimal(super.subtract(bd(valor))); }
	public Decimal subtract(double valor) { return subtract(Double.valueOf(valor)); }
	public Decimal subtract(long valor) { return subtract(Long.valueOf(valor)); }

	public Decimal multiply(BigDecimal valor) { return new Decimal(super.multiply(bd(valor))); }
	public Decimal multiply(Number valor) { return new Decimal(super.multiply(bd(valor))); }
	public Decimal multiply(double valor) { return multiply(Double.valueOf(valor)); }
	public Decimal multiply(long valor) { return multiply(Long.valueOf(valor)); }

	/**
	 * Division keeping a number of decimal places, rounded: the places and rounding come from a
	 * Scale constant (ROUND_2 = 2 places, half up) or a MathContext whose precision is read as the
	 * number of places (new MathContext(0, CEILING) = whole number rounded up). A zero divisor gives zero.
	 */
	public Decimal divide(Number divisor, MathContext escala) {
		return divide(bd(divisor), escala.getPrecision(), escala.getRoundingMode());
	}
	public Decimal divide(BigDecimal divisor, MathContext escala) { return divide((Number) divisor, escala); }
	public Decimal divide(double divisor, MathContext escala) { return divide(Double.valueOf(divisor), escala); }
	public Decimal divide(long divisor, MathContext escala) { return divide(Long.valueOf(divisor), escala); }
	public Decimal divide(Number divisor, Enum<?> escala) { return divide(bd(divisor), casasDe(escala), RoundingMode.HALF_UP); }
	public Decimal divide(double divisor, Enum<?> escala) { return divide(Double.valueOf(divisor), escala); }
	public Decimal divide(long divisor, Enum<?> escala) { return divide(Long.valueOf(divisor), escala); }
	/** Division keeping this many decimal places, half up. */
	public Decimal divide(BigDecimal divisor, int casas) { return divide(divisor, casas, RoundingMode.HALF_UP); }
	public Decimal divide(double divisor, int casas) { return divide(bd(Double.valueOf(divisor)), casas, RoundingMode.HALF_UP); }
	public Decimal divide(BigDecimal divisor) { return divide((Number) divisor); }
	public Decimal divide(Number divisor) {
		BigDecimal d = bd(divisor);
		if (d.signum() == 0) return new Decimal(0);
		return new Decimal(super.divide(d, MathContext.DECIMAL128).stripTrailingZeros());
	}
	public Decimal divide(double divisor) { return divide(Double.valueOf(divisor)); }
	/** Division by a whole number (an amount in instalments, a bank file's cents by 100): to the cent, half up. */
	public Decimal divide(long divisor) { return divide(BigDecimal.valueOf(divisor), 2); }
	public Decimal divide(BigDecimal divisor, int casas, RoundingMode modo) {
		if (divisor == null || divisor.signum() == 0) return new Decimal(BigDecimal.ZERO.setScale(Math.max(casas, 0)));
		return new Decimal(super.divide(divisor, casas, modo));
	}

	/** Places of a Scale constant named ROUND_n. */
	private static int casasDe(Enum<?> escala) {
		String n = escala.name();
		int p = n.lastIndexOf('_');
		try {
			return Integer.parseInt(n.substring(p + 1));
		} catch (NumberFormatException e) {
			return 2;
		}
	}

	/** Rounded to the given places, half up. */
	public Decimal round(int casas) { return new Decimal(super.setScale(casas, RoundingMode.HALF_UP)); }
	public Decimal setScale(int casas) { return new Decimal(super.setScale(casas, RoundingMode.HALF_UP)); }
	public Decimal setScale(int casas, RoundingMode modo) { return new Decimal(super.setScale(casas, modo)); }
	/** Cut (not rounded) to the given places. */
	public Decimal trunc(int casas) { return new Decimal(super.setScale(casas, RoundingMode.DOWN)); }
	public Decimal negative() { return new Decimal(super.negate()); }
	public Decimal negate() { return new Decimal(super.negate()); }
	public Decimal absolute() { return new Decimal(super.abs()); }
	public Decimal abs() { return new Decimal(super.abs()); }

	public int compareTo(double valor) { return super.compareTo(bd(Double.valueOf(valor))); }
	public int compareTo(Number valor) { return super.compareTo(bd(valor)); }

	/** Numeric equality with any number (1.0 equals 1.00 equals the Double 1.0). */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Number)) return false;
		return super.compareTo(bd((Number) o)) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(doubleValue());
	}

	/** Plain text, never in exponent form: 1000000, 0.01. */
	@Override
	public String toString() {
		return toPlainString();
	}

	/** Text with the given places in Brazilian form: 1.234,50. */
	public String toString(int casas) {
		StringBuilder p = new StringBuilder("#,##0");
		if (casas > 0) {
			p.append('.');
			for (int i = 0; i < casas; i++) p.append('0');
		}
		DecimalFormat f = new DecimalFormat(p.toString(), new DecimalFormatSymbols(new Locale("pt", "BR")));
		f.setRoundingMode(RoundingMode.HALF_UP);
		return f.format(this);
	}
}
