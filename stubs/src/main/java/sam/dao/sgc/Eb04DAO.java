// Stand-in for the core library's DAO of Eb04 (accounting entries).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb04;

public class Eb04DAO extends RootDAO<Eb04> {

	private static Object emp() { return RootDAO.idEmpresa(Eb04.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb04.class, q); }

	/** The next entry number of the company. */
	public Integer findProxNumLcto() {
		Integer n = UtilDAO.toInteger(valor("SELECT max(eb04lct) FROM Eb04 WHERE " + we(null), "empresa", emp()));
		return n == null ? 1 : n + 1;
	}

	/** Entries of the period that debit or credit the account, by date and number. */
	public List<Eb04> findBetweenDataAndConta(Date ini, Date fim, Long ab21id) {
		return lista("WHERE eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp) AND (eb04ctadeb = :cta OR eb04ctacred = :cta) AND " + we(null)
				+ " ORDER BY eb04data, eb04lct", "ini", ini, "fim", fim, "cta", ab21id, "empresa", emp());
	}

	/** Entries of the period whose CI (interface code) lies in the range. */
	public List<Eb04> findBetweenDataBetweenCI(Integer ciIni, Integer ciFim, Date ini, Date fim) {
		return lista("WHERE eb04ci >= :ciIni AND eb04ci <= :ciFim AND eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp) AND " + we(null)
				+ " ORDER BY eb04data, eb04lct", "ciIni", ciIni, "ciFim", ciFim, "ini", ini, "fim", fim, "empresa", emp());
	}

	/** Entries of a company, of the period and CI range, whose debit or credit account's code lies in the range (an empty bound is open). */
	public List<Eb04> findBetweenDataByCiByEmpresa(Integer ciIni, Integer ciFim, Date ini, Date fim, String ctaIni, String ctaFim, Long aa65id) {
		String ci = ctaIni == null || ctaIni.trim().isEmpty() ? "" : ctaIni.trim();
		String cf = ctaFim == null || ctaFim.trim().isEmpty() ? "\uffff" : ctaFim.trim();
		return lista("WHERE eb04ci >= :ciIni AND eb04ci <= :ciFim AND eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp) AND eb04.aa65 = :emp"
				+ " AND EXISTS (SELECT 1 FROM Ab21 WHERE ab21id IN (eb04ctadeb, eb04ctacred) AND ab21codigo >= :ci AND ab21codigo <= :cf) ORDER BY eb04data, eb04lct",
				"ciIni", ciIni, "ciFim", ciFim, "ini", ini, "fim", fim, "emp", aa65id, "ci", ci, "cf", cf);
	}

	/** Entries of the period on the account: situacao 0 not reconciled on the account's side, 1 reconciled, 2 all. */
	public List<Eb04> findByDataAndConta(Long ab21id, Date ini, Date fim, Integer situacao) {
		String s = situacao == null || situacao == 2 ? "" : " AND ((eb04ctadeb = :cta AND COALESCE(eb04concdeb, 0) = :s) OR (eb04ctacred = :cta AND COALESCE(eb04conccred, 0) = :s))";
		return lista("WHERE eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp) AND (eb04ctadeb = :cta OR eb04ctacred = :cta)" + s + " AND " + we(null)
				+ " ORDER BY eb04data, eb04lct", "ini", ini, "fim", fim, "cta", ab21id, "s", situacao, "empresa", emp());
	}

	/** Entries of the month. */
	public List<Eb04> findByMesAndAno(Integer mes, Integer ano) {
		return lista("WHERE EXTRACT(MONTH FROM eb04data) = :mes AND EXTRACT(YEAR FROM eb04data) = :ano AND " + we(null) + " ORDER BY eb04data, eb04lct", "mes", mes, "ano", ano,
				"empresa", emp());
	}

	/** Entries of the month on the account: tipo 0 debits, 1 credits, 2 both. */
	public List<Eb04> findByMesAnoConta(Integer mes, Integer ano, Long ab21id, int tipo) {
		String c = tipo == 0 ? "eb04ctadeb = :cta" : tipo == 1 ? "eb04ctacred = :cta" : "(eb04ctadeb = :cta OR eb04ctacred = :cta)";
		return lista("WHERE EXTRACT(MONTH FROM eb04data) = :mes AND EXTRACT(YEAR FROM eb04data) = :ano AND " + c + " AND " + we(null) + " ORDER BY eb04data, eb04lct",
				"mes", mes, "ano", ano, "cta", ab21id, "empresa", emp());
	}

	/** Date and lot of the period's entries whose lot lies in the range (an empty bound is open), one row per pair. */
	public ListResultSet findDataAndLoteGroupByDataAndLote(Date ini, Date fim, String loteIni, String loteFim) {
		return consulta("SELECT eb04data, eb04lote FROM Eb04 WHERE eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp)"
				+ " AND COALESCE(eb04lote, '') >= :li AND COALESCE(eb04lote, '') <= :lf AND " + we(null) + " GROUP BY eb04data, eb04lote ORDER BY eb04data, eb04lote",
				"ini", ini, "fim", fim, "li", loteIni == null ? "" : loteIni, "lf", loteFim == null || loteFim.isEmpty() ? "\uffff" : loteFim, "empresa", emp());
	}

	/** Entries of the month on the account (for the eLalur parts): eb04id, eb04lct, eb04data, eb04valor, eb04historico. */
	public ListResultSet findLctosByECF(Integer mes, Integer ano, Long ab21id) {
		return consulta("SELECT eb04id, eb04lct, eb04data, eb04valor, eb04historico FROM Eb04 WHERE EXTRACT(MONTH FROM eb04data) = :mes AND EXTRACT(YEAR FROM eb04data) = :ano"
				+ " AND (eb04ctadeb = :cta OR eb04ctacred = :cta) AND " + we(null) + " ORDER BY eb04data, eb04lct", "mes", mes, "ano", ano, "cta", ab21id, "empresa", emp());
	}

	/** How many entries of the month on the account are not reconciled on the account's side. */
	public Integer findQuantidade(Integer mes, Integer ano, Long ab21id) {
		Integer n = UtilDAO.toInteger(valor("SELECT count(*) FROM Eb04 WHERE EXTRACT(MONTH FROM eb04data) = :mes AND EXTRACT(YEAR FROM eb04data) = :ano"
				+ " AND ((eb04ctadeb = :cta AND COALESCE(eb04concdeb, 0) = 0) OR (eb04ctacred = :cta AND COALESCE(eb04conccred, 0) = 0)) AND " + we(null),
				"mes", mes, "ano", ano, "cta", ab21id, "empresa", emp()));
		return n == null ? 0 : n;
	}
}
