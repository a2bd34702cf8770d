// Stand-in for the core library's DAO of Bc03 (stock balances per item, status, location, lot and serial, per company).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc03;

public class Bc03DAO extends RootDAO<Bc03> {

	/**
	 * The item's current balance summed over the statuses chosen: status null = the available ones
	 * (ab54disp = 1), -1 = the unavailable ones, -2 = all, otherwise that status (Ab54 id).
	 */
	public Decimal findSomaSaldoAtualByItem(Long idAb50, Long status) {
		List<Object> p = new ArrayList<>();
		String sql = "SELECT coalesce(sum(bc03qtdatu), 0) FROM Bc03 LEFT JOIN Ab54 ON ab54id = Bc03.ab54 WHERE Bc03.ab50 = :item"
				+ condicaoStatus(status, p) + " AND " + UtilDAO.whereEmpresa(Bc03.class, "Bc03");
		p.add("item");
		p.add(idAb50);
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bc03.class));
		Decimal soma = UtilDAO.toDecimal(valor(sql, p.toArray()));
		return soma == null ? new Decimal(0) : soma;
	}

	/**
	 * The item's balances by status, location, lot and serial, for the statuses chosen (as in
	 * findSomaSaldoAtualByItem): ab54codigo, ab19codigo, bc03lote, bc03serie, bc03qtdatu, bc03id.
	 * porLocal orders by location first (else by status); somenteComSaldo leaves out zero balances.
	 */
	public ListResultSet findSaldoAtualByItem(Long idAb50, Long status, boolean porLocal, boolean somenteComSaldo) {
		List<Object> p = new ArrayList<>();
		String sql = "SELECT bc03id, Bc03.ab54 AS bc03stat, ab54codigo, Bc03.ab19 AS bc03local, ab19codigo, bc03lote, bc03serie, bc03qtdatu FROM Bc03 "
				+ "LEFT JOIN Ab54 ON ab54id = Bc03.ab54 LEFT JOIN Ab19 ON ab19id = Bc03.ab19 WHERE Bc03.ab50 = :item"
				+ condicaoStatus(status, p) + " AND " + UtilDAO.whereEmpresa(Bc03.class, "Bc03")
				+ (somenteComSaldo ? " AND coalesce(bc03qtdatu, 0) <> 0" : "")
				+ (porLocal ? " ORDER BY ab19codigo, ab54codigo, bc03lote, bc03serie" : " ORDER BY ab54codigo, ab19codigo, bc03lote, bc03serie");
		p.add("item");
		p.add(idAb50);
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bc03.class));
		return consulta(sql, p.toArray());
	}

	private static String condicaoStatus(Long status, List<Object> p) {
		if (status == null) return " AND ab54disp = 1";
		if (status == -1L) return " AND coalesce(ab54disp, 0) <> 1";
		if (status == -2L) return "";
		p.add("status");
		p.add(status);
		return " AND Bc03.ab54 = :status";
	}

	/** The stock balances in the entity's hands (Bc032: sent to it), with their item, location, status and the document type that sent them. */
	public ListResultSet findSaldosByEntidade(Long idAb80) {
		return consulta("SELECT bc03id, bc03num, bc03lote, bc03serie, bc03qtdatu, ab50id, ab50mps, ab50codigo, aa50na, ab50umu, ab19codigo, ab54codigo, ab15codigo, ab15nome, "
				+ "Bc03.ab54 AS bc03stat, Bc03.ab19 AS bc03local, Bc032.ab15 AS bc032tipo, Bc032.ab80 AS bc032ent FROM Bc032 INNER JOIN Bc03 ON Bc032.bc03 = bc03id INNER JOIN Ab50 ON Bc03.ab50 = ab50id "
				+ "INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab19 ON Bc03.ab19 = ab19id LEFT JOIN Ab54 ON Bc03.ab54 = ab54id LEFT JOIN Ab15 ON Bc032.ab15 = ab15id "
				+ "WHERE Bc032.ab80 = :ent AND COALESCE(bc03qtdatu, 0) > 0 ORDER BY ab50codigo, bc03num", "ent", idAb80);
	}

	/** Columns of a balance as the screens read them (bc03item, bc03stat, bc03local, bc032tipo, bc032ent...), with its item, places and third-party document. */
	private static final String SALDOS = "SELECT bc03id, Bc03.ab50 AS bc03item, Bc03.ab54 AS bc03stat, Bc03.ab19 AS bc03local, bc03lote, bc03serie, bc03num, bc03qtdatu, bc032id, "
				+ "Bc032.ab15 AS bc032tipo, Bc032.ab80 AS bc032ent, ab50codigo, ab50mps, ab50umu, ab50stat, ab50local, aa50descr, aa50na, ab19codigo, ab54codigo, ab15codigo, ab15nome, "
				+ "ab80codigo, aa80na FROM Bc03 INNER JOIN Ab50 ON ab50id = Bc03.ab50 LEFT JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab19 ON ab19id = Bc03.ab19 "
				+ "LEFT JOIN Ab54 ON ab54id = Bc03.ab54 LEFT JOIN Bc032 ON Bc032.bc03 = bc03id LEFT JOIN Ab15 ON ab15id = Bc032.ab15 LEFT JOIN Ab80 ON ab80id = Bc032.ab80 "
				+ "LEFT JOIN Aa80 ON aa80id = ab80ent WHERE " + UtilDAO.whereEmpresa(Bc03.class, "Bc03");

	private static void range(StringBuilder sql, List<Object> p, String coluna, String ini, String fim) {
		if (ini != null && ini.trim().length() > 0) {
			sql.append(" AND (").append(coluna).append(" IS NULL OR ").append(coluna).append(" >= :").append(coluna).append("Ini)");
			p.add(coluna + "Ini");
			p.add(ini);
		}
		if (fim != null && fim.trim().length() > 0) {
			sql.append(" AND (").append(coluna).append(" IS NULL OR ").append(coluna).append(" <= :").append(coluna).append("Fim)");
			p.add(coluna + "Fim");
			p.add(fim);
		}
	}

	private static void where(StringBuilder sql, List<Object> p, sam.types.ParametrosWhere w) {
		String c = UtilDAO.condicao(w);
		if (c == null) return;
		sql.append(" AND (").append(c).append(")");
		p.addAll(java.util.Arrays.asList(UtilDAO.parametros(w)));
	}

	private static void mps(StringBuilder sql, List<Object> p, Object mps) {
		if (mps instanceof Integer && ((Integer) mps).intValue() >= 0) {
			sql.append(" AND ab50mps = :mps");
			p.add("mps");
			p.add(mps);
		} else if (mps instanceof Integer[]) {
			sql.append(" AND ab50mps IN (:mps)");
			p.add("mps");
			p.add(new ArrayList<Object>(java.util.Arrays.asList((Integer[]) mps)));
		}
	}

	private ListResultSet saldos(StringBuilder cond, List<Object> p, String ordem) {
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bc03.class));
		return consulta(SALDOS + cond + " ORDER BY " + ordem, p.toArray());
	}

	/** The balance of the item, status, local, lot, serial and number (an empty lot/serial, or "0" as the screens give it, match null). */
	public Bc03 findByUniqueKey(Long item, Long status, Long local, String lote, String serie, Integer numero) {
		return unico("WHERE ab50 = :item AND ab54 IS NOT DISTINCT FROM CAST(:stat AS bigint) AND ab19 IS NOT DISTINCT FROM CAST(:local AS bigint) "
				+ "AND coalesce(nullif(bc03lote, '0'), '') = coalesce(nullif(CAST(:lote AS varchar), '0'), '') "
				+ "AND coalesce(nullif(bc03serie, '0'), '') = coalesce(nullif(CAST(:serie AS varchar), '0'), '') "
				+ "AND coalesce(bc03num, 0) = coalesce(CAST(:num AS integer), 0) AND " + UtilDAO.whereEmpresa(Bc03.class, null) + " ORDER BY bc03id", "item", item, "stat", status,
				"local", local, "lote", lote, "serie", serie, "num", numero, "empresa", RootDAO.idEmpresa(Bc03.class));
	}

	/** Balances of the items of the kind and range, of one third party (Bc032 entity) when given. */
	public ListResultSet findControlesArmazenamentoBetweenItemANDEntidade(int mps, sam.types.ParametrosWhere itens, Long ab80id) {
		StringBuilder sql = new StringBuilder();
		List<Object> p = new ArrayList<>();
		mps(sql, p, mps);
		where(sql, p, itens);
		if (ab80id != null) {
			sql.append(" AND Bc032.ab80 = :ent");
			p.add("ent");
			p.add(ab80id);
		}
		sql.append(" AND coalesce(bc03qtdatu, 0) <> 0");
		return saldos(sql, p, "ab50codigo, ab19codigo, ab54codigo, bc03lote, bc03serie");
	}

	/** As findSaldoAtualByItem, within the status and local ranges and lot and serial ranges. */
	public ListResultSet findSaldoAtualByItem(Long idAb50, Long status, boolean porLocal, boolean somenteComSaldo, sam.types.ParametrosWhere wStatus,
			sam.types.ParametrosWhere wLocal, String loteIni, String loteFim, String serieIni, String serieFim) {
		StringBuilder sql = new StringBuilder(" AND Bc03.ab50 = :item");
		List<Object> p = new ArrayList<>(java.util.Arrays.asList("item", idAb50));
		sql.append(condicaoStatus(status, p));
		where(sql, p, wStatus);
		where(sql, p, wLocal);
		range(sql, p, "bc03lote", loteIni, loteFim);
		range(sql, p, "bc03serie", serieIni, serieFim);
		if (somenteComSaldo) sql.append(" AND coalesce(bc03qtdatu, 0) <> 0");
		return saldos(sql, p, porLocal ? "ab19codigo, ab54codigo, bc03lote, bc03serie" : "ab54codigo, ab19codigo, bc03lote, bc03serie");
	}

	/** Balances of the item within the status and local ranges and the lot and serial ranges. */
	public ListResultSet findIdsByItemANDStatusAndLocalAndLoteAndSerie(Long ab50id, sam.types.ParametrosWhere wStatus, sam.types.ParametrosWhere wLocal, String loteIni,
			String loteFim, String serieIni, String serieFim) {
		return findSaldoAtualByItem(ab50id, -2L, false, false, wStatus, wLocal, loteIni, loteFim, serieIni, serieFim);
	}

	/**
	 * Positive balances of the items whose lot's validity (bc02dtvalid of its entries) is up to the date: the balance columns plus
	 * bc02dtfabric and bc02dtvalid. ab54id, when given, leaves out the balances already in that status.
	 */
	public ListResultSet findSaldosValidadeBetweenItem(int mps, sam.types.ParametrosWhere itens, java.util.Date validade, Long ab54id) {
		StringBuilder sql = new StringBuilder();
		List<Object> p = new ArrayList<>();
		mps(sql, p, mps);
		where(sql, p, itens);
		sql.append(" AND coalesce(bc03qtdatu, 0) > 0 AND v.bc02dtvalid <= :validade");
		p.add("validade");
		p.add(validade);
		if (ab54id != null) {
			sql.append(" AND Bc03.ab54 IS DISTINCT FROM CAST(:stat AS bigint)");
			p.add("stat");
			p.add(ab54id);
		}
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bc03.class));
		String s = SALDOS.replace("FROM Bc03 ", ", v.bc02dtfabric, v.bc02dtvalid FROM Bc03 ").replace(" WHERE ",
				" INNER JOIN (SELECT bc02item, bc02lote, bc02serie, max(bc02dtfabric) AS bc02dtfabric, max(bc02dtvalid) AS bc02dtvalid FROM Bc02 "
						+ "WHERE bc02mov = 0 AND bc02dtvalid IS NOT NULL GROUP BY bc02item, bc02lote, bc02serie) v ON v.bc02item = Bc03.ab50 "
						+ "AND coalesce(v.bc02lote, '') = coalesce(bc03lote, '') AND coalesce(v.bc02serie, '') = coalesce(bc03serie, '') WHERE ");
		return consulta(s + sql + " ORDER BY ab50codigo, bc03lote, bc03serie", p.toArray());
	}

	/** Available balances (ab54disp = 1) of the item, lot and serial, with quantity; an absent lot or serial is "0", as the screens give it (and match it here). */
	public ListResultSet findSaldoAtualDisponivelByItemAndLoteAndSerie(Long item, String lote, String serie) {
		String sql = " AND Bc03.ab50 = :item AND ab54disp = 1 AND coalesce(bc03qtdatu, 0) > 0 "
				+ "AND coalesce(nullif(bc03lote, '0'), '') = coalesce(nullif(CAST(:lote AS varchar), '0'), '') "
				+ "AND coalesce(nullif(bc03serie, '0'), '') = coalesce(nullif(CAST(:serie AS varchar), '0'), '')";
		List<Object> p = new ArrayList<>(java.util.Arrays.asList("item", item, "lote", lote, "serie", serie, "empresa", RootDAO.idEmpresa(Bc03.class)));
		return consulta(SALDOS.replace("bc03lote, bc03serie, bc03num", "coalesce(nullif(bc03lote, ''), '0') AS bc03lote, coalesce(nullif(bc03serie, ''), '0') AS bc03serie, bc03num")
				+ sql + " ORDER BY ab19codigo, ab54codigo", p.toArray());
	}


	/** Sum of the company's current balances of the item, of the status when given, at the locals of the where (Ab19 joined); 0 when none. */
	public Decimal findSomaSaldoAtualByItemStatusLocal(Long idAb50, Long status, sam.types.ParametrosWhere whereLocal) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("Bc03.ab50 = :item" + RootDAO.getWherePadrao("AND", Bc03.class, null), "item", idAb50);
		if (status != null) w.addWhere("AND", "Bc03.ab54 = :status", "status", status);
		if (whereLocal != null && whereLocal.getWhere() != null && whereLocal.getWhere().trim().length() > 0) w.addWhere("AND", whereLocal);
		Object v = new sam.business.kernel.ConsultaSQL().consultar("SELECT SUM(bc03qtdatu) AS s FROM Bc03 LEFT JOIN Ab19 ON Bc03.ab19 = ab19id WHERE " + w.getWhere(), w)
				.getObject(0, "s");
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}
	/** The balance row with its status, local and the document of its reservation (Bc032) when it has one. */
	public ListResultSet findRegistroById(Long bc03id) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(Bc03.class, sam.vo.sce.Bc032.class);
		return consulta("SELECT Bc03.*, Bc03.ab54 AS bc03stat, Bc03.ab19 AS bc03local, ab54codigo, ab19codigo, Bc032.ab15 AS bc032tipo, ab15codigo, ab15nome, ab80codigo, aa80na "
				+ "FROM Bc03 LEFT JOIN Ab54 ON Bc03.ab54 = ab54id LEFT JOIN Ab19 ON Bc03.ab19 = ab19id LEFT JOIN Bc032 ON Bc032." + dono + " = bc03id "
				+ "LEFT JOIN Ab15 ON Bc032.ab15 = ab15id LEFT JOIN Ab80 ON Bc032.ab80 = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE bc03id = :id", "id", bc03id);
	}

	/** The balances above zero of the item in the local (any when null) and lot (any when null), oldest first. */
	public ListResultSet findSaldoAtualDisponivelByItemAndLocalAndLote(Long ab50id, Long ab19id, String lote) {
		return consulta("SELECT bc03id, bc03qtdatu, bc03lote, bc03serie FROM Bc03 WHERE ab50 = :item AND COALESCE(bc03qtdatu, 0) > 0 AND (CAST(:local AS bigint) IS NULL OR ab19 = :local) "
				+ "AND (CAST(:lote AS varchar) IS NULL OR bc03lote = :lote) ORDER BY bc03id", "item", ab50id, "local", ab19id, "lote", lote);
	}

	/** The status (bc03stat) and local (bc03local) where the company has a current balance of the item with this lot and serial, available statuses first. */
	public ListResultSet findStatusLocalDisponivelByItemAndLoteAndSerie(Long item, String lote, String serie) {
		return consulta("SELECT Bc03.ab54 AS bc03stat, Bc03.ab19 AS bc03local FROM Bc03 LEFT JOIN Ab54 ON ab54id = Bc03.ab54 WHERE Bc03.ab50 = :item AND coalesce(bc03qtdatu, 0) > 0"
				+ " AND coalesce(bc03lote, '') = coalesce(CAST(:lote AS varchar), '') AND coalesce(bc03serie, '') = coalesce(CAST(:serie AS varchar), '')"
				+ RootDAO.getWherePadrao("AND", Bc03.class, "Bc03", null) + " ORDER BY coalesce(ab54disp, 0) DESC, bc03id", "item", item, "lote", lote, "serie", serie);
	}

	// spv sale
	/** Sum of the company's current balances of the item, of the status when given, at the local when given (all locals otherwise). */
	public Decimal findSomaSaldoAtualByItemStatusLocal(Long idAb50, Long status, Long idAb19) {
		return findSomaSaldoAtualByItemStatusLocal(idAb50, status, idAb19 == null ? null : new sam.types.ParametrosWhere("ab19id = :local", "local", idAb19));
	}
}
