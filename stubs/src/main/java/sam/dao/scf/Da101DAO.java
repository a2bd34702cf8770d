// Stand-in for the core library's DAO of Da101 (monthly balances of the current accounts Da10; month 0 and year 0 hold the opening balance).
package sam.dao.scf;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.scf.Da10;
import sam.vo.scf.Da101;

public class Da101DAO extends RootDAO<Da101> {

	/** The column of Da101 that holds its current account. */
	private static final String DONO = ConsultaSQL.colunaDono(Da10.class, Da101.class);

	/** The balance of the account of the month and year (0/0 the opening balance), or null. */
	public Da101 findByUniqueKey(Long da10id, int mes, int ano) {
		return unico("WHERE " + DONO + " = :da10 AND da101mes = :mes AND da101ano = :ano", "da10", da10id, "mes", mes, "ano", ano);
	}

	/** The balances of the account, latest first (year, month descending). */
	public List<Da101> findSdosByCtaC(Long da10id) {
		return lista("WHERE " + DONO + " = :da10 ORDER BY da101ano DESC, da101mes DESC", "da10", da10id);
	}

	/** The account's balance: all debits less all credits of its monthly balances (the opening one included). */
	public Decimal findSaldoConta(Long da10id) {
		Object v = valor("SELECT COALESCE(SUM(COALESCE(da101vlrdeb, 0) - COALESCE(da101vlrcred, 0)), 0) FROM Da101 WHERE " + DONO + " = :da10", "da10", da10id);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** Per account of the company (da10id, da10codigo, da10nome, saldo): its balance up to the month and year given (the opening one included). */
	public ListResultSet findSaldosContasMenorIgualData(int mes, int ano) {
		return consulta("SELECT da10id, da10codigo, da10nome, COALESCE(SUM(COALESCE(da101vlrdeb, 0) - COALESCE(da101vlrcred, 0)), 0) AS saldo FROM Da10"
				+ " LEFT JOIN Da101 ON Da101." + DONO + " = da10id AND da101ano * 100 + da101mes <= :anomes WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Da10.class, "Da10", null)
				+ " GROUP BY da10id, da10codigo, da10nome ORDER BY da10codigo", "anomes", ano * 100 + mes);
	}
}
