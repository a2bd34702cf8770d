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

	/** Per account of the company (da10id, da10codigo, da10nome, bank, agency, account, da10disp, saldo): its balance up to the month and year given (the opening one included). */
	public ListResultSet findSaldosContasMenorIgualData(int mes, int ano) {
		return consulta("SELECT da10id, da10codigo, da10nome, da10numbco, da10agebco, da10ctabco, da10disp, COALESCE(SUM(COALESCE(da101vlrdeb, 0) - COALESCE(da101vlrcred, 0)), 0) AS saldo FROM Da10"
				+ " LEFT JOIN Da101 ON Da101." + DONO + " = da10id AND da101ano * 100 + da101mes <= :anomes WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Da10.class, "Da10", null)
				+ " GROUP BY da10id ORDER BY da10codigo", "anomes", ano * 100 + mes);
	}

	private static boolean temWhere(sam.types.ParametrosWhere p) {
		return p != null && p.getWhere() != null && p.getWhere().trim().length() > 0;
	}

	/** The bank account's balance (monthly debits minus credits) up to the month. */
	public Decimal findSaldosByCtaCAndMenorIgualData(Long idDa10, int mes, int ano) {
		Object v = valor("SELECT SUM(COALESCE(da101vlrdeb, 0) - COALESCE(da101vlrcred, 0)) FROM Da101 WHERE " + ConsultaSQL.colunaDono(Da10.class, Da101.class)
				+ " = :conta AND da101ano * 12 + da101mes <= :meses", "conta", idDa10, "meses", ano * 12 + mes);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/**
	 * The bank accounts of the range with their balance up to the month and their accounting account of the sequence given (Da102;
	 * the first when none): da10id, da10codigo, da10nome, saldo, ab21id, ab21codigo, ab21nome. By code.
	 */
	public ListResultSet findSaldosByContasCorAndIgualData(sam.types.ParametrosWhere whereDa10, int mes, int ano, Integer seq) {
		String dono101 = ConsultaSQL.colunaDono(Da10.class, Da101.class);
		String dono102 = ConsultaSQL.colunaDono(Da10.class, sam.vo.scf.Da102.class);
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Da10.class, "Da10", null));
		if (temWhere(whereDa10)) w.addWhere("AND", whereDa10);
		w.addParametros("meses", ano * 12 + mes, "seq", seq);
		return consulta("SELECT da10id, da10codigo, da10nome, COALESCE((SELECT SUM(COALESCE(da101vlrdeb, 0) - COALESCE(da101vlrcred, 0)) FROM Da101 WHERE " + dono101
				+ " = da10id AND da101ano * 12 + da101mes <= :meses), 0) AS saldo, ab21id, ab21codigo, ab21nome FROM Da10 LEFT JOIN Da102 ON Da102.da102id = (SELECT MIN(d.da102id)"
				+ " FROM Da102 d WHERE d." + dono102 + " = da10id AND (CAST(:seq AS integer) IS NULL OR d.da102seq = CAST(:seq AS integer))) LEFT JOIN Ab21 ON ab21id = Da102.ab21"
				+ " WHERE " + w.getWhere() + " ORDER BY da10codigo", w);
	}
}
