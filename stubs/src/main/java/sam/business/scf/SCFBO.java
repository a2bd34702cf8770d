// Stand-in for the core library's SCFBO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;
import java.util.*;
import java.util.Calendar;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCFBO extends ProcessoMultitec {

	/** The name of instalment i of total: nomeParc 0 "i/total", 1 a letter (A, B, ...), otherwise the number i. */
	public String obterNomeParcela(Integer total, int i, Integer nomeParc) {
		int tipo = nomeParc == null ? 0 : nomeParc.intValue();
		if (tipo == 1) return String.valueOf((char) ('A' + Math.max(0, Math.min(i - 1, 25))));
		if (tipo == 0) return i + "/" + (total == null ? i : total.intValue());
		return String.valueOf(i);
	}

	public String obterNomeParcela(Integer total, int i, int nomeParc) {
		return obterNomeParcela(total, i, Integer.valueOf(nomeParc));
	}

	/** The due date i months after the first one (the date of instalment i + 1, as SCF0507 and SCF0508 call it), on the same day (the month's last when shorter). */
	public Date proximoVencimento(Calendar primeiro, int i) {
		return proximoVencimento(primeiro.getTime(), i);
	}

	public Date proximoVencimento(Date primeiro, int i) {
		Calendar c = Calendar.getInstance();
		c.setTime(primeiro);
		int dia = c.get(Calendar.DAY_OF_MONTH);
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, i);
		c.set(Calendar.DAY_OF_MONTH, Math.min(dia, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
		return c.getTime();
	}

	/**
	 * Interest, fine, charges and discount (JMED) of a document on the calculation date: past the due date the charges, the fine and
	 * the interest per day overdue are added; up to the discount limit date the discount is taken off. Returns valor plus that.
	 */
	public Decimal calcularValorByJMED(Decimal valor, Date dataCalculo, Date vencimento, Date limiteDesconto, Decimal encargos, Decimal juros, Decimal multa,
			Decimal desconto) {
		java.math.BigDecimal r = valor == null ? java.math.BigDecimal.ZERO : valor;
		Date d = dataCalculo == null ? new Date() : dataCalculo;
		if (vencimento != null && d.after(vencimento)) {
			long dias = (d.getTime() - vencimento.getTime()) / 86400000L;
			if (encargos != null) r = r.add(encargos);
			if (multa != null) r = r.add(multa);
			if (juros != null) r = r.add(juros.multiply(java.math.BigDecimal.valueOf(dias)));
		} else if (limiteDesconto != null && !d.after(limiteDesconto) && desconto != null) {
			r = r.subtract(desconto);
		}
		return new Decimal(r);
	}

	public String obterNomeParcela(int total, int i, Integer nomeParc) {
		return obterNomeParcela(Integer.valueOf(total), i, nomeParc);
	}

	// scf: the cash flow simulator of SCF0802P1, a plain stand-in: open documents, forecasts, orders' instalments, treasury items
	// and entries of the period, without each bank's or company's own rules; liquidity is what comes in over what goes out.

	/** Liquidity: what comes in (previous balance, to receive, realized debits) over what goes out (to pay, realized credits); 999,99 when nothing goes out. */
	public Decimal calcularLiquidez(Decimal sdoAnterior, Decimal aReceber, Decimal aPagar, Decimal realDeb, Decimal realCred) {
		java.math.BigDecimal entra = nz(sdoAnterior).add(nz(aReceber)).add(nz(realDeb));
		java.math.BigDecimal sai = nz(aPagar).add(nz(realCred));
		if (sai.signum() == 0) return new Decimal("999.99");
		java.math.BigDecimal r = entra.divide(sai, 2, java.math.RoundingMode.HALF_UP);
		return new Decimal(r.max(java.math.BigDecimal.ZERO).min(new java.math.BigDecimal("999.99")));
	}

	private static java.math.BigDecimal nz(java.math.BigDecimal v) {
		return v == null ? java.math.BigDecimal.ZERO : v;
	}

	private static java.math.BigDecimal soma(sam.types.ListResultSet l, String coluna) {
		java.math.BigDecimal r = java.math.BigDecimal.ZERO;
		for (int i = 0; i < l.size(); i++) r = r.add(nz(l.getDecimal(i, coluna)));
		return r;
	}

	/** The document's value, with interest, fine, charges and discount on today when asked. */
	private Decimal valorDoc(sam.types.ListResultSet l, int i, boolean jmed) {
		Decimal v = l.getDecimal(i, "da02valor");
		if (!jmed) return v == null ? new Decimal(0) : v;
		return calcularValorByJMED(v, new Date(), l.getDate(i, "da02dtvcton"), l.getDate(i, "da02dtlimdesc"), l.getDecimal(i, "da02encargos"), l.getDecimal(i, "da02juros"),
				l.getDecimal(i, "da02multa"), l.getDecimal(i, "da02desconto"));
	}

	private java.math.BigDecimal somaDocs(sam.types.ListResultSet l, boolean jmed) {
		java.math.BigDecimal r = java.math.BigDecimal.ZERO;
		for (int i = 0; i < l.size(); i++) r = r.add(valorDoc(l, i, jmed));
		return r;
	}

	private static Date diaAnterior(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.add(Calendar.DAY_OF_MONTH, -1);
		return c.getTime();
	}

	/** The SQL of the opening balance of the account whose id is the column or parameter given: its Da101 of month 0 (SCF0103), debit less credit. */
	static String saldoInicial(String da10id) {
		return "(SELECT COALESCE(SUM(COALESCE(da101vlrdeb, 0) - COALESCE(da101vlrcred, 0)), 0) FROM Da101 WHERE Da101." + ConsultaSQL.colunaDono(Da10.class, Da101.class) + " = " + da10id
				+ " AND da101mes = 0)";
	}

	/**
	 * The balance before the flow's start (dtIni), in one row: sdoIniContas (opening balances and entries before dtIni of the accounts of
	 * the range), tesouraria (treasury items not conciliated due before dtIni: debits less credits), limite (the accounts' limits, when
	 * asked), aReceber/aPagar (open documents due from the overdue dates up to the day before dtIni, when asked), aReceberAExcluir (those
	 * of the excluded operations), prevAReceber/prevAPagar (forecasts), pedVda/pedCpra (orders' instalments due before dtIni, when asked).
	 */
	public MultiMap calcularSaldoAnterior(ParametrosWhere whereDa10, ParametrosWhere whereAb15, ParametrosWhere whereAb02, ParametrosWhere whereAb19,
			ParametrosWhere whereAb19Excluir, boolean consLimite, boolean vctoReal, Date dtIni, Date dtVencRec, Date dtVencPag, boolean consJMED, boolean consPrevRec,
			boolean consPrevPag, boolean consDocRec, boolean consDocPag, boolean consPedCpra, boolean consPedVda) {
		Date ate = diaAnterior(dtIni);
		ConsultaSQL sql = new ConsultaSQL();
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Da10.class, null));
		if (whereDa10 != null && whereDa10.getWhere() != null && whereDa10.getWhere().trim().length() > 0) w.addWhere("AND", whereDa10);
		w.addParametroToWhere("scfate", ate);
		sam.types.ListResultSet contas = sql.consultar("SELECT da10id, COALESCE(da10limite, 0) AS limite,"
				+ " " + saldoInicial("da10id") + " AS inicial,"
				+ " (SELECT COALESCE(SUM(CASE WHEN da11dc = 0 THEN da11valor ELSE -da11valor END), 0) FROM Da11 WHERE da11ctac = da10id AND da11data <= :scfate) AS movimento,"
				+ " (SELECT COALESCE(SUM(CASE WHEN da11dc = 0 THEN da112valor ELSE -da112valor END), 0) FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11"
				+ " WHERE da11ctac = da10id AND COALESCE(da112conc, 0) = 0 AND da112dtvcto <= :scfate) AS tesouraria FROM Da10 WHERE " + w.getWhere(), w);
		sam.dao.scf.Da02DAO da02 = RootDAO.factory.getDa02DAO();
		java.math.BigDecimal sdoContas = soma(contas, "inicial").add(soma(contas, "movimento"));
		java.math.BigDecimal aReceber = consDocRec ? somaDocs(da02.findDoctosARealizar(true, vctoReal, dtVencRec, ate, 0, whereAb15, whereAb02, whereAb19), consJMED) : java.math.BigDecimal.ZERO;
		java.math.BigDecimal aExcluir = consDocRec && whereAb19Excluir != null
				? somaDocs(da02.findDoctosARealizar(true, vctoReal, dtVencRec, ate, 0, whereAb15, whereAb02, whereAb19Excluir), consJMED) : java.math.BigDecimal.ZERO;
		java.math.BigDecimal aPagar = consDocPag ? somaDocs(da02.findDoctosARealizar(false, vctoReal, dtVencPag, ate, 0, whereAb15, whereAb02, whereAb19), consJMED) : java.math.BigDecimal.ZERO;
		java.math.BigDecimal prevRec = consPrevRec ? somaDocs(da02.findDoctosARealizar(true, vctoReal, null, ate, 1, whereAb15, whereAb02, whereAb19), false) : java.math.BigDecimal.ZERO;
		java.math.BigDecimal prevPag = consPrevPag ? somaDocs(da02.findDoctosARealizar(false, vctoReal, null, ate, 1, whereAb15, whereAb02, whereAb19), false) : java.math.BigDecimal.ZERO;
		sam.dao.srf.Ea01DAO ea01 = RootDAO.factory.getEa01DAO();
		java.math.BigDecimal pedVda = consPedVda ? soma(ea01.findPedidoCompraOrVendaByPeriodo(null, ate, true), "ea013valor") : java.math.BigDecimal.ZERO;
		java.math.BigDecimal pedCpra = consPedCpra ? soma(ea01.findPedidoCompraOrVendaByPeriodo(null, ate, false), "ea013valor") : java.math.BigDecimal.ZERO;
		MultiMap m = new MultiMap("sdoIniContas, tesouraria, limite, aReceber, aReceberAExcluir, prevAReceber, aPagar, prevAPagar, pedCpra, pedVda, saldo");
		m.addRow();
		m.setValueAt(new Decimal(sdoContas), 0, "sdoIniContas");
		m.setValueAt(new Decimal(soma(contas, "tesouraria")), 0, "tesouraria");
		m.setValueAt(new Decimal(consLimite ? soma(contas, "limite") : java.math.BigDecimal.ZERO), 0, "limite");
		m.setValueAt(new Decimal(aReceber), 0, "aReceber");
		m.setValueAt(new Decimal(aExcluir), 0, "aReceberAExcluir");
		m.setValueAt(new Decimal(prevRec), 0, "prevAReceber");
		m.setValueAt(new Decimal(aPagar), 0, "aPagar");
		m.setValueAt(new Decimal(prevPag), 0, "prevAPagar");
		m.setValueAt(new Decimal(pedCpra), 0, "pedCpra");
		m.setValueAt(new Decimal(pedVda), 0, "pedVda");
		m.setValueAt(new Decimal(sdoContas.add(soma(contas, "tesouraria")).add(consLimite ? soma(contas, "limite") : java.math.BigDecimal.ZERO).add(aReceber).subtract(aExcluir)
				.add(prevRec).subtract(aPagar).subtract(prevPag).add(pedVda).subtract(pedCpra)), 0, "saldo");
		return m;
	}

	/**
	 * The cash flow of the period, in the 18 rows of SCF0802P1 (previous balance; to receive: documents, less those of the excluded
	 * operations, forecasts, treasury, sale orders, total; to pay: documents, forecasts, treasury, purchase orders, total; day's balance;
	 * realized debits, credits, net; current balance; liquidity), one column per day (dd/MM/yyyy) or month (MM/yyyy) and "total". The
	 * opening balance is sdoInicial, or the one of calcularSaldoAnterior when it is zero.
	 */
	public MultiMap comporFluxo(Decimal sdoInicial, ParametrosWhere whereDa10Sdo, ParametrosWhere whereAb15Sdo, ParametrosWhere whereAb02Sdo, ParametrosWhere whereAb19Sdo,
			ParametrosWhere whereAb19SdoExcluir, boolean consLimiteSdo, boolean consPrevRecSdo, boolean consPrevPagSdo, boolean consDocRecSdo, boolean consDocPagSdo,
			boolean consJMEDSdo, boolean consPedVdaSdo, boolean consPedCpraSdo, Date dtVencRec, Date dtVencPag, ParametrosWhere whereDa10Rec, ParametrosWhere whereAb15Rec,
			ParametrosWhere whereAb02Rec, ParametrosWhere whereAb19Rec, ParametrosWhere whereAb19RecExcluir, boolean consPrevRec, boolean consTesRec, boolean consPedRec,
			boolean consDocRec, boolean consJMEDRec, ParametrosWhere whereDa10Pag, ParametrosWhere whereAb15Pag, ParametrosWhere whereAb02Pag, ParametrosWhere whereAb19Pag,
			boolean consPrevPag, boolean consTesPag, boolean consPedPag, boolean consDocPag, boolean consJMEDPag, boolean vctoReal, Date dtIni, Date dtFin, boolean ignorado,
			int casas, boolean analitico) {
		if (dtIni == null || dtFin == null) throw new ValidacaoException("Necessário informar o período do fluxo de caixa.");
		if (dtIni.after(dtFin)) throw new ValidacaoException("A data inicial do fluxo de caixa não pode ser maior que a final.");
		if (!analitico) {
			Calendar m = Calendar.getInstance();
			m.setTime(dtIni);
			m.set(Calendar.DAY_OF_MONTH, 1);
			dtIni = m.getTime();
			m.setTime(dtFin);
			m.set(Calendar.DAY_OF_MONTH, m.getActualMaximum(Calendar.DAY_OF_MONTH));
			dtFin = m.getTime();
		}
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(analitico ? "dd/MM/yyyy" : "MM/yyyy");
		List<String> colunas = new ArrayList<String>();
		Calendar c = Calendar.getInstance();
		c.setTime(dtIni);
		while (!c.getTime().after(dtFin)) {
			String k = sdf.format(c.getTime());
			if (!colunas.contains(k)) colunas.add(k);
			c.add(analitico ? Calendar.DAY_OF_MONTH : Calendar.MONTH, 1);
		}
		String ultima = sdf.format(dtFin);
		if (!colunas.contains(ultima)) colunas.add(ultima);
		Map<String, java.math.BigDecimal[]> v = new LinkedHashMap<String, java.math.BigDecimal[]>();
		for (String k : colunas) {
			java.math.BigDecimal[] linhas = new java.math.BigDecimal[18];
			Arrays.fill(linhas, java.math.BigDecimal.ZERO);
			v.put(k, linhas);
		}
		sam.dao.scf.Da02DAO da02 = RootDAO.factory.getDa02DAO();
		String vcto = vctoReal ? "da02dtvctor" : "da02dtvcton";
		if (consDocRec) {
			acumulaDocs(v, sdf, da02.findDoctosARealizar(true, vctoReal, dtIni, dtFin, 0, whereAb15Rec, whereAb02Rec, whereAb19Rec), vcto, consJMEDRec, 1);
			if (whereAb19RecExcluir != null) acumulaDocs(v, sdf, da02.findDoctosARealizar(true, vctoReal, dtIni, dtFin, 0, whereAb15Rec, whereAb02Rec, whereAb19RecExcluir), vcto, consJMEDRec, 2);
		}
		if (consPrevRec) acumulaDocs(v, sdf, da02.findDoctosARealizar(true, vctoReal, dtIni, dtFin, 1, whereAb15Rec, whereAb02Rec, whereAb19Rec), vcto, false, 3);
		sam.dao.scf.Da112DAO da112 = RootDAO.factory.getDa112DAO();
		if (consTesRec) acumula(v, sdf, da112.findTesourariaByVctoAndCtaC(dtIni, dtFin, true, false, whereDa10Rec), "da112dtvcto", "da112valor", 4);
		sam.dao.srf.Ea01DAO ea01 = RootDAO.factory.getEa01DAO();
		if (consPedRec) acumula(v, sdf, ea01.findPedidoCompraOrVendaByPeriodo(dtIni, dtFin, true), "ea013dtvctor", "ea013valor", 5);
		if (consDocPag) acumulaDocs(v, sdf, da02.findDoctosARealizar(false, vctoReal, dtIni, dtFin, 0, whereAb15Pag, whereAb02Pag, whereAb19Pag), vcto, consJMEDPag, 7);
		if (consPrevPag) acumulaDocs(v, sdf, da02.findDoctosARealizar(false, vctoReal, dtIni, dtFin, 1, whereAb15Pag, whereAb02Pag, whereAb19Pag), vcto, false, 8);
		if (consTesPag) acumula(v, sdf, da112.findTesourariaByVctoAndCtaC(dtIni, dtFin, false, false, whereDa10Pag), "da112dtvcto", "da112valor", 9);
		if (consPedPag) acumula(v, sdf, ea01.findPedidoCompraOrVendaByPeriodo(dtIni, dtFin, false), "ea013dtvctor", "ea013valor", 10);
		sam.dao.scf.Da11DAO da11 = RootDAO.factory.getDa11DAO();
		acumula(v, sdf, da11.findLctosRealizado(dtIni, dtFin, 0, whereDa10Rec), "da11data", "da11valor", 13);
		acumula(v, sdf, da11.findLctosRealizado(dtIni, dtFin, 1, whereDa10Pag), "da11data", "da11valor", 14);
		java.math.BigDecimal saldo = nz(sdoInicial);
		if (saldo.signum() == 0) {
			saldo = nz(calcularSaldoAnterior(whereDa10Sdo, whereAb15Sdo, whereAb02Sdo, whereAb19Sdo, whereAb19SdoExcluir, consLimiteSdo, vctoReal, dtIni, dtVencRec, dtVencPag,
					consJMEDSdo, consPrevRecSdo, consPrevPagSdo, consDocRecSdo, consDocPagSdo, consPedCpraSdo, consPedVdaSdo).getValorDecimal(0, "saldo"));
		}
		java.math.BigDecimal[] total = new java.math.BigDecimal[18];
		Arrays.fill(total, java.math.BigDecimal.ZERO);
		total[0] = saldo;
		for (java.math.BigDecimal[] l : v.values()) {
			l[0] = saldo;
			l[6] = l[1].subtract(l[2]).add(l[3]).add(l[4]).add(l[5]);
			l[11] = l[7].add(l[8]).add(l[9]).add(l[10]);
			l[12] = l[6].subtract(l[11]);
			l[15] = l[13].subtract(l[14]);
			l[16] = saldo.add(l[12]).add(l[15]);
			l[17] = calcularLiquidez(new Decimal(l[0]), new Decimal(l[6]), new Decimal(l[11]), new Decimal(l[13]), new Decimal(l[14]));
			saldo = l[16];
			for (int i = 1; i < 17; i++) total[i] = total[i].add(l[i]);
		}
		total[16] = saldo;
		total[17] = calcularLiquidez(new Decimal(total[0]), new Decimal(total[6]), new Decimal(total[11]), new Decimal(total[13]), new Decimal(total[14]));
		MultiMap m = new MultiMap(String.join(",", colunas) + ",total");
		for (int i = 0; i < 18; i++) {
			m.addRow();
			for (Map.Entry<String, java.math.BigDecimal[]> e : v.entrySet()) m.setValueAt(new Decimal(e.getValue()[i]), i, e.getKey());
			m.setValueAt(new Decimal(total[i]), i, "total");
		}
		return m;
	}

	private void acumulaDocs(Map<String, java.math.BigDecimal[]> v, java.text.SimpleDateFormat sdf, sam.types.ListResultSet l, String colData, boolean jmed, int linha) {
		for (int i = 0; i < l.size(); i++) {
			java.math.BigDecimal[] col = l.getDate(i, colData) == null ? null : v.get(sdf.format(l.getDate(i, colData)));
			if (col != null) col[linha] = col[linha].add(valorDoc(l, i, jmed));
		}
	}

	private static void acumula(Map<String, java.math.BigDecimal[]> v, java.text.SimpleDateFormat sdf, sam.types.ListResultSet l, String colData, String colValor, int linha) {
		for (int i = 0; i < l.size(); i++) {
			java.math.BigDecimal[] col = l.getDate(i, colData) == null ? null : v.get(sdf.format(l.getDate(i, colData)));
			if (col != null) col[linha] = col[linha].add(nz(l.getDecimal(i, colValor)));
		}
	}
}
