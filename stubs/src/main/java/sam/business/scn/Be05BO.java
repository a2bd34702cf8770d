// Stand-in for the core library's Be05BO: records the service schedule of an asset (Be05 with its items Be051).
package sam.business.scn;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.smr.Be05;
import sam.vo.smr.Be051;

public class Be05BO extends ProcessoMultitec {

	/**
	 * Saves the schedule of the asset with its scheduled services, inside the caller's transaction. Each item
	 * is linked to its schedule; an item must name its date and service.
	 */
	public void agendarServico(Be05 be05) throws Exception {
		if (be05 == null) return;
		if (be05.getAb25() == null) throw new ValidacaoException("Necessário informar o bem patrimonial.");
		if (be05.getBe051s() != null) {
			for (Be051 be051 : be05.getBe051s()) {
				if (be051.getBe051data() == null) throw new ValidacaoException("Necessário informar a data do agendamento.");
				if (be051.getBe01() == null) throw new ValidacaoException("Necessário informar o serviço a ser agendado.");
				be051.setBe05(be05);
			}
		}
		RootDAO.factory.getBe05DAO().saveOrUpdate(be05);
	}
}
