// Stand-in for the core library's SLF1101BO: the CIAP (ICMS credit on fixed assets, Ee02) split into monthly installments (Ee021), the month's credit factor from the exit book entries (Ea04), and the removal of installments.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.slf.Ee02;
import sam.vo.slf.Ee021;
import sam.vo.srf.Ea01;

public class SLF1101BO extends ProcessoMultitec {

	/** Number of monthly installments of a CIAP model (legend ee02modelo): 0 (model A, the older five-year rule) 60, the others (models C and D) 48. */
	public static int quantidadeParcelas(String modelo) {
		return "0".equals(modelo) ? 60 : 48;
	}

	/**
	 * The monthly installments of an asset's ICMS credit from the month of its entry: icms / number of installments
	 * (the last one takes the rounding rest). With fixed calculation (fixo) the factor is 1 and the month's credit is the whole installment.
	 */
	public List<Ee021> calcularMesesAndICMSMes(Ee02 ee02, boolean fixo, Decimal icms, Date data, String modelo, int parcelaInicial) {
		if (icms == null || icms.compareTo(0) <= 0) throw new ValidacaoException("Necessário informar o valor do ICMS do CIAP.");
		if (data == null) throw new ValidacaoException("Necessário informar a data de entrada do CIAP.");
		int n = quantidadeParcelas(modelo);
		Decimal parcela = icms.divide(new Decimal(n), 2);
		Calendar cal = new GregorianCalendar();
		cal.setTime(data);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		for (int i = 0; i < parcelaInicial; i++) cal.add(Calendar.MONTH, 1);
		List<Ee021> lista = new ArrayList<Ee021>();
		Decimal acumulado = new Decimal(0);
		for (int p = parcelaInicial + 1; p <= n; p++) {
			Ee021 ee021 = new Ee021();
			ee021.setEe021parcela(p);
			ee021.setEe021mes(cal.get(Calendar.MONTH) + 1);
			ee021.setEe021ano(cal.get(Calendar.YEAR));
			Decimal mes = p == n ? icms.subtract(parcela.multiply(new Decimal(n - 1))) : parcela;
			ee021.setEe021icmsmes(mes);
			ee021.setEe021fator(new Decimal(1));
			ee021.setEe021icms(fixo ? mes : new Decimal(0));
			ee021.setEe021vlrcontabil(new Decimal(0));
			ee021.setEe021isentas(new Decimal(0));
			ee021.setEe021outras(new Decimal(0));
			ee021.setEe021ipi(new Decimal(0));
			ee021.setEe021bcicms(new Decimal(0));
			acumulado = acumulado.sum(mes);
			lista.add(ee021);
			cal.add(Calendar.MONTH, 1);
		}
		return lista;
	}

	/**
	 * The installment's credit by the month's factor: tributadas (vlr. contábil - isentas - outras) / vlr. contábil of the month's
	 * exit entries, times the fixed monthly value. Months on or before the CIAP block date are left as they are.
	 */
	public Ee021 calcularValoresCIAPFator(String modelo, Ee021 ee021, boolean novo, Date dataBloqCIAP) {
		Calendar cal = new GregorianCalendar(ee021.getEe021ano(), ee021.getEe021mes() - 1, 1);
		if (dataBloqCIAP != null && cal.getTime().compareTo(dataBloqCIAP) <= 0) return ee021;
		MultiKeyMap map = calcularValoresCIAP(ee021.getEe021mes(), ee021.getEe021ano());
		Object chave = map.keySet().iterator().next();
		aplicaFator(ee021, map.getValorDecimal(chave, "vlrContabil"), map.getValorDecimal(chave, "isentas"), map.getValorDecimal(chave, "outras"),
				map.getValorDecimal(chave, "ipi"), map.getValorDecimal(chave, "bcIcms"));
		return ee021;
	}

	/** Sets the month's exit values on the installment, its factor (4 places) and its credit (2 places). */
	static void aplicaFator(Ee021 ee021, Decimal vlrContabil, Decimal isentas, Decimal outras, Decimal ipi, Decimal bc) {
		vlrContabil = nz(vlrContabil);
		isentas = nz(isentas);
		outras = nz(outras);
		ee021.setEe021vlrcontabil(vlrContabil);
		ee021.setEe021isentas(isentas);
		ee021.setEe021outras(outras);
		ee021.setEe021ipi(nz(ipi));
		ee021.setEe021bcicms(nz(bc));
		Decimal fator = vlrContabil.compareTo(0) == 0 ? new Decimal(0) : vlrContabil.subtract(isentas).subtract(outras).divide(vlrContabil, 4);
		ee021.setEe021fator(fator);
		ee021.setEe021icms(nz(ee021.getEe021icmsmes()).multiply(fator).round(2));
	}

	/** Sums of the session company's exit book entries (Ea04 of exit documents) of a month: vlrContabil, isentas, outras, ipi, bcIcms; one key "mm/yyyy". */
	public MultiKeyMap calcularValoresCIAP(int mes, int ano) {
		Date ini = new GregorianCalendar(ano, mes - 1, 1).getTime();
		Date fim = new GregorianCalendar(ano, mes, 1).getTime();
		ListResultSet rs = new ConsultaSQL().consultar("SELECT sum(ea04vlrcontabil) AS vlrcontabil, sum(ea04isentasicms) AS isentas, sum(ea04outrasicms) AS outras, "
				+ "sum(ea04ipi) AS ipi, sum(ea04bcicms) AS bcicms FROM Ea04 INNER JOIN Ea01 ON ea01id = Ea04.ea01 "
				+ "WHERE ea01oper = 1 AND ea04data >= :ini AND ea04data < :fim" + RootDAO.getWherePadrao("AND", Ea01.class, null), "ini", ini, "fim", fim);
		MultiKeyMap map = new MultiKeyMap("vlrContabil, isentas, outras, ipi, bcIcms");
		String chave = (mes < 10 ? "0" : "") + mes + "/" + ano;
		map.put(chave, new Object[] {dec(rs.getObject(0, "vlrcontabil")), dec(rs.getObject(0, "isentas")), dec(rs.getObject(0, "outras")),
				dec(rs.getObject(0, "ipi")), dec(rs.getObject(0, "bcicms"))});
		return map;
	}

	/** Deletes the installments of the asset from the month of periodo on; months up to the CIAP block date are kept, and a blocked period is refused. */
	public void excluirEstornos(Ee02 ee02, Date periodo, Date dataBloqCIAP) {
		if (ee02 == null || ee02.getEe02id() == null) throw new ValidacaoException("Necessário selecionar um CIAP.");
		if (periodo == null) throw new ValidacaoException("Necessário informar o período inicial da exclusão.");
		Calendar cal = new GregorianCalendar();
		cal.setTime(periodo);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		if (dataBloqCIAP != null && cal.getTime().compareTo(dataBloqCIAP) <= 0) throw new ValidacaoException("O período informado está bloqueado.");
		int chave = cal.get(Calendar.YEAR) * 100 + cal.get(Calendar.MONTH) + 1;
		List<Ee021> remover = new ArrayList<Ee021>();
		for (Ee021 ee021 : ee02.getEe021s()) {
			if (ee021.getEe021ano() * 100 + ee021.getEe021mes() >= chave) remover.add(ee021);
		}
		ee02.getEe021s().removeAll(remover);
		RootDAO.factory.getEe02DAO().saveOrUpdate(ee02);
	}

	static Decimal nz(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	static Decimal dec(Object o) {
		if (o == null) return new Decimal(0);
		return new Decimal(new java.math.BigDecimal(o.toString()));
	}
}
