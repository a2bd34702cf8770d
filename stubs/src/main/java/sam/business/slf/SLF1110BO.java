// Stand-in for the core library's SLF1110BO: moves the block dates of the book entries (DATABLOQLCT) and of the CIAP (DATABLOQCIAP), parameters of SLF.
package sam.business.slf;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SLF1110BO extends ProcessoMultitec {

	/** Entries dated on or before the last day of this date's month can no longer be added, changed or deleted. */
	public void bloquearLancamentos(Date data) {
		grava("DATABLOQLCT", data);
	}

	/** CIAP installments of months up to this date's month can no longer be changed. */
	public void bloquearCIAP(Date data) {
		grava("DATABLOQCIAP", data);
	}

	private void grava(String parametro, Date data) {
		if (data == null) throw new ValidacaoException("Necessário informar a nova data de bloqueio.");
		// the screen picks a month (mm/yyyy): the whole month is blocked, up to its last day
		Calendar cal = new GregorianCalendar();
		cal.setTime(data);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		ProcessoMultitec.factory.getAb01BO().atualizarParametro(parametro, "SLF", new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime()));
	}
}
