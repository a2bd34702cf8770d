// Stand-in for the core library's SAP0103BO: builds the monthly depreciation schedule (Ec031) of an immobilization, restarts it from a date, or stops it from a date.
package sam.business.sap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;

public class SAP0103BO extends ProcessoMultitec {

	private static int meses(int ano, int mes) { return ano * 12 + mes; }

	private static int meses(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		return meses(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
	}

	private static BigDecimal nz(BigDecimal v) { return v == null ? BigDecimal.ZERO : v; }

	/** Monthly quotas of value at annual rate taxa (%), starting at month-count inicio, until value is used up (last quota takes the rest). */
	private static List<BigDecimal> quotas(BigDecimal valor, BigDecimal taxa) {
		List<BigDecimal> q = new ArrayList<>();
		if (valor == null || taxa == null || valor.signum() <= 0 || taxa.signum() <= 0) return q;
		BigDecimal mensal = valor.multiply(taxa).divide(BigDecimal.valueOf(1200), 2, java.math.RoundingMode.HALF_UP);
		if (mensal.signum() <= 0) return q;
		BigDecimal resto = valor;
		while (resto.signum() > 0 && q.size() < 12000) {
			BigDecimal v = resto.compareTo(mensal) < 0 ? resto : mensal;
			q.add(v);
			resto = resto.subtract(v);
		}
		return q;
	}

	private static Ec031 linha(Ec03 ec03, int nm) {
		for (Ec031 d : ec03.getEc031s()) {
			if (meses(d.getEc031ano(), d.getEc031mes()) == nm) return d;
		}
		Ec031 d = new Ec031();
		d.setEc031ano((nm - 1) / 12);
		d.setEc031mes((nm - 1) % 12 + 1);
		d.setEc031dd(new Decimal(0));
		d.setEc031dds(new Decimal(0));
		ec03.addToEc031s(d);
		return d;
	}

	private static void preenche(Ec03 ec03, int inicio, List<BigDecimal> quotas, boolean societaria) {
		for (int i = 0; i < quotas.size(); i++) {
			Ec031 d = linha(ec03, inicio + i);
			if (societaria) d.setEc031dds(new Decimal(quotas.get(i))); else d.setEc031dd(new Decimal(quotas.get(i)));
		}
	}

	/** Removes months with neither fiscal nor corporate depreciation, and sorts the schedule by month. */
	private static void arruma(Ec03 ec03) {
		List<Ec031> l = new ArrayList<>(ec03.getEc031s());
		l.removeIf(d -> nz(d.getEc031dd()).signum() == 0 && nz(d.getEc031dds()).signum() == 0);
		l.sort((a, b) -> Integer.compare(meses(a.getEc031ano(), a.getEc031mes()), meses(b.getEc031ano(), b.getEc031mes())));
		ec03.getEc031s().clear();
		ec03.getEc031s().addAll(l);
	}

	/**
	 * Builds the schedule from the month of the immobilization date: fiscal quotas of valor at annual rate taxa (%); corporate quotas of
	 * the record's corporate value and rate (ec03vas/ec03txdeprs; the fiscal ones when not given). tipo 0 replaces the whole schedule.
	 */
	public void calcularDepreciacoes(Ec03 ec03, Decimal taxa, Decimal valor, Date dataImob, int tipo) throws ValidacaoException {
		if (dataImob == null) throw new ValidacaoException("Necessário informar a data de imobilização.");
		if (taxa == null || taxa.signum() <= 0) throw new ValidacaoException("A taxa de depreciação deve ser maior que zero.");
		if (tipo == 0) ec03.getEc031s().clear();
		int inicio = meses(dataImob);
		preenche(ec03, inicio, quotas(valor, taxa), false);
		BigDecimal vas = nz(ec03.getEc03vas()).signum() > 0 ? ec03.getEc03vas() : valor;
		BigDecimal txs = nz(ec03.getEc03txdeprs()).signum() > 0 ? ec03.getEc03txdeprs() : taxa;
		preenche(ec03, inicio, quotas(vas, txs), true);
		arruma(ec03);
	}

	/**
	 * Restarts the fiscal (fiscal true) or corporate schedule at the month of data: that book's quotas from then on are dropped and the
	 * value still not depreciated before it is spread again at the book's rate.
	 */
	public void calcularReinicio(Ec03 ec03, Date data, boolean fiscal) throws ValidacaoException {
		if (data == null) throw new ValidacaoException("Necessário informar a data de reinício da depreciação.");
		int inicio = meses(data);
		BigDecimal valor = fiscal ? nz(ec03.getEc03va()) : (nz(ec03.getEc03vas()).signum() > 0 ? ec03.getEc03vas() : nz(ec03.getEc03va()));
		BigDecimal taxa = fiscal ? nz(ec03.getEc03txdepr()) : (nz(ec03.getEc03txdeprs()).signum() > 0 ? ec03.getEc03txdeprs() : nz(ec03.getEc03txdepr()));
		if (taxa.signum() <= 0) throw new ValidacaoException("A taxa de depreciação deve ser maior que zero.");
		BigDecimal usado = BigDecimal.ZERO;
		for (Ec031 d : ec03.getEc031s()) {
			boolean antes = meses(d.getEc031ano(), d.getEc031mes()) < inicio;
			if (antes) usado = usado.add(nz(fiscal ? d.getEc031dd() : d.getEc031dds()));
			else if (fiscal) d.setEc031dd(new Decimal(0)); else d.setEc031dds(new Decimal(0));
		}
		preenche(ec03, inicio, quotas(valor.subtract(usado), taxa), !fiscal);
		arruma(ec03);
	}

	/** Stops the fiscal or corporate (societaria true) depreciation from the month of data on: that book's quotas from then are zeroed. */
	public void pararDepreciacao(Ec03 ec03, Date data, boolean societaria) throws ValidacaoException {
		if (data == null) throw new ValidacaoException("Necessário informar a data para parar a depreciação.");
		int inicio = meses(data);
		for (Ec031 d : ec03.getEc031s()) {
			if (meses(d.getEc031ano(), d.getEc031mes()) >= inicio) {
				if (societaria) d.setEc031dds(new Decimal(0)); else d.setEc031dd(new Decimal(0));
			}
		}
		arruma(ec03);
	}
}
