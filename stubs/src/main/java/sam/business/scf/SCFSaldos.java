// Stand-in helper of the core library's financial (scf) business objects: the monthly balances (Da101) of the current accounts, recomposed from their entries (Da11).
package sam.business.scf;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.vo.scf.Da10;
import sam.vo.scf.Da101;

/** A month's balance holds the debits (da11dc 0, money in) and credits (da11dc 1, money out) of the account's entries dated in it; month 0 of year 0 is the opening balance, kept as typed. */
public class SCFSaldos {

	/** Rebuilds the monthly balances of the account from its entries. */
	public static void recomporSaldosConta(Long da10id) {
		if (da10id == null) return;
		Da10 da10 = RootDAO.factory.getDa10DAO().get(da10id);
		if (da10 == null) return;
		for (Da101 d : new ArrayList<Da101>(da10.getDa101s())) {
			if (!(d.getDa101mes() != null && d.getDa101mes().intValue() == 0 && d.getDa101ano() != null && d.getDa101ano().intValue() == 0)) da10.getDa101s().remove(d);
		}
		for (Map<String, Object> l : new ConsultaSQL().consultar("SELECT CAST(EXTRACT(YEAR FROM da11data) AS integer) AS ano, CAST(EXTRACT(MONTH FROM da11data) AS integer) AS mes, "
				+ "COALESCE(SUM(CASE WHEN da11dc = 0 THEN da11valor ELSE 0 END), 0) AS deb, COALESCE(SUM(CASE WHEN da11dc = 1 THEN da11valor ELSE 0 END), 0) AS cred "
				+ "FROM Da11 WHERE da11ctac = :da10 AND da11data IS NOT NULL GROUP BY 1, 2 ORDER BY 1, 2", "da10", da10id).getLinhas()) {
			Da101 d = new Da101();
			d.setDa101ano((Integer) l.get("ano"));
			d.setDa101mes((Integer) l.get("mes"));
			d.setDa101vlrdeb(new Decimal((BigDecimal) l.get("deb")));
			d.setDa101vlrcred(new Decimal((BigDecimal) l.get("cred")));
			da10.addToDa101s(d);
		}
		RootDAO.factory.getDa10DAO().saveOrUpdate(da10);
	}
}
