// Stand-in for the core library's Bc03BO (stock balances of table Bc03: reading and moving them).
package sam.business.sce;

import sam.types.ParametrosWhere;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc032;

public class Bc03BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** As obterSaldos(Ab50, ...) below, for the item of the id (SPP0703 passes the id). */
	public MultiMap obterSaldos(Long ab50id, boolean somenteComSaldo, boolean somenteDaEmpresa, Ab19 local) {
		return ab50id == null ? null : obterSaldos(sam.dao.kernel.RootDAO.factory.getAb50DAO().get(ab50id), somenteComSaldo, somenteDaEmpresa, local);
	}

	/**
	 * Balances of an item (optionally of one local): one row with "ab50id", "total" (also "qtdeTotalItem"), "qtdeDisponivelItem" (of the
	 * available statuses), "qtdeIndisponivelItem" (of the others) and "mapItensEstocados", a MultiMap of the balances by status, local, lot and serial (ab54codigo, ab19codigo,
	 * bc03lote, bc03serie, bc03qtdatu, bc03id, bc03stat, bc03local, bc03num and the third party's document: ab15codigo, ab15nome,
	 * ab80codigo, aa80na, bc032tipo, bc032ent). somenteComSaldo leaves out zero or
	 * negative balances; somenteDaEmpresa keeps the active company's only. Null when the item has no balance at all.
	 */
	public MultiMap obterSaldos(Ab50 ab50, boolean somenteComSaldo, boolean somenteDaEmpresa, Ab19 local) {
		if (ab50 == null) return null;
		String colItem = ConsultaSQL.coluna(Bc03.class, Ab50.class);
		ListResultSet rs = sql.consultar("SELECT bc03id, ab54codigo, ab19codigo, bc03lote, bc03serie, bc03qtdatu, bc03.ab54 AS bc03stat, bc03.ab19 AS bc03local, "
				+ "bc03num, ab54disp, ab15codigo, ab15nome, ab80codigo, aa80na, bc032.ab15 AS bc032tipo, bc032.ab80 AS bc032ent FROM Bc03 bc03"
				+ " LEFT JOIN Ab54 ON ab54id = bc03.ab54 LEFT JOIN Ab19 ON ab19id = bc03.ab19"
				+ " LEFT JOIN Bc032 bc032 ON bc032.bc03 = bc03.bc03id LEFT JOIN Ab15 ON ab15id = bc032.ab15 LEFT JOIN Ab80 ON ab80id = bc032.ab80 LEFT JOIN Aa80 ON aa80id = ab80ent"
				+ " WHERE bc03." + colItem + " = :item"
				+ (somenteComSaldo ? " AND bc03qtdatu > 0" : "") + (local != null ? " AND bc03.ab19 = :local" : " AND (true OR CAST(:local AS bigint) IS NULL)")
				+ (somenteDaEmpresa ? sam.dao.kernel.RootDAO.getWherePadrao(" AND", Bc03.class, "bc03", null) : "")
				+ " ORDER BY ab19codigo, ab54codigo, bc03lote, bc03serie", "item", ab50.getAb50id(), "local", local == null ? null : local.getAb19id());
		if (rs.size() == 0) return null;
		MultiMap itens = new MultiMap("ab54codigo, ab19codigo, bc03lote, bc03serie, bc03qtdatu, bc03id, bc03stat, bc03local, bc03num, ab15codigo, ab15nome, ab80codigo, aa80na, "
				+ "bc032tipo, bc032ent");
		Decimal total = new Decimal(), disponivel = new Decimal();
		for (int i = 0; i < rs.size(); i++) {
			Decimal q = Decimal.paraDecimal(rs.getObject(i, "bc03qtdatu"));
			if (q == null) q = new Decimal();
			itens.addRow(rs.getObject(i, "ab54codigo"), rs.getObject(i, "ab19codigo"), rs.getObject(i, "bc03lote"), rs.getObject(i, "bc03serie"), q,
					rs.getObject(i, "bc03id"), rs.getObject(i, "bc03stat"), rs.getObject(i, "bc03local"), sam.dao.cas.UtilDAO.toInteger(rs.getObject(i, "bc03num")),
					rs.getObject(i, "ab15codigo"), rs.getObject(i, "ab15nome"), rs.getObject(i, "ab80codigo"), rs.getObject(i, "aa80na"), rs.getObject(i, "bc032tipo"),
					rs.getObject(i, "bc032ent"));
			total = total.add(q);
			// available: the balances of a status that is available (ab54disp 1)
			if (Integer.valueOf(1).equals(sam.dao.cas.UtilDAO.toInteger(rs.getObject(i, "ab54disp")))) disponivel = disponivel.add(q);
		}
		MultiMap m = new MultiMap("ab50id, total, mapItensEstocados, qtdeTotalItem, qtdeDisponivelItem, qtdeIndisponivelItem");
		m.addRow(ab50.getAb50id(), total, itens, total, disponivel, total.subtract(disponivel));
		return m;
	}

	/** Moves the company's own balance (no third party's document) of item/local/status/lot/serial by qt, as the one below. */
	public void atualizaSaldo(Aa65 empresa, Ab50 ab50, Ab19 local, Ab54 status, String lote, String serie, Decimal qt, int sinal) {
		atualizaSaldo(empresa, ab50, local, status, lote, serie, null, null, null, qt, sinal);
	}

	/**
	 * Moves the balance of item/local/status/lot/serial of the company by qt (sinal > 0 adds, otherwise subtracts), creating it when missing.
	 * With a third party's document (its type, number or entity) that is the balance of the document, as SCE0103 keeps it: the Bc03 of its
	 * number with a Bc032 of its type and entity (a type or entity not given matches any); without one, the company's own balance, a Bc03
	 * without number nor Bc032.
	 */
	public void atualizaSaldo(Aa65 empresa, Ab50 ab50, Ab19 local, Ab54 status, String lote, String serie, Ab15 tipo3, Integer num3, Ab80 ent3, Decimal qt, int sinal) {
		String colunaItem = ConsultaSQL.coluna(Bc03.class, Ab50.class);
		boolean terceiro = tipo3 != null || ent3 != null || numero(num3) != 0;
		Bc03 saldo = null;
		List<Bc03> saldos = sql.listar(Bc03.class, "WHERE " + colunaItem + " = :item", "item", ab50.getAb50id());
		for (Bc03 b : saldos) {
			if (mesmo(b.getAa65(), empresa) && mesmo(b.getAb19(), local) && mesmo(b.getAb54(), status)
					&& Objects.equals(vazio(b.getBc03lote()), vazio(lote)) && Objects.equals(vazio(b.getBc03serie()), vazio(serie))
					&& numero(b.getBc03num()) == numero(num3) && documento(b, terceiro, tipo3, ent3)) {
				saldo = b;
				break;
			}
		}
		if (saldo == null) {
			saldo = new Bc03();
			saldo.setAa65(empresa);
			saldo.setAb50(ab50);
			saldo.setAb19(local);
			saldo.setAb54(status);
			saldo.setBc03lote(lote);
			saldo.setBc03serie(serie);
			saldo.setBc03qtdant(new Decimal(0));
			saldo.setBc03qtdatu(new Decimal(0));
			if (terceiro) {
				saldo.setBc03num(num3);
				Bc032 bc032 = new Bc032();
				bc032.setAb15(tipo3);
				bc032.setAb80(ent3);
				saldo.addToBc032s(bc032);
			}
		}
		Decimal atual = saldo.getBc03qtdatu() == null ? new Decimal(0) : saldo.getBc03qtdatu();
		saldo.setBc03qtdant(atual);
		saldo.setBc03qtdatu(sinal > 0 ? atual.add(qt) : atual.subtract(qt));
		sql.saveOrUpdate(saldo);
	}

	/** Whether the balance is of the third party's document (a Bc032 of the type and entity given) or, without one, has no Bc032. */
	private static boolean documento(Bc03 b, boolean terceiro, Ab15 tipo3, Ab80 ent3) {
		if (!terceiro) return b.getBc032s().isEmpty();
		for (Bc032 d : b.getBc032s())
			if ((tipo3 == null || mesmo(d.getAb15(), tipo3)) && (ent3 == null || mesmo(d.getAb80(), ent3))) return true;
		return false;
	}

	/** A document number, none (null) being 0 as the screens give it. */
	private static int numero(Integer n) {
		return n == null ? 0 : n.intValue();
	}

	private static boolean mesmo(EntidadeMultitec a, EntidadeMultitec b) {
		return a == null ? b == null : b != null && Objects.equals(a.getValorId(), b.getValorId());
	}

	/** An empty lot/serial, or "0" as the screens give it, is no lot/serial (as Bc03DAO.findByUniqueKey). */
	private static String vazio(String s) {
		return s == null || s.trim().length() == 0 || s.trim().equals("0") ? null : s.trim();
	}

	/** The item's balance before the date: entries less exits of the stock entries of the locals, status, lot and series ranges. */
	public Decimal obterSaldoInicial(Long item, Date data, ParametrosWhere whereAb54, ParametrosWhere whereAb19, String loteIni, String loteFin, String serieIni,
			String serieFin) {
		ParametrosWhere w = new ParametrosWhere("bc02item = :item AND bc02data < :data" + sam.dao.kernel.RootDAO.getWherePadrao("AND", sam.vo.sce.Bc02.class, null),
				"item", item, "data", data);
		for (ParametrosWhere o : new ParametrosWhere[] { whereAb54, whereAb19 })
			if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) w.addWhere("AND", o);
		// a posting without lot/serial passes the ranges, as in the postings' list (Bc02DAO)
		if (loteIni != null) w.addWhere("AND", "(bc02lote IS NULL OR bc02lote >= :li)", "li", loteIni);
		if (loteFin != null) w.addWhere("AND", "(bc02lote IS NULL OR bc02lote <= :lf)", "lf", loteFin);
		if (serieIni != null) w.addWhere("AND", "(bc02serie IS NULL OR bc02serie >= :si)", "si", serieIni);
		if (serieFin != null) w.addWhere("AND", "(bc02serie IS NULL OR bc02serie <= :sf)", "sf", serieFin);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT COALESCE(SUM(CASE WHEN bc02mov = 0 THEN bc02qt ELSE -bc02qt END), 0) AS saldo FROM Bc02"
				+ " LEFT JOIN Ab19 ON bc02local = ab19id LEFT JOIN Ab54 ON bc02stat = ab54id WHERE " + w.getWhere(), w);
		return rs.size() == 0 || rs.getDecimal(0, "saldo") == null ? new Decimal(0) : rs.getDecimal(0, "saldo");
	}
}
