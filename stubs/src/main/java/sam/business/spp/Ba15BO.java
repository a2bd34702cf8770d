// Stand-in for the core library's Ba15BO: the hour positions of the capacity calculation (CRP), one position per hour counted from 2000-01-01 00:00.
package sam.business.spp;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.kernel.ProcessoMultitec;

public class Ba15BO extends ProcessoMultitec {
	private static final long BASE = new GregorianCalendar(2000, Calendar.JANUARY, 1, 0, 0, 0).getTimeInMillis();
	private static final long HORA = 3600000L;

	/** The date and hour at the start of the position. */
	public static Date convertPosicaoEmHora(long posicao) {
		Calendar c = new GregorianCalendar();
		c.setTimeInMillis(BASE);
		c.add(Calendar.HOUR_OF_DAY, (int) posicao);
		return c.getTime();
	}

	/** The position of the hour holding the moment. */
	public static long convertHoraEmPosicao(Calendar data) {
		Calendar c = (Calendar) data.clone();
		long dst = c.get(Calendar.DST_OFFSET);
		return (c.getTimeInMillis() + dst - BASE) / HORA;
	}
}
