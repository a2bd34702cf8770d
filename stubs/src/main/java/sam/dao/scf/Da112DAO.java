// Stand-in for the core library's DAO of Da112 (treasury items of the financial entries Da11: cheques and other titles; da112conc 1 = conciliated).
package sam.dao.scf;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scf.Da11;
import sam.vo.scf.Da112;

public class Da112DAO extends RootDAO<Da112> {

	private static final String COLUNAS = "da112id, Da112.ab15 AS da112tipo, da112num, da112numbco, da112agebco, da112ctabco, da112clibco, da112cm, da112dtemis, da112dtvcto,"
			+ " da112valor, da112conc, da112dtconc, da11id, da11data, da11dc, da11hist, da11movim, da11agrup";
	private static final String FROM = " FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11";

	private static String empresa() {
		return RootDAO.getWherePadrao(" AND", Da11.class, "Da11", null);
	}

	/** The treasury items of an entry. */
	public List<Da112> findTesourariaByIdLcto(Long da11id) {
		return lista("WHERE da11 = :da11 ORDER BY da112id", "da11", da11id);
	}

	/** The items with the magnetic code of entries of money in (deb true) or out, with their values and dates. */
	public ListResultSet findTesourariaByCM(String cm, boolean deb) {
		return consulta("SELECT " + COLUNAS + FROM + " WHERE da112cm = :cm AND da11dc = :dc" + empresa() + " ORDER BY da112id", "cm", cm, "dc", deb ? 0 : 1);
	}

	/** The items of the account with the types, numbers, entry dates and due dates given; conciliacao 0 not conciliated, 1 conciliated, 2 all. */
	public ListResultSet findTesByCtaCAndMesAnoAndConcAndVcto(Long da10id, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date dataIni, Date dataFim, Date vctoIni,
			Date vctoFim, int conciliacao) {
		ParametrosWhere w = new ParametrosWhere("Da11.da11ctac = :da10", "da10", da10id);
		if (whereAb15 != null && whereAb15.getWhere() != null && whereAb15.getWhere().trim().length() > 0) {
			w.addWhere("AND", "Da112.ab15 IN (SELECT ab15id FROM Ab15 WHERE " + whereAb15.getWhere() + ")");
			w.addParametros(whereAb15.getParametros());
		}
		if (numIni != null) w.addWhere("AND", "da112num >= :numi", "numi", numIni);
		if (numFim != null) w.addWhere("AND", "da112num <= :numf", "numf", numFim);
		if (dataIni != null) w.addWhere("AND", "da11data >= :dti", "dti", dataIni);
		if (dataFim != null) w.addWhere("AND", "da11data <= :dtf", "dtf", dataFim);
		if (vctoIni != null) w.addWhere("AND", "da112dtvcto >= :vi", "vi", vctoIni);
		if (vctoFim != null) w.addWhere("AND", "da112dtvcto <= :vf", "vf", vctoFim);
		if (conciliacao == 0) w.addWhere("AND", "COALESCE(da112conc, 0) = 0");
		if (conciliacao == 1) w.addWhere("AND", "da112conc = 1");
		return consulta("SELECT " + COLUNAS + FROM + " WHERE " + w.getWhere() + empresa() + " ORDER BY da112dtvcto, da112id", w);
	}

	/** The items not conciliated of the account due in the period, of the types given. */
	public ListResultSet findTesNaoConciliada(Long da10id, Date vctoIni, Date vctoFim, ParametrosWhere whereAb15) {
		return findTesByCtaCAndMesAnoAndConcAndVcto(da10id, whereAb15, null, null, null, null, vctoIni, vctoFim, 0);
	}

	/** The items of the account due in the period; conciliacao 0 not conciliated, 1 conciliated, 2 all. */
	public ListResultSet findTesByCtaCAndMesAnoAndConciliacao(Long da10id, Date inicio, Date fim, int conciliacao) {
		return findTesByCtaCAndMesAnoAndConcAndVcto(da10id, null, null, null, null, null, inicio, fim, conciliacao);
	}

	/** Sum of the items of the account due before the date (in less out); conciliacao 0 conciliated, 1 not conciliated, 2 all. */
	public Decimal findSomaAnteriorByCtaC(Long da10id, Date data, int conciliacao) {
		String conc = conciliacao == 0 ? " AND da112conc = 1" : conciliacao == 1 ? " AND COALESCE(da112conc, 0) = 0" : "";
		Object v = valor("SELECT COALESCE(SUM(CASE WHEN da11dc = 0 THEN da112valor ELSE -da112valor END), 0)" + FROM + " WHERE Da11.da11ctac = :da10 AND da112dtvcto < :data"
				+ conc + empresa(), "da10", da10id, "data", data);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	private static final String SEL_CHQ = "SELECT Da112.*, da11id, da11num, da11serie, da11parcela, da11data, da11dc, da11hist, da11ctac, da10codigo, da10nome,"
			+ " da11ent, Da112.da12 AS da112cheque, Ab15.ab15id, Ab15.ab15codigo, Ab15.ab15nome, doc.ab15codigo AS ab15codDoc, doc.ab15nome AS ab15nomeDoc, ab80codigo, aa80na, da12status FROM Da112"
			+ " INNER JOIN Da11 ON Da112.da11 = da11id LEFT JOIN Da10 ON da11ctac = da10id LEFT JOIN Ab15 ON Da112.ab15 = ab15id LEFT JOIN Ab15 doc ON da11tipo = doc.ab15id"
			+ " LEFT JOIN Ab80 ON da11ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Da12 ON Da112.da12 = da12id ";

	/** The cheque's treasury items of the magnetic code (CM), by entry; only the not reconciled ones when asked; only its last entry when ultimo. */
	public ListResultSet findChequesByCM(String cm, boolean naoConciliados, boolean ultimo) {
		return consulta(SEL_CHQ + "WHERE da112cm = :cm" + conc(naoConciliados, ultimo), "cm", cm);
	}

	/** The same of the cheque of the number, bank and account. */
	public ListResultSet findChequesByNumBcoCta(Integer num, String banco, String conta, boolean naoConciliados, boolean ultimo) {
		return consulta(SEL_CHQ + "WHERE da112num = :num AND da112numbco = :bco AND da112ctabco = :cta" + conc(naoConciliados, ultimo),
				"num", num, "bco", banco, "cta", conta);
	}

	private static String conc(boolean naoConciliados, boolean ultimo) {
		return (naoConciliados ? " AND COALESCE(da112conc, 0) = 0" : "") + (ultimo ? " ORDER BY da11data DESC, da11id DESC LIMIT 1" : " ORDER BY da11data, da11id");
	}

	/** The value of the treasury items receivable (credit entries) of the entity not reconciled. */
	public Decimal findSomaTesReceberByEntidadeAndNaoConciliados(Long idAb80) {
		Object v = valor("SELECT SUM(da112valor) FROM Da112 INNER JOIN Da11 ON Da112.da11 = da11id WHERE da11ent = :ent AND da11dc = 0 AND COALESCE(da112conc, 0) = 0",
				"ent", idAb80);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	private static String tesourariaCaixa(boolean entrada) {
		return "FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11 INNER JOIN Ab15 ON ab15id = Da112.ab15 WHERE da11ctac = :cc AND da11dc = " + (entrada ? 0 : 1)
				+ " AND (CAST(:di AS timestamp) IS NULL OR CAST(da11data AS date) >= CAST(:di AS date)) AND (CAST(:df AS timestamp) IS NULL OR CAST(da11data AS date) <= CAST(:df AS date))"
				+ " AND (CAST(:ctrl AS bigint) IS NULL OR da11id IN (SELECT da601lcto FROM Da601 WHERE da601cc = :ctrl))";
	}

	/** The treasury of the account's entries (entrada) or exits in the period and cash control, summed per document type: ab15id, ab15codigo, ab15nome, valor. */
	public ListResultSet findTesourariaPorTipoBetweenDataAndCtrlCaixa(boolean entrada, Long idDa10, Date dataIni, Date dataFim, Long idDa60) {
		return consulta("SELECT ab15id, ab15codigo, ab15nome, SUM(da112valor) AS valor " + tesourariaCaixa(entrada) + " GROUP BY ab15id, ab15codigo, ab15nome ORDER BY ab15codigo",
				"cc", idDa10, "di", dataIni, "df", dataFim, "ctrl", idDa60);
	}

	/** The same rows of one document type, one by one (cheques): da112cheque is the row's cheque (Da12), the same in its entry and its exit. */
	public ListResultSet findTesourariaPorTipoBetweenDataAndCtrlCaixa(boolean entrada, Long idDa10, Long idAb15, Date dataIni, Date dataFim, Long idDa60) {
		return consulta("SELECT Da112.da12 AS da112cheque, da112num, da112dtemis, da112dtvcto, da112numbco, da112agebco, da112ctabco, da112clibco, da112cm, da112valor AS valor "
				+ tesourariaCaixa(entrada) + " AND Da112.ab15 = :tipo ORDER BY da112dtvcto, da112id", "cc", idDa10, "di", dataIni, "df", dataFim, "ctrl", idDa60, "tipo", idAb15);
	}

	/** The treasury items of debit (deb) or credit entries of the accounts of the range, due in the period, conciliated or not, with type, entity and account (SCF0802P1). */
	public ListResultSet findTesourariaByVctoAndCtaC(Date vctoIni, Date vctoFin, boolean deb, boolean conciliados, ParametrosWhere whereDa10) {
		ParametrosWhere w = new ParametrosWhere("da11dc = :dc AND COALESCE(da112conc, 0) = :conc" + empresa(), "dc", deb ? 0 : 1, "conc", conciliados ? 1 : 0);
		if (whereDa10 != null && whereDa10.getWhere() != null && whereDa10.getWhere().trim().length() > 0) w.addWhere("AND", whereDa10);
		if (vctoIni != null) w.addWhere("AND", "da112dtvcto >= :vctoI", "vctoI", vctoIni);
		if (vctoFin != null) w.addWhere("AND", "da112dtvcto <= :vctoF", "vctoF", vctoFin);
		return consulta("SELECT Da112.*, ab15codigo, ab15nome, ab80codigo, aa80na, da10codigo, da10nome FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11 LEFT JOIN Da10 ON da10id = da11ctac"
				+ " LEFT JOIN Ab15 ON ab15id = Da112.ab15 LEFT JOIN Ab80 ON ab80id = da11ent LEFT JOIN Aa80 ON aa80id = ab80ent WHERE " + w.getWhere() + " ORDER BY da112dtvcto, da112num, da112id", w);
	}

	// scf: SCF0201
	/** The treasury items not conciliated of entries of the accounts and types of the ranges, due in the period. */
	public List<Da112> findLctosByCtaAndVcto(ParametrosWhere whereDa10, ParametrosWhere whereAb15, Date vctoIni, Date vctoFim) {
		ParametrosWhere w = new ParametrosWhere("COALESCE(da112conc, 0) = 0" + empresa());
		Da02DAO.junta(w, whereDa10, whereAb15);
		if (vctoIni != null) w.addWhere("AND", "da112dtvcto >= :vi", "vi", vctoIni);
		if (vctoFim != null) w.addWhere("AND", "da112dtvcto <= :vf", "vf", vctoFim);
		return lista("INNER JOIN Da11 ON da11id = Da112.da11 LEFT JOIN Da10 ON da10id = Da11.da11ctac LEFT JOIN Ab15 ON ab15id = Da112.ab15 WHERE " + w.getWhere()
				+ " ORDER BY da112dtvcto, da112num", w);
	}
}
