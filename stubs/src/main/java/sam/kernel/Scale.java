// Stand-in for the core library's sam.kernel.Scale: the rounding of a Decimal division; ROUND_N is a MathContext whose precision N is the number of decimal places kept (rounded half up).
package sam.kernel;

import java.math.MathContext;
import java.math.RoundingMode;

public final class Scale {
	public static final MathContext ROUND_0 = new MathContext(0, RoundingMode.HALF_UP);
	public static final MathContext ROUND_1 = new MathContext(1, RoundingMode.HALF_UP);
	public static final MathContext ROUND_2 = new MathContext(2, RoundingMode.HALF_UP);
	public static final MathContext ROUND_3 = new MathContext(3, RoundingMode.HALF_UP);
	public static final MathContext ROUND_4 = new MathContext(4, RoundingMode.HALF_UP);
	public static final MathContext ROUND_5 = new MathContext(5, RoundingMode.HALF_UP);
	public static final MathContext ROUND_6 = new MathContext(6, RoundingMode.HALF_UP);
	public static final MathContext ROUND_8 = new MathContext(8, RoundingMode.HALF_UP);
	public static final MathContext ROUND_10 = new MathContext(10, RoundingMode.HALF_UP);
	public static final MathContext ROUND_16 = new MathContext(16, RoundingMode.HALF_UP);
	public static final MathContext ROUND_34 = new MathContext(34, RoundingMode.HALF_UP);

	private Scale() {
	}

	/** The number of decimal places of a ROUND_N context (its precision). */
	public static int getScale(MathContext contexto) {
		return contexto.getPrecision();
	}
}
