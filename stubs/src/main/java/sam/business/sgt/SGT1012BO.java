// Plain stand-in for the core library's SGT1012BO: the IPI assessment of the month (Ed27), not the legal rules: debits are the IPI of the month's exit book entries (Ea04), credits that of its entry book entries, the adjustments (Ed271) count as other debits (kind 0) or other credits (kind 1), the previous month's carried-over credit is brought forward.
package sam.business.sgt;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sgt.Ed27;
import sam.vo.sgt.Ed271;
import sam.vo.srf.Ea01;

public class SGT1012BO extends ProcessoMultitec {

	public Map<String, Decimal> apurarIPI(Ed27 ed27, Date referencia) throws Exception {
		if (referencia == null) throw new ValidacaoException("Necessário informar a referência.");
		Calendar c = new GregorianCalendar();
		c.setTime(referencia);
		int ano = c.get(Calendar.YEAR), mes = c.get(Calendar.MONTH) + 1;
		Date ini = new GregorianCalendar(ano, mes - 1, 1).getTime();
		Date fim = new GregorianCalendar(ano, mes, 0).getTime();
		Decimal outrosDeb = new Decimal(0), outrosCred = new Decimal(0);
		if (ed27 != null && ed27.getEd271s() != null) {
			for (Object o : ed27.getEd271s()) {
				Ed271 a = (Ed271) o;
				if (a == null || a.getEd271valor() == null) continue;
				if (a.getEd271tipo() != null && a.getEd271tipo() == 1) outrosCred = outrosCred.sum(a.getEd271valor());
				else outrosDeb = outrosDeb.sum(a.getEd271valor());
			}
		}
		Decimal debito = ipi(1, ini, fim), credito = ipi(0, ini, fim);
		Ed27 anterior = new ConsultaSQL().unicoDe(Ed27.class, "WHERE (ed27ano * 100 + ed27mes) < :atual" + RootDAO.getWherePadrao(" AND", Ed27.class, null)
				+ " ORDER BY ed27ano DESC, ed27mes DESC", "atual", ano * 100 + mes);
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

	/** The IPI of the session company's book entries of the operation (0 entries, 1 exits) dated in the period. */
	private static Decimal ipi(int oper, Date ini, Date fim) {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT sum(ea04ipi) AS ipi FROM Ea04 INNER JOIN Ea01 ON ea01id = Ea04.ea01"
				+ " WHERE ea01oper = :oper AND ea04data >= CAST(:ini AS timestamp) AND ea04data <= CAST(:fim AS timestamp) AND " + UtilDAO.whereEmpresa(Ea01.class, "Ea01"),
				"oper", oper, "ini", ini, "fim", fim, "empresa", RootDAO.idEmpresa(Ea01.class));
		Object v = rs.size() == 0 ? null : rs.getObject(0, "ipi");
		return v == null ? new Decimal(0) : new Decimal(new java.math.BigDecimal(v.toString()));
	}
}
