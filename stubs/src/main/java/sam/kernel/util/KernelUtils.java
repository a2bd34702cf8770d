// Stand-in for the core library's sam.kernel.util.KernelUtils: minute and date helpers of the screen components.
package sam.kernel.util;

import java.util.Calendar;
import java.util.Date;

public final class KernelUtils {

	private KernelUtils() {
	}

	/** A quantity of minutes as "HH:mm", e.g. 75 gives "01:15" and 1500 gives "25:00"; negatives get a leading "-". */
	public static String formatQtdMinutos(int minutos) {
		String sinal = minutos < 0 ? "-" : "";
		long m = Math.abs((long) minutos);
		return sinal + String.format("%02d:%02d", m / 60, m % 60);
	}

	public static String formatQtdMinutos(Integer minutos) {
		return minutos == null ? "" : formatQtdMinutos(minutos.intValue());
	}

	/** The same day at 00:00:00.000; null stays null. */
	public static Date retirarHora(Date data) {
		if (data == null) return null;
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}
}
