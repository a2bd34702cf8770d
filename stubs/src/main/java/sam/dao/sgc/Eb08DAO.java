// Stand-in for the core library's DAO of Eb08 (monthly balances of the synthetic accounts).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb08;

public class Eb08DAO extends RootDAO<Eb08> {

	private static Object emp() { return RootDAO.idEmpresa(Eb08.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb08.class, q); }

	/** The year and month (eb08ano, eb08mes) of the last closed fiscal year (parameter DATAULTEXENC), the balances of which the closing kept; no row when none was closed. */
	public ListResultSet findUltimoSdoCtas() {
		ListResultSet rs = new ListResultSet(java.util.Arrays.asList("eb08ano", "eb08mes"));
		Date d = RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAULTEXENC", "SGC");
		if (d == null) return rs;
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(d);
		rs.addLinha(new Object[] {c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1});
		return rs;
	}

	/** The synthetic account's balance (debits minus credits) up to the month count (year * 12 + month). */
	public Decimal findSaldoContaContabil(Long ab21id, Integer meses) {
		Decimal d = UtilDAO.toDecimal(valor("SELECT COALESCE(sum(eb08vlrdeb), 0) - COALESCE(sum(eb08vlrcred), 0) FROM Eb08 WHERE ab21 = :cta AND eb08ano * 12 + eb08mes <= :meses AND "
				+ we(null), "cta", ab21id, "meses", meses, "empresa", emp()));
		return d == null ? new Decimal(0) : d;
	}
}
