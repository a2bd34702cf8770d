// Stand-in for the core library's DAO of Eb02 (monthly balances of the analytic accounts; year 0 month 0 is the opening balance).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb02;

public class Eb02DAO extends RootDAO<Eb02> {

	private static Object emp() { return RootDAO.idEmpresa(Eb02.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb02.class, q); }

	/** The company's balances of the month (0, 0: the opening balances). */
	public List<Eb02> findByAnoAndMes(int ano, int mes) {
		return lista("WHERE eb02ano = :ano AND eb02mes = :mes AND " + we(null) + " ORDER BY eb02id", "ano", ano, "mes", mes, "empresa", emp());
	}

	/** Saves an opening balance. */
	public void salvarEspecificoEb02(Eb02 eb02) {
		saveOrUpdate(eb02);
	}

	/** Deletes the opening balances of the result accounts (codes starting with 3 or above: revenues, costs and expenses). */
	public void deleteContasResultado() {
		executa("DELETE FROM Eb02 WHERE eb02ano = 0 AND eb02mes = 0 AND ab21 IN (SELECT ab21id FROM Ab21 WHERE ab21codigo >= '3') AND " + we(null), "empresa", emp());
	}

	/** Deletes the opening balances with no debit and no credit. */
	public void deleteEb02sBySaldoIgualZero() {
		executa("DELETE FROM Eb02 WHERE eb02ano = 0 AND eb02mes = 0 AND COALESCE(eb02vlrdeb, 0) = 0 AND COALESCE(eb02vlrcred, 0) = 0 AND " + we(null), "empresa", emp());
	}

	/** The opening balances, but that of the provisional account (by its reduced code). */
	public List<Eb02> findBySaldoInicial(String ctaProvisoria) {
		return lista("WHERE eb02ano = 0 AND eb02mes = 0 AND ab21 NOT IN (SELECT ab21id FROM Ab21 WHERE CAST(ab21reduzido AS varchar) = COALESCE(:prov, '')) AND " + we(null)
				+ " ORDER BY eb02id", "prov", ctaProvisoria, "empresa", emp());
	}

	/** The account's balances up to the month, the opening balance first. */
	public List<Eb02> findByContaAndMesAno(Long ab21id, Integer mes, Integer ano) {
		return lista("WHERE ab21 = :cta AND eb02ano * 12 + eb02mes <= :meses AND " + we(null) + " ORDER BY eb02ano, eb02mes", "cta", ab21id, "meses", ano * 12 + mes,
				"empresa", emp());
	}

	/** Debits and credits (deb, cred) of the result accounts up to the month of the fiscal year's closing, per account (ab21id, ab21codigo). */
	public ListResultSet findByDataProximoExcercicioEncerrado(int mes, int ano) {
		return consulta("SELECT ab21id, ab21codigo, ab21nome, COALESCE(sum(eb02vlrdeb), 0) AS deb, COALESCE(sum(eb02vlrcred), 0) AS cred FROM Eb02 INNER JOIN Ab21 ON ab21id = ab21"
				+ " WHERE ab21codigo >= '3' AND eb02ano * 12 + eb02mes <= :meses AND " + we("Eb02") + " GROUP BY ab21id, ab21codigo, ab21nome ORDER BY ab21codigo",
				"meses", ano * 12 + mes, "empresa", emp());
	}

	/** The account's balance (debits minus credits) up to the month count (year * 12 + month). */
	public Decimal findSaldoAtualConta(Long ab21id, Integer meses) {
		Decimal d = UtilDAO.toDecimal(valor("SELECT COALESCE(sum(eb02vlrdeb), 0) - COALESCE(sum(eb02vlrcred), 0) FROM Eb02 WHERE ab21 = :cta AND eb02ano * 12 + eb02mes <= :meses AND "
				+ we(null), "cta", ab21id, "meses", meses, "empresa", emp()));
		return d == null ? new Decimal(0) : d;
	}

	/** The account's row of the month, or null. */
	public Eb02 findByContaAnoMes(Long ab21id, int ano, int mes) {
		return unico("WHERE ab21 = :cta AND eb02ano = :ano AND eb02mes = :mes AND " + we(null) + " ORDER BY eb02id", "cta", ab21id, "ano", ano, "mes", mes, "empresa", emp());
	}

	/** The account's balance (debits minus credits): its opening balance only (inicial), else up to the month count (year * 12 + month). */
	public Decimal findSaldoContaContabil(Long ab21id, Integer meses, boolean inicial) {
		if (inicial) {
			Decimal d = UtilDAO.toDecimal(valor("SELECT COALESCE(sum(eb02vlrdeb), 0) - COALESCE(sum(eb02vlrcred), 0) FROM Eb02 WHERE ab21 = :cta AND eb02ano = 0 AND eb02mes = 0 AND "
					+ we(null), "cta", ab21id, "empresa", emp()));
			return d == null ? new Decimal(0) : d;
		}
		return findSaldoAtualConta(ab21id, meses);
	}

	/** The balances (debits minus credits) of the month's rows per account, but the provisional account's (by its reduced code): ab21id, ab21codigo, ab21nome, saldo. */
	public ListResultSet findSaldoContasByMesAno(Integer mes, Integer ano, String ctaProvisoria) {
		return consulta("SELECT ab21id, ab21codigo, ab21nome, COALESCE(sum(eb02vlrdeb), 0) - COALESCE(sum(eb02vlrcred), 0) AS saldo FROM Eb02 INNER JOIN Ab21 ON ab21id = ab21"
				+ " WHERE eb02ano = :ano AND eb02mes = :mes AND CAST(ab21reduzido AS varchar) <> COALESCE(:prov, '') AND " + we("Eb02")
				+ " GROUP BY ab21id, ab21codigo, ab21nome ORDER BY ab21codigo", "ano", ano, "mes", mes, "prov", ctaProvisoria, "empresa", emp());
	}
}
