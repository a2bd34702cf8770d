// Stand-in for the core library's SACBO: rules shared by the customer-service screens.
package sam.business.sac;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SACBO extends ProcessoMultitec {

	/**
	 * Condition on a next-contact date column for the range ini..fim (either end may be empty; an open range
	 * also takes the rows without a next contact). Both ends empty give an empty condition.
	 */
	public ParametrosWhere getWhereDataProxContato(String coluna, Date ini, Date fim) {
		ParametrosWhere where = new ParametrosWhere();
		if (ini == null && fim == null) return where;
		String p = coluna.replace(".", "");
		StringBuilder sb = new StringBuilder("(");
		if (ini != null && fim != null) {
			sb.append(coluna).append(" BETWEEN :").append(p).append("_ini AND :").append(p).append("_fim");
		} else if (ini != null) {
			sb.append(coluna).append(" >= :").append(p).append("_ini OR ").append(coluna).append(" IS NULL");
		} else {
			sb.append(coluna).append(" <= :").append(p).append("_fim OR ").append(coluna).append(" IS NULL");
		}
		sb.append(")");
		where.addWhere("AND", sb.toString());
		if (ini != null) where.addParametroToWhere(p + "_ini", inicioDoDia(ini));
		if (fim != null) where.addParametroToWhere(p + "_fim", fimDoDia(fim));
		return where;
	}

	static Date inicioDoDia(Date d) {
		if (d == null) return null;
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(d);
		c.set(java.util.Calendar.HOUR_OF_DAY, 0);
		c.set(java.util.Calendar.MINUTE, 0);
		c.set(java.util.Calendar.SECOND, 0);
		c.set(java.util.Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	static Date fimDoDia(Date d) {
		if (d == null) return null;
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(inicioDoDia(d));
		c.add(java.util.Calendar.DATE, 1);
		c.add(java.util.Calendar.MILLISECOND, -1);
		return c.getTime();
	}
}
