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

public class Da02DAO extends RootDAO<Da02> {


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
}
