// Stand-in helper of the core library's accounting business objects: balances (Eb02 analytic, Eb08 synthetic, Eb01 cost centre) recomputed from the entries (Eb04), lot checks and the columnar reports of sgc.
package sam.business.sgc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.kernel.util.ReportUtils;
import sam.vo.sgc.Eb02;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

final class Contabilidade {

	private Contabilidade() {
	}

	static ConsultaSQL sql() {
		return new ConsultaSQL();
	}

	static Object emp() {
		return RootDAO.idEmpresa(Eb04.class);
	}

	static String we(Class<? extends sam.types.EntidadeMultitec> c, String q) {
		return UtilDAO.whereEmpresa(c, q);
	}

	static Decimal dec(Object o) {
		Decimal d = UtilDAO.toDecimal(o);
		return d == null ? new Decimal(0) : d;
	}

	static int[] anoMes(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		return new int[] {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1};
	}

	/** Refuses an entry date on or before the blocking date (DATABLOQLCT) or the last closed fiscal year (DATAULTEXENC). */
	static void validaData(Date data) throws ValidacaoException {
		if (data == null) throw new ValidacaoException("Necessário informar a data do lançamento.");
		sam.dao.cgs.Ab01DAO ab01 = RootDAO.factory.getAb01DAO();
		Date bloq = ab01.findOneDateByCcp("DATABLOQLCT", "SGC");
		if (bloq != null && !data.after(bloq))
			throw new ValidacaoException("Data do lançamento anterior ou igual à data de bloqueio dos lançamentos (" + new SimpleDateFormat("dd/MM/yyyy").format(bloq) + ").");
		Date enc = ab01.findOneDateByCcp("DATAULTEXENC", "SGC");
		if (enc != null && !data.after(enc))
			throw new ValidacaoException("Data do lançamento pertence a um exercício encerrado (" + new SimpleDateFormat("dd/MM/yyyy").format(enc) + ").");
	}

	/** Recomputes the month's balance (Eb02) of the account from the month's entries; no row is kept when both sides are zero. */
	static void recompoeSaldo(Long ab21id, Date data) {
		if (ab21id == null || data == null) return;
		int[] am = anoMes(data);
		recompoeSaldo(ab21id, am[0], am[1]);
	}

	static void recompoeSaldo(Long ab21id, int ano, int mes) {
		Object empresa = RootDAO.idEmpresa(Eb02.class);
		ConsultaSQL s = sql();
		ListResultSet rs = s.consultar("SELECT COALESCE(sum(CASE WHEN eb04ctadeb = :c THEN eb04valor ELSE 0 END), 0) AS deb,"
				+ " COALESCE(sum(CASE WHEN eb04ctacred = :c THEN eb04valor ELSE 0 END), 0) AS cred FROM Eb04 WHERE (eb04ctadeb = :c OR eb04ctacred = :c)"
				+ " AND EXTRACT(YEAR FROM eb04data) = :ano AND EXTRACT(MONTH FROM eb04data) = :mes AND " + we(Eb04.class, null), "c", ab21id, "ano", ano, "mes", mes,
				"empresa", emp());
		Decimal deb = rs.getDecimal(0, "deb"), cred = rs.getDecimal(0, "cred");
		Eb02 eb02 = RootDAO.factory.getEb02DAO().findByContaAnoMes(ab21id, ano, mes);
		if (dec(deb).signum() == 0 && dec(cred).signum() == 0) {
			if (eb02 != null) RootDAO.factory.getEb02DAO().delete(eb02);
			return;
		}
		if (eb02 == null) {
			eb02 = new Eb02();
			eb02.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Eb02.class));
			eb02.setAb21(RootDAO.factory.getAb21DAO().get(ab21id));
			eb02.setEb02ano(ano);
			eb02.setEb02mes(mes);
		}
		eb02.setEb02vlrdeb(dec(deb));
		eb02.setEb02vlrcred(dec(cred));
		RootDAO.factory.getEb02DAO().saveOrUpdate(eb02);
	}

	/** Recomputes every month balance of the accounts whose codes are given (null: all), the synthetic balances (Eb08) and the cost-centre totals (Eb01). */
	static void recompoeTudo(List<String> codigos) {
		ConsultaSQL s = sql();
		Object empresa = emp();
		String filtro = codigos == null ? "" : " AND ab21codigo IN (:cods)";
		ListResultSet contas = s.consultar("SELECT ab21id FROM Ab21 WHERE " + we(sam.vo.cgs.Ab21.class, null) + filtro, "empresa", RootDAO.idEmpresa(sam.vo.cgs.Ab21.class),
				"cods", codigos);
		List<Long> ids = UtilDAO.colunaLong(contas, "ab21id");
		if (ids.isEmpty()) return;
		s.executar("DELETE FROM Eb02 WHERE eb02ano > 0 AND ab21 IN (:ids) AND " + we(Eb02.class, null), "ids", ids, "empresa", RootDAO.idEmpresa(Eb02.class));
		ListResultSet meses = s.consultar("SELECT DISTINCT c AS conta, CAST(EXTRACT(YEAR FROM eb04data) AS integer) AS ano, CAST(EXTRACT(MONTH FROM eb04data) AS integer) AS mes"
				+ " FROM (SELECT eb04ctadeb AS c, eb04data FROM Eb04 WHERE " + we(Eb04.class, null) + " UNION ALL SELECT eb04ctacred, eb04data FROM Eb04 WHERE "
				+ we(Eb04.class, null) + ") x WHERE c IN (:ids)", "empresa", empresa, "ids", ids);
		for (int i = 0; i < meses.size(); i++) recompoeSaldo(meses.getLong(i, "conta"), meses.getInteger(i, "ano"), meses.getInteger(i, "mes"));
		recompoeSinteticas();
		recompoeCentrosCusto();
	}

	/** Eb08: for each synthetic account (one with accounts below it) and month, the sums of the analytic balances below it. */
	static void recompoeSinteticas() {
		ConsultaSQL s = sql();
		Object e8 = RootDAO.idEmpresa(sam.vo.sgc.Eb08.class);
		s.executar("DELETE FROM Eb08 WHERE " + we(sam.vo.sgc.Eb08.class, null), "empresa", e8);
		ListResultSet rs = s.consultar("SELECT p.ab21id, eb02ano, eb02mes, sum(COALESCE(eb02vlrdeb, 0)) AS deb, sum(COALESCE(eb02vlrcred, 0)) AS cred FROM Eb02"
				+ " INNER JOIN Ab21 f ON f.ab21id = Eb02.ab21 INNER JOIN Ab21 p ON f.ab21codigo LIKE p.ab21codigo || '_%' AND p.aa65 IS NOT DISTINCT FROM f.aa65"
				+ " WHERE " + we(Eb02.class, "Eb02") + " GROUP BY p.ab21id, eb02ano, eb02mes", "empresa", RootDAO.idEmpresa(Eb02.class));
		for (int i = 0; i < rs.size(); i++) {
			sam.vo.sgc.Eb08 eb08 = new sam.vo.sgc.Eb08();
			eb08.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(sam.vo.sgc.Eb08.class));
			eb08.setAb21(RootDAO.factory.getAb21DAO().get(rs.getLong(i, "ab21id")));
			eb08.setEb08ano(rs.getInteger(i, "eb02ano"));
			eb08.setEb08mes(rs.getInteger(i, "eb02mes"));
			eb08.setEb08vlrdeb(rs.getDecimal(i, "deb"));
			eb08.setEb08vlrcred(rs.getDecimal(i, "cred"));
			RootDAO.factory.getEb08DAO().saveOrUpdate(eb08);
		}
	}

	/** A cost-centre share (Eb041) as kept: negative when the entry's cost-centre account is its credit one (eb04ctacc 2), as SGC0902 and SGC0501 read it. */
	static Decimal valorCentro(Eb04 e, Decimal v) {
		return v != null && e.getEb04ctacc() != null && e.getEb04ctacc() == 2 ? v.absolute().negative() : v;
	}

	/** Eb01: per cost centre and month, the sum of the shares (Eb041) of the entries, as kept (credit-side shares negative). */
	static void recompoeCentrosCusto() {
		recompoeCentrosCusto(null);
	}

	/** recompoeCentrosCusto of the month of the date only (every month when null), as an entry's save or deletion changes it. */
	static void recompoeCentrosCusto(Date data) {
		ConsultaSQL s = sql();
		Object e1 = RootDAO.idEmpresa(sam.vo.sgc.Eb01.class);
		int[] am = data == null ? new int[2] : anoMes(data);
		String ano = String.valueOf(am[0]), mes = String.format("%02d", am[1]);
		s.executar("DELETE FROM Eb01 WHERE " + we(sam.vo.sgc.Eb01.class, null) + (data == null ? "" : " AND eb01ano = :ano AND eb01mes = :mes"), "empresa", e1, "ano", ano, "mes", mes);
		ListResultSet rs = s.consultar("SELECT Eb041.ab20 AS cc, CAST(EXTRACT(YEAR FROM eb04data) AS integer) AS ano, CAST(EXTRACT(MONTH FROM eb04data) AS integer) AS mes,"
				+ " sum(eb041valor) AS v FROM Eb041 INNER JOIN Eb04 ON eb04id = Eb041.eb04 WHERE "
				+ we(Eb04.class, "Eb04") + (data == null ? "" : " AND EXTRACT(YEAR FROM eb04data) = :ano AND EXTRACT(MONTH FROM eb04data) = :mes") + " GROUP BY Eb041.ab20, 2, 3",
				"empresa", emp(), "ano", am[0], "mes", am[1]);
		for (int i = 0; i < rs.size(); i++) {
			sam.vo.sgc.Eb01 eb01 = new sam.vo.sgc.Eb01();
			eb01.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(sam.vo.sgc.Eb01.class));
			eb01.setAb20(RootDAO.factory.getAb20DAO().get(rs.getLong(i, "cc")));
			eb01.setEb01ano(String.valueOf(rs.getInteger(i, "ano")));
			eb01.setEb01mes(String.format("%02d", rs.getInteger(i, "mes")));
			eb01.setEb01valor(rs.getDecimal(i, "v"));
			RootDAO.factory.getEb01DAO().saveOrUpdate(eb01);
		}
	}

	/** Debits, credits and total of a lot's entries. */
	static Decimal[] totaisLote(Long eb07id) {
		ListResultSet rs = sql().consultar("SELECT COALESCE(sum(CASE WHEN eb071ctadeb IS NOT NULL THEN eb071valor ELSE 0 END), 0) AS deb,"
				+ " COALESCE(sum(CASE WHEN eb071ctacred IS NOT NULL THEN eb071valor ELSE 0 END), 0) AS cred, COALESCE(sum(eb071valor), 0) AS tot FROM Eb071 WHERE eb071lote = :l",
				"l", eb07id);
		return new Decimal[] {dec(rs.getObject(0, "deb")), dec(rs.getObject(0, "cred")), dec(rs.getObject(0, "tot"))};
	}

	/** Sets the lot's "correct" flag: its debits equal its credits and its control value. */
	static void atualizaConsistencia(Eb07 eb07) {
		if (eb07 == null || eb07.getEb07id() == null) return;
		Decimal[] t = totaisLote(eb07.getEb07id());
		boolean ok = t[0].compareTo(t[1]) == 0 && t[0].compareTo(dec(eb07.getEb07valor())) == 0;
		sql().executar("UPDATE Eb07 SET eb07cons = :c WHERE eb07id = :id", "c", ok ? 1 : 0, "id", eb07.getEb07id());
		eb07.setEb07cons(ok ? 1 : 0);
	}

	/** Refuses a lot whose debits and credits differ, or whose entries do not add up to its value. */
	static void validaLote(Eb07 eb07) throws ValidacaoException {
		Decimal[] t = totaisLote(eb07.getEb07id());
		if (t[0].compareTo(t[1]) != 0)
			throw new ValidacaoException("O lote " + eb07.getEb07lote() + " não está correto: os débitos (" + ReportUtils.formata(t[0]) + ") diferem dos créditos ("
					+ ReportUtils.formata(t[1]) + ").");
		if (t[0].compareTo(dec(eb07.getEb07valor())) != 0)
			throw new ValidacaoException("O lote " + eb07.getEb07lote() + " não está correto: o total dos lançamentos (" + ReportUtils.formata(t[0]) + ") difere do valor do lote ("
					+ ReportUtils.formata(eb07.getEb07valor()) + ").");
	}

	/** Checks an entry: value above zero, a debit or a credit account, an open date. */
	static void validaLancamento(Date data, Object ctaDeb, Object ctaCred, Decimal valor) throws ValidacaoException {
		if (ctaDeb == null && ctaCred == null) throw new ValidacaoException("Necessário informar a conta de débito ou de crédito.");
		if (valor == null || valor.signum() <= 0) throw new ValidacaoException("O valor do lançamento deve ser maior que zero.");
		validaData(data);
	}

	// ------------------------------------------------------------------ reports

	static JasperPrint relatorio(String titulo, Map<String, Object> parametros, ListResultSet rs) throws Exception {
		return ReportUtils.gerarRelatorioColunar(titulo, parametros, rs == null ? new ArrayList<Map<String, Object>>() : rs.getLinhas());
	}

	static JasperPrint relatorio(String titulo, Map<String, Object> parametros, List<Map<String, Object>> linhas) throws Exception {
		return ReportUtils.gerarRelatorioColunar(titulo, parametros, linhas);
	}

	/** The columnar report with a new page at each change of the rows' group (rows of one group kept in their order). */
	static JasperPrint relatorioPorGrupo(String titulo, Map<String, Object> parametros, List<Map<String, Object>> linhas, java.util.function.Function<Map<String, Object>, String> grupo)
			throws Exception {
		Map<String, List<Map<String, Object>>> grupos = new LinkedHashMap<>();
		for (Map<String, Object> l : linhas) grupos.computeIfAbsent(grupo.apply(l), k -> new ArrayList<>()).add(l);
		JasperPrint print = null;
		for (List<Map<String, Object>> g : grupos.values()) {
			JasperPrint p = relatorio(titulo, parametros, g);
			if (print == null) print = p;
			else for (Object pagina : p.getPages()) print.addPage((net.sf.jasperreports.engine.JRPrintPage) pagina);
		}
		return print == null ? relatorio(titulo, parametros, linhas) : print;
	}

	static Object[] junta(Object[] a, ParametrosWhere w) {
		Object[] b = UtilDAO.parametros(w);
		Object[] r = new Object[a.length + b.length];
		System.arraycopy(a, 0, r, 0, a.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	static String e(ParametrosWhere w) {
		String c = UtilDAO.condicao(w);
		return c == null ? "" : " AND (" + c + ")";
	}

	/** Entries of the period (journal rows): data, lançamento, débito, crédito, valor, histórico. */
	static ListResultSet diario(Date ini, Date fim, String extra, Object... p) {
		Object[] base = {"ini", ini, "fim", fim, "empresa", emp()};
		Object[] all = new Object[base.length + p.length];
		System.arraycopy(base, 0, all, 0, base.length);
		System.arraycopy(p, 0, all, base.length, p.length);
		return sql().consultar("SELECT eb04data AS data, eb04lct AS lancamento, d.ab21codigo AS debito, c.ab21codigo AS credito, eb04valor AS valor, eb04historico AS historico"
				+ " FROM Eb04 LEFT JOIN Ab21 d ON d.ab21id = eb04ctadeb LEFT JOIN Ab21 c ON c.ab21id = eb04ctacred WHERE eb04data >= CAST(:ini AS timestamp)"
				+ " AND eb04data <= CAST(:fim AS timestamp) AND " + we(Eb04.class, "Eb04") + (extra == null ? "" : extra) + " ORDER BY eb04data, eb04lct", all);
	}

	/** The balance before the day ini of the accounts (ids with their codes): their month balances (Eb02) up to the month before, then their entries of ini's month before that day. */
	static Decimal saldoAnterior(Map<Long, String> contas, Date ini) {
		Calendar c = new GregorianCalendar();
		c.setTime(ini);
		c.set(Calendar.DAY_OF_MONTH, 1);
		Date inicioMes = c.getTime();
		c.add(Calendar.MONTH, -1);
		Decimal saldo = new Decimal(0);
		for (Long id : contas.keySet()) saldo = saldo.sum(RootDAO.factory.getEb02DAO().findSaldoAtualConta(id, meses(c.getTime())));
		for (Map<String, Object> l : diario(inicioMes, new Date(ini.getTime() - 1), " AND (eb04ctadeb IN (:ids) OR eb04ctacred IN (:ids))", "ids", contas.keySet()).getLinhas())
			saldo = saldo.sum(valor(l, "debito", contas.values())).subtract(valor(l, "credito", contas.values()));
		return saldo;
	}

	/** The journal row's value when its account on that side (debito or credito) is one of the codes, else zero. */
	static Decimal valor(Map<String, Object> l, String lado, java.util.Collection<String> codigos) {
		return codigos.contains(l.get(lado)) ? dec(l.get("valor")) : new Decimal(0);
	}

	/** Balances per account up to the month count (year*12+month): conta, nome, debitos, creditos, saldo; only accounts in the where (on Ab21), synthetic ones summed from those below. */
	static ListResultSet balancete(Integer mesesIni, Integer mesesFim, ParametrosWhere whereAb21, boolean soAnaliticas) {
		return balancete(mesesIni, mesesFim, whereAb21, soAnaliticas, null);
	}

	/** As balancete, summing only the analytic accounts whose code or 5th grade (code positions 6-7) is in graus (null or empty: all). */
	static ListResultSet balancete(Integer mesesIni, Integer mesesFim, ParametrosWhere whereAb21, boolean soAnaliticas, List<String> graus) {
		String cond = e(whereAb21);
		boolean g = graus != null && !graus.isEmpty();
		return sql().consultar("SELECT p.ab21codigo AS conta, p.ab21nome AS nome,"
				+ " COALESCE(sum(CASE WHEN eb02ano * 12 + eb02mes < :ini THEN COALESCE(eb02vlrdeb, 0) - COALESCE(eb02vlrcred, 0) ELSE 0 END), 0) AS anterior,"
				+ " COALESCE(sum(CASE WHEN eb02ano * 12 + eb02mes >= :ini THEN eb02vlrdeb ELSE 0 END), 0) AS debitos,"
				+ " COALESCE(sum(CASE WHEN eb02ano * 12 + eb02mes >= :ini THEN eb02vlrcred ELSE 0 END), 0) AS creditos,"
				+ " COALESCE(sum(COALESCE(eb02vlrdeb, 0) - COALESCE(eb02vlrcred, 0)), 0) AS saldo"
				+ " FROM Ab21 p INNER JOIN Ab21 Ab21 ON (Ab21.ab21codigo = p.ab21codigo OR Ab21.ab21codigo LIKE p.ab21codigo || '_%') AND Ab21.aa65 IS NOT DISTINCT FROM p.aa65"
				+ (g ? " AND (Ab21.ab21codigo IN (:graus) OR substring(Ab21.ab21codigo from 6 for 2) IN (:graus))" : "")
				+ " INNER JOIN Eb02 ON Eb02.ab21 = Ab21.ab21id AND eb02ano * 12 + eb02mes <= :fim WHERE " + we(sam.vo.cgs.Ab21.class, "p")
				+ (soAnaliticas ? " AND NOT EXISTS (SELECT 1 FROM Ab21 f WHERE f.ab21codigo LIKE p.ab21codigo || '_%' AND f.aa65 IS NOT DISTINCT FROM p.aa65)" : "")
				+ cond.replaceAll("(?<![:.\\w])(ab21\\w*)", "p.$1")
				+ " GROUP BY p.ab21codigo, p.ab21nome ORDER BY p.ab21codigo",
				junta(new Object[] {"ini", mesesIni == null ? 0 : mesesIni, "fim", mesesFim, "empresa", RootDAO.idEmpresa(sam.vo.cgs.Ab21.class), "graus", graus}, whereAb21));
	}

	static Integer meses(Date d) {
		return d == null ? null : sam.types.DBFunctions.getVlrNumMeses(d);
	}

	static Map<String, Object> linha(Object... nv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i + 1 < nv.length; i += 2) m.put((String) nv[i], nv[i + 1]);
		return m;
	}
}
