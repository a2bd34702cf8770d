// Stand-in for the core library's DAO of Fb011 (the values of the events in a value file Fb01).
package sam.dao.sfp;

import sam.dao.cas.UtilDAO;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;

/** Calculation types (fb01tipo) as the screens use them: 0 payroll, 1 advance, 2 13th salary, 3 vacation, 4 termination, 9 others. */
public class Fb011DAO extends RootDAO<Fb011> {

	private static final String JOIN = " FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93"
			+ " INNER JOIN Ab83 ab83 ON ab83.ab83id = fb01.fb01trab";

	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Fb01.class, "fb01", null);
	}

	private static Decimal dec(Object v) {
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** Sum of the references (days) of the event in the worker's value files of the period. */
	public Decimal findFb011RefByTrabAndEventoAndData(Long idAb83, String evento, Date dataIni, Date dataFim) {
		return dec(valor("SELECT SUM(fb011.fb011ref)" + JOIN + " WHERE fb01.fb01trab = :ab83 AND ab93.ab93codigo = :eve AND fb01.fb01dtcalc BETWEEN :ini AND :fim" + empresa(),
				"ab83", idAb83, "eve", evento, "ini", dataIni, "fim", dataFim));
	}

	/** The worker's payroll rounding left over before the payment date: the yield event's value less the deduction event's, in his latest payroll. */
	public Decimal findFb011ValorByEveAndData(Long idAb83, String eventoRend, String eventoDesc, Date data) {
		Object id = valor("SELECT fb01.fb01id FROM Fb01 fb01 WHERE fb01.fb01trab = :ab83 AND fb01.fb01tipo = 0 AND fb01.fb01dtcalc < :data" + empresa()
				+ " ORDER BY fb01.fb01dtcalc DESC LIMIT 1", "ab83", idAb83, "data", data);
		if (id == null) return new Decimal(0);
		Decimal r = dec(valor("SELECT SUM(fb011.fb011valor)" + JOIN + " WHERE fb01.fb01id = :id AND ab93.ab93codigo = :eve", "id", id, "eve", eventoRend));
		Decimal d = dec(valor("SELECT SUM(fb011.fb011valor)" + JOIN + " WHERE fb01.fb01id = :id AND ab93.ab93codigo = :eve", "id", id, "eve", eventoDesc));
		return r.subtract(d);
	}

	/** The values of the worker's value files of the vacation and of the type. */
	public List<Fb011> findFb011sByIdTrabalhadorAndIdFeriasAndTipo(Long idAb83, Long idFb10, int tipo) {
		return lista("INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 WHERE fb01.fb01trab = :ab83 AND fb01.fb10 = :fb10 AND fb01.fb01tipo = :tipo", "ab83", idAb83, "fb10", idFb10, "tipo", tipo);
	}

	/** The worker's values (with their event's id, code, name, kind and unit) of the month of the calculation types and event types (ab93tipo), leaving out the event given. */
	public ListResultSet findDadosFb011sByTrabAndYearAndMonthAndTipo(Long idAb83, int ano, int mes, Integer[] tipos, Integer[] tiposEvento, String eventoFora) {
		return consulta("SELECT ab93.ab93id, ab93.ab93codigo, ab93.ab93nome, ab93.ab93tipo, ab93.ab93unid, fb011.fb011ref, fb011.fb011valor, fb011.fb011base, fb01.fb01dtcalc, fb01.fb01tipo" + JOIN
				+ " WHERE fb01.fb01trab = :ab83 AND EXTRACT(YEAR FROM fb01.fb01dtcalc) = :ano AND EXTRACT(MONTH FROM fb01.fb01dtcalc) = :mes"
				+ " AND fb01.fb01tipo IN (:tipos) AND ab93.ab93tipo IN (:tiposEve) AND (CAST(:fora AS varchar) IS NULL OR ab93.ab93codigo <> CAST(:fora AS varchar))" + empresa()
				+ " ORDER BY ab93.ab93codigo", "ab83", idAb83, "ano", ano, "mes", mes, "tipos", java.util.Arrays.asList(tipos), "tiposEve", java.util.Arrays.asList(tiposEvento), "fora", eventoFora);
	}

	/** The value of the event in the worker's value files of the month, of the calculation type and event type. */
	public Decimal findFb011ValorEventoParaZerarFerias(Long idAb83, int ano, int mes, int tipoCalculo, int tipoEvento, String evento) {
		return dec(valor("SELECT SUM(fb011.fb011valor)" + JOIN + " WHERE fb01.fb01trab = :ab83 AND EXTRACT(YEAR FROM fb01.fb01dtcalc) = :ano AND EXTRACT(MONTH FROM fb01.fb01dtcalc) = :mes"
				+ " AND fb01.fb01tipo = :tc AND ab93.ab93tipo = :te AND ab93.ab93codigo = :eve" + empresa(), "ab83", idAb83, "ano", ano, "mes", mes, "tc", tipoCalculo, "te", tipoEvento, "eve", evento));
	}

	/** Sum of the references of the event in the worker's value files of the month. */
	public Decimal findFb011sTotalRefByMonth(Long idAb83, String evento, int mes, int ano) {
		return dec(valor("SELECT SUM(fb011.fb011ref)" + JOIN + " WHERE fb01.fb01trab = :ab83 AND ab93.ab93codigo = :eve AND EXTRACT(YEAR FROM fb01.fb01dtcalc) = :ano"
				+ " AND EXTRACT(MONTH FROM fb01.fb01dtcalc) = :mes" + empresa(), "ab83", idAb83, "eve", evento, "ano", ano, "mes", mes));
	}

	/** The worker's values of the month per event of the CAE (Ab92), with the way each one counts (ab931cv: 0 adds, else subtracts). */
	public ListResultSet findDadosFb011sByIdTrabalhadorAndIdCAEAndMesAndAno(Long idAb83, Long idAb92, int mes, int ano) {
		return consulta("SELECT ab93.ab93codigo, ab93.ab93nome, ab931.ab931cv, SUM(fb011.fb011valor) AS fb011valor, SUM(fb011.fb011ref) AS fb011ref" + JOIN
				+ " INNER JOIN Ab931 ab931 ON ab931.ab93 = ab93.ab93id AND ab931.ab92 = :ab92"
				+ " WHERE fb01.fb01trab = :ab83 AND EXTRACT(YEAR FROM fb01.fb01dtcalc) = :ano AND EXTRACT(MONTH FROM fb01.fb01dtcalc) = :mes"
				+ empresa() + " GROUP BY ab93.ab93codigo, ab93.ab93nome, ab931.ab931cv ORDER BY ab93.ab93codigo", "ab83", idAb83, "ab92", idAb92, "ano", ano, "mes", mes);
	}

	/** Sum of the values of the event in the worker's value files of the period. */
	public Decimal findFb011sTotalValorByMediaValor(Long idAb83, String evento, Date dataIni, Date dataFim) {
		return dec(valor("SELECT SUM(fb011.fb011valor)" + JOIN + " WHERE fb01.fb01trab = :ab83 AND ab93.ab93codigo = :eve AND fb01.fb01dtcalc BETWEEN :ini AND :fim" + empresa(),
				"ab83", idAb83, "eve", evento, "ini", dataIni, "fim", dataFim));
	}

	/** The values of the month per worker and event for the GPS: workers, companies and cost centres of the ranges, of the worker and calculation types. */
	public ListResultSet findDadosFb011sByEmissaoGPS(ParametrosWhere whereAb83, ParametrosWhere whereAa65, ParametrosWhere whereAb20, Set<Integer> tiposTrab, int mes, int ano,
			int agrupamento, boolean porCodigo, Set<Integer> tiposCalculo, String codigoCae) {
		ParametrosWhere w = new ParametrosWhere("EXTRACT(YEAR FROM fb01.fb01dtcalc) = :ano AND EXTRACT(MONTH FROM fb01.fb01dtcalc) = :mes AND ab92.ab92codigo = :cae", "ano", ano, "mes", mes, "cae", codigoCae);
		FiltroSFP.em(w, "ab83.ab83tipo", "tiposTrab", tiposTrab);
		FiltroSFP.em(w, "fb01.fb01tipo", "tiposCalc", tiposCalculo);
		FiltroSFP.e(w, whereAb83, whereAa65, whereAb20);
		// Grouped by worker (0), company (1) or cost centre (2), in the order of the code or of the name.
		String codigo = agrupamento == 0 ? "ab83.ab83codigo" : agrupamento == 1 ? "aa65.aa65codigo" : "ab20.ab20codigo";
		String nome = agrupamento == 0 ? "ab83.ab83nome" : agrupamento == 1 ? "aa65.aa65rs" : "ab20.ab20nome";
		return consulta("SELECT aa65.aa65codigo, aa65.aa65rs, ab20.ab20codigo, ab20.ab20nome, ab83.ab83codigo, ab83.ab83nome, ab93.ab93codigo, ab93.ab93nome, ab93.ab93tipo,"
				+ " ab931.ab931cv, fb011.fb011ref, fb011.fb011valor, fb011.fb011base" + JOIN + " INNER JOIN Aa65 aa65 ON aa65.aa65id = fb01.aa65 LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb01.fb01cc"
				+ " INNER JOIN Ab931 ab931 ON ab931.ab93 = ab93.ab93id INNER JOIN Ab92 ab92 ON ab92.ab92id = ab931.ab92"
				+ " WHERE " + w.getWhere() + " ORDER BY " + (porCodigo ? codigo + ", " + nome : nome + ", " + codigo),
				FiltroSFP.pares(w));
	}

	private ListResultSet liquidos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Set<Integer> tiposTrab, Set<Integer> tiposCalc, Set<String> eventos, Long idAb45,
			Date dataIni, Date dataFim) {
		ParametrosWhere w = new ParametrosWhere("fb01.fb01dtpgto BETWEEN :ini AND :fim" + empresa(), "ini", dataIni, "fim", dataFim);
		FiltroSFP.em(w, "ab83.ab83tipo", "tiposTrab", tiposTrab);
		FiltroSFP.em(w, "fb01.fb01tipo", "tiposCalc", tiposCalc);
		FiltroSFP.em(w, "ab93.ab93codigo", "eventos", eventos);
		if (idAb45 != null) w.addWhere("AND", "ab83.ab45 = :ab45", "ab45", idAb45);
		FiltroSFP.e(w, whereAb83, whereAb20);
		return consulta("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83cpf, ab83.ab83agencia, ab83.ab83digagencia, ab83.ab83conta, ab83.ab83digcta,"
				+ " SUM(fb011.fb011valor) AS valor" + JOIN + " LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb01.fb01cc WHERE " + w.getWhere()
				+ " GROUP BY ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83cpf, ab83.ab83agencia, ab83.ab83digagencia, ab83.ab83conta, ab83.ab83digcta ORDER BY ab83.ab83codigo",
				FiltroSFP.pares(w));
	}

	/** Per worker of the filters, the sum of the (net) events' values of the value files paid in the period, with his bank account, for the payment remittance. */
	public ListResultSet findDadosFb011sByRemessaPgtoFuncionarios(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Set<Integer> tiposTrab, Set<Integer> tiposCalc,
			Set<String> eventos, Long idAb45, Date dataIni, Date dataFim) {
		return liquidos(whereAb83, whereAb20, tiposTrab, tiposCalc, eventos, idAb45, dataIni, dataFim);
	}

	/** As the payment remittance, for the payslip remittance (the last argument is the net event, already among the events). */
	public ListResultSet findDadosFb011sByRemessaHolerite(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Set<Integer> tiposTrab, Set<Integer> tiposCalc,
			Set<String> eventos, Long idAb45, Date dataIni, Date dataFim, String eventoLiquido) {
		return liquidos(whereAb83, whereAb20, tiposTrab, tiposCalc, eventos, idAb45, dataIni, dataFim);
	}

	/** Sum of the event's values in the worker's value files of the calculation type (3 vacation, 4 termination) of the period, of the cost centres of the range. */
	public Decimal findFb011ValorEventoParaZerarFeriasAndRescisaoTxt(ParametrosWhere whereAb20, Long idAb83, Date dataIni, Date dataFim, int tipoCalculo, String evento) {
		ParametrosWhere w = new ParametrosWhere("fb01.fb01trab = :ab83 AND fb01.fb01dtcalc BETWEEN :ini AND :fim AND fb01.fb01tipo = :tc AND ab93.ab93codigo = :eve"
				+ empresa(), "ab83", idAb83, "ini", dataIni, "fim", dataFim, "tc", tipoCalculo, "eve", evento);
		FiltroSFP.e(w, whereAb20);
		return dec(valor("SELECT SUM(fb011.fb011valor)" + JOIN + " LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb01.fb01cc WHERE " + w.getWhere(), FiltroSFP.pares(w)));
	}

	/** Per worker of the filters, the sum of the net events' values of the value files paid on the date, with his bank account, for the payslip export. */
	public ListResultSet findDadosFb011sByExportarHoleriteParaTxt(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Set<Integer> tiposTrab, Set<Integer> tiposCalc,
			Set eventos, Date data) {
		ParametrosWhere w = new ParametrosWhere("fb01.fb01dtpgto = :data" + empresa(), "data", data);
		FiltroSFP.em(w, "ab83.ab83tipo", "tiposTrab", tiposTrab);
		FiltroSFP.em(w, "fb01.fb01tipo", "tiposCalc", tiposCalc);
		FiltroSFP.em(w, "ab93.ab93codigo", "eventos", (Collection<?>) eventos);
		FiltroSFP.e(w, whereAb83, whereAb20);
		return consulta("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83cpf, ab83.ab83agencia, ab83.ab83digagencia, ab83.ab83conta, ab83.ab83digcta,"
				+ " SUM(fb011.fb011valor) AS valor" + JOIN + " LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb01.fb01cc WHERE " + w.getWhere()
				+ " GROUP BY ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83cpf, ab83.ab83agencia, ab83.ab83digagencia, ab83.ab83conta, ab83.ab83digcta ORDER BY ab83.ab83codigo",
				FiltroSFP.pares(w));
	}

	/**
	 * The values (Fb011) of the worker's value files (Fb01) of the company, of the file types
	 * (fb01tipo), calculation and payment periods (a null date: no bound), of the events of the
	 * range and event types (ab93tipo) and of the value types (fb011tipo); by calculation date.
	 */
	public List<Fb011> findByTrabBetweenCalcBetweenPagAndEmpresa(Long idAb83, ParametrosWhere whereAb93, Date calcIni, Date calcFim, Date pagIni, Date pagFim,
			List<Integer> tipos, List<Integer> tiposEvento, List<Integer> tiposValor, Long idAa65) {
		List<Object> p = new java.util.ArrayList<>(java.util.Arrays.asList("trab", idAb83));
		StringBuilder f = new StringBuilder("fb01trab = :trab");
		if (idAa65 != null) { f.append(" AND aa65 = :emp"); p.add("emp"); p.add(idAa65); }
		if (calcIni != null) { f.append(" AND fb01dtcalc >= :ci"); p.add("ci"); p.add(calcIni); }
		if (calcFim != null) { f.append(" AND fb01dtcalc <= :cf"); p.add("cf"); p.add(calcFim); }
		if (pagIni != null) { f.append(" AND fb01dtpgto >= :pi"); p.add("pi"); p.add(pagIni); }
		if (pagFim != null) { f.append(" AND fb01dtpgto <= :pf"); p.add("pf"); p.add(pagFim); }
		if (tipos != null && !tipos.isEmpty()) { f.append(" AND fb01tipo IN (:tipos)"); p.add("tipos"); p.add(tipos); }
		StringBuilder e = new StringBuilder("true");
		String c = UtilDAO.condicao(whereAb93);
		if (c != null) {
			e.append(" AND (").append(c).append(")");
			p.addAll(java.util.Arrays.asList(UtilDAO.parametros(whereAb93)));
		}
		if (tiposEvento != null && !tiposEvento.isEmpty()) { e.append(" AND ab93tipo IN (:tev)"); p.add("tev"); p.add(tiposEvento); }
		String v = tiposValor != null && !tiposValor.isEmpty() ? " AND fb011.fb011tipo IN (:tval)" : "";
		if (!v.isEmpty()) { p.add("tval"); p.add(tiposValor); }
		return lista("WHERE fb011.fb01 IN (SELECT fb01id FROM Fb01 WHERE " + f + ") AND fb011.ab93 IN (SELECT ab93id FROM Ab93 WHERE " + e + ")" + v
				+ " ORDER BY (SELECT fb01dtcalc FROM Fb01 WHERE fb01id = fb011.fb01), fb011.fb011id", p.toArray());
	}
}
