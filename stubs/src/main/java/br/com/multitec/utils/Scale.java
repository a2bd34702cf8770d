// Stand-in for the vendor library's br.com.multitec.utils.Scale: the same rounding contexts as sam.kernel.Scale (precision N = decimal places kept, half up).
package br.com.multitec.utils;

import java.math.MathContext;

public final class Scale {
	public static final MathContext ROUND_0 = sam.kernel.Scale.ROUND_0;
	public static final MathContext ROUND_1 = sam.kernel.Scale.ROUND_1;
	public static final MathContext ROUND_2 = sam.kernel.Scale.ROUND_2;
	public static final MathContext ROUND_3 = sam.kernel.Scale.ROUND_3;
	public static final MathContext ROUND_4 = sam.kernel.Scale.ROUND_4;
	public static final MathContext ROUND_5 = sam.kernel.Scale.ROUND_5;
	public static final MathContext ROUND_6 = sam.kernel.Scale.ROUND_6;
	public static final MathContext ROUND_8 = sam.kernel.Scale.ROUND_8;
	public static final MathContext ROUND_10 = sam.kernel.Scale.ROUND_10;
	public static final MathContext ROUND_16 = sam.kernel.Scale.ROUND_16;
	public static final MathContext ROUND_34 = sam.kernel.Scale.ROUND_34;

	private Scale() {
	}
}
