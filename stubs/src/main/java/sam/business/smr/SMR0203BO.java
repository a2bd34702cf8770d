// Stand-in for the core library's SMR0203BO: deletes the service schedule items of a range of assets up to a date.
package sam.business.smr;

import java.util.Calendar;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be05DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;

public class SMR0203BO extends ProcessoMultitec {

	/**
	 * Deletes the scheduled services (Be051) dated on or before the given day, of the assets in the Ab25 range
	 * whose cost centre is in the Ab20 range; with somenteExecutados only those already turned into a service order.
	 */
	public void excluirAgendamentos(ParametrosWhere whereAb25, ParametrosWhere whereAb20, Date data, boolean somenteExecutados) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		verificaCancelamento();
		setMensagem("Excluindo agendamentos...");
		Be05DAO dao = RootDAO.factory.getBe05DAO();
		dao.beginTransaction();
		try {
			dao.deleteAgendamentos(whereAb25, whereAb20, diaSeguinte(data), somenteExecutados);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** The start of the day after the given date (entries "up to" a day include the whole day). */
	static Date diaSeguinte(Date data) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();
	}
}
