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

	/** Entries of a company, of the period and CI range, whose debit or credit account's 5th grade (code positions 6-7) lies in the range (an empty bound is open). */
	public List<Eb04> findBetweenDataByCiByEmpresa(Integer ciIni, Integer ciFim, Date ini, Date fim, String grauIni, String grauFim, Long aa65id) {
		String gi = grauIni == null || grauIni.trim().isEmpty() ? "" : String.format("%02d", Integer.parseInt(grauIni.trim()));
		String gf = grauFim == null || grauFim.trim().isEmpty() ? "\uffff" : String.format("%02d", Integer.parseInt(grauFim.trim()));
		return lista("WHERE eb04ci >= :ciIni AND eb04ci <= :ciFim AND eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp) AND eb04.aa65 = :emp"
				+ " AND EXISTS (SELECT 1 FROM Ab21 WHERE ab21id IN (eb04ctadeb, eb04ctacred) AND substring(ab21codigo from 6 for 2) >= :gi AND substring(ab21codigo from 6 for 2) <= :gf)"
				+ " ORDER BY eb04data, eb04lct", "ciIni", ciIni, "ciFim", ciFim, "ini", ini, "fim", fim, "emp", aa65id, "gi", gi, "gf", gf);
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

	// ---- SGC0504 (accounting conciliation)

	private static boolean tem(ParametrosWhere p) {
		return p != null && p.getWhere() != null && p.getWhere().trim().length() > 0;
	}

	/** A where of the company's entries of the period (each bound optional), with its company parameter. */
	private static ParametrosWhere periodo(Date ini, Date fim) {
		ParametrosWhere w = new ParametrosWhere(we("Eb04"));
		w.addParametros("empresa", emp());
		if (ini != null) w.addWhere("AND", "eb04data >= CAST(:sgcIni AS timestamp)", "sgcIni", ini);
		if (fim != null) w.addWhere("AND", "eb04data <= CAST(:sgcFim AS timestamp)", "sgcFim", fim);
		return w;
	}

	private static final String CONTA_ICC = "EXISTS (SELECT 1 FROM Ab21 WHERE ab21id IN (eb04ctadeb, eb04ctacred) AND ab21icc = 1)";
	private static final String TEM_RATEIO = "EXISTS (SELECT 1 FROM Eb041 WHERE Eb041.eb04 = eb04id)";

	/** The entries of the period with no cost-centre share (Eb041) whose debit or credit account is integrated to cost centres (ab21icc 1), by date and number. */
	public List<Eb04> findLctoNaoICCAndCtasIntegradas(Date ini, Date fim) {
		ParametrosWhere w = periodo(ini, fim);
		w.addWhere("AND", "NOT " + TEM_RATEIO + " AND " + CONTA_ICC);
		return lista("WHERE " + w.getWhere() + " ORDER BY eb04data, eb04lct", w);
	}

	/**
	 * The entries of the period integrated to cost centres: with ab20id those with a share of that centre; without, those with one
	 * centre only (no split), by date and number.
	 */
	public List<Eb04> findLctoICC(Date ini, Date fim, Long ab20id) {
		ParametrosWhere w = periodo(ini, fim);
		if (ab20id != null) w.addWhere("AND", "EXISTS (SELECT 1 FROM Eb041 WHERE Eb041.eb04 = eb04id AND Eb041.ab20 = :sgcCc)", "sgcCc", ab20id);
		else w.addWhere("AND", "(SELECT COUNT(*) FROM Eb041 WHERE Eb041.eb04 = eb04id) = 1");
		return lista("WHERE " + w.getWhere() + " ORDER BY eb04data, eb04lct", w);
	}

	/** The entries of the period on the accounts of the range (debit or credit) with no entity, by date and number. */
	public List<Eb04> findLctoSemEntidade(Date ini, Date fim, ParametrosWhere whereAb21) {
		ParametrosWhere w = periodo(ini, fim);
		w.addWhere("AND", "eb04docent IS NULL");
		if (tem(whereAb21)) {
			w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab21 WHERE ab21id IN (eb04ctadeb, eb04ctacred) AND (" + whereAb21.getWhere() + "))");
			w.getParametros().putAll(whereAb21.getParametros());
		}
		return lista("WHERE " + w.getWhere() + " ORDER BY eb04data, eb04lct", w);
	}

	/** Only the entries with a debit or credit account of the accounts' range and whose entity is of the entities' range (each when it has a condition). */
	private static void contasEntidades(ParametrosWhere w, ParametrosWhere whereAb21, ParametrosWhere whereAb80) {
		if (tem(whereAb21)) {
			w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab21 WHERE ab21id IN (eb04ctadeb, eb04ctacred) AND (" + whereAb21.getWhere() + "))");
			w.getParametros().putAll(whereAb21.getParametros());
		}
		if (tem(whereAb80)) {
			w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab80 WHERE ab80id = eb04docent AND (" + whereAb80.getWhere() + "))");
			w.getParametros().putAll(whereAb80.getParametros());
		}
	}

	/** The entries of the period on the accounts of the range with an entity of the entities' range, by date and number. */
	public List<Eb04> findLctoByEntidadeAndConta(Date ini, Date fim, ParametrosWhere whereAb21, ParametrosWhere whereAb80) {
		ParametrosWhere w = periodo(ini, fim);
		w.addWhere("AND", "eb04docent IS NOT NULL");
		contasEntidades(w, whereAb21, whereAb80);
		return lista("WHERE " + w.getWhere() + " ORDER BY eb04data, eb04lct", w);
	}

	/**
	 * The entries of the period with an entity of the range whose debit or credit account is the entity's account of the kind (0
	 * customer, 1 supplier, 2 carrier, 3 representative; Ab805) and sequence given (any when null), on the accounts of the range.
	 */
	public List<Eb04> findLctoComEntidade(Date ini, Date fim, ParametrosWhere whereAb21, ParametrosWhere whereAb80, int tipo, Integer seq) {
		ParametrosWhere w = periodo(ini, fim);
		contasEntidades(w, whereAb21, whereAb80);
		w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab805 WHERE Ab805.ab80 = eb04docent AND Ab805.ab21 IN (eb04ctadeb, eb04ctacred) AND ab805tipo = :sgcTipo"
				+ " AND (CAST(:sgcSeq AS integer) IS NULL OR ab805seq = CAST(:sgcSeq AS integer)))", new String[] { "sgcTipo", "sgcSeq" }, new Object[] { tipo, seq });
		return lista("WHERE " + w.getWhere() + " ORDER BY eb04data, eb04lct", w);
	}

	/** The sums of the entities' (code ab80codigo) debits (debito) or credits of the account up to the date, entities of the range: ab80codigo, valor. */
	public ListResultSet findLctoByEntidadeAndContaAndPeriodo(boolean debito, Date data, Long ab21id, ParametrosWhere whereAb80) {
		ParametrosWhere w = periodo(null, data);
		w.addWhere("AND", (debito ? "eb04ctadeb" : "eb04ctacred") + " = :sgcCta", "sgcCta", ab21id);
		if (tem(whereAb80)) {
			w.addWhere("AND", whereAb80);
		}
		return consulta("SELECT ab80codigo, SUM(eb04valor) AS valor FROM Eb04 INNER JOIN Ab80 ON ab80id = eb04docent WHERE " + w.getWhere() + " GROUP BY ab80codigo ORDER BY ab80codigo", w);
	}

	/** The sum of the debits (debito) or credits of the account on or before the date. */
	public Decimal findLctosByDataMenorIgualAndIdConta(boolean debito, Date data, Long ab21id) {
		ParametrosWhere w = periodo(null, data);
		w.addWhere("AND", (debito ? "eb04ctadeb" : "eb04ctacred") + " = :sgcCta", "sgcCta", ab21id);
		Decimal d = UtilDAO.toDecimal(valor("SELECT SUM(eb04valor) FROM Eb04 WHERE " + w.getWhere(), w));
		return d == null ? new Decimal(0) : d;
	}

	/** The sum of the debits (debito) or credits of the period on the accounts of the range, of the conciliated entries (conciliados) or the others. */
	public Decimal findLctosByBetweenDataAndWhereIniFinConta(boolean debito, Date ini, Date fim, ParametrosWhere whereAb21, boolean conciliados) {
		ParametrosWhere w = periodo(ini, fim);
		String lado = debito ? "deb" : "cred";
		w.addWhere("AND", conciliados ? "COALESCE(eb04conc" + lado + ", 0) = 1" : "COALESCE(eb04conc" + lado + ", 0) = 0");
		if (tem(whereAb21)) {
			w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab21 WHERE ab21id = eb04cta" + lado + " AND (" + whereAb21.getWhere() + "))");
			w.getParametros().putAll(whereAb21.getParametros());
		}
		Decimal d = UtilDAO.toDecimal(valor("SELECT SUM(eb04valor) FROM Eb04 WHERE " + w.getWhere(), w));
		return d == null ? new Decimal(0) : d;
	}

	/** The entries of the period on the accounts of the range (debit or credit); conciliados 0 the open ones, 1 the conciliated, 2 all. By date and number. */
	public List<Eb04> findByDataAndWhereIniFinContas(ParametrosWhere whereAb21, Date ini, Date fim, int conciliados) {
		ParametrosWhere w = periodo(ini, fim);
		if (tem(whereAb21)) {
			w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab21 WHERE ab21id IN (eb04ctadeb, eb04ctacred) AND (" + whereAb21.getWhere() + "))");
			w.getParametros().putAll(whereAb21.getParametros());
		}
		if (conciliados == 0) w.addWhere("AND", "(COALESCE(eb04concdeb, 0) = 0 OR COALESCE(eb04conccred, 0) = 0)");
		if (conciliados == 1) w.addWhere("AND", "COALESCE(eb04concdeb, 0) = 1 AND COALESCE(eb04conccred, 0) = 1");
		return lista("WHERE " + w.getWhere() + " ORDER BY eb04data, eb04lct", w);
	}

	/** The entries on or before the date that debit or credit the account; conciliados 0 open, 1 conciliated, 2 all. By date and number. */
	public List<Eb04> findLctosByDataCta(Date data, Long ab21id, int conciliados) {
		return findLctosByDataCtaEnt(data, ab21id, null, conciliados);
	}

	/** As findLctosByDataCta, of the entity (eb04docent) when given. */
	public List<Eb04> findLctosByDataCtaEnt(Date data, Long ab21id, Long ab80id, int conciliados) {
		ParametrosWhere w = periodo(null, data);
		w.addWhere("AND", "(eb04ctadeb = :sgcCta OR eb04ctacred = :sgcCta)", "sgcCta", ab21id);
		if (ab80id != null) w.addWhere("AND", "eb04docent = :sgcEnt", "sgcEnt", ab80id);
		if (conciliados == 0) w.addWhere("AND", "(CASE WHEN eb04ctadeb = :sgcCta THEN COALESCE(eb04concdeb, 0) ELSE COALESCE(eb04conccred, 0) END) = 0");
		if (conciliados == 1) w.addWhere("AND", "(CASE WHEN eb04ctadeb = :sgcCta THEN COALESCE(eb04concdeb, 0) ELSE COALESCE(eb04conccred, 0) END) = 1");
		return lista("WHERE " + w.getWhere() + " ORDER BY eb04data, eb04lct", w);
	}

	/** The company's debits (debito) or credits of the month per account: ab21id, ab21codigo, ab21nome, valor. */
	public ListResultSet findSomaLctosByContaAndDebCred(boolean debito, Integer mes, Integer ano) {
		String col = debito ? "eb04ctadeb" : "eb04ctacred";
		return consulta("SELECT ab21id, ab21codigo, ab21nome, SUM(eb04valor) AS valor FROM Eb04 INNER JOIN Ab21 ON ab21id = " + col + " WHERE EXTRACT(MONTH FROM eb04data) = :mes"
				+ " AND EXTRACT(YEAR FROM eb04data) = :ano AND " + we("Eb04") + " GROUP BY ab21id, ab21codigo, ab21nome ORDER BY ab21codigo", "mes", mes, "ano", ano, "empresa", emp());
	}
}
