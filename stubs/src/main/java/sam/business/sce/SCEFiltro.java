// Stand-in helper of the core library's sce business objects: the stock postings (Bc02) and balances (Bc03) that a screen's filters select, and their printout.
package sam.business.sce;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc03;

/**
 * Builds a query over the postings (lancamentos) or the balances (saldos) of the active company, adds the screen's
 * filters (item kind, the where of a range list, a period, a list of movement codes) and prints the rows through the
 * columnar layout.
 */
public class SCEFiltro {

	private final StringBuilder sql;
	private final List<Object> p = new ArrayList<>();
	private int n;

	private SCEFiltro(String select, Class<?> classe, String alias) {
		sql = new StringBuilder(select).append(" WHERE ").append(UtilDAO.whereEmpresa((Class) classe, alias));
		p.add("empresa");
		p.add(RootDAO.idEmpresa(classe));
	}

	/** Postings: date, document, item, movement code, entry/exit, quantity, cost, local, status, lot and serial. */
	public static SCEFiltro lancamentos() {
		return new SCEFiltro("SELECT bc02id, ab50id, bc02data, ab15prop.ab15codigo, bc02num, ab50mps, ab50codigo, aa50descr, ab59codigo, bc02mov, bc02qt, bc02custo, "
				+ "ab19codigo, ab54codigo, bc02lote, bc02serie FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item LEFT JOIN Aa50 ON aa50id = ab50item "
				+ "LEFT JOIN Ab59 ON ab59id = bc02codmov LEFT JOIN Ab19 ON ab19id = bc02local LEFT JOIN Ab54 ON ab54id = bc02stat "
				// the third party's type (ab15terc.ab15codigo) without its id, so that the types picked in a list (ab15id in (...)) are the posting's own
				+ "LEFT JOIN Ab15 ab15prop ON ab15prop.ab15id = bc02tipo LEFT JOIN (SELECT ab15id AS ab15tercid, ab15codigo FROM Ab15) ab15terc ON ab15terc.ab15tercid = bc02tipo3 "
				+ "LEFT JOIN Ab80 ab80prop ON ab80prop.ab80id = bc02ent LEFT JOIN Ab20 ON ab20id = bc02cc LEFT JOIN Ab36 ON ab36id = bc02un", Bc02.class, "Bc02");
	}

	/** Items: id, kind, code, description, short name and unit. */
	public static SCEFiltro cadastroItens() {
		return new SCEFiltro("SELECT ab50id, ab50mps, ab50codigo, aa50descr, aa50na, ab50umu FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item", sam.vo.cgs.Ab50.class, "Ab50");
	}

	/** Balances: item, local, status, lot, serial and current quantity. */
	public static SCEFiltro saldos() {
		return saldos(null);
	}

	/**
	 * Balances, and with a date the balance at the end of that day too (saldo_data: the current quantity less the postings
	 * that moved it (Bc02BO.movimentaSaldo) dated after it; entries add, exits subtract).
	 */
	public static SCEFiltro saldos(Date data) {
		String saldoData = data == null ? "" : ", bc03qtdatu - coalesce((SELECT sum(CASE WHEN bc02mov = 0 THEN bc02qt ELSE -bc02qt END) FROM Bc02 "
				+ "WHERE bc02data >= :diaSeguinte AND " + Bc02BO.movimentaSaldo("Bc02", "Bc03") + "), 0) AS saldo_data";
		SCEFiltro f = new SCEFiltro("SELECT bc03id, ab50mps, ab50codigo, aa50descr, ab19codigo, ab54codigo, bc03lote, bc03serie, bc03qtdatu" + saldoData + " "
				+ "FROM Bc03 INNER JOIN Ab50 ON ab50id = Bc03.ab50 LEFT JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab19 ON ab19id = Bc03.ab19 "
				+ "LEFT JOIN Ab54 ON ab54id = Bc03.ab54", Bc03.class, "Bc03");
		if (data != null) {
			f.p.add("diaSeguinte");
			f.p.add(inicioDia(data, 1));
		}
		return f;
	}

	/** Pre-reservations (Bc05): date, document, item, quantity, status, movement code and origin. */
	public static SCEFiltro preReservas() {
		return new SCEFiltro("SELECT bc05id, bc05data, ab15codigo, bc05num, ab50mps, ab50codigo, aa50descr, bc05qt, ab54codigo, ab59codigo, bc05origem FROM Bc05 "
				+ "INNER JOIN Ab50 ON ab50id = bc05item LEFT JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab15 ON ab15id = bc05tipo LEFT JOIN Ab54 ON ab54id = bc05stat "
				+ "LEFT JOIN Ab59 ON ab59id = bc05codmov", sam.vo.sce.Bc05.class, "Bc05");
	}

	/** Item kind: an Integer[] of kinds (0 material, 1 product, 2 service) or one int; -1 or null = all. */
	public SCEFiltro mps(Object mps) {
		if (mps instanceof Integer[]) return in("ab50mps", Arrays.asList((Integer[]) mps));
		if (mps instanceof Integer && ((Integer) mps).intValue() >= 0) return cond("ab50mps = :mps" + (++n), "mps" + n, mps);
		return this;
	}

	/**
	 * The item filters common to the screens: kind, range list, ABC classes (none ticked = all; items without a class
	 * always pass), kept in inventory or not (one ticked alone filters), item types and the criteria panel's where.
	 */
	public SCEFiltro itens(Object mps, ParametrosWhere where, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, Collection<?> tipos,
			ParametrosWhere criterio) {
		mps(mps).where(where).where(criterio);
		List<String> abc = new ArrayList<>();
		if (a) abc.add("A");
		if (b) abc.add("B");
		if (c) abc.add("C");
		if (!abc.isEmpty() && abc.size() < 3) cond("(ab50abc IS NULL OR ab50abc IN (:abc" + (++n) + "))", "abc" + n, abc);
		if (inv && !naoInv) cond("ab50inv = 1");
		if (naoInv && !inv) cond("coalesce(ab50inv, 0) = 0");
		if (tipos != null && !tipos.isEmpty()) in("ab50tipo", tipos);
		return this;
	}

	/** Status and local range lists, lot and serial ranges (an empty bound is open; rows without lot or serial always pass). */
	public SCEFiltro armazenamento(ParametrosWhere status, ParametrosWhere local, String prefixo, String loteIni, String loteFim, String serieIni, String serieFim) {
		where(status).where(local);
		if (loteIni != null && loteIni.trim().length() > 0) cond("(" + prefixo + "lote IS NULL OR " + prefixo + "lote >= :lti" + (++n) + ")", "lti" + n, loteIni);
		if (loteFim != null && loteFim.trim().length() > 0) cond("(" + prefixo + "lote IS NULL OR " + prefixo + "lote <= :ltf" + (++n) + ")", "ltf" + n, loteFim);
		if (serieIni != null && serieIni.trim().length() > 0) cond("(" + prefixo + "serie IS NULL OR " + prefixo + "serie >= :sri" + (++n) + ")", "sri" + n, serieIni);
		if (serieFim != null && serieFim.trim().length() > 0) cond("(" + prefixo + "serie IS NULL OR " + prefixo + "serie <= :srf" + (++n) + ")", "srf" + n, serieFim);
		return this;
	}

	/** Adds the condition of a ParametrosWhere (the where of a range list), with its parameters. */
	public SCEFiltro where(ParametrosWhere w) {
		String c = UtilDAO.condicao(w);
		if (c == null) return this;
		sql.append(" AND (").append(c).append(")");
		p.addAll(Arrays.asList(UtilDAO.parametros(w)));
		return this;
	}

	public SCEFiltro cond(String condicao, Object... nomeValor) {
		sql.append(" AND ").append(condicao);
		p.addAll(Arrays.asList(nomeValor));
		return this;
	}

	/** Column within the days ini..fim (both included; a null end is open). */
	public SCEFiltro periodo(String coluna, Date ini, Date fim) {
		if (ini != null) cond(coluna + " >= :ini" + (++n), "ini" + n, inicioDia(ini, 0));
		if (fim != null) cond(coluna + " < :fim" + (++n), "fim" + n, inicioDia(fim, 1));
		return this;
	}

	/** Column among the values; a null or empty collection (nothing chosen in the screen's list) leaves the filter out. */
	public SCEFiltro in(String coluna, Collection<?> valores) {
		if (valores == null || valores.isEmpty()) return this;
		return cond(coluna + " IN (:lst" + (++n) + ")", "lst" + n, new ArrayList<Object>(valores));
	}

	public ListResultSet consultar(String orderBy) {
		return new ConsultaSQL().consultar(sql + (orderBy == null ? "" : " ORDER BY " + orderBy), p.toArray());
	}

	/** The rows, ordered, through the report named (the columnar layout when its template is missing). */
	public JasperPrint imprimir(String relatorio, Map<String, Object> parametros, String orderBy) throws Exception {
		return ReportUtils.gerarRelatorio(relatorio, parametros, consultar(orderBy).getLinhas());
	}

	/** The last day of the date's month (null stays null): the end of a period that a screen gives as months (MM/yyyy). */
	public static Date fimDoMes(Date d) {
		if (d == null) return null;
		Calendar c = Calendar.getInstance();
		c.setTime(inicioDia(d, 0));
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		return c.getTime();
	}

	public static Date inicioDia(Date d, int dias) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}
}
