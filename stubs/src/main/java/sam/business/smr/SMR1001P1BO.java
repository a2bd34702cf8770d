// Stand-in for the core library's SMR1001P1BO: cancels a maintenance request (Be20) with its date and reason.
package sam.business.smr;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.smr.Be20;

public class SMR1001P1BO extends ProcessoMultitec {

	/** A request already cancelled, or already turned into a service order, cannot be cancelled. */
	public void cancelarSolicitacao(Be20 be20, Date data, String motivo) throws Exception {
		if (be20 == null || be20.getBe20id() == null) throw new ValidacaoException("Necessário informar a solicitação.");
		if (data == null) throw new ValidacaoException("Necessário informar a data do cancelamento.");
		Be20DAO dao = RootDAO.factory.getBe20DAO();
		Be20 atual = dao.get(be20.getBe20id());
		if (atual.getBe20cancdata() != null) throw new ValidacaoException("A solicitação " + atual.getBe20num() + " já está cancelada.");
		if (atual.getBe25() != null) throw new ValidacaoException("A solicitação " + atual.getBe20num() + " já gerou a ordem de serviço " + atual.getBe25().getBe25num() + ".");
		atual.setBe20cancdata(data);
		atual.setBe20cancmotivo(motivo);
		dao.saveOrUpdate(atual);
	}
}
