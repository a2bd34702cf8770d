// Stand-in for the core library's DAO of Da02.
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da02;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import sam.business.scf.SCFFiltro;
import sam.types.ParametrosWhere;
import sam.types.ListResultSet;
import sam.types.Decimal;

public class Da02DAO extends RootDAO<Da02> {


	/** The next document number of the type in the session's company (1 when it has none). */
	public int findProximoNumero(Long ab15id) {
		Object v = valor("SELECT MAX(da02num) FROM Da02 WHERE da02tipo = :tipo AND " + sam.dao.cas.UtilDAO.whereEmpresa(Da02.class, null), "tipo", ab15id, "empresa",
				RootDAO.idEmpresa(Da02.class));
		return v == null ? 1 : ((Number) v).intValue() + 1;
	}

	/** The highest settlement flag (da02quita) of the financial documents of this entity, type, number, series and instalment (0 when none). */
	public Integer findMaxQuitaByUK(Long idAb80, Long idAb15, Integer num, String serie, String parcela) {
		Object v = valor("SELECT MAX(da02quita) FROM Da02 WHERE da02ent = :ent AND da02tipo = :tipo AND da02num = :num AND COALESCE(da02serie, '') = COALESCE(:serie, '') "
				+ "AND COALESCE(da02parcela, '') = COALESCE(:parc, '')", "ent", idAb80, "tipo", idAb15, "num", num, "serie", serie, "parc", parcela);
		return v == null ? 0 : ((Number) v).intValue();
	}


	/** The joins of SCFFiltro.FROM_DA02, after the documents' own table. */
	private static final String JOINS = SCFFiltro.FROM_DA02.substring("Da02".length());

	/** The documents that the filter selects, with entity, type, bearer, operation, posting code and business unit at hand, in the order given. */
	private List<Da02> documentos(SCFFiltro f, String ordem) {
		return lista(JOINS + " WHERE " + f.sql() + " ORDER BY " + ordem, f.getWhere());
	}

	private static Boolean receber(int rp) {
		return rp == 0 ? Boolean.TRUE : rp == 1 ? Boolean.FALSE : null;
	}

	public Da02 findById(Long id) {
		return id == null ? null : get(id);
	}

	/** Open forecasts (da02prev 1) to receive (0), to pay (1) or both (2) of the types, numbers, nominal due dates and entities. */
	public List<Da02> findPrevisoesByTipoDocNumDocVctoNEnt(int rp, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date vctoIni, Date vctoFim, ParametrosWhere whereAb80) {
		SCFFiltro f = SCFFiltro.documentos(receber(rp), 0, 1).add(whereAb15).faixa("Da02.da02num", numIni, numFim).periodo("Da02.da02dtvcton", vctoIni, vctoFim).add(whereAb80);
		return documentos(f, "Da02.da02dtvcton, Da02.da02num, Da02.da02id");
	}

	/** Open real documents (not forecasts) of the types, numbers, nominal due dates and entities. */
	public List<Da02> findDocNaoPrevByTipoDocNumDocVctoNEntPortOper(int rp, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date vctoIni, Date vctoFim, ParametrosWhere whereAb80) {
		SCFFiltro f = SCFFiltro.documentos(receber(rp), 0, 0).add(whereAb15).faixa("Da02.da02num", numIni, numFim).periodo("Da02.da02dtvcton", vctoIni, vctoFim).add(whereAb80);
		return documentos(f, "Da02.da02dtvcton, Da02.da02num, Da02.da02id");
	}

	/** As findDocNaoPrevByTipoDocNumDocVctoNEntPortOper, of the bearer and operation when given, emitted in the period. */
	public List<Da02> findDocNaoPrevByTipoDocNumDocVctoNEntPortOperEmis(Integer rp, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date vctoIni, Date vctoFim,
			ParametrosWhere whereAb80, Long ab02id, Long ab19id, Date emisIni, Date emisFim) {
		SCFFiltro f = SCFFiltro.documentos(receber(rp == null ? 2 : rp.intValue()), 0, 0).add(whereAb15).faixa("Da02.da02num", numIni, numFim).periodo("Da02.da02dtvcton", vctoIni, vctoFim)
				.add(whereAb80).periodo("Da02.da02dtemis", emisIni, emisFim);
		if (ab02id != null) f.add("Da02.da02port = :scfport", "scfport", ab02id);
		if (ab19id != null) f.add("Da02.da02oper = :scfoper", "scfoper", ab19id);
		return documentos(f, "Da02.da02dtvcton, Da02.da02num, Da02.da02id");
	}

	/** Open real documents to receive or pay of the types, entities, bearers, operations, business units, numbers, emission and nominal due dates. */
	public List<Da02> findDocByRecPagTipoDocEntEmisPorOper(boolean receber, ParametrosWhere whereAb15, ParametrosWhere whereAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19,
			Date emisIni, Date emisFim, Date vctoIni, Date vctoFim, ParametrosWhere whereAb36, Integer numIni, Integer numFim) {
		SCFFiltro f = SCFFiltro.documentos(receber, 0, 0).add(whereAb15).add(whereAb80).add(whereAb02).add(whereAb19).add(whereAb36).faixa("Da02.da02num", numIni, numFim)
				.periodo("Da02.da02dtemis", emisIni, emisFim).periodo("Da02.da02dtvcton", vctoIni, vctoFim);
		return documentos(f, "ab80.ab80codigo, Da02.da02dtvcton, Da02.da02num, Da02.da02id");
	}

	/** Open documents to receive or pay of the types, numbers, real due dates, emission, entities, bearers and operations; realPrev 0 both, 1 forecasts, 2 real. */
	public List<Da02> findDocByTipoDocNumVctoEmisEnt(boolean receber, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim,
			ParametrosWhere whereAb80, int realPrev, ParametrosWhere whereAb02, ParametrosWhere whereAb19) {
		SCFFiltro f = SCFFiltro.documentos(receber, 0, realPrev == 1 ? 1 : realPrev == 2 ? 0 : 2).add(whereAb15).faixa("Da02.da02num", numIni, numFim).periodo("Da02.da02dtvctor", vctoIni, vctoFim)
				.periodo("Da02.da02dtemis", emisIni, emisFim).add(whereAb80).add(whereAb02).add(whereAb19);
		return documentos(f, "Da02.da02dtvctor, Da02.da02num, Da02.da02id");
	}

	/** Open documents to pay not authorized (0: da02pgtoautoriz empty or 0), authorized (1) or all (2), of the filters. */
	public List<Da02> findPgtosByAutorizacao(int autorizacao, Long aa30id, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim,
			ParametrosWhere whereAb80) {
		SCFFiltro f = SCFFiltro.documentos(Boolean.FALSE, 0, 0).add(whereAb15).faixa("Da02.da02num", numIni, numFim).periodo("Da02.da02dtvctor", vctoIni, vctoFim)
				.periodo("Da02.da02dtemis", emisIni, emisFim).add(whereAb80);
		if (autorizacao == 0) f.add("COALESCE(Da02.da02pgtoautoriz, 0) = 0");
		if (autorizacao == 1) f.add("Da02.da02pgtoautoriz = 1");
		return documentos(f, "Da02.da02dtvctor, Da02.da02num, Da02.da02id");
	}

	/** The open instalments of a document (entity, type, number, series), by instalment. */
	public List<Da02> findParcelasDoc(Long ab80id, Long ab15id, Integer num, String serie) {
		SCFFiltro f = SCFFiltro.documentos(null, 0, 2).add("Da02.da02ent = :scfent AND Da02.da02tipo = :scftipo AND Da02.da02num = :scfnum", "scfent", ab80id, "scftipo", ab15id, "scfnum", num);
		f.add(serie == null ? "Da02.da02serie IS NULL" : "Da02.da02serie = :scfserie", "scfserie", serie);
		return documentos(f, "Da02.da02parcela, Da02.da02id");
	}

	/**
	 * The documents to receive for the credit protection file: overdue and open ones due in the period (aReceber true; those already sent
	 * only when asked), or the ones sent (da02spcenv 1) that have been received since (aReceber false).
	 */
	public List<Da02> findRemessaSPC(boolean aReceber, ParametrosWhere whereAb80, ParametrosWhere whereAb15, Date ini, Date fim, boolean consEnviados) {
		SCFFiltro f = SCFFiltro.documentos(Boolean.TRUE, aReceber ? 0 : 1, 0).add(whereAb80).add(whereAb15);
		if (aReceber) {
			f.periodo("Da02.da02dtvctor", ini, fim).add("Da02.da02dtvctor < CURRENT_DATE");
			if (!consEnviados) f.add("COALESCE(Da02.da02spcenv, 0) = 0");
		} else {
			f.add("Da02.da02spcenv = 1").periodo("Da02.da02dtpgto", ini, fim);
		}
		return documentos(f, "ab80.ab80codigo, Da02.da02dtvctor, Da02.da02id");
	}

	/** The documents sent to the credit protection file (da02spcenv 1) received in the period: their exclusion is to be sent. */
	public List<Da02> findRemessaExclusaoSPC(ParametrosWhere whereAb80, ParametrosWhere whereAb15, Date ini, Date fim) {
		return findRemessaSPC(false, whereAb80, whereAb15, ini, fim, true);
	}

	/** The ids of the documents to print on the form (IDM) that the filters select; those already printed (da02idmemis 1) only when reprinting. */
	public List<Long> findIdsToIdmDocumentos(boolean receber, int situacao, ParametrosWhere whereAb80, ParametrosWhere whereAb49, ParametrosWhere whereAb15, ParametrosWhere whereAb02,
			ParametrosWhere whereAb19, ParametrosWhere whereAb36, Integer numIni, Integer numFim, int realPrev, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, Date pgtoIni,
			Date pgtoFim, Date lctoIni, Date lctoFim, boolean reimprimir) {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb80).add(whereAb49).add(whereAb15).add(whereAb02).add(whereAb19).add(whereAb36)
				.faixa("Da02.da02num", numIni, numFim).datasDocumento(true, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, true, pgtoIni, pgtoFim);
		if (!reimprimir) f.add("COALESCE(Da02.da02idmemis, 0) = 0");
		List<Long> ids = new ArrayList<Long>();
		for (Map<String, Object> l : f.linhas("Da02.da02id", SCFFiltro.FROM_DA02, "ORDER BY Da02.da02num, Da02.da02parcela, Da02.da02id")) ids.add((Long) l.get("da02id"));
		return ids;
	}

	/** Marks the documents printed on the form and, when a number is given, numbers them from it (bank number, da02nossonum) in the order of the ids. */
	public void alteraNumeroDocumentos(List<Long> ids, Integer numeroInicial) {
		if (ids == null) return;
		long n = numeroInicial == null ? 0 : numeroInicial.longValue();
		for (Long id : ids) {
			if (numeroInicial != null) executa("UPDATE Da02 SET da02idmemis = 1, da02nossonum = :n WHERE da02id = :id", "n", Long.valueOf(n++), "id", id);
			else executa("UPDATE Da02 SET da02idmemis = 1 WHERE da02id = :id", "id", id);
		}
	}

	/** The document of the entity, type, number, instalment, series and write-off sequence (quita; 0 the document still open), or null. */
	public Da02 findByUniqueKey(Long ab80id, Long ab15id, Integer num, String parcela, String serie, int quita) {
		SCFFiltro f = SCFFiltro.documentos(null, 2, 2).add("Da02.da02ent = :scfent AND Da02.da02tipo = :scftipo AND Da02.da02num = :scfnum AND COALESCE(Da02.da02quita, 0) = :scfquita",
				"scfent", ab80id, "scftipo", ab15id, "scfnum", num, "scfquita", Integer.valueOf(quita));
		f.add(serie == null ? "Da02.da02serie IS NULL" : "Da02.da02serie = :scfserie", "scfserie", serie);
		f.add(parcela == null ? "Da02.da02parcela IS NULL" : "Da02.da02parcela = :scfparc", "scfparc", parcela);
		List<Da02> l = documentos(f, "Da02.da02id");
		return l.isEmpty() ? null : l.get(0);
	}

	/** The documents settled by the entry (da11). */
	public List<Da02> findDocumentosByLcto(Long da11id) {
		return lista("WHERE da11 = :da11 ORDER BY da02id", "da11", da11id);
	}

	// scf: bank integration (SCF3001/SCF3201)
	/** The open documents to receive (collection) or to pay of the bank integration movement. */
	public List<Da02> findDoctosByMovimento(boolean receber, Long movimento) {
		SCFFiltro f = SCFFiltro.documentos(Boolean.valueOf(receber), 2, 0).add("Da02.da02id IN (SELECT da02 FROM Da022 WHERE da022movim = :scfmov)", "scfmov",
				movimento == null ? null : Integer.valueOf(movimento.intValue()));
		return documentos(f, "Da02.da02dtvcton, Da02.da02num, Da02.da02id");
	}

	/**
	 * The open documents to receive or to pay of the numbers, emission and due dates and ranges, real ones (realPrev 0), forecasts (1) or both (2);
	 * those already in a bank integration only when enviados; without those emitted on their due date when naoConsEmisIgualVcto.
	 */
	public List<Da02> findDoctosARealizarNaoEnviadosACobOrPgto(boolean receber, Integer numIni, Integer numFim, Date emisIni, Date emisFim, Date vctoIni, Date vctoFim,
			int realPrev, ParametrosWhere whereAb80, ParametrosWhere whereAb15, ParametrosWhere whereAb02, ParametrosWhere whereAb19, boolean enviados, boolean naoConsEmisIgualVcto) {
		SCFFiltro f = SCFFiltro.documentos(Boolean.valueOf(receber), 0, realPrev).faixa("Da02.da02num", numIni == null || numIni.intValue() == 0 ? null : numIni,
				numFim == null || numFim.intValue() == 0 ? null : numFim).periodo("Da02.da02dtemis", emisIni, emisFim)
				.periodo("Da02.da02dtvcton", vctoIni, vctoFim).add(whereAb80).add(whereAb15).add(whereAb02).add(whereAb19);
		if (!enviados) f.add("NOT EXISTS (SELECT 1 FROM Da022 WHERE Da022.da02 = Da02.da02id)");
		if (naoConsEmisIgualVcto) f.add("CAST(Da02.da02dtemis AS date) <> CAST(Da02.da02dtvcton AS date)");
		return documentos(f, "Da02.da02dtvcton, Da02.da02num, Da02.da02id");
	}

	/** The open document to receive (or to pay) of the number, instalment, series and type. */
	public Da02 findByDocByNumSerParcTipo(Integer num, String parcela, String serie, Long ab15id, boolean receber) {
		SCFFiltro f = SCFFiltro.documentos(Boolean.valueOf(receber), 0, 2).add("Da02.da02num = :scfnum", "scfnum", num);
		f.add(parcela == null ? "Da02.da02parcela IS NULL" : "Da02.da02parcela = :scfparc", "scfparc", parcela);
		f.add(serie == null ? "Da02.da02serie IS NULL" : "Da02.da02serie = :scfserie", "scfserie", serie);
		if (ab15id != null) f.add("Da02.da02tipo = :scftipo", "scftipo", ab15id);
		List<Da02> l = documentos(f, "Da02.da02id");
		return l.isEmpty() ? null : l.get(0);
	}

	// ---- SCF0801, SCF0801P1 ----

	static final String SEL_DOCS = "SELECT Da02.*, ab15codigo, ab15nome, ab02codigo, ab02nome, ab19codigo, ab19descr, ab80codigo, aa80na, da10codigo, da10nome FROM Da02"
			+ " LEFT JOIN Ab15 ON da02tipo = ab15id LEFT JOIN Ab02 ON da02port = ab02id LEFT JOIN Ab19 ON da02oper = ab19id LEFT JOIN Ab80 ON da02ent = ab80id"
			+ " LEFT JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Da11 ON Da02.da11 = da11id LEFT JOIN Da10 ON da11ctac = da10id ";
	/** SEL_DOCS with the document's representative (da02rep0) as ab80codigo/aa80na, as the entity tabs of SCF0801/SCF0803 read it (Representante). */
	static final String SEL_DOCS_REP = SEL_DOCS.replace("ON da02ent = ab80id", "ON da02rep0 = ab80id");

	static void junta(ParametrosWhere w, ParametrosWhere... outros) {
		for (ParametrosWhere o : outros)
			if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) w.addWhere("AND", o);
	}

	static void periodo(ParametrosWhere w, String col, Date ini, Date fin) {
		if (ini != null) w.addWhere("AND", col + " >= :" + col + "I", col + "I", ini);
		if (fin != null) w.addWhere("AND", col + " <= :" + col + "F", col + "F", fin);
	}

	/** prev 0 real documents only, 1 forecasts only, 2 both. */
	/**
	 * The where of the company's documents of the entity (when given), carriers, operations and types, prev 0 real, 1 forecasts, 2 both, due (real or
	 * nominal) and paid in the periods when asked (Da021DAO by cost centre, Da0211DAO by nature).
	 */
	static ParametrosWhere whereRateio(Long idAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, boolean consVcto, boolean vctoReal,
			Date vctoIni, Date vctoFin, boolean consPgto, Date pgtoIni, Date pgtoFin, int prev) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Da02.class, null));
		if (idAb80 != null) w.addWhere("AND", "da02ent = :ent", "ent", idAb80);
		junta(w, whereAb02, whereAb19, whereAb15);
		previsao(w, prev);
		if (consVcto) periodo(w, vctoReal ? "da02dtvctor" : "da02dtvcton", vctoIni, vctoFin);
		if (consPgto) periodo(w, "da02dtpgto", pgtoIni, pgtoFin);
		return w;
	}

	static void previsao(ParametrosWhere w, int prev) {
		if (prev == 0) w.addWhere("AND", "COALESCE(da02prev, 0) = 0");
		if (prev == 1) w.addWhere("AND", "da02prev = 1");
	}

	/**
	 * The entity's documents: tipo 0 receivable to realize, 1 receivable realized, 2 payable to realize, 3 payable realized; by issue
	 * date, types, carriers and operations; to realize by due date (real or nominal), realized by payment date (written-off ones only
	 * when baixados); prev 0 real, 1 forecasts, 2 both.
	 */
	public ListResultSet findByEntidadeDocPortOperByDataEmissao(int tipo, Date emisIni, Date emisFin, boolean vctoReal, Long idAb80, ParametrosWhere whereAb15,
			ParametrosWhere whereAb02, ParametrosWhere whereAb19, Date dtIni, Date dtFin, int prev, boolean baixados) {
		boolean realizado = tipo == 1 || tipo == 3;
		ParametrosWhere w = new ParametrosWhere("da02rp = :rp AND da02ent = :ent" + RootDAO.getWherePadrao("AND", Da02.class, null), "rp", tipo < 2 ? 0 : 1, "ent", idAb80);
		junta(w, whereAb15, whereAb02, whereAb19);
		periodo(w, "da02dtemis", emisIni, emisFin);
		previsao(w, prev);
		if (realizado) {
			w.addWhere("AND", "da02dtpgto IS NOT NULL");
			if (baixados) w.addWhere("AND", "da02dtbaixa IS NOT NULL");
			periodo(w, "da02dtpgto", dtIni, dtFin);
		} else {
			w.addWhere("AND", "da02dtpgto IS NULL");
			periodo(w, vctoReal ? "da02dtvctor" : "da02dtvcton", dtIni, dtFin);
		}
		return consulta(SEL_DOCS_REP + "WHERE " + w.getWhere() + " ORDER BY " + (realizado ? "da02dtpgto" : "da02dtvcton") + ", ab15codigo, da02num, da02parcela", w);
	}

	/** The treasury items (cheques and the like, Da112) of the entity's documents receivable (rp 0) or payable (1). */
	public ListResultSet findTesourariaDoctosByEntidade(Long idAb80, int rp) {
		return consulta("SELECT Da112.*, da02rp, ab15codigo, ab15nome FROM Da112 INNER JOIN Da11 ON Da112.da11 = da11id INNER JOIN Da02 ON Da02.da11 = da11id"
				+ " LEFT JOIN Ab15 ON Da112.ab15 = ab15id WHERE da02ent = :ent AND da02rp = :rp" + RootDAO.getWherePadrao("AND", Da02.class, null)
				+ " ORDER BY da112dtvcto, da112num", "ent", idAb80, "rp", rp);
	}

	/**
	 * Receivable and payable documents (da02rp tells them apart) to realize (aRealizar: not paid, by due date, in the due period when consVcto)
	 * or realized (paid, in the payment period), of the types, carriers and operations, prev 0 real, 1 forecasts, 2 both; with the date column named "data".
	 */
	private ListResultSet aRealizarOrRealizado(String ordem, boolean aRealizar, Date pgtoIni, Date pgtoFin, boolean consVcto, boolean vctoReal, Date vctoIni,
			Date vctoFin, int prev, ParametrosWhere whereAb15, ParametrosWhere whereAb02, ParametrosWhere whereAb19) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Da02.class, null));
		junta(w, whereAb15, whereAb02, whereAb19);
		previsao(w, prev);
		String vcto = vctoReal ? "da02dtvctor" : "da02dtvcton";
		if (aRealizar) {
			w.addWhere("AND", "da02dtpgto IS NULL");
			if (consVcto) periodo(w, vcto, vctoIni, vctoFin);
		} else {
			w.addWhere("AND", "da02dtpgto IS NOT NULL");
			periodo(w, "da02dtpgto", pgtoIni, pgtoFin);
		}
		return consulta(SEL_DOCS.replace("SELECT Da02.*,", "SELECT Da02.*, " + (aRealizar ? vcto : "da02dtpgto") + " AS data,") + "WHERE " + w.getWhere() + " ORDER BY " + ordem, w);
	}

	/** aRealizarOrRealizado by date. */
	public ListResultSet findDoctosARealizarOrRealizadoOrderByVcto(boolean aRealizar, Date pgtoIni, Date pgtoFin, boolean consVcto, boolean vctoReal, Date vctoIni,
			Date vctoFin, int prev, ParametrosWhere whereAb15, ParametrosWhere whereAb02, ParametrosWhere whereAb19) {
		return aRealizarOrRealizado("data, da02id", aRealizar, pgtoIni, pgtoFin, consVcto, vctoReal, vctoIni, vctoFin, prev, whereAb15, whereAb02, whereAb19);
	}

	/** aRealizarOrRealizado by entity. */
	public ListResultSet findDoctosARealizarOrRealizadoOrderByEnt(boolean aRealizar, Date pgtoIni, Date pgtoFin, boolean consVcto, boolean vctoReal, Date vctoIni,
			Date vctoFin, int prev, ParametrosWhere whereAb15, ParametrosWhere whereAb02, ParametrosWhere whereAb19) {
		return aRealizarOrRealizado("ab80codigo, data, da02id", aRealizar, pgtoIni, pgtoFin, consVcto, vctoReal, vctoIni, vctoFin, prev, whereAb15, whereAb02, whereAb19);
	}

	/** The treasury values per entity, document side and reconciliation (conc 0 not reconciled, 1 reconciled, 2 both) due in the period. */
	public ListResultSet findAgrupTesourariasDoctosByEnt(int conc, boolean vcto, Date ini, Date fin) {
		return consulta("SELECT ab80codigo, aa80na, da02rp, COALESCE(da112conc, 0) AS da112conc, SUM(da112valor) AS valor FROM Da112 INNER JOIN Da11 ON Da112.da11 = da11id"
				+ " INNER JOIN Da02 ON Da02.da11 = da11id INNER JOIN Ab80 ON da02ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id"
				+ " WHERE (:conc = 2 OR COALESCE(da112conc, 0) = :conc) AND (CAST(:ini AS timestamp) IS NULL OR da112dtvcto >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fin AS timestamp) IS NULL OR da112dtvcto <= CAST(:fin AS timestamp))" + RootDAO.getWherePadrao("AND", Da02.class, null)
				+ " GROUP BY ab80codigo, aa80na, da02rp, COALESCE(da112conc, 0) ORDER BY ab80codigo", "conc", conc, "ini", ini, "fin", fin);
	}

	/** The treasury items with their documents, of the reconciliation state, due period and number range. */
	public ListResultSet findTesourariasDoctos(int conc, Date ini, Date fin, Integer numIni, Integer numFin) {
		return consulta("SELECT Da112.*, da02rp, da02num, da02serie, da02parcela, ab15codigo, ab15nome, da10codigo, da10nome FROM Da112 INNER JOIN Da11 ON Da112.da11 = da11id"
				+ " INNER JOIN Da02 ON Da02.da11 = da11id LEFT JOIN Ab15 ON da02tipo = ab15id LEFT JOIN Da10 ON da11ctac = da10id"
				+ " WHERE (:conc = 2 OR COALESCE(da112conc, 0) = :conc) AND (CAST(:ini AS timestamp) IS NULL OR da112dtvcto >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fin AS timestamp) IS NULL OR da112dtvcto <= CAST(:fin AS timestamp)) AND (CAST(:ni AS integer) IS NULL OR da112num >= CAST(:ni AS integer))"
				+ " AND (CAST(:nf AS integer) IS NULL OR da112num <= CAST(:nf AS integer))" + RootDAO.getWherePadrao("AND", Da02.class, null) + " ORDER BY da112dtvcto, da112num",
				"conc", conc, "ini", ini, "fin", fin, "ni", numIni, "nf", numFin);
	}

	/** The documents linked to the advance (Da40) on the document itself (Da02.da40), paid or not. */
	public ListResultSet findDocumentosByAdiantamento(Long idDa40) {
		return consulta("SELECT da02id, da02num, da02serie, da02parcela, da02dtemis, da02dtbaixa, da02tipo, da02valor AS valor FROM Da02"
				+ " WHERE Da02.da40 = :adiant ORDER BY da02dtemis, da02num", "adiant", idDa40);
	}

	/** The real receivable (receber) or payable documents due before today, of the carriers, operations and types, due in the period; only the unpaid ones when abertos. */
	private ListResultSet vencidos(String cols, boolean receber, boolean abertos, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, Date ini, Date fin,
			boolean vctoReal) {
		ParametrosWhere w = new ParametrosWhere("da02rp = :rp" + (abertos ? " AND da02dtpgto IS NULL" : "") + " AND COALESCE(da02prev, 0) = 0 AND " + (vctoReal ? "da02dtvctor" : "da02dtvcton")
				+ " < CURRENT_DATE" + RootDAO.getWherePadrao("AND", Da02.class, null), "rp", receber ? 0 : 1);
		junta(w, whereAb02, whereAb19, whereAb15);
		periodo(w, vctoReal ? "da02dtvctor" : "da02dtvcton", ini, fin);
		return consulta(cols + "WHERE " + w.getWhere(), w);
	}

	/** The overdue, unpaid receivable (receber) or payable documents of the carriers, operations and types, due in the period. */
	public ListResultSet findDocumentosVencidos(boolean receber, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, Date ini, Date fin,
			boolean vctoReal) {
		return vencidos(SEL_DOCS, receber, true, whereAb02, whereAb19, whereAb15, ini, fin, vctoReal);
	}

	/** The total value of the documents of findDocumentosVencidos paid or not: the base of the default rate. */
	public Decimal findTotalDoctosComVctoMenorQueDataAtual(boolean receber, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, Date ini,
			Date fin, boolean vctoReal) {
		ListResultSet rs = vencidos("SELECT SUM(da02valor) AS total FROM Da02 LEFT JOIN Ab15 ON da02tipo = ab15id LEFT JOIN Ab02 ON da02port = ab02id LEFT JOIN Ab19 ON da02oper = ab19id ",
				receber, false, whereAb02, whereAb19, whereAb15, ini, fin, vctoReal);
		return rs.size() == 0 || rs.getDecimal(0, "total") == null ? new Decimal(0) : rs.getDecimal(0, "total");
	}

	/** The value of the entity's receivable documents not yet paid. */
	public Decimal findValorDocumentosReceberByEntidade(Long idAb80) {
		Object v = valor("SELECT SUM(da02valor) FROM Da02 WHERE da02ent = :ent AND da02rp = 0 AND da02dtpgto IS NULL AND COALESCE(da02prev, 0) = 0"
				+ RootDAO.getWherePadrao("AND", Da02.class, null), "ent", idAb80);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	private static final String COLUNAS_UN = "SELECT da02id, da02num, da02parcela, da02quita, da02dtvctor, da02dtpgto, da02rp, da02valor, ab15codigo, ab15nome, ab80codigo, aa80na "
			+ "FROM Da02 LEFT JOIN Ab15 ON ab15id = da02tipo LEFT JOIN Ab80 ON ab80id = da02ent LEFT JOIN Aa80 ON aa80id = ab80ent ";

	/** The open (not settled) documents to pay and receive of the business unit, by due date. */
	public sam.types.ListResultSet findDocsPagarReceberByUnidadeDeNegocio(Long idAb36) {
		return consulta(COLUNAS_UN + "WHERE Da02.ab36 = :un AND da02dtpgto IS NULL ORDER BY da02dtvctor, da02id", "un", idAb36);
	}

	/** The documents of the business unit paid or received in the period, by payment date. */
	public sam.types.ListResultSet findDocsPagosRecebidosByUNAndPagto(Long idAb36, Date pgtoIni, Date pgtoFim) {
		return consulta(COLUNAS_UN + "WHERE Da02.ab36 = :un AND da02dtpgto IS NOT NULL AND (CAST(:di AS timestamp) IS NULL OR da02dtpgto >= :di) "
				+ "AND (CAST(:df AS timestamp) IS NULL OR da02dtpgto <= :df) ORDER BY da02dtpgto, da02id", "un", idAb36, "di", pgtoIni, "df", pgtoFim);
	}

	/** The value of the document of the entity, type, number, series and instalment summed over all its settlements (da02quita). */
	public sam.types.Decimal findSomaDocsByUKComTodasQuitas(Long idAb80, Long idAb15, Integer num, String serie, String parcela) {
		Object v = valor("SELECT SUM(da02valor) FROM Da02 WHERE (CAST(:ent AS bigint) IS NULL OR da02ent = :ent) AND da02tipo = :tipo AND da02num = :num "
				+ "AND COALESCE(da02serie, '') = COALESCE(:serie, '') AND COALESCE(da02parcela, '') = COALESCE(:parc, '')", "ent", idAb80, "tipo", idAb15, "num", num, "serie", serie, "parc", parcela);
		return v == null ? new sam.types.Decimal(0) : new sam.types.Decimal(v.toString());
	}

	// scc: documents to import into the commissions (SCC0501)
	/**
	 * The company's financial documents of the types, numbers numIni-numFin, dates dtIni-dtFin of the kind tipoData (0 issue, 1 nominal
	 * due, 2 actual due, 3 payment, 4 write-off), bearers, operations, entities (alias ab80ent), posting codes, with at least one
	 * representative (aliases ab80rep0-ab80rep4) in the ranges, not yet imported into the commission documents (Dc04). Columns: da02id,
	 * number, series, instalment, settlement, value, net settled value, type (ab15codigo, ab15nome), entity (ab80codigo, aa80na, aa80nome).
	 */
	public ListResultSet findDocsByTipoDocAndRepresentantes(ParametrosWhere whereAb15, Integer numIni, Integer numFin, Date dtIni, Date dtFin, int tipoData,
			ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb80, ParametrosWhere whereAb49, ParametrosWhere whereRep0,
			ParametrosWhere whereRep1, ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4) {
		String[] colunas = {"da02dtemis", "da02dtvcton", "da02dtvctor", "da02dtpgto", "da02dtbaixa"};
		String col = "Da02." + colunas[tipoData < 0 || tipoData > 4 ? 4 : tipoData];
		java.util.Map<String, Object> p = new java.util.LinkedHashMap<String, Object>();
		StringBuilder w = new StringBuilder("COALESCE(Da02.da02rep0, Da02.da02rep1, Da02.da02rep2, Da02.da02rep3, Da02.da02rep4) IS NOT NULL"
				+ " AND NOT EXISTS (SELECT 1 FROM Dc04 WHERE dc04doc = Da02.da02id)" + RootDAO.getWherePadrao("AND", Da02.class, "Da02", null));
		if (numIni != null) { w.append(" AND Da02.da02num >= :scc_numIni"); p.put("scc_numIni", numIni); }
		if (numFin != null) { w.append(" AND Da02.da02num <= :scc_numFin"); p.put("scc_numFin", numFin); }
		if (dtIni != null) { w.append(" AND " + col + " >= CAST(:scc_dtIni AS timestamp)"); p.put("scc_dtIni", dtIni); }
		if (dtFin != null) { w.append(" AND " + col + " <= CAST(:scc_dtFin AS timestamp)"); p.put("scc_dtFin", dtFin); }
		for (ParametrosWhere f : new ParametrosWhere[] {whereAb15, whereAb02, whereAb19, whereAb80, whereAb49}) {
			if (f == null || f.getWhere() == null || f.getWhere().trim().isEmpty()) continue;
			w.append(" AND (" + f.getWhere() + ")");
			p.putAll(f.getParametros());
		}
		StringBuilder reps = new StringBuilder();
		int k = 0;
		for (ParametrosWhere f : new ParametrosWhere[] {whereRep0, whereRep1, whereRep2, whereRep3, whereRep4}) {
			if (f != null && f.getWhere() != null && !f.getWhere().trim().isEmpty()) {
				reps.append(reps.length() == 0 ? "" : " OR ").append("(Da02.da02rep" + k + " IS NOT NULL AND (" + f.getWhere() + "))");
				p.putAll(f.getParametros());
			}
			k++;
		}
		if (reps.length() > 0) w.append(" AND (" + reps + ")");
		return consulta("SELECT Da02.da02id, Da02.da02num, Da02.da02serie, Da02.da02parcela, Da02.da02quita, Da02.da02valor, Da02.da02liquidoq, "
				+ "ab15codigo, ab15nome, ab80ent.ab80codigo AS ab80codigo, aa80na, aa80nome FROM Da02 LEFT JOIN Ab15 ON ab15id = Da02.da02tipo "
				+ "LEFT JOIN Ab80 ab80ent ON ab80ent.ab80id = Da02.da02ent LEFT JOIN Aa80 ON aa80id = ab80ent.ab80ent "
				+ "LEFT JOIN Ab02 ON ab02id = Da02.da02port LEFT JOIN Ab19 ON ab19id = Da02.da02oper LEFT JOIN Ab49 ON ab49id = Da02.da02codlct"
				+ SCFFiltro.JOIN_REP + " WHERE " + w + " ORDER BY ab15codigo, Da02.da02num, Da02.da02parcela, Da02.da02id", p);
	}

	/** The document whose settlement made the financial entry (Da11 id), or null. */
	public Da02 findDocumentoByLcto(Long da11id) {
		return unico("WHERE da11 = :lct ORDER BY da02id", "lct", da11id);
	}

	/** The company's document of that number (the number the CEF layouts return), or null. */
	public Da02 findByNumCEF(Integer numero) {
		return unico("WHERE da02num = :n" + RootDAO.getWherePadrao(" AND", Da02.class, null) + " ORDER BY da02id", "n", numero);
	}

	/** The company's open document (settlements count quita) of that number and series, or null. */
	public Da02 findByDocPagarByNumSerParcQuita(Integer numero, String serie, String parcela, Integer quita) {
		return unico("WHERE da02num = :n AND (CAST(:s AS varchar) IS NULL OR da02serie = :s) AND COALESCE(da02quita, 0) = :q" + RootDAO.getWherePadrao(" AND", Da02.class, null)
				+ " ORDER BY da02id", "n", numero, "s", serie, "q", quita);
	}

	/** The open documents to receive (receber) or to pay due in the period (real or nominal due date), prev 0 real, 1 forecasts, 2 both, of the types, carriers and operations (SCF0802P1). */
	public ListResultSet findDoctosARealizar(boolean receber, boolean vctoReal, Date vctoIni, Date vctoFin, int prev, ParametrosWhere whereAb15, ParametrosWhere whereAb02,
			ParametrosWhere whereAb19) {
		ParametrosWhere w = new ParametrosWhere("da02rp = :rp AND da02dtpgto IS NULL" + RootDAO.getWherePadrao("AND", Da02.class, null), "rp", receber ? 0 : 1);
		junta(w, whereAb15, whereAb02, whereAb19);
		previsao(w, prev);
		String vcto = vctoReal ? "da02dtvctor" : "da02dtvcton";
		periodo(w, vcto, vctoIni, vctoFin);
		return consulta(SEL_DOCS + "WHERE " + w.getWhere() + " ORDER BY " + vcto + ", ab15codigo, da02num, da02parcela", w);
	}

	/** The document to receive of that number and series (null: without series) and quita state, or null; more than one is NonUniqueObject (scf part). */
	public Da02 findByDocReceberByNumSerParcQuita(Integer numero, String serie, String serieOuParcela, int quita) {
		List<Da02> l = lista("WHERE da02rp = 0 AND da02num = :num AND COALESCE(da02quita, 0) = :quita AND ((CAST(:serie AS varchar) IS NULL AND da02serie IS NULL) OR da02serie = :serie)"
				+ RootDAO.getWherePadrao("AND", Da02.class, null) + " ORDER BY da02id", "num", numero, "quita", quita, "serie", serie);
		if (l.size() > 1) throw new sam.types.exception.NonUniqueObject("Mais de um documento de número " + numero + ".");
		return l.isEmpty() ? null : l.get(0);
	}

	/** findByEntidadeDocPortOperByDataEmissao of any issue date (scf part: SCF0803). */
	public ListResultSet findByEntidadeDocPortOper(int tipo, boolean vctoReal, Long idAb80, ParametrosWhere whereAb15, ParametrosWhere whereAb02, ParametrosWhere whereAb19,
			Date dtIni, Date dtFin, int prev, boolean baixados) {
		return findByEntidadeDocPortOperByDataEmissao(tipo, null, null, vctoReal, idAb80, whereAb15, whereAb02, whereAb19, dtIni, dtFin, prev, baixados);
	}

	private static boolean temWhere(sam.types.ParametrosWhere p) {
		return p != null && p.getWhere() != null && p.getWhere().trim().length() > 0;
	}

	/** The documents to receive (receber) or pay still open on the date (launched by then, not paid by then), of the entity, by due date. */
	public List<Da02> findSomaDocARealizarByPeriodo(boolean receber, Long idAb80, Date data) {
		return lista("WHERE COALESCE(da02rp, 0) = :rp AND da02ent = :ent AND da02dtlcto <= CAST(:data AS timestamp) AND (da02dtpgto IS NULL OR da02dtpgto > CAST(:data AS timestamp))"
				+ RootDAO.getWherePadrao("AND", Da02.class, "Da02", null) + " ORDER BY da02dtvcton, da02num", "rp", receber ? 0 : 1, "ent", idAb80, "data", data);
	}

	/** The sums of those open documents per entity of the range, of the document types of the range: ab80codigo, valor. */
	public ListResultSet findSomaDocARealizarByPeriodoAndEntidade(boolean receber, ParametrosWhere whereAb80, ParametrosWhere whereAb15, Date data) {
		ParametrosWhere w = new ParametrosWhere("COALESCE(da02rp, 0) = :rp AND da02dtlcto <= CAST(:data AS timestamp) AND (da02dtpgto IS NULL OR da02dtpgto > CAST(:data AS timestamp))"
				+ RootDAO.getWherePadrao("AND", Da02.class, "Da02", null), "rp", receber ? 0 : 1, "data", data);
		if (temWhere(whereAb80)) w.addWhere("AND", whereAb80);
		if (temWhere(whereAb15)) w.addWhere("AND", whereAb15);
		return consulta("SELECT ab80codigo, SUM(da02valor) AS valor FROM Da02 INNER JOIN Ab80 ON ab80id = da02ent LEFT JOIN Ab15 ON ab15id = da02tipo WHERE " + w.getWhere()
				+ " GROUP BY ab80codigo ORDER BY ab80codigo", w);
	}

	// scf: SCF0201P1
	/**
	 * Open documents to receive (classe 0), pay (1) or both (2) of the entities, due (real or nominal date) in the period, real (prev 0),
	 * forecast (1) or both (2), of the types, bearers, operations, numbers, business units and emission period.
	 */
	public List<Da02> findByEntVctoPrevisaoRecOrPagTipoDocPortOper(int classe, ParametrosWhere whereAb80, Date vctoIni, Date vctoFim, boolean vctoReal, int prev,
			ParametrosWhere whereAb15, ParametrosWhere whereAb02, ParametrosWhere whereAb19, Integer numIni, Integer numFim, ParametrosWhere whereAb36, Date emisIni, Date emisFim) {
		SCFFiltro f = SCFFiltro.documentos(receber(classe), 0, prev).add(whereAb80).periodo(vctoReal ? "Da02.da02dtvctor" : "Da02.da02dtvcton", vctoIni, vctoFim).add(whereAb15)
				.add(whereAb02).add(whereAb19).faixa("Da02.da02num", numIni, numFim).add(whereAb36).periodo("Da02.da02dtemis", emisIni, emisFim);
		return documentos(f, "ab80.ab80codigo, Da02.da02dtvcton, Da02.da02num, Da02.da02id");
	}

	// spv sale
	/** The documents (every settlement) of the entity, type, number, series and instalment with their type (ab15codigo, ab15nome) and entity (ab80codigo, aa80na), by settlement. */
	public ListResultSet findByEntidadeAndTipoAndNumAndSerieAndParcela(Long idAb80, Long idAb15, Integer num, String serie, String parcela) {
		return consulta("SELECT Da02.*, ab15codigo, ab15nome, ab80codigo, aa80na FROM Da02 LEFT JOIN Ab15 ON ab15id = da02tipo LEFT JOIN Ab80 ON ab80id = da02ent LEFT JOIN Aa80 ON aa80id = ab80ent "
				+ "WHERE da02ent = :ent AND da02tipo = :tipo AND da02num = :num AND COALESCE(da02serie, '') = COALESCE(CAST(:serie AS varchar), '') "
				+ "AND COALESCE(da02parcela, '') = COALESCE(CAST(:parc AS varchar), '') ORDER BY da02quita, da02id", "ent", idAb80, "tipo", idAb15, "num", num, "serie", serie, "parc", parcela);
	}

	/** Sum of the settled values (da02valorq) of the document's settlements (da02quita > 0). */
	public Decimal findSomaValorQuitadoByUKComQuitaMaiorQueZero(Long idAb80, Long idAb15, Integer num, String serie, String parcela) {
		Object v = valor("SELECT SUM(da02valorq) FROM Da02 WHERE da02ent = :ent AND da02tipo = :tipo AND da02num = :num AND COALESCE(da02serie, '') = COALESCE(CAST(:serie AS varchar), '') "
				+ "AND COALESCE(da02parcela, '') = COALESCE(CAST(:parc AS varchar), '') AND da02quita > 0", "ent", idAb80, "tipo", idAb15, "num", num, "serie", serie, "parc", parcela);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** The open documents to receive (not paid) of the entity or of the unit (ab36), when given, in the number range and of the types, bearers and operations the wheres select, by due date. */
	public List<Da02> findByEntidadeORUnidNegocioByTipoDocPortadorOperacao(Long idAb80, Long idAb36, Integer numIni, Integer numFin, ParametrosWhere whereAb15, ParametrosWhere whereAb02,
			ParametrosWhere whereAb19) {
		ParametrosWhere w = new ParametrosWhere("da02dtpgto IS NULL AND da02rp = 0" + RootDAO.getWherePadrao("AND", Da02.class, null));
		if (idAb80 != null || idAb36 != null) w.addWhere("AND", "(da02ent = :ent OR Da02.ab36 = :un)", new String[] { "ent", "un" }, new Object[] { idAb80 == null ? -1L : idAb80, idAb36 == null ? -1L : idAb36 });
		if (numIni != null) w.addWhere("AND", "da02num >= :numini", "numini", numIni);
		if (numFin != null) w.addWhere("AND", "da02num <= :numfin", "numfin", numFin);
		for (ParametrosWhere x : new ParametrosWhere[] { whereAb15, whereAb02, whereAb19 }) {
			if (x != null && x.getWhere() != null && x.getWhere().trim().length() > 0) w.addWhere("AND", x);
		}
		return lista("LEFT JOIN Ab15 ON ab15id = da02tipo LEFT JOIN Ab02 ON ab02id = da02port LEFT JOIN Ab19 ON ab19id = da02oper WHERE " + w.getWhere() + " ORDER BY da02dtvctor, da02num",
				spvParametros(w));
	}

	private static Object[] spvParametros(ParametrosWhere w) {
		List<Object> l = new ArrayList<Object>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}

	/** The entity's received documents (paid, to receive) paid in the period, by payment date. */
	public List<Da02> findRecebidosByEntidade(Long idAb80, Date pgtoIni, Date pgtoFin) {
		return lista("WHERE da02ent = :ent AND da02rp = 0 AND da02dtpgto IS NOT NULL AND (CAST(:ini AS timestamp) IS NULL OR da02dtpgto >= :ini) AND (CAST(:fin AS timestamp) IS NULL OR da02dtpgto <= :fin)"
				+ RootDAO.getWherePadrao("AND", Da02.class, null) + " ORDER BY da02dtpgto, da02num", "ent", idAb80, "ini", pgtoIni, "fin", pgtoFin);
	}
}
