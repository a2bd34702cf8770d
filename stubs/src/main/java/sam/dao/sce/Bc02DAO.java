// Stand-in for the core library's DAO of Bc02 (stock entries).
package sam.dao.sce;

import java.util.List;
import java.util.Set;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc02;

public class Bc02DAO extends RootDAO<Bc02> {

	/**
	 * Stock entries of the document type, number/date/movement-code/item ranges and item kinds, whose item has a
	 * quality specification (Ab508) and which no inspection fiche (Bb10.bb10scq) refers to yet.
	 */
	public ListResultSet findLancamentosByTipoBetweenNumeroBetweenDataANDCodMovBetweenItemComEspecificacaoSemFichaSCQ(Long ab15id, Integer numIni, Integer numFim,
			Date dataIni, Date dataFim, Long ab59id, Integer[] mps, ParametrosWhere whereItens) {
		ParametrosWhere w = new ParametrosWhere();
		String empresa = getWhereEmpresa("", Bc02.class, null);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa);
		if (ab15id != null) w.addWhere("AND", "bc02tipo = :ab15id", "ab15id", ab15id);
		if (numIni != null) w.addWhere("AND", "bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "bc02num <= :numFim", "numFim", numFim);
		if (dataIni != null) w.addWhere("AND", "bc02data >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "bc02data <= :dataFim", "dataFim", dataFim);
		if (ab59id != null) w.addWhere("AND", "bc02codmov = :ab59id", "ab59id", ab59id);
		if (mps != null) w.addWhere("AND", mps.length == 0 ? "1 = 0" : "ab50mps IN (:mps)", "mps", new ArrayList<Integer>(Arrays.asList(mps)));
		if (whereItens != null) w.addWhere("AND", whereItens);
		w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab508 WHERE Ab508.ab508item = Ab50.ab50id)");
		w.addWhere("AND", "NOT EXISTS (SELECT 1 FROM Bb10 WHERE bb10scq = bc02id)");
		String sql = "SELECT * FROM Bc02 INNER JOIN Ab50 ON bc02item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN Ab54 ON bc02stat = ab54id LEFT JOIN Ab19 ON bc02local = ab19id "
				+ "LEFT JOIN Ab80 ON bc02ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY bc02data, bc02num";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	/** The stock postings of the document of this type, number, entity and ECF series: item, movement, lot, series and quantity. */
	public ListResultSet findLancamentosByTipoAndNumeroAndEntidadeAndEcfSerie(Long idAb15, Integer num, Long idAb80, String ecfSerie) {
		return consulta("SELECT bc02id, bc02data, bc02mov, bc02descrmov, bc02lote, bc02serie, bc02qt, ab50codigo, ab50mps, ab50umu, aa50na, ab19codigo, ab54codigo, ab59codigo "
				+ "FROM Bc02 INNER JOIN Ab50 ON bc02item = ab50id INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab19 ON bc02local = ab19id LEFT JOIN Ab54 ON bc02stat = ab54id "
				+ "LEFT JOIN Ab59 ON bc02codmov = ab59id WHERE bc02tipo = :tipo AND bc02num = :num AND (CAST(:ent AS bigint) IS NULL OR bc02ent = :ent) AND COALESCE(bc02ecfserie, '0') = COALESCE(:serie, '0') "
				+ "ORDER BY bc02data, bc02id", "tipo", idAb15, "num", num, "ent", idAb80, "serie", ecfSerie);
	}


	private static final String LCTOS = "SELECT bc02id, bc02id AS id, bc02data, bc02dtemis, bc02dtfabric, bc02dtvalid, bc02num, bc02num3, bc02tipo3, bc02qt, bc02umd, bc02lote, bc02serie, "
			+ "bc02mov, bc02descrmov, bc02codaglut, bc02famaglut, ab50id, ab50codigo, ab50mps, ab50umu, aa50na, aa50descr, ab19codigo, ab54codigo, ab59codigo, "
			+ "ab15.ab15codigo, ab15.ab15nome, ab15.ab15codigo AS ab15codigodoc, ab15terc.ab15codigo AS ab15codigoterc, ab80codigo, aa80na FROM Bc02 "
			+ "INNER JOIN Ab50 ON ab50id = bc02item LEFT JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab19 ON ab19id = bc02local LEFT JOIN Ab54 ON ab54id = bc02stat "
			+ "LEFT JOIN Ab59 ON ab59id = bc02codmov LEFT JOIN Ab15 ab15 ON ab15.ab15id = bc02tipo LEFT JOIN Ab15 ab15terc ON ab15terc.ab15id = bc02tipo3 "
			+ "LEFT JOIN Ab80 ON ab80id = bc02ent LEFT JOIN Aa80 ON aa80id = ab80ent WHERE ";

	private ListResultSet lctos(ParametrosWhere w, String ordem) {
		String empresa = getWhereEmpresa("", Bc02.class, null);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa);
		String sql = LCTOS + (w.getWhere() == null || w.getWhere().trim().isEmpty() ? "1 = 1" : w.getWhere()) + " ORDER BY " + ordem;
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	private static ParametrosWhere documento(Long tipo, Integer numIni, Integer numFim, Date dataIni, Date dataFim, Long codmov) {
		ParametrosWhere w = new ParametrosWhere();
		if (tipo != null) w.addWhere("AND", "bc02tipo = :tipo", "tipo", tipo);
		if (numIni != null) w.addWhere("AND", "bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "bc02num <= :numFim", "numFim", numFim);
		if (dataIni != null) w.addWhere("AND", "bc02data >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "bc02data <= :dataFim", "dataFim", dataFim);
		if (codmov != null) w.addWhere("AND", "bc02codmov = :codmov", "codmov", codmov);
		return w;
	}

	/** Postings of the document type, number and date ranges, movement code, lot and serial (empty = any). */
	public ListResultSet findLancamentosByTipoBetweenNumeroBetweenDataANDCodMov(Long tipo, Integer numIni, Integer numFim, Date dataIni, Date dataFim, Long codmov, String lote,
			String serie) {
		ParametrosWhere w = documento(tipo, numIni, numFim, dataIni, dataFim, codmov);
		if (lote != null && lote.trim().length() > 0) w.addWhere("AND", "bc02lote = :lote", "lote", lote);
		if (serie != null && serie.trim().length() > 0) w.addWhere("AND", "bc02serie = :serie", "serie", serie);
		return lctos(w, "bc02data, bc02num, bc02id");
	}

	/** Ids of the item's postings of the document and ranges; only those with recorded specifications (Bc021) when asked. */
	public java.util.List findLancamentosByItemTipoBetweenNumeroBetweenDataANDCodMov(Long item, Long tipo, Integer numIni, Integer numFim, Date dataIni, Date dataFim,
			Long codmov, boolean somenteComEspecificacao) {
		ParametrosWhere w = documento(tipo, numIni, numFim, dataIni, dataFim, codmov);
		w.addWhere("AND", "bc02item = :item", "item", item);
		if (somenteComEspecificacao) w.addWhere("AND", "EXISTS (SELECT 1 FROM Bc021 WHERE bc021lct = bc02id)");
		return sam.dao.cas.UtilDAO.colunaLong(lctos(w, "bc02data, bc02id"), "bc02id");
	}

	/**
	 * Sum of the quantities of the entries (mov 0) or of the exits (mov 1) in the days ini..fim (a null mov: entries less exits) that
	 * move the balance of item, status, local, lot, serial and third-party document number (0 or none: the own balance), of a Bc032 of
	 * the type and entity when given, as Bc02BO.movimentaSaldo chooses it.
	 */
	public sam.types.Decimal findSomaLancamentosBetweenDataAndItemAndStatusAndLocalAndLoteAndSerieAndTipo3AndNum3AndEnt3(Long item, Date ini, Date fim, Integer x,
			Long status, Long local, String lote, String serie, Long tipo3, Integer num3, Long ent3) {
		sam.types.Decimal d = sam.dao.cas.UtilDAO.toDecimal(valor("SELECT coalesce(sum(CASE WHEN bc02mov = 0 THEN bc02qt ELSE -bc02qt END), 0) FROM Bc02 WHERE bc02item = :item "
				+ "AND (CAST(:mov AS integer) IS NULL OR (CASE WHEN bc02mov = 0 THEN 0 ELSE 1 END) = :mov) AND bc02data >= :ini AND bc02data <= :fim "
				+ "AND EXISTS (SELECT 1 FROM Bc03 s WHERE s.ab50 = :item AND s.ab54 IS NOT DISTINCT FROM CAST(:stat AS bigint) AND s.ab19 IS NOT DISTINCT FROM CAST(:local AS bigint) "
				+ "AND s.bc03lote IS NOT DISTINCT FROM CAST(:lote AS varchar) AND s.bc03serie IS NOT DISTINCT FROM CAST(:serie AS varchar) "
				+ "AND coalesce(s.bc03num, 0) = coalesce(CAST(:num3 AS integer), 0) AND (CAST(:tipo3 AS bigint) IS NULL OR EXISTS (SELECT 1 FROM Bc032 WHERE Bc032.bc03 = s.bc03id AND Bc032.ab15 = :tipo3)) "
				+ "AND (CAST(:ent3 AS bigint) IS NULL OR EXISTS (SELECT 1 FROM Bc032 WHERE Bc032.bc03 = s.bc03id AND Bc032.ab80 = :ent3)) AND "
				+ sam.business.sce.Bc02BO.movimentaSaldo("Bc02", "s") + ")", "item", item, "ini", ini, "fim", fim, "stat", status, "local", local, "lote", lote, "serie", serie,
				"tipo3", tipo3, "num3", num3, "ent3", ent3, "mov", x));
		if (d != null && x != null && x.intValue() != 0) d = new sam.types.Decimal(0).subtract(d);
		return d == null ? new sam.types.Decimal(0) : d;
	}

	private static ParametrosWhere principais(int mov, Long item, String lote, String serie) {
		ParametrosWhere w = new ParametrosWhere();
		w.addWhere("AND", "bc02lctprinc = 1");
		w.addWhere("AND", mov == 0 ? "bc02mov = 0" : "bc02mov <> 0");
		w.addWhere("AND", "bc02item = :item", "item", item);
		w.addWhere("AND", "coalesce(bc02lote, '') = coalesce(CAST(:lote AS varchar), '')", "lote", lote);
		w.addWhere("AND", "coalesce(bc02serie, '') = coalesce(CAST(:serie AS varchar), '')", "serie", serie);
		return w;
	}

	/** Main exits (bc02lctprinc = 1) of the item, lot and serial. */
	public ListResultSet findLancamentosPrincipaisDeSaidaByItemANDLoteANDSerie(Long item, String lote, String serie) {
		return lctos(principais(1, item, lote, serie), "bc02data, bc02id");
	}

	/** Main entries of the grouping code and family (bc02codaglut, bc02famaglut). */
	public ListResultSet findLancamentosPrincipaisEntradaRSByCodAglutAndFam(String codAglut, Long familia) {
		ParametrosWhere w = new ParametrosWhere();
		w.addWhere("AND", "bc02lctprinc = 1 AND bc02mov = 0");
		w.addWhere("AND", "bc02codaglut = :cod", "cod", codAglut);
		w.addWhere("AND", "bc02famaglut = :fam", "fam", familia);
		return lctos(w, "bc02data, bc02id");
	}

	/** Main entries of the family, leaving out the ids given. */
	public ListResultSet findLancamentosPrincipaisEntradaRSByFam(Long familia, java.util.List idsExcluir) {
		ParametrosWhere w = new ParametrosWhere();
		w.addWhere("AND", "bc02lctprinc = 1 AND bc02mov = 0");
		w.addWhere("AND", "bc02famaglut = :fam", "fam", familia);
		if (idsExcluir != null && !idsExcluir.isEmpty()) w.addWhere("AND", "bc02id NOT IN (:ids)", "ids", new ArrayList<Object>(idsExcluir));
		return lctos(w, "bc02data, bc02id");
	}

	/** Main entries of the item, lot and serial. */
	public java.util.List<Bc02> findLancamentosPrincipaisEntradaByItemAndLoteAndSerie(Long item, String lote, String serie) {
		java.util.List<Bc02> l = new ArrayList<>();
		for (Long id : findIdsLancamentosPrincipaisEntradaByItemAndLoteAndSerie(item, lote, serie)) l.add(get(id));
		return l;
	}

	public java.util.List<Long> findIdsLancamentosPrincipaisEntradaByItemAndLoteAndSerie(Long item, String lote, String serie) {
		return sam.dao.cas.UtilDAO.colunaLong(lctos(principais(0, item, lote, serie), "bc02data, bc02id"), "bc02id");
	}

	/** Cost (bc02custo) of the postings of the period summed by movement code, entry/exit and item kind: bc02codmov, bc02mov, ab50mps, valor. */
	public ListResultSet findValoresParaContabilizacaoBetweenData(Date ini, Date fim, ParametrosWhere movimentos, boolean terceiros) {
		ParametrosWhere w = new ParametrosWhere();
		String empresa = getWhereEmpresa("", Bc02.class, null);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa);
		w.addWhere("AND", "bc02data >= :ini", "ini", ini);
		w.addWhere("AND", "bc02data <= :fim", "fim", fim);
		if (movimentos != null && movimentos.getWhere() != null && !movimentos.getWhere().trim().isEmpty()) w.addWhere("AND", movimentos);
		if (!terceiros) w.addWhere("AND", "bc02tipo3 IS NULL");
		String sql = "SELECT bc02codmov, bc02mov, ab50mps, sum(coalesce(bc02custo, 0)) AS valor FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item "
				+ "LEFT JOIN Ab59 ON ab59id = bc02codmov WHERE " + w.getWhere() + " GROUP BY bc02codmov, bc02mov, ab50mps ORDER BY bc02codmov, ab50mps";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}

	/** Exits to the entity with a third-party document in the ranges that are still to return (bc02retorno not 1). */
	public ListResultSet findLancamentosSaidaARetornarByEntidadeBetweenTipoNumero(Long ent, ParametrosWhere tipos3, Integer numIni, Integer numFim) {
		ParametrosWhere w = new ParametrosWhere();
		w.addWhere("AND", "bc02mov <> 0 AND coalesce(bc02retorno, 0) <> 1");
		w.addWhere("AND", "bc02ent3 = :ent", "ent", ent);
		if (tipos3 != null && tipos3.getWhere() != null && !tipos3.getWhere().trim().isEmpty()) w.addWhere("AND", tipos3);
		if (numIni != null) w.addWhere("AND", "bc02num3 >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "bc02num3 <= :numFim", "numFim", numFim);
		return lctos(w, "bc02data, bc02id");
	}

	/** Postings that named this one as their main posting lose the link (bc02lctprinc). */
	public void updateApagaVinculoLcto(Long bc02id) {
		executa("UPDATE Bc02 SET bc02lctprinc = NULL WHERE bc02lctprinc = CAST(:id AS integer) AND bc02id <> :id", "id", bc02id);
	}

	// ---- SCE0501, SCV2001P3 ----

	private static final String SEL_LCTO = "SELECT Bc02.*, ab15codigo, ab15nome, ab19codigo, ab20codigo, ab20nome, ab54codigo, ab80codigo, aa80na FROM Bc02"
			+ " LEFT JOIN Ab15 ON bc02tipo = ab15id LEFT JOIN Ab19 ON bc02local = ab19id LEFT JOIN Ab20 ON bc02cc = ab20id LEFT JOIN Ab54 ON bc02stat = ab54id"
			+ " LEFT JOIN Ab80 ON bc02ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id ";

	private ParametrosWhere whereLcto(Long item, Date ini, Date fin, Set movs, Long idAa80, ParametrosWhere... outros) {
		ParametrosWhere w = new ParametrosWhere("bc02item = :item" + RootDAO.getWherePadrao("AND", Bc02.class, null), "item", item);
		if (ini != null) w.addWhere("AND", "bc02data >= :dtIni", "dtIni", ini);
		if (fin != null) w.addWhere("AND", "bc02data <= :dtFin", "dtFin", fin);
		if (movs != null && !movs.isEmpty()) w.addWhere("AND", "bc02codmov IN (:movs)", "movs", movs);
		if (idAa80 != null) w.addWhere("AND", "aa80id = :aa80", "aa80", idAa80);
		for (ParametrosWhere o : outros)
			if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) w.addWhere("AND", o);
		return w;
	}

	/** The item's stock entries of the period, movement codes, entity, locals and status, of one lot and series (each when given). */
	public ListResultSet findLancamentosByItemBetweenDataAndCodMovimentacaoAndEntidadeBetweenLocal(Long item, Date ini, Date fin, Set movs, Long idAa80,
			ParametrosWhere whereAb19, ParametrosWhere whereAb54, String lote, String serie) {
		ParametrosWhere w = whereLcto(item, ini, fin, movs, idAa80, whereAb19, whereAb54);
		if (lote != null) w.addWhere("AND", "bc02lote = :lote", "lote", lote);
		if (serie != null) w.addWhere("AND", "bc02serie = :serie", "serie", serie);
		return consulta(SEL_LCTO + "WHERE " + w.getWhere() + " ORDER BY bc02data, bc02id", w);
	}

	/** The same with lot and series ranges. */
	public ListResultSet findLancamentosByItemBetweenDataAndCodMovimentacaoAndEntidadeBetweenLocal(Long item, Date ini, Date fin, Set movs, Long idAa80,
			ParametrosWhere whereAb19, ParametrosWhere whereAb54, String loteIni, String loteFin, String serieIni, String serieFin) {
		ParametrosWhere w = whereLcto(item, ini, fin, movs, idAa80, whereAb19, whereAb54);
		faixaTexto(w, "bc02lote", loteIni, loteFin); faixaTexto(w, "bc02serie", serieIni, serieFin);
		return consulta(SEL_LCTO + "WHERE " + w.getWhere() + " ORDER BY bc02data, bc02id", w);
	}

	/** A lot/serial range; a posting with no lot/serial passes it (as Bc03DAO's ranges). */
	private static void faixaTexto(ParametrosWhere w, String col, String ini, String fin) {
		if (ini != null && ini.length() > 0) w.addWhere("AND", "(" + col + " IS NULL OR " + col + " >= :" + col + "I)", col + "I", ini);
		if (fin != null && fin.length() > 0) w.addWhere("AND", "(" + col + " IS NULL OR " + col + " <= :" + col + "F)", col + "F", fin);
	}

	/** The item's stock entries with the specifications asked, by period, movements, cost centre, local, entity, document, lot and series; the owner's columns suffixed "prop" (its type and entity joined as ab15prop and ab80prop, as the screen's ranges name them). */
	public ListResultSet findLancamentosEspecificacoesByItemBetweenDataBetweenCodMovBetweenCCustoBetweenLocalBetweenEntidadeBetweenDocumentoBetweenLoteBetweenSerie(
			Long item, Date ini, Date fin, ParametrosWhere whereAb59, Set movs, ParametrosWhere whereAb20, ParametrosWhere whereAb19, ParametrosWhere whereAb80,
			ParametrosWhere whereAb15, ParametrosWhere whereAb54, Integer numIni, Integer numFin, String loteIni, String loteFin, String serieIni, String serieFin,
			ParametrosWhere whereEspecificacoes) {
		ParametrosWhere w = whereLcto(item, ini, fin, movs, null, whereAb59, whereAb20, whereAb19, whereAb80, whereAb15, whereAb54, whereEspecificacoes);
		if (numIni != null) w.addWhere("AND", "bc02num >= :numI", "numI", numIni);
		if (numFin != null) w.addWhere("AND", "bc02num <= :numF", "numF", numFin);
		faixaTexto(w, "bc02lote", loteIni, loteFin); faixaTexto(w, "bc02serie", serieIni, serieFin);
		return consulta(SEL_LCTO.replace("ab15nome,", "ab15nome, ab15codigo AS ab15codigoprop, ab15nome AS ab15nomeprop, ab80codigo AS ab80codigoprop, aa80na AS aa80naprop,")
				.replace("LEFT JOIN Ab54 ON", "LEFT JOIN Ab59 ON bc02codmov = ab59id LEFT JOIN Ab54 ON").replace("JOIN Ab15 ON", "JOIN Ab15 ab15prop ON").replace("JOIN Ab80 ON", "JOIN Ab80 ab80prop ON")
				+ "WHERE " + w.getWhere() + " ORDER BY bc02data, bc02id", w);
	}

	/** The expiry date of the item's main entry of the lot and series, or null. */
	public Date findValidadeByItemAndLoteAndSerie(Long item, String lote, String serie) {
		return (Date) valor("SELECT MAX(bc02dtvalid) FROM Bc02 WHERE bc02item = :item AND bc02mov = 0 AND COALESCE(bc02lote, '') = COALESCE(:lote, '')"
				+ " AND COALESCE(bc02serie, '') = COALESCE(:serie, '')", "item", item, "lote", lote, "serie", serie);
	}

	/** The item's last 30 purchases (entries of the movement types given), newest first, with the document's quantity, unit and total fields. */
	public ListResultSet findUltimaComprasByItemAndCodMov(Long item, List idsTipos, int campoQtde, int campoUnit, int campoTotal) {
		return consulta("SELECT bc02data, bc02num, bc02tipo, bc02ent, bc02ecfserie, bc02umd, bc02pm, bc02custounit, bc02vlr" + campoQtde + ", bc02vlr" + campoUnit + ", bc02vlr" + campoTotal + ","
				+ " ab15codigo, ab15nome, ab80codigo, aa80na FROM Bc02 LEFT JOIN Ab15 ON bc02tipo = ab15id LEFT JOIN Ab80 ON bc02ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id"
				+ " WHERE bc02item = :item AND bc02mov = 0" + (idsTipos == null || idsTipos.isEmpty() ? "" : " AND bc02codmov IN (:movs)")
				+ RootDAO.getWherePadrao("AND", Bc02.class, null) + " ORDER BY bc02data DESC, bc02id DESC LIMIT 30", "item", item, "movs", idsTipos);
	}
	/** The stock postings of the document of this type and number that carry a lot or series: item, movement, unit, lot, series, quantity and unit cost. */
	public ListResultSet findLoteSerieByTipoAndNum(Long idAb15, Integer num) {
		return consulta("SELECT bc02id, bc02mov, bc02umd, bc02lote, bc02serie, bc02qt, bc02pm, ab50codigo, ab50mps, aa50na FROM Bc02 INNER JOIN Ab50 ON bc02item = ab50id "
				+ "INNER JOIN Aa50 ON ab50item = aa50id WHERE bc02tipo = :tipo AND bc02num = :num AND (bc02lote IS NOT NULL OR bc02serie IS NOT NULL) ORDER BY bc02data, bc02id",
				"tipo", idAb15, "num", num);
	}

	/**
	 * The postings of the item with the movement code, direction (0 in, 1 out), status, document type and number, with local, lot, series and third document;
	 * bc02qt is what a reservation still holds (bc02qt less its write-off bc02resbx), bc02resbx is 0 (SPP0702 takes it off bc02qt, SPP0703 shows bc02qt).
	 */
	public ListResultSet findLancamentosByIdItemAndCodMovAndMovimentacaoAndStatusAndTipoAndNum(Long ab50id, Long ab59id, int mov, Long ab54id, Long ab15id, Integer num) {
		return consulta("SELECT bc02id, bc02data, bc02qt - COALESCE(bc02resbx, 0) AS bc02qt, 0 AS bc02resbx, bc02lote, bc02serie, bc02num3, ab54codigo, ab19codigo, ab15.ab15codigo, ab15.ab15nome, ab80codigo, aa80na FROM Bc02 "
				+ "LEFT JOIN Ab54 ON bc02stat = ab54id LEFT JOIN Ab19 ON bc02local = ab19id LEFT JOIN Ab15 ab15 ON bc02tipo3 = ab15.ab15id LEFT JOIN Ab80 ON bc02ent3 = ab80id "
				+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE bc02item = :item AND bc02codmov = :codmov AND bc02mov = :mov AND bc02stat = :stat AND bc02tipo = :tipo AND bc02num = :num "
				// a reservation wholly written off (moved by SPP0703) is no longer held
				+ "AND COALESCE(bc02resbx, 0) < bc02qt ORDER BY bc02data, bc02id", "item", ab50id, "codmov", ab59id, "mov", mov, "stat", ab54id, "tipo", ab15id, "num", num);
	}

	/** The entries (mov 0) as above, any part written off, with the entity (any when null) and ECF series, and the codes of the third document and entity, status and local. */
	public ListResultSet findLancamentosWithCodigosByIdItemAndCodMovAndStatusAndTipoAndNumAndEntidadeAndEcfSerie(Long ab50id, Long ab59id, Long ab54id, Long ab15id, Integer num,
			Long ab80id, String ecfSerie) {
		return consulta("SELECT bc02id, bc02qt, COALESCE(bc02resbx, 0) AS bc02resbx, bc02lote, bc02serie, bc02local, bc02stat, bc02tipo3, bc02num3, bc02ent3, ab54codigo, ab19codigo, "
				+ "ab15.ab15codigo, ab15.ab15nome, ab80codigo, aa80na FROM Bc02 LEFT JOIN Ab54 ON bc02stat = ab54id LEFT JOIN Ab19 ON bc02local = ab19id LEFT JOIN Ab15 ab15 ON bc02tipo3 = ab15.ab15id "
				+ "LEFT JOIN Ab80 ON bc02ent3 = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE bc02mov = 0 AND bc02item = :item AND bc02codmov = :codmov "
				+ "AND bc02stat = :stat AND bc02tipo = :tipo AND bc02num = :num AND (CAST(:ent AS bigint) IS NULL OR bc02ent = :ent) AND COALESCE(bc02ecfserie, '0') = COALESCE(:serie, '0') "
				+ "ORDER BY bc02data, bc02id", "item", ab50id, "codmov", ab59id, "stat", ab54id, "tipo", ab15id, "num", num, "ent", ab80id, "serie", ecfSerie);
	}

	/** The id of a posting of the label, or null. */
	public Long findLctoByIdEtiqueta(Long bc06id) {
		Object id = valor("SELECT bc02id FROM Bc02 WHERE bc02etiqueta = :et ORDER BY bc02id", "et", bc06id);
		return id == null ? null : ((Number) id).longValue();
	}

	/** The id of an entry posting of the item on the document (type, number) with one of the movement codes, the lot and the series, or null. */
	public Long findLctoEntradaByItemTipoNumeroCodMovLoteSerie(Long ab50id, Long ab15id, Integer num, java.util.List<Long> ab59ids, String lote, String serie) {
		Object id = valor("SELECT bc02id FROM Bc02 WHERE bc02mov = 0 AND bc02item = :item AND bc02tipo = :tipo AND bc02num = :num AND bc02codmov IN (:cods) "
				+ "AND COALESCE(bc02lote, '') = COALESCE(:lote, '') AND COALESCE(bc02serie, '') = COALESCE(:serie, '') ORDER BY bc02id", "item", ab50id, "tipo", ab15id, "num", num,
				"cods", ab59ids == null || ab59ids.isEmpty() ? java.util.Collections.singletonList(-1L) : ab59ids, "lote", lote, "serie", serie);
		return id == null ? null : ((Number) id).longValue();
	}

	/** The stock entries of the business unit in the period, with item and document type. */
	public ListResultSet findLctosByUNBetweenData(Long idAb36, java.util.Date dataIni, java.util.Date dataFim) {
		return consulta("SELECT bc02id, bc02data, bc02num, bc02mov, bc02qt, bc02pm, ab50mps, ab50codigo, ab50umu, aa50na, ab15codigo, ab15nome FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item "
				+ "INNER JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab15 ON ab15id = bc02tipo WHERE bc02un = :un AND (CAST(:di AS timestamp) IS NULL OR CAST(bc02data AS date) >= CAST(:di AS date)) "
				+ "AND (CAST(:df AS timestamp) IS NULL OR CAST(bc02data AS date) <= CAST(:df AS date)) ORDER BY bc02data, bc02id", "un", idAb36, "di", dataIni, "df", dataFim);
	}

	// ---- return of industrialization (SRF0202)
	private static final String RETORNO = "SELECT bc02id, bc02data, bc02dtemis, bc02qt, bc02num, bc02num3, bc02lote, bc02serie, Bc02.bc02tipo3, Bc02.bc02ent3, ab50id, ab50mps, ab50codigo, ab50umu,"
			+ " aa50descr, t3.ab15codigo AS ab15codigo3, t3.ab15nome AS ab15nome3, td.ab15codigo AS ab15codigodoc, td.ab15nome AS ab15nomedoc, Bc02.* FROM Bc02"
			+ " INNER JOIN Ab50 ON ab50id = Bc02.bc02item LEFT JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab15 t3 ON t3.ab15id = Bc02.bc02tipo3 LEFT JOIN Ab15 td ON td.ab15id = Bc02.bc02tipo";

	/** What the entity's returns (SRF0202: Ea014 on its documents) took of an entry: its item, third party's document type and number, lot and serial. */
	private static final String RETORNADO = "(SELECT COALESCE(SUM(ea014qt), 0) FROM Ea014 INNER JOIN Ea01 ON ea01id = ea014doc WHERE ea01ent = :rent AND ea014item = Bc02.bc02item"
			+ " AND Ea014.ab15 IS NOT DISTINCT FROM Bc02.bc02tipo3 AND ea014num IS NOT DISTINCT FROM Bc02.bc02num3 AND COALESCE(ea014lote, '') = COALESCE(Bc02.bc02lote, '')"
			+ " AND COALESCE(ea014serie, '') = COALESCE(Bc02.bc02serie, '')) AS bc02qtret, ";

	/**
	 * The entries (bc02mov 0) of the entity's goods still to return (bc02retorno 1), of the third party's document type and numbers when given;
	 * bc02qt is what earlier returns left of each.
	 */
	public ListResultSet findLctosComRetornoByEntidade(Long ab80id, Long tipo3, List numeros) {
		ParametrosWhere w = new ParametrosWhere("bc02mov = 0 AND bc02retorno = 1 AND COALESCE(Bc02.bc02ent3, Bc02.bc02ent) = :rent", "rent", ab80id);
		if (tipo3 != null) w.addWhere("AND", "Bc02.bc02tipo3 = :rtipo", "rtipo", tipo3);
		if (numeros != null && !numeros.isEmpty()) w.addWhere("AND", "bc02num3 IN (:rnums)", "rnums", numeros);
		ListResultSet r = consulta("SELECT " + RETORNADO + RETORNO.substring("SELECT ".length()) + " WHERE " + w.getWhere() + RootDAO.getWherePadrao(" AND", Bc02.class, "Bc02", null)
				+ " ORDER BY bc02data, bc02id", w);
		for (int i = 0; i < r.size(); i++) r.setValueAt(r.getDecimal(i, "bc02qt").subtract(r.getDecimal(i, "bc02qtret")), i, "bc02qt");
		return r;
	}

	/** The entry of the item from the third party's document (type, number, entity, lot, serial), with its issue date and values (bc02vlrN). */
	public ListResultSet findLctoEntradaByItemANDTipoANDNumeroANDEntidadeTerceiro(Long ab50id, Long tipo3, Integer num3, Long ent3, String lote, String serie, int campoUnit) {
		ParametrosWhere w = new ParametrosWhere("bc02mov = 0 AND Bc02.bc02item = :ritem", "ritem", ab50id);
		w.addWhere("AND", tipo3 == null ? "Bc02.bc02tipo3 IS NULL" : "Bc02.bc02tipo3 = :rtipo", tipo3 == null ? new String[0] : new String[] {"rtipo"}, tipo3 == null ? new Object[0] : new Object[] {tipo3});
		if (num3 != null) w.addWhere("AND", "bc02num3 = :rnum", "rnum", num3);
		if (ent3 != null) w.addWhere("AND", "Bc02.bc02ent3 = :rent", "rent", ent3);
		if (lote != null) w.addWhere("AND", "bc02lote = :rlote", "rlote", lote);
		if (serie != null) w.addWhere("AND", "bc02serie = :rserie", "rserie", serie);
		return consulta(RETORNO + " WHERE " + w.getWhere() + RootDAO.getWherePadrao(" AND", Bc02.class, "Bc02", null) + " ORDER BY bc02dtemis, bc02id", w);
	}

	// sce labels
	/** Postings of the document type, number and date ranges, movement code and item (empty = any), with item, document and entity. */
	public ListResultSet findLancamentosByTipoBetweenNumeroBetweenDataANDCodMovAndItem(Long tipo, Integer numIni, Integer numFim, Date dataIni, Date dataFim, Long codmov, Long item) {
		ParametrosWhere w = documento(tipo, numIni, numFim, dataIni, dataFim, codmov);
		if (item != null) w.addWhere("AND", "bc02item = :item", "item", item);
		String empresa = getWhereEmpresa("", Bc02.class, null);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa);
		String sql = "SELECT bc02tipo, bc02ent, " + LCTOS.substring("SELECT ".length()) + (w.getWhere() == null || w.getWhere().trim().isEmpty() ? "1 = 1" : w.getWhere())
				+ " ORDER BY bc02data, bc02num, bc02id";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}
}
