// Stand-in for the core library's sam.types.DBFunctions: Java side of the database functions the queries use (NUMMESES).
package sam.types;

public class DBFunctions {
	/** Month count of a month/year, as the SQL function NUMMESES(mes, ano): ano * 12 + mes. */
	public static Integer getVlrNumMeses(Integer mes, Integer ano) {
		if (mes == null || ano == null) return null;
		return ano * 12 + mes;
	}

	/** Month count of the date's month and year. */
	public static Integer getVlrNumMeses(java.util.Date data) {
		if (data == null) return null;
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(data);
		return getVlrNumMeses(c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.YEAR));
	}
}
