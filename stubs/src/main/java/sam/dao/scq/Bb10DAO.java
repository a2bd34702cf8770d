// Stand-in for the core library's DAO of Bb10 (quality inspection fiches).
package sam.dao.scq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scq.Bb10;

public class Bb10DAO extends RootDAO<Bb10> {

	/** Status of a fiche (legend bb10status). */
	public static final int CRIADA = 0, VALIDADA = 1, REJEITADA = 2, RESTRITA = 3;

	static final String SELECT = "SELECT * FROM Bb10 INNER JOIN Ab50 ON bb10item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "
			+ "LEFT JOIN Bc02 ON bb10scq = bc02id LEFT JOIN Ba111 ON bb10subdoc = ba111id "
			+ "LEFT JOIN Ab15 ON bc02tipo = ab15id LEFT JOIN Ab80 ON bc02ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
			+ "LEFT JOIN Ab54 ON bc02stat = ab54id LEFT JOIN Ab19 ON bc02local = ab19id ";

	/** Column "especificacao": the revision of the quality specification whose fields the fiche's items hold. */
	static final String ESPECIFICACAO = "(SELECT 'Rev. ' || max(coalesce(aa29numrev, 0)) FROM Bb101 INNER JOIN Aa291 ON bb101campo = aa291id "
			+ "INNER JOIN Aa29 ON Aa291.aa29 = aa29id WHERE Bb101.bb101 = bb10id) AS especificacao";

	/** The where of the common filters: number and date ranges, material/product kinds (ab50mps) and the item range. */
	public ParametrosWhere criaWhere(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Integer[] mps, ParametrosWhere whereItens) {
		ParametrosWhere w = new ParametrosWhere();
		String empresa = getWhereEmpresa("", Bb10.class, null);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa);
		if (numIni != null) w.addWhere("AND", "bb10num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "bb10num <= :numFim", "numFim", numFim);
		if (dataIni != null) w.addWhere("AND", "bb10data >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "bb10data <= :dataFim", "dataFim", dataFim);
		if (mps != null) w.addWhere("AND", mps.length == 0 ? "1 = 0" : "ab50mps IN (:mps)", "mps", new ArrayList<Integer>(Arrays.asList(mps)));
		if (whereItens != null) w.addWhere("AND", whereItens);
		return w;
	}

	private ListResultSet busca(ParametrosWhere w) {
		String where = w.getWhere().trim();
		return consulta(new ParametrosWhere(SELECT.replace("SELECT * ", "SELECT *, " + ESPECIFICACAO + " ") + (where.length() > 0 ? "WHERE " + where : "") + " ORDER BY bb10num", w.getParametros()));
	}

	private ListResultSet consulta(ParametrosWhere sql) {
		return consulta(sql.getWhere(), sql);
	}

	private static void status(ParametrosWhere w, boolean criada, boolean validada, boolean rejeitada, boolean restrita) {
		List<Integer> st = new ArrayList<Integer>();
		if (criada) st.add(CRIADA);
		if (validada) st.add(VALIDADA);
		if (rejeitada) st.add(REJEITADA);
		if (restrita) st.add(RESTRITA);
		w.addWhere("AND", st.isEmpty() ? "1 = 0" : "coalesce(bb10status, 0) IN (:status)", "status", st);
	}

	/** Fiches of the filters. */
	public ListResultSet findBetweenFichasAndNumeroAndItem(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Integer[] mps, ParametrosWhere whereItens) {
		return busca(criaWhere(numIni, numFim, dataIni, dataFim, mps, whereItens));
	}

	/** Fiches of the filters, the approval and closing date wheres and the statuses ticked. */
	public ListResultSet findBetweenFichasAndNumeroAndItem(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Integer[] mps, ParametrosWhere whereItens,
			ParametrosWhere whereAprov, ParametrosWhere whereEnc, boolean criada, boolean validada, boolean rejeitada, boolean restrita) {
		ParametrosWhere w = criaWhere(numIni, numFim, dataIni, dataFim, mps, whereItens);
		w.addWhere("AND", whereAprov);
		w.addWhere("AND", whereEnc);
		status(w, criada, validada, rejeitada, restrita);
		return busca(w);
	}

	/** Ids of the fiches that findBetweenFichasAndNumeroAndItem (with dates and statuses) selects. */
	public List<Long> findIdsBetweenFichasAndNumeroAndItem(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Integer[] mps, ParametrosWhere whereItens,
			ParametrosWhere whereAprov, ParametrosWhere whereEnc, boolean criada, boolean validada, boolean rejeitada, boolean restrita) {
		ListResultSet rs = findBetweenFichasAndNumeroAndItem(numIni, numFim, dataIni, dataFim, mps, whereItens, whereAprov, whereEnc, criada, validada, rejeitada, restrita);
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "bb10id"));
		return ids;
	}

	/** Approved fiches (bb10dtaprovdata filled) not yet closed. */
	public ListResultSet findBetweenFichasAprovadasAndNumeroAndItem(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Integer[] mps, ParametrosWhere whereItens) {
		ParametrosWhere w = criaWhere(numIni, numFim, dataIni, dataFim, mps, whereItens);
		w.addWhere("AND", "bb10dtaprovdata IS NOT NULL AND bb10dtenc IS NULL");
		return busca(w);
	}

	/** Fiches still open (not closed), approved, with status validated, rejected or restricted. */
	public ListResultSet findBetweenFichasNaoEncerradasAprovadasValidadasRejeitadasAndNumeroAndItem(Integer numIni, Integer numFim, Date dataIni, Date dataFim,
			Integer[] mps, ParametrosWhere whereItens) {
		ParametrosWhere w = criaWhere(numIni, numFim, dataIni, dataFim, mps, whereItens);
		w.addWhere("AND", "bb10dtaprovdata IS NOT NULL AND bb10dtenc IS NULL");
		status(w, false, true, true, true);
		return busca(w);
	}

	/** Fiches not approved yet that wait for the user's approval (a Bb103 row of the user without date), of the statuses ticked besides "criada". */
	public ListResultSet findByUsuarioAndNaoAprovados(Long aa30id, Integer numIni, Integer numFim, Date dataIni, Date dataFim, Integer[] mps, ParametrosWhere whereItens,
			boolean validada, boolean rejeitada, boolean restrita) {
		ParametrosWhere w = criaWhere(numIni, numFim, dataIni, dataFim, mps, whereItens);
		w.addWhere("AND", "bb10dtaprovdata IS NULL AND bb10id IN (SELECT Bb103.bb103 FROM Bb103 WHERE bb103user = :aa30id AND bb103data IS NULL)", "aa30id", aa30id);
		status(w, true, validada, rejeitada, restrita);
		return busca(w);
	}

	/** Next fiche number of the company. */
	public Integer findProximoNumero() {
		String empresa = getWhereEmpresa("WHERE", Bb10.class, null);
		Object n = valor("SELECT max(bb10num) FROM Bb10 " + empresa);
		return n == null ? 1 : ((Number) n).intValue() + 1;
	}

	/** The fiches of the ids with their specifications (Bb101 and the Aa291 field), ordered by number. */
	public ListResultSet findEspecificacoesByIds(List<Long> ids) {
		return consulta(SELECT + "LEFT JOIN Bb101 ON Bb101.bb101 = bb10id LEFT JOIN Aa291 ON bb101campo = aa291id "
				+ "WHERE bb10id IN (:ids) ORDER BY bb10num, bb101id", "ids", ids);
	}

	/** The id of the inspection fiche of the stock posting (bb10scq), or null. */
	public Long findIdByIdSCE(Long bc02id) {
		return sam.dao.cas.UtilDAO.toLong(valor("SELECT bb10id FROM Bb10 WHERE bb10scq = :id ORDER BY bb10id LIMIT 1", "id", bc02id));
	}
}
