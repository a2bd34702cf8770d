// Stand-in helpers of the core library's fixed-asset business objects (sam.business.sap): date bounds and month counts.
package sam.business.sap;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec032;

final class SAPUtil {

	private SAPUtil() {
	}

	/** Midnight of the date's day. */
	static Date inicioDia(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** Midnight of the day after the date. */
	static Date diaSeguinte(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(inicioDia(d));
		c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();
	}

	/** First day of the date's month. */
	static Date inicioMes(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(inicioDia(d));
		c.set(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();
	}

	/** First day of the month after the date's. */
	static Date inicioMesSeguinte(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(inicioMes(d));
		c.add(Calendar.MONTH, 1);
		return c.getTime();
	}

	/** Month count (year * 12 + month, 1-based) of the date. */
	static int numMeses(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH) + 1;
	}

	/**
	 * Joins of an asset (Ec03) to the classification (Ec01) and cost centre it had in a month: its last reclassification
	 * (Ec032) up to the month count given as the parameter :sapnm.
	 */
	static String joinClassificacao() {
		String dono = ConsultaSQL.colunaDono(Ec03.class, Ec032.class);
		return "LEFT JOIN Ec032 ON Ec032.ec032id = (SELECT r.ec032id FROM Ec032 r WHERE r." + dono + " = ec03id AND r.ec032ano * 12 + r.ec032mes <= :sapnm "
				+ "ORDER BY r.ec032ano DESC, r.ec032mes DESC, r.ec032id DESC LIMIT 1) LEFT JOIN Ec01 ON ec01id = Ec032.ec01 ";
	}

	/**
	 * The condition that a month of the schedule (Ec031, by its alias) comes before the month of its asset's (Ab25) write-off, when it is
	 * written off: a written-off asset depreciates up to the month before its write-off's, as SAP0401's result counts it.
	 */
	static String antesDaBaixa(String alias) {
		return "(ab25baixa IS NULL OR " + alias + ".ec031ano * 12 + " + alias + ".ec031mes < EXTRACT(YEAR FROM ab25baixa) * 12 + EXTRACT(MONTH FROM ab25baixa))";
	}

	/** The company filter of the assets (Ec03), without a leading connector; "true" when there is none. */
	static String whereEmpresaEc03() {
		String w = RootDAO.getWherePadrao("", Ec03.class, "Ec03", null).trim();
		return w.length() == 0 ? "true" : w;
	}
}
