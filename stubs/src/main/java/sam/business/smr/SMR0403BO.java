// Stand-in for the core library's SMR0403BO: deletes the toolbox entries made up to a date.
package sam.business.smr;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be15DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SMR0403BO extends ProcessoMultitec {

	/** Deletes every toolbox entry (Be152) of the active company delivered on or before the given day. */
	public void excluirLancamentos(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		verificaCancelamento();
		setMensagem("Excluindo lançamentos...");
		Be15DAO dao = RootDAO.factory.getBe15DAO();
		dao.beginTransaction();
		try {
			dao.deleteLancamentosAntesDe(SMR0203BO.diaSeguinte(data));
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
