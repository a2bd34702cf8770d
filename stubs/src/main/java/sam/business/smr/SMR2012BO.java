// Stand-in for the core library's SMR2012BO: postpones open service orders to a new planned start.
package sam.business.smr;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.smr.Be25;

public class SMR2012BO extends ProcessoMultitec {

	/**
	 * Moves each order's planned start to the new day (keeping its time of day) and its planned end by the same amount; the note is appended
	 * to the order's observation.
	 */
	public void adiarOS(List<Be25> ordens, Date novoInicio, String observacao) throws Exception {
		if (novoInicio == null) throw new ValidacaoException("Necessário informar o novo início previsto.");
		Be25DAO dao = RootDAO.factory.getBe25DAO();
		dao.beginTransaction();
		try {
			for (Be25 be25 : ordens) {
				verificaCancelamento();
				Be25 os = dao.get(be25.getBe25id());
				Calendar novo = Calendar.getInstance();
				novo.setTime(novoInicio);
				Long ini = os.getBe25previni();
				if (ini != null) {
					Calendar antigo = Calendar.getInstance();
					antigo.setTimeInMillis(ini);
					novo.set(Calendar.HOUR_OF_DAY, antigo.get(Calendar.HOUR_OF_DAY));
					novo.set(Calendar.MINUTE, antigo.get(Calendar.MINUTE));
					novo.set(Calendar.SECOND, 0);
					novo.set(Calendar.MILLISECOND, 0);
				}
				long desloc = ini == null ? 0 : novo.getTimeInMillis() - ini;
				os.setBe25previni(novo.getTimeInMillis());
				if (os.getBe25prevfim() != null) os.setBe25prevfim(os.getBe25prevfim() + desloc);
				if (observacao != null && observacao.trim().length() > 0)
					os.setBe25obs(os.getBe25obs() == null || os.getBe25obs().length() == 0 ? observacao : os.getBe25obs() + "\n" + observacao);
				dao.saveOrUpdate(os);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
