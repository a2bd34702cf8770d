// Plain stand-in for the core library's SGT1012BO: the IPI assessment of the month (Ed27), not the legal rules: debits are the IPI of the month's exit book entries (Ea04), credits that of its entry book entries, the adjustments (Ed271) count as other debits (kind 0) or other credits (kind 1), the previous month's carried-over credit is brought forward.
package sam.business.sgt;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.sgt.Ed27;
import sam.vo.sgt.Ed271;

public class SGT1012BO extends ProcessoMultitec {

	public Map<String, Decimal> apurarIPI(Ed27 ed27, Date referencia) throws Exception {
		int anoMes = SGT1010BO.anoMes(referencia);
		Date ini = new GregorianCalendar(anoMes / 100, anoMes % 100 - 1, 1).getTime();
		Date fim = new GregorianCalendar(anoMes / 100, anoMes % 100, 0).getTime();
		Decimal outrosDeb = new Decimal(0), outrosCred = new Decimal(0);
		if (ed27 != null && ed27.getEd271s() != null) {
			for (Object o : ed27.getEd271s()) {
				Ed271 a = (Ed271) o;
				if (a == null || a.getEd271valor() == null) continue;
				if (a.getEd271tipo() != null && a.getEd271tipo() == 1) outrosCred = outrosCred.sum(a.getEd271valor());
				else outrosDeb = outrosDeb.sum(a.getEd271valor());
			}
		}
		Decimal debito = SGT1010BO.somaLancamentos("ea04ipi", 1, ini, fim), credito = SGT1010BO.somaLancamentos("ea04ipi", 0, ini, fim);
		Ed27 anterior = new ConsultaSQL().unicoDe(Ed27.class, "WHERE (ed27ano * 100 + ed27mes) < :atual" + RootDAO.getWherePadrao(" AND", Ed27.class, null)
				+ " ORDER BY ed27ano DESC, ed27mes DESC", "atual", anoMes);
		Decimal credant = anterior == null || anterior.getEd27saldocredor() == null ? new Decimal(0) : anterior.getEd27saldocredor();
		Decimal saldo = debito.sum(outrosDeb).subtract(credito.sum(outrosCred).sum(credant));
		Decimal zero = new Decimal(0);
		Map<String, Decimal> m = new HashMap<>();
		m.put("ed27debito", debito);
		m.put("ed27credito", credito);
		m.put("ed27outrosdeb", outrosDeb);
		m.put("ed27outroscred", outrosCred);
		m.put("ed27credant", credant);
		m.put("ed27saldodevedor", saldo.compareTo(0) > 0 ? saldo : zero);
		m.put("ed27saldocredor", saldo.compareTo(0) < 0 ? saldo.abs() : zero);
		return m;
	}
}
