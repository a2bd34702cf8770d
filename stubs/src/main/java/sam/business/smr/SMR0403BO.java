// Stand-in for the core library's SMR0403BO: deletes the toolbox entries made up to a date.
package sam.business.smr;

import java.util.Calendar;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be15DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SMR0403BO extends ProcessoMultitec {

	/** Deletes every toolbox entry (Be152) of the active company delivered on or before the given day. */
	public void excluirLancamentos(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, 1);
		verificaCancelamento();
		setMensagem("Excluindo lançamentos...");
		Be15DAO dao = RootDAO.factory.getBe15DAO();
		dao.beginTransaction();
		try {
			dao.deleteLancamentosAntesDe(c.getTime());
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
