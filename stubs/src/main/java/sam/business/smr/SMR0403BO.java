// Stand-in for the core library's SMR0403BO: deletes the toolbox entries made up to a date, and the service requests up to a date (SMR1002).
package sam.business.smr;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be15DAO;
import sam.dao.smr.Be20DAO;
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

	/** Deletes the service requests (Be20) of the active company made on or before the given day that a service order references (SMR1002). */
	public void excluirSolicitacoes(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		verificaCancelamento();
		setMensagem("Excluindo solicitações...");
		Be20DAO dao = RootDAO.factory.getBe20DAO();
		dao.beginTransaction();
		try {
			dao.deleteSolicitacoesComOSAntesDe(SMR0203BO.diaSeguinte(data));
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
