// Stand-in for the core library's SLF1104BO: records a month's exit values (CIAP factor) on the CIAP installments (Ee021) of that month and recalculates their credit.
package sam.business.slf;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.slf.Ee02;
import sam.vo.slf.Ee021;

public class SLF1104BO extends ProcessoMultitec {

	/** Sets the values and the factor on every installment of the session company's CIAPs in the month of periodo; a blocked month is refused. */
	public void gravarCalculoCIAPFator(Date periodo, Decimal vlrContabil, Decimal isentas, Decimal outras, Decimal ipi, Decimal bc, Date dataBloqCIAP) {
		if (periodo == null) throw new ValidacaoException("Necessário informar o período.");
		Calendar cal = new GregorianCalendar();
		cal.setTime(periodo);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		if (dataBloqCIAP != null && cal.getTime().compareTo(dataBloqCIAP) <= 0) throw new ValidacaoException("O período informado para o cálculo está bloqueado.");
		int mes = cal.get(Calendar.MONTH) + 1;
		int ano = cal.get(Calendar.YEAR);
		ConsultaSQL sql = new ConsultaSQL();
		for (Ee02 ee02 : sql.listar(Ee02.class, "WHERE true" + RootDAO.getWherePadrao("AND", Ee02.class, null) + " ORDER BY ee02id")) {
			boolean alterou = false;
			for (Ee021 ee021 : ee02.getEe021s()) {
				if (ee021.getEe021mes() == mes && ee021.getEe021ano() == ano) {
					SLF1101BO.aplicaFator(ee021, vlrContabil, isentas, outras, ipi, bc);
					alterou = true;
				}
			}
			if (alterou) RootDAO.factory.getEe02DAO().saveOrUpdate(ee02);
		}
	}
}
