// Stand-in for the core library's SGT1010BO: the ICMS assessment of the digital fiscal bookkeeping (Ed25), a plain stand-in of the legal rules: debits are the ICMS of the month's exit book entries (Ea04), credits that of its entry book entries, the adjustments (Ed252) count by the 4th character of their code (0 other debits, 1 credit reversals, 2 other credits, 3 debit reversals, 4 deductions, 5 extra debits), the previous month's carried-over credit is brought forward; adjustments by document are not kept (0).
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
import sam.vo.sgt.Ed25;
import sam.vo.sgt.Ed252;
import sam.vo.srf.Ea01;

public class SGT1010BO extends ProcessoMultitec {

	public Map<String, Decimal> apurarICMS(Ed25 ed25, Date referencia) throws Exception {
		int anoMes = anoMes(referencia);
		Date ini = new GregorianCalendar(anoMes / 100, anoMes % 100 - 1, 1).getTime();
		Date fim = new GregorianCalendar(anoMes / 100, anoMes % 100, 0).getTime();
		Decimal[] ajustes = new Decimal[6];
		for (int i = 0; i < ajustes.length; i++) ajustes[i] = new Decimal(0);
		if (ed25 != null && ed25.getEd252s() != null) {
			for (Ed252 ed252 : ed25.getEd252s()) {
				String codigo = ed252 == null || ed252.getAb19() == null ? null : ed252.getAb19().getAb19codigo();
				if (codigo == null || codigo.length() < 4 || ed252.getEd252valor() == null) continue;
				int tipo = codigo.charAt(3) - '0';
				if (tipo >= 0 && tipo < ajustes.length) ajustes[tipo] = ajustes[tipo].sum(ed252.getEd252valor());
			}
		}
		Map<String, Decimal> m = new HashMap<>();
		Decimal debito = somaLancamentos("ea04icms", 1, ini, fim), credito = somaLancamentos("ea04icms", 0, ini, fim);
		Ed25 anterior = new ConsultaSQL().unicoDe(Ed25.class, "WHERE (ed25ano * 100 + ed25mes) < :atual" + RootDAO.getWherePadrao(" AND", Ed25.class, null)
				+ " ORDER BY ed25ano DESC, ed25mes DESC", "atual", anoMes);
		Decimal credant = anterior == null || anterior.getEd25saldocredor() == null ? new Decimal(0) : anterior.getEd25saldocredor();
		m.put("ed25debito", debito);
		m.put("ed25ajustesdeb1", new Decimal(0));
		m.put("ed25ajustesdeb2", ajustes[0]);
		m.put("ed25estcred", ajustes[1]);
		m.put("ed25credito", credito);
		m.put("ed25ajustescred1", new Decimal(0));
		m.put("ed25ajustescred2", ajustes[2]);
		m.put("ed25estdeb", ajustes[3]);
		m.put("ed25credant", credant);
		Decimal saldo = debito.sum(ajustes[0]).sum(ajustes[1]).subtract(credito.sum(ajustes[2]).sum(ajustes[3]).sum(credant));
		Decimal zero = new Decimal(0);
		m.put("ed25saldo", saldo.compareTo(0) > 0 ? saldo : zero);
		m.put("ed25deducoes", ajustes[4]);
		m.put("ed25saldodevedor", saldo.compareTo(0) > 0 ? saldo.subtract(ajustes[4]) : zero);
		m.put("ed25saldocredor", saldo.compareTo(0) < 0 ? saldo.abs() : zero);
		m.put("ed25extra", ajustes[5]);
		return m;
	}

	/** year * 100 + month of the reference, which is required (SGT1010BO, SGT1012BO). */
	static int anoMes(Date referencia) throws ValidacaoException {
		if (referencia == null) throw new ValidacaoException("Necessário informar a referência.");
		Calendar c = new GregorianCalendar();
		c.setTime(referencia);
		return c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1;
	}

	/** The sum of the column (ea04icms, ea04ipi) of the session company's book entries of the operation (0 entries, 1 exits) dated in the period (SGT1010BO, SGT1012BO). */
	static Decimal somaLancamentos(String coluna, int oper, Date ini, Date fim) {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT sum(" + coluna + ") AS v FROM Ea04 INNER JOIN Ea01 ON ea01id = Ea04.ea01"
				+ " WHERE ea01oper = :oper AND ea04data >= CAST(:ini AS timestamp) AND ea04data <= CAST(:fim AS timestamp) AND " + UtilDAO.whereEmpresa(Ea01.class, "Ea01"),
				"oper", oper, "ini", ini, "fim", fim, "empresa", RootDAO.idEmpresa(Ea01.class));
		Object v = rs.size() == 0 ? null : rs.getObject(0, "v");
		return v == null ? new Decimal(0) : new Decimal(new java.math.BigDecimal(v.toString()));
	}
}
