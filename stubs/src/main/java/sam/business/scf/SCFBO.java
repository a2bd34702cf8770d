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

	/** The due date of instalment i (1 the first): the first one plus i - 1 months, on the same day (the month's last when shorter). */
	public Date proximoVencimento(Calendar primeiro, int i) {
		return proximoVencimento(primeiro.getTime(), i);
	}

	public Date proximoVencimento(Date primeiro, int i) {
		Calendar c = Calendar.getInstance();
		c.setTime(primeiro);
		int dia = c.get(Calendar.DAY_OF_MONTH);
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, i - 1);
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
}
